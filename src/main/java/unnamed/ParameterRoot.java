package unnamed;

/** The node a parameter view belongs to. */
public interface ParameterRoot extends OwnerNode {}
