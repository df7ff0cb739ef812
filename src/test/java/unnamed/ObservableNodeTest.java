/*
 * Exercises observable properties on nodes attached to a NodeHost. An undoable flag set inside a
 * transaction is journaled, reaches listeners as a ValueEvent with source, new and old value, and
 * is undone and redone by the host. Plain reference properties accept null and fire only on real
 * changes. A transient flag calls its change hook before its listeners and is never journaled.
 * Each test records what listeners see in the events list, which is created fresh for each test.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.ramona.core.BooleanParameter;
import com.drarovan.ramona.core.NodeHost;
import com.drarovan.ramona.core.UndoTransaction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;

class ObservableNodeTest {
  private final NodeHost host = new NodeHost();
  private final List<Object> events = new ArrayList<>();

  @Test
  void undoableFlagIsRecordedOnceAppliedAndUndone() {
    MidiInput input = new MidiInput();
    host.attach(input);
    input.addArmedListener(e -> {
      ValueEvent event = (ValueEvent) e;
      events.addAll(List.of(event.getSource(), event.getNewValue(), event.getOldValue()));
    });
    UndoTransaction tx = host.begin("Arm");
    input.setArmed(true);
    // Taking the journal size here lets the assertion after tx.end() prove that the repeated equal
    // set added no entry.
    int changes = host.getJournal().size();
    input.setArmed(true); // equal: no change, no listener
    tx.end();
    assertEquals(changes, host.getJournal().size());
    // The event source is expected to equal a BooleanParameter built from the input and the armed
    // key, with new value true and old value false.
    assertEquals(List.of(new BooleanParameter(input, Domain.instance.armedKey()), true, false), events);
    assertTrue(host.undo());
    assertFalse(input.isArmed());
    assertTrue(host.redo());
    assertTrue(input.isArmed());
    input.setLocked(false); // no transaction: applied
    assertFalse(input.isLocked());
  }

  @Test
  void valueAndPortsArePlainNullableReferences() {
    MidiInput input = new MidiInput();
    host.attach(input);
    Device device = new Device();
    Port2 port = new Port2();
    input.addValueListener(e -> events.add(((ValueEvent) e).getNewValue()));
    input.setValue(device);
    input.setInputPort(port);
    assertSame(device, input.getValue());
    assertSame(port, input.getInputPort());
    // Setting a port stores the reference without adopting it, so the port keeps a null owner, and
    // the last journal entry for such a change has flag false.
    assertNull(port.getOwnerNode());
    assertFalse(host.getJournal().get(host.getJournal().size() - 1).flag());
    input.setValue(null);
    // The second null set equals the first, so the events list holds only the device and one null.
    input.setValue(null);
    assertEquals(Arrays.asList(device, null), events);
    // A Connectable that is not of the expected port type is rejected with AssertionError.
    assertThrows(AssertionError.class, () -> input.setControlPort(new Connectable() {}));
  }

  @Test
  void transientFlagRunsHookBeforeListenersAndIsNeverRecorded() {
    Settings settings = new Settings() {
      @Override
      protected void onDirtyChanged(boolean oldValue) {
        events.add("hook " + oldValue + " " + getDirty());
      }
    };
    host.attach(settings);
    settings.addDirtyListener(e -> events.add("listener " + ((ValueEvent) e).getNewValue()));
    UndoTransaction tx = host.begin("Clean");
    settings.setDirty(false);
    settings.setDirty(false);
    tx.end();
    // The hook runs first, with old value true while getDirty already returns false, and the
    // listener follows. The second equal set triggers neither.
    assertEquals(List.of("hook true false", "listener false"), events);
    assertTrue(host.getJournal().isEmpty());
    // With an empty journal, undo has nothing to revert, so dirty stays false.
    host.undo();
    assertFalse(settings.getDirty());
  }
}
