package unnamed;

/** The concrete AbstractParameter3: a parameter slot of a ParameterHost, which owns it. */
public class ValueHandle extends AbstractParameter3 implements ParameterLink {}
