package unnamed;

/** The concrete AbstractParameter5: the view a ParameterCore makes of itself and owns. */
public class ParameterWrapper extends AbstractParameter5 {}
