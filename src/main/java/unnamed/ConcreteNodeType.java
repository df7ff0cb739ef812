/*
 * Singleton descriptor named item_list with id 21060, also typed as a parent, peer and host node
 * type; copy hands back its argument.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeView;

/** The descriptor of item lists. */
public class ConcreteNodeType extends DeviceParameters implements ParentNodeType, PeerNodeType, HostNodeType {
  public static final ConcreteNodeType INSTANCE = new ConcreteNodeType();

  private ConcreteNodeType() {
    super("item_list", 21060);
  }

  /** The node itself. */
  @Override
  public ChainNodeView copy(ChainNodeView node) {
    return node;
  }
}
