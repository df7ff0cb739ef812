package unnamed;

/** A level of the flag parameters (AbstractFlagParameter extends ModelObject). */
public abstract class ValueNode extends ParameterNode {}
