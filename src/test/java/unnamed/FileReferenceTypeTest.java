/*
 * Checks the file reference type descriptor: its name, class id and ordered property ids, and how
 * its get, set and listener calls reach a FileReference by numeric field id. The field tier writes
 * without notifying anyone, while the property tier notifies listeners; unknown ids are rejected.
 * A final test checks that copying gives an unowned reference with its own location node.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class FileReferenceTypeTest {
  private final FileReferenceType type = FileReferenceType.INSTANCE;

  @Test
  void descriptorHasItsNinePropertiesInOrder() {
    assertEquals("file_reference", type.getDescriptorName());
    assertEquals(19, type.getClassId());
    List<Integer> ids = new ArrayList<>();
    for (Link key : type.getPropertyList()) {
      ids.add(key.getId());
      // Every property carries the not_engine attribute set to TRUE.
      assertEquals(Boolean.TRUE, key.getAttribute("not_engine"));
    }
    assertEquals(List.of(1298, 3386, 3284, 3387, 21, 1299, 23, 24, 25), ids);
    // getName hands back the same object on every call.
    assertSame(type.getName(), type.getName());
  }

  @Test
  void callsAreRoutedByFieldId() {
    FileReference reference = new FileReference();
    List<Object> events = new ArrayList<>();
    ValueListener2 listener = e -> events.add(((ValueEvent) e).getNewValue());
    type.addStringListener((com.drarovan.ramona.core.ChainNodeView) reference, 3386, listener);
    type.setStringField((com.drarovan.ramona.core.ChainNodeView) reference, 3386, "raw");
    assertEquals("raw", reference.getPathInProject());
    // Field id 3386 reaches the path in project. Writing through the field tier changes the value
    // but notifies no listener.
    assertEquals(List.of(), events); // the field tier fires nothing
    type.setStringProperty((com.drarovan.ramona.core.ChainNodeView) reference, 3386, "p");
    assertEquals(List.of("p"), events);
    type.removeStringListener((com.drarovan.ramona.core.ChainNodeView) reference, 3386, listener);
    reference.setPathInProject("q");
    // Once removed, the listener no longer sees changes, even those made through the reference's
    // own setter.
    assertEquals(List.of("p"), events);

    type.addLongListener((com.drarovan.ramona.core.ChainNodeView) reference, 23, listener);
    type.setLongValue((com.drarovan.ramona.core.ChainNodeView) reference, 23, 42L);
    type.removeLongListener((com.drarovan.ramona.core.ChainNodeView) reference, 23, listener);
    reference.setFileLength(43L);
    assertEquals(List.of("p", 42L), events);
    // Id 23 reaches the file length. The set made while listening fires 42, and the later direct
    // 43 is read back by id without an event.
    assertEquals(43L, type.getLongField((com.drarovan.ramona.core.ChainNodeView) reference, 23));

    assertThrows(IllegalArgumentException.class,
        () -> type.getStringField((com.drarovan.ramona.core.ChainNodeView) reference, 7));
  }

  @Test
  void copyIsANewUnownedReferenceWithItsOwnLocation() {
    FileReference reference = new FileReference();
    reference.setName("kick.wav");
    reference.setInitialFileLocation(FileLocationNode.of(new File("/x/kick.wav")));
    FileReferenceList list = FileReferenceList.create();
    list.addPrimary(reference);
    FileReference copy = reference.copy();
    assertNotSame(reference, copy);
    assertNull(copy.getOwnerNode());
    assertEquals("kick.wav", copy.getName());
    assertNotSame(reference.getInitialFileLocation(), copy.getInitialFileLocation());
    // The location is a separate node owned by the copy, yet it matches the source's location.
    assertSame(copy, copy.getInitialFileLocation().getOwnerNode());
    assertTrue(copy.getInitialFileLocation().matches(reference.getInitialFileLocation()));
  }
}
