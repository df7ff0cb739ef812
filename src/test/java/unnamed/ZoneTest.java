/*
 * Exercises the Lane nodes made by ZoneFactory. It covers the clamping setters, undo and redo of a
 * transaction begun on the NodeHost, change listeners, owned parents against plain targets, silent
 * bulk initialization, event dispatch and disposal, and reading Lane and several parameter classes
 * from a DocumentReader keyed by property links. JUnit builds a new test instance for each method,
 * so every test gets a new zone attached to a new host and an empty events list.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.document.core.master.device.DeviceChainNode;
import com.drarovan.flt.document.core.master.device.DeviceChainSettingsImpl;
import com.drarovan.ramona.core.NodeHost;
import com.drarovan.ramona.core.UndoTransaction;
import com.drarovan.ramona.serial.DocumentReader;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.junit.jupiter.api.Test;

class ZoneTest {
  private final NodeHost host = new NodeHost();
  private final Lane zone = (Lane) ZoneFactory.INSTANCE.newInstance();
  private final List<Object> events = new ArrayList<>();

  ZoneTest() {
    // Attaching puts the zone under the host, so its changes are recorded by the host's
    // transactions and journal.
    host.attach(zone);
  }

  @Test
  void propertiesAreClampedToTheirRangesAtBothEnds() {
    zone.setLowKey(200);
    zone.setRootKey(-5);
    zone.setLowVelocity(0);
    zone.setHighVelocity(500);
    zone.setCoarseTuning(500);
    zone.setStartTime(-1);
    zone.setPan(1.5);
    zone.setVolume(-2.0);
    // Keys are held to 0–127, velocities to 1–127, coarse tuning to at most 128 and start time to
    // at least 0.
    assertEquals(List.of(127, 0, 1, 127, 128, 0), List.of(zone.getLowKey(), zone.getRootKey(),
        zone.getLowVelocity(), zone.getHighVelocity(), zone.getCoarseTuning(),
        zone.getStartTime()));
    assertEquals(1.0, zone.getPan());
    // Pan is capped at 1.0 and volume floored at −1.0.
    assertEquals(-1.0, zone.getVolume());
    assertThrows(AssertionError.class, () -> zone.setUuid(null));
    assertThrows(AssertionError.class, () -> zone.setPlayMode(null));
  }

  @Test
  void aClampedSetIsUndoneAndListenersGetTheOldValueAsAnInt() {
    zone.addLowKeyListener(e -> events.add(((ValueEvent) e).getOldValue()));
    UndoTransaction tx = host.begin("Key");
    zone.setLowKey(300);
    zone.setLowKey(127); // equal after the clamp: nothing
    zone.setDetune(0.5);
    tx.end();
    // One event only: 300 was clamped to 127, and the second set, already 127, made no change. The
    // listener received the old value as the boxed integer 0.
    assertEquals(List.of(0), events);
    // The low key and the detune were set in one transaction, so a single undo restores both.
    assertTrue(host.undo());
    assertEquals(0, zone.getLowKey());
    assertEquals(0.0, zone.getDetune());
    assertTrue(host.redo());
    assertEquals(127, zone.getLowKey());
    zone.addColorListener(events::add);
    zone.setColor(new Color(0.0F, 0.0F, 0.0F, 0.0F)); // the same colour: no event
    // Undo and redo each fired the low-key listener once, making three entries. Setting the colour
    // the zone already has adds none.
    assertEquals(3, events.size());
  }

  @Test
  void parentIsOwnedAndReleasedLastTargetIsAPlainReference() {
    TrackRef first = new TrackRef();
    TrackRef second = new TrackRef();
    zone.setParent(first);
    zone.addParentListener(
        e -> events.add(first.getOwnerNode() == zone && second.getOwnerNode() == zone));
    zone.setParent(second);
    // While the listener runs, the new parent is already owned and the old one not yet released,
    // so both checks hold.
    assertEquals(List.of(true), events);
    // The old parent is released once the event is over.
    assertNull(first.getOwnerNode());
    assertSame(second, zone.getParentNode());
    assertSame(ZoneFactory.INSTANCE.parentProperty(), second.getOwnerLink());
    // The new parent is reachable from the host, so the transaction just begun is the one current
    // for it.
    assertSame(host.begin("Registered"), UndoTransaction.current(second));
    SourceRef target = new SourceRef();
    zone.setTarget(target);
    assertSame(target, zone.getTarget());
    // A target is a plain reference, so the zone does not become its owner.
    assertNull(target.getOwnerNode());
    // A plain NodeRef is refused as parent with an assertion error, where TrackRef objects are
    // accepted.
    assertThrows(AssertionError.class, () -> zone.setParent(new NodeRef()));
  }

  @Test
  void bulkInitializeStoresRawValuesSilently() {
    Lane lane = new Lane();
    TrackRef parent = new TrackRef();
    lane.addLowKeyListener(events::add);
    UUID uuid = UUID.randomUUID();
    lane.initialize(uuid, parent, 200, 60, 1, 127, 127, 60, 70000, 0, 0, 0, 0, 0,
        PlayMode.ALWAYS_PLAY, 0, 0.5, 0);
    // Initialization skips the setters' clamps and narrows: 200 becomes −56 (200 − 256), as a cast
    // to byte gives.
    assertEquals(-56, lane.getLowKey());
    // 70000 becomes 4464 (70000 − 65536), as a cast to short gives.
    assertEquals(4464, lane.getCoarseTuning());
    assertEquals(0.5, lane.getVolume());
    assertSame(lane, parent.getOwnerNode());
    assertSame(uuid, lane.getUuid());
    // Bulk initialization fires no listener, although the low key changed.
    assertTrue(events.isEmpty());
  }

  @Test
  void eventsReachTheirListenersAndAreRecordedEachTime() {
    // Removing a listener from a zone that never had one throws NullPointerException.
    assertThrows(NullPointerException.class, () -> zone.removeEventListener(events::add));
    NodeRef node = new NodeRef();
    zone.fireNodeEvent(node);
    zone.addEventListener(events::add);
    zone.fireNodeEvent(node);
    zone.fireNodeEvent(node);
    assertEquals(List.of(node, node), events);
    // All three events reach the journal, including the first one fired before any listener was
    // added.
    assertEquals(3, host.getJournal().size());
    List<String> handled = new ArrayList<>();
    Lane handling = new Lane() {
      @Override
      protected void handleEvent(String type, ZoneEvent event) {
        handled.add(type);
      }
    };
    handling.dispatchEvent("hit", new ZoneEvent());
    // dispatchEvent hands the event type to handleEvent, which subclasses override.
    assertEquals(List.of("hit"), handled);
    zone.dispose();
    assertThrows(AssertionError.class, zone::dispose);
    // After disposal a second dispose and any new listener registration both fail an assertion.
    assertThrows(AssertionError.class, () -> zone.addPanListener(events::add));
  }

  private static DocumentReader document(Object... keysAndValues) {
    DocumentReader reader = new DocumentReader();
    // Arguments come in key–value pairs. An odd count makes the last key read past the end of the
    // array and throw.
    for (int i = 0; i < keysAndValues.length; i += 2) {
      reader.put((Link) keysAndValues[i], keysAndValues[i + 1]);
    }
    return reader;
  }

  @Test
  void zonesChainsAndParametersReadFromADocumentHoldItsValues() throws Exception {
    ZoneFactory zones = ZoneFactory.INSTANCE;
    TrackRef parent = new TrackRef();
    Lane lane = new Lane();
    lane.read(document(zones.lowKeyProperty(), 60, zones.panProperty(), 0.5,
        zones.parentProperty(), parent));
    // Reading the parent property makes the lane its owner, just as setParent does.
    assertSame(lane, parent.getOwnerNode());
    host.attach(lane);
    // Attaching the lane after reading also brings its parent under the host.
    assertSame(host.begin("Read"), UndoTransaction.current(parent));
    DeviceChainNode chain = new DeviceChainNode();
    chain.read(document(DeviceChainSettingsImpl.INSTANCE.nameId(), "Pad"));
    ParameterCore core = (ParameterCore) ParameterIds.INSTANCE.newInstance();
    core.readState(document(ParameterIds.INSTANCE.gain(), 0.8, ParameterIds.INSTANCE.decay(), 0.3));
    CopyableParam base = new CopyableParam();
    base.read(document(ParamIds.INSTANCE.amountId(), 0.1));
    ParamOwner timing = new ParamOwner();
    timing.read(document(ParamDescriptor.INSTANCE.jitterField(), 0.2));
    CoreParameter modulation = new CoreParameter();
    modulation.read(document(ParameterContext.INSTANCE.valueField(), 0.4));
    // Each class reads only the links it knows from its document and returns the values unchanged.
    assertEquals(List.of(60, 0.5, parent, "Pad", 0.8, 0.3, 0.1, 0.2, 0.4),
        List.of(lane.getLowKey(), lane.getPan(), lane.getParent(), chain.getName(),
            core.getGain(), core.getDecay(), base.getAmount(), timing.getJitter(),
            modulation.getValue()));
  }
}
