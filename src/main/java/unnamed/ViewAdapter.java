/*
 * Singleton descriptor named core_object, made once with its class id. copy hands back the node it
 * gets, so no new node is made.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeView;

/** The descriptor of bridged core objects. */
public class ViewAdapter extends DeviceChainHolder implements Provider, Factory, Registry, Status {
  public static final ViewAdapter INSTANCE = new ViewAdapter();

  private ViewAdapter() {
    super("core_object", 21064);
  }

  /** The node itself. */
  @Override
  public ChainNodeView copy(ChainNodeView node) {
    return node;
  }
}
