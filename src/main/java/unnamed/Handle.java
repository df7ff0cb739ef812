package unnamed;

/** The concrete AbstractParameter4: a parameter node with a host, three owned ports and a target. */
public class Handle extends AbstractParameter4 {}
