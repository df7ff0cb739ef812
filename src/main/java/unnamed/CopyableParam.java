package unnamed;

/** The concrete ParameterBase: what ParamIds creates and what copy() gives back. */
public class CopyableParam extends ParameterBase {}
