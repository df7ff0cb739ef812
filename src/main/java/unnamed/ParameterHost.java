package unnamed;

/** A node that owns parameter links. */
public interface ParameterHost extends OwnerNode {}
