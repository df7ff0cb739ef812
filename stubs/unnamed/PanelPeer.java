package unnamed;

/** Stand-in for the windowing system's native peer of a panel. */
public class PanelPeer extends Peer {}
