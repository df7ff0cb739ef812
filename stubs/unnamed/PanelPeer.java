// Stand-in for the windowing system's native peer of a panel, which the project cannot have.
package unnamed;

public class PanelPeer extends Peer {}
