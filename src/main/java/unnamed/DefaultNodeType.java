/*
 * Singleton descriptor of default nodes, named default_node with class id 21063. Unlike the base
 * copy, its copy returns the very node passed in, so the "copy" and the source are the same
 * object.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeView;

/** The descriptor of default nodes. */
public class DefaultNodeType extends DeviceParameters
    implements BaseNodeType, ViewNodeType, HandleNodeType, ParentNodeType, PeerNodeType, HostNodeType {
  public static final DefaultNodeType INSTANCE = new DefaultNodeType();

  private DefaultNodeType() {
    super("default_node", 21063);
  }

  /** The node itself. */
  @Override
  public ChainNodeView copy(ChainNodeView node) {
    return node;
  }
}
