package unnamed;

/** The concrete AbstractParameter4: a node with a host, three owned ports and a target. */
public class Handle extends AbstractParameter4 {}
