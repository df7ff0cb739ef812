/*
 * A singleton descriptor registered under the name result_delegate that serves as both a
 * HelperType and a ResultListener, and copying through it hands back the node it is given.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeView;

/** The descriptor of result delegates. */
public class NodeHelper extends DeviceParameters implements HelperType, ResultListener {
  public static final NodeHelper INSTANCE = new NodeHelper();

  private NodeHelper() {
    super("result_delegate", 21062);
  }

  /** The node itself. */
  @Override
  public ChainNodeView copy(ChainNodeView node) {
    return node;
  }
}
