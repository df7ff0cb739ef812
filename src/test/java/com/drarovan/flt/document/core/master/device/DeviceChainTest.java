/*
 * Exercises DeviceChainNode attached to a NodeHost, where setters write journal entries that undo
 * and redo can replay, and listeners get a ValueEvent holding the source parameter and the new and
 * old values. JUnit makes a new instance for each test, so every test starts from a fresh host and
 * chain. The constructor attaches the chain before any test body runs.
 */
package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.ramona.core.NodeHost;
import com.drarovan.ramona.core.UndoTransaction;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import unnamed.ValueEvent;

class DeviceChainTest {
  private final NodeHost host = new NodeHost();
  private final DeviceChainNode chain = new DeviceChainNode();
  private final List<Object> events = new ArrayList<>();

  /**
   * The chain must be attached first so that its setters reach the host's journal; setName and
   * setMuted are then recorded inside the transaction.
   */
  DeviceChainTest() {
    host.attach(chain);
  }

  @Test
  void nameIsSetWithUndoAndAnEqualValueDoesNothing() {
    assertEquals("DEVICE_CHAIN", chain.getName());
    // These are the defaults that undo has to return to.
    assertTrue(chain.isEnabled() && chain.isVisible() && chain.isActive() && !chain.isMuted());
    chain.addNameListener(e -> {
      ValueEvent event = (ValueEvent) e;
      events.addAll(List.of(event.getSource(), event.getNewValue(), event.getOldValue()));
    });
    UndoTransaction tx = host.begin("Rename");
    chain.setName("x");
    // Setting the same value again fires no event and writes no journal entry, so only the rename
    // and the mute are counted below.
    chain.setName("x");
    chain.setMuted(true);
    tx.end();
    // Exactly one name event arrives: the source is the name parameter, the new value "x" and the
    // old value the default; muting has no listener here.
    assertEquals(List.of(chain.nameParameter(), "x", "DEVICE_CHAIN"), events);
    assertEquals(2, host.getJournal().size());
    assertTrue(host.undo());
    assertEquals("DEVICE_CHAIN", chain.getName());
    assertEquals(false, chain.isMuted());
    assertTrue(host.redo());
    assertEquals("x", chain.getName());
    // Outside a transaction the change is applied at once.
    chain.setName("y"); // no transaction: applied
    assertEquals("y", chain.getName());
    // A null name is rejected with AssertionError, not stored.
    assertThrows(AssertionError.class, () -> chain.setName(null));
  }

  @Test
  void indexIsClampedToZeroToNineAndUndoRestoresTheStoredValues() {
    chain.addIndexListener(e -> events.add(((ValueEvent) e).getOldValue()));
    UndoTransaction tx = host.begin("Move");
    // 12 is above the range 0..9, so 9 is stored; the old value reaches the listener as int 0.
    chain.setIndex(12);
    tx.end();
    assertEquals(9, chain.getIndex());
    assertEquals(List.of(0), events); // the old byte widened to an int
    host.undo();
    assertEquals(0, chain.getIndex());
    host.redo();
    assertEquals(9, chain.getIndex());
    // Without a transaction the clamp still applies: -3 becomes 0.
    chain.setIndex(-3);
    assertEquals(0, chain.getIndex());
  }

  @Test
  void childrenAreRecordedOnceAppliedByTheChainAndUndone() {
    List devices = List.of("a", "b");
    UndoTransaction tx = host.begin("Devices");
    chain.setChildren(devices);
    tx.end();
    // assertSame shows that the chain keeps the list instance it was given, and undo puts back the
    // earlier null.
    assertSame(devices, chain.children);
    host.undo();
    assertNull(chain.children);
  }

  @Test
  void aChainWithoutSettingsFailsOnAChangeAndDisposeIsOnce() {
    // getNode returns null, so this chain has no settings node behind it, and any property change
    // throws IllegalStateException.
    AbstractDeviceChain bare = new AbstractDeviceChain() {
      @Override
      public DeviceChainNode getNode() {
        return null;
      }

      @Override
      protected void applyChildren(List children) {}
    };
    assertThrows(IllegalStateException.class, () -> bare.setLocked(true));
    chain.addLockedListener(events::add);
    chain.dispose();
    // dispose may run only once, and once disposed the chain accepts no more listeners; both
    // misuses end in AssertionError.
    assertThrows(AssertionError.class, chain::dispose);
    assertThrows(AssertionError.class, () -> chain.addLockedListener(events::add));
  }
}
