/*
 * Keeps a list of children and two flags that track the build steps. isValid is true only when
 * initPanel ran before the latest completeCreation. Children are stored in the order they are
 * added, and the base class does nothing further with them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A panel holding other components. It is built in steps (initPanel, initLayout, then
 * completeCreation) and is valid once built; while its window is shown it has a native peer.
 */
public class ContainerPanel extends UIComponent {
  private final List<UIComponent> children = new ArrayList<>();
  private boolean panelReady;
  private boolean created;

  protected void initPanel() {
    panelReady = true;
  }

  /** Lays the children out; a plain container keeps them in the order they were added. */
  protected void initLayout() {}

  protected void completeCreation() {
    // Copies panelReady at this moment. Calling completeCreation before initPanel leaves the panel
    // invalid until completeCreation runs again.
    created = panelReady;
  }

  public boolean isValid() {
    return created;
  }

  protected void addChild(UIComponent child) {
    // Only stores the child; nothing here places it or checks it.
    children.add(child);
  }

  /** The window gives the panel its native peer when it is shown; panels that use it override. */
  protected void attachPeer(Peer peer) {}

  /** The window takes the peer back before it is hidden. */
  protected void detachPeer(Peer peer) {}
}
