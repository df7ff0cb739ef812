/*
 * Pairs a fixed key with an int array of state, which can be swapped later. Instances come only
 * from create, since the constructor is private.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.IQuaternaryNode;
import com.drarovan.ramona.core.ChainNodeSettings;

/** The state a source keeps in a file-reference list, under the source's key. */
public class StateEntry extends ChainNodeSettings implements IQuaternaryNode {
  private final Object key;
  private int[] state;

  private StateEntry(Object key, int[] state) {
    this.key = key;
    this.state = state;
  }

  public static StateEntry create(Object key, int[] state) {
    return new StateEntry(key, state);
  }

  public Object getKey() {
    return key;
  }

  /**
   * Returns the stored array itself, so writes into it change this entry.
   */
  public int[] getState() {
    return state;
  }

  public void setState(int[] state) {
    // Keeps the given array as it is, with no copy made.
    this.state = state;
  }
}
