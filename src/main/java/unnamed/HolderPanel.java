/*
 * Builds a container panel with one peer listener child: create runs init and completeCreation,
 * then asserts the panel is valid, and the listener's peer follows the panel's, set on attach and
 * cleared on detach.
 */
package unnamed;

public class HolderPanel extends ContainerPanel {
  private PeerListener listener;
  static final boolean assertionsDisabled = !HolderPanel.class.desiredAssertionStatus();

  public static HolderPanel create() {
    HolderPanel holderPanel = new HolderPanel();
    holderPanel.init();
    holderPanel.completeCreation();
    if (!assertionsDisabled && !Assertions.check(holderPanel.isValid())) {
      throw new AssertionError();
    }
    return holderPanel;
  }

  protected HolderPanel() {}

  protected final void init() {
    super.initPanel();
    initLayout();
    listener = PeerListener.create();
    addChild((UIComponent) listener);
  }

  @Override
  protected void attachPeer(Peer peer) {
    super.attachPeer(peer);
    listener.setPeer((PanelPeer) peer);
  }

  @Override
  protected void detachPeer(Peer peer) {
    // Cleared before the superclass detach runs, the reverse of the order used in attachPeer.
    listener.setPeer((PanelPeer) null);
    super.detachPeer(peer);
  }
}
