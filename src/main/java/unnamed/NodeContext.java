/*
 * A singleton descriptor, registered under the name node, that hands out four fixed keys for a
 * node's children and its three ports. Callers fetch the keys through INSTANCE, and copying a node
 * through this descriptor returns that same node.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeView;

/** The descriptor of nodes with a child list and ports: the keys they own their parts under. */
public class NodeContext extends DeviceParameters implements ContextType, ContextRef {
  /**
   * INSTANCE is declared before the keys because static fields initialize in order, and each key
   * passes it as its owner, which would otherwise still be null.
   */
  public static final NodeContext INSTANCE = new NodeContext();

  private static final Link KEY = new Link("children", 20011, INSTANCE, 0);
  private static final Link PRIMARY_KEY = new Link("primary_port", 20012, INSTANCE, 0);
  private static final Link SECONDARY_KEY = new Link("secondary_port", 20013, INSTANCE, 0);
  private static final Link AUTOMATION_KEY = new Link("automation_port", 20014, INSTANCE, 0);

  private NodeContext() {
    super("node", 20010);
  }

  public Link key() {
    return KEY;
  }

  public Link primaryKey() {
    return PRIMARY_KEY;
  }

  public Link secondaryKey() {
    return SECONDARY_KEY;
  }

  public Link automationKey() {
    return AUTOMATION_KEY;
  }

  /** The node itself. */
  @Override
  public ChainNodeView copy(ChainNodeView node) {
    return node;
  }
}
