package unnamed;

/** A window a dialog can open over. */
public interface DialogParent {}
