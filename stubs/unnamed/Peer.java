package unnamed;

/** Stand-in for the windowing system's native peer of a component. */
public class Peer {}
