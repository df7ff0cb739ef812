/*
 * Abstract base that reads sequentially from one native block. onLoad reads the id and version,
 * readBody takes the rest, and readUuid reads two longs. Subclasses build the item's view through
 * createView.
 */
package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;
import java.util.UUID;

/**
 * An item held by the item registry, read from a native memory block: a new item reads its body,
 * a loaded one first its id and version.
 */
public abstract class NativeItem {
  private final ItemRegistry registry;
  private final NativeMemoryBlock block;
  /**
   * Stays 0 for a new item, because onCreate reads nothing.
   */
  private int itemId;
  private int itemVersion;
  private byte[] body;

  protected NativeItem(ItemRegistry registry, NativeMemoryBlock block) {
    this.registry = registry;
    this.block = block;
  }

  public ItemRegistry getRegistry() {
    return registry;
  }

  public int getItemId() {
    return itemId;
  }

  public int getItemVersion() {
    return itemVersion;
  }

  protected void onCreate() throws ItemLoadException {}

  protected void onLoad() throws ItemLoadException {
    // The id and the version are each read as an int, id first; onLoad must run before readBody,
    // or these bytes end up in the body.
    itemId = block.readInt();
    itemVersion = block.readInt();
  }

  protected void readBody() {
    // Takes whatever is left in the block, so it must be the last read.
    body = block.readRemaining();
  }

  protected UUID readUuid() {
    // The first long becomes the most significant half of the UUID and the second the least
    // significant half.
    return new UUID(block.readLong(), block.readLong());
  }

  protected abstract ItemView createView(TaskDelegate taskDelegate, String s, String s2);
}
