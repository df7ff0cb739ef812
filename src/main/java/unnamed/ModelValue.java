package unnamed;

/** A value of the model that a ReloadController follows. */
public interface ModelValue {}
