package unnamed;

/** A copyable model object (the level under ParameterBase and ParameterObject). */
public abstract class ObjectBase extends CopySource {}
