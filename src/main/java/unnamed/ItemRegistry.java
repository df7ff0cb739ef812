/*
 * load wraps a native block in a UuidBackedItem, runs its onLoad, and only then keeps it in the
 * registry's list.
 */
package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;
import java.util.ArrayList;
import java.util.List;

/** The items read from native memory blocks. */
public class ItemRegistry {
  private final List<NativeItem> items = new ArrayList<>();

  /** Reads a saved item from the block. */
  public NativeItem load(NativeMemoryBlock block) throws ItemLoadException {
    UuidBackedItem item = new UuidBackedItem(this, block);
    // If onLoad throws, the add below never runs, so a failed item is not kept.
    item.onLoad();
    items.add(item);
    return item;
  }
}
