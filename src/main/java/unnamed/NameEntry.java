/*
 * Immutable pair of an index and a name. Instances are built only through create because the
 * constructor is private. It is both a settings node and an ITertiaryNode.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ITertiaryNode;
import com.drarovan.ramona.core.ChainNodeSettings;

/** A name interned by a file-reference list, with its index. */
public class NameEntry extends ChainNodeSettings implements ITertiaryNode {
  private final int index;
  private final String name;

  private NameEntry(int index, String name) {
    this.index = index;
    this.name = name;
  }

  /**
   * Accepts any index and name as given, with no checks for range, null or duplicates.
   */
  public static NameEntry create(int index, String name) {
    return new NameEntry(index, name);
  }

  public int getIndex() {
    return index;
  }

  public String getName() {
    return name;
  }
}
