package unnamed;

/** The level above AbstractParameter2. */
public abstract class ParameterObject extends ObjectBase {}
