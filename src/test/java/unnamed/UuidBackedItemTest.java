/*
 * Writes 24 bytes: an int 7, an int 3 and the two longs of a random UUID. It loads them through
 * ItemRegistry, then checks the item's UUID, its packaged flag before and after PackageRegistry is
 * told of that UUID, and the ids and registry the created view carries.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.base.platform.NativeMemoryBlock;
import com.drarovan.flt.packaging.core.PackageRegistry;
import java.nio.ByteBuffer;
import java.util.UUID;
import org.junit.jupiter.api.Test;

class UuidBackedItemTest {
  @Test
  void loadReadsTheUuidAfterTheHeaderAndTheViewCarriesIt() throws Exception {
    UUID uuid = UUID.randomUUID();
    ByteBuffer bytes = ByteBuffer.allocate(24);
    bytes.putInt(7).putInt(3).putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits());
    // flip sets the limit to the 24 bytes written and the position back to 0, so the loader reads
    // them from the start.
    bytes.flip();
    ItemRegistry registry = new ItemRegistry();
    UuidBackedItem item = (UuidBackedItem) registry.load(new NativeMemoryBlock(bytes));
    assertEquals(uuid, item.getUuid());
    assertFalse(item.isPackaged());
    PackageRegistry.addPackage(uuid);
    // The packaged flag is looked up when asked, so registering the UUID after loading changes the
    // answer.
    assertTrue(item.isPackaged());
    ItemView view = item.createView(null, "Kit", "Drums");
    assertEquals(uuid, view.uuid);
    // The first int becomes the view's item id and the second its item version.
    assertEquals(7, view.itemId);
    assertEquals(3, view.itemVersion);
    assertSame(registry, view.registry);
  }
}
