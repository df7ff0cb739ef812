package unnamed;

/** A level of the flag parameters (AbstractFlagParameter extends ModelObject). */
public abstract class ParameterNode extends FlagNode {}
