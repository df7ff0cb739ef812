/*
 * Exercises a bound node, Lanes, attached to a NodeHost whose journal records each change: owned
 * children are set, read from a document and disposed, and plain references are set without
 * ownership. JUnit builds a new instance for each test method, so every test gets a fresh host,
 * node and event list. The constructor's initialize-then-attach order therefore holds for every
 * test. Listener callbacks write what they observe into the events list, and the assertions
 * compare that list with the expected values and order.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.NodeHost;
import com.drarovan.ramona.core.NodePath;
import com.drarovan.ramona.core.UndoTransaction;
import com.drarovan.ramona.serial.DocumentReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.junit.jupiter.api.Test;

class BoundNodeTest {
  private final NodeHost host = new NodeHost();
  private final Lanes lanes = new Lanes();
  private final List<Object> events = new ArrayList<>();

  BoundNodeTest() {
    lanes.initialize();
    host.attach(lanes);
  }

  /** The 27 owned children, through their getters. */
  private static List<ChainNodeSettings> children(AbstractBoundNode node) throws Exception {
    // Class.getMethods has no fixed order, so callers compare only counts and membership. A
    // matching getter that returned anything other than ChainNodeSettings would fail the cast.
    List<ChainNodeSettings> children = new ArrayList<>();
    for (Method getter : AbstractBoundNode.class.getMethods()) {
      if (getter.getName().matches("get(Parameter|Slot|Output)\\d+|getModulator")) {
        children.add((ChainNodeSettings) getter.invoke(node));
      }
    }
    return children;
  }

  private NodeHost.Change lastChange() {
    // The journal must hold at least one change, or get(-1) throws.
    return host.getJournal().get(host.getJournal().size() - 1);
  }

  /**
   * The listener runs inside setParameter1 and records two facts at that moment: the event carries
   * the new and old values, and both children are still owned by the node. So the new child is
   * owned before listeners run, and the old one is released only after them.
   */
  @Test
  void ownedChildIsOwnedAndRegisteredBeforeListenersAndTheOldOneReleasedLast() {
    ChainNodeSettings old = (ChainNodeSettings) lanes.getParameter1();
    ValueHandle fresh = new ValueHandle();
    lanes.addParameter1Listener(e -> {
      ValueEvent event = (ValueEvent) e;
      events.add(event.getNewValue() == fresh && event.getOldValue() == old);
      events.add(fresh.getOwnerNode() == lanes && old.getOwnerNode() == lanes);
    });
    lanes.setParameter1(fresh);
    assertEquals(List.of(true, true), events);
    assertSame(fresh, lanes.getParameter1());
    assertSame(KeyRegistry.INSTANCE.parameter1Key(), fresh.getOwnerLink());
    assertNull(old.getOwnerNode());
    assertEquals(KeyRegistry.INSTANCE.parameter1Key(), lastChange().key());
    assertTrue(lastChange().flag()); // recorded as contained
    assertSame(host.begin("Registered"), UndoTransaction.current(fresh));

    // Setting the same child again fires no event and adds no journal entry. A null, or a value of
    // the wrong kind, fails an assertion in the setter, which needs assertions enabled.
    int changes = host.getJournal().size();
    lanes.setParameter1(fresh);
    assertEquals(2, events.size());
    assertEquals(changes, host.getJournal().size());
    assertThrows(AssertionError.class, () -> lanes.setParameter1(null));
    assertThrows(AssertionError.class, () -> lanes.setSlot1(new Port())); // not a Slot
  }

  /**
   * A freshly initialized node owns 27 distinct children. A node read without initialize keeps the
   * three children the document supplies under their keys and creates only the other 24; all 27
   * end up owned by that node.
   */
  @Test
  void initializeOwnsEveryChildAndReadCreatesOnlyTheMissingOnes() throws Exception {
    List<ChainNodeSettings> built = children(lanes);
    assertEquals(27, built.size());
    assertEquals(27, built.stream().distinct().filter(c -> c.getOwnerNode() == lanes).count());

    Lanes read = new Lanes();
    DocumentReader document = new DocumentReader();
    ValueHandle parameter = new ValueHandle();
    Slot slot = new Slot();
    OutputRef output = new OutputRef();
    document.put(KeyRegistry.INSTANCE.parameter7Key(), parameter);
    document.put(KeyRegistry.INSTANCE.slot4Key(), slot);
    document.put(KeyRegistry.INSTANCE.output2Key(), output);
    read.read(document);
    assertSame(parameter, read.getParameter7());
    assertSame(slot, read.getSlot4());
    assertSame(output, read.getOutput2());
    List<ChainNodeSettings> all = children(read);
    assertEquals(27, all.stream().filter(c -> c != null && c.getOwnerNode() == read).count());
    assertEquals(24, all.stream().filter(c -> c != parameter && c != slot && c != output).count());
  }

  /**
   * The listener maps are static fields keyed by node and are read here by reflection. After
   * dispose neither map holds the node, and a second dispose or a new listener fails an assertion.
   */
  @Test
  void disposeDropsTheNodeFromEveryListenerMap() throws Exception {
    lanes.addSlot2Listener(events::add);
    lanes.addTrackListener(events::add);
    lanes.dispose();
    for (String name : new String[] {"slot2Listeners", "trackListeners"}) {
      java.lang.reflect.Field map = AbstractBoundNode.class.getDeclaredField(name);
      map.setAccessible(true);
      assertFalse(((HashMap) map.get(null)).containsKey(lanes));
    }
    assertThrows(AssertionError.class, lanes::dispose);
    assertThrows(AssertionError.class, () -> lanes.addSlot2Listener(events::add));
  }

  /**
   * Track and source are set inside a transaction but are not owned. The track's owner stays null,
   * the journal entry is not flagged as contained, and undo finds nothing to undo.
   */
  @Test
  void trackAndSourceArePlainNullableReferencesWithoutUndo() {
    TrackRef track = new TrackRef();
    SourceRef source = new SourceRef();
    lanes.addTrackListener(e -> events.add(((ValueEvent) e).getNewValue()));
    UndoTransaction tx = host.begin("Refer");
    lanes.setTrack(track);
    lanes.setSource(source);
    tx.end();
    assertNull(track.getOwnerNode());
    assertFalse(lastChange().flag());
    assertFalse(host.undo()); // nothing to undo
    assertSame(track, lanes.getTrack());
    assertSame(source, lanes.getSource());
    lanes.setTrack(null);
    assertNull(lanes.getTrack());
    assertEquals(new NodePath(lanes, KeyRegistry.INSTANCE.sourceKey()), lanes.getSourceEvent());
    // Arrays.asList is used because the expected list holds a null, which List.of rejects.
    assertEquals(java.util.Arrays.asList(track, null), events);
    assertThrows(AssertionError.class, () -> lanes.setTrack(new NodeRef()));
  }
}
