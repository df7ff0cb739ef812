package unnamed;

/**
 * Stand-in for the windowing system's top-level window: showing it gives its panel a native peer,
 * hiding it takes the peer back.
 */
public class NativeWindow {
  private final ContainerPanel panel;
  private PanelPeer peer;

  public NativeWindow(ContainerPanel panel) {
    this.panel = panel;
  }

  public void show() {
    if (peer == null) {
      peer = new PanelPeer();
      panel.attachPeer(peer);
    }
  }

  public void hide() {
    if (peer != null) {
      panel.detachPeer(peer);
      peer = null;
    }
  }
}
