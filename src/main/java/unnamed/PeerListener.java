/*
 * A UI component that holds the panel peer set on it; create returns a fresh component, and its
 * peer stays null until setPeer is called.
 */
package unnamed;

/** A component that follows the native peer of the panel it sits in. */
public class PeerListener extends UIComponent {
  private PanelPeer peer;

  public static PeerListener create() {
    return new PeerListener();
  }

  public void setPeer(PanelPeer peer) {
    this.peer = peer;
  }

  /** The panel's peer, or null while the panel has none. */
  public PanelPeer getPeer() {
    return peer;
  }
}
