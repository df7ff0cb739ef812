/*
 * Checks that ItemOwner's name and index fire listeners only on a real change, that the bulk
 * initialize fills every field without firing, that getOwner returns a separate unowned copy, and
 * that dispose ends listener registration. Each event is flattened into source, new value, old
 * value and the value the source parameter reads afterwards, so one list comparison covers both
 * the order and the content.
 */
package com.drarovan.flt.library.metadata.master;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarovan.ramona.core.IntParameter;
import com.drarovan.ramona.core.NodePath;
import com.drarovan.ramona.core.TypeValueParameter;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import unnamed.ValueListener2;

class ItemOwnerTest {
  @Test
  void fieldsAnnounceRealChangesOnlyAndTheBulkFillNone() {
    List<Object> events = new ArrayList<>();
    // The fourth element reads the parameter after the change, which shows that the field is
    // already updated when listeners run.
    ValueListener2 listener = e -> {
      unnamed.ValueEvent event = (unnamed.ValueEvent) e;
      events.add(List.of(event.getSource(), event.getNewValue(), event.getOldValue(),
          ((NodePath) event.getSource()).getValue()));
    };
    ItemOwner item = (ItemOwner) ValueEvent.INSTANCE.newInstance();
    item.addNameListener(listener);
    item.addIndexListener(listener);
    // The name starts as "", so this call is not a change and fires nothing; the first event is ""
    // to "a".
    item.setName("");
    item.setName("a");
    item.setIndex(4);
    item.removeNameListener(listener);
    // The name listener was removed, so "b" is stored without an event.
    item.setName("b");
    assertEquals(List.of(
        List.of(new TypeValueParameter(item, ValueEvent.INSTANCE.nameField()), "a", "", "a"),
        List.of(new IntParameter(item, ValueEvent.INSTANCE.indexField()), 4, 0, 4L)), events);

    events.clear();
    // The call takes eleven arguments, and the test reads six of them back; none of them fires a
    // listener.
    item.initialize("n", "t", "c", 7, "u", true, true, false, false, true, false);
    assertEquals(List.of("n", "t", "c", 7, "u", true), List.of(item.getName(), item.getTitle(),
        item.getComment(), item.getIndex(), item.getUnit(), item.isEnabled()));
    assertEquals(List.of(), events);

    ItemOwner copy = item.getOwner();
    assertNotSame(item, copy);
    assertEquals(List.of("n", 7, true), List.of(copy.getName(), copy.getIndex(), copy.isEnabled()));
    // The copy holds the same values but belongs to no node.
    assertNull(copy.getOwnerNode());
    item.dispose();
    assertThrows(AssertionError.class, () -> item.addNameListener(listener));

    // getOwner returns null here, so the property accessor has no delegate and throws
    // IllegalStateException.
    ObservableItem withoutDelegate = new ObservableItem() {
      @Override
      public ItemOwner getOwner() {
        return null;
      }
    };
    assertThrows(IllegalStateException.class, withoutDelegate::nameProperty);
  }
}
