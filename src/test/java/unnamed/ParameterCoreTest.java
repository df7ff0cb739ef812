/*
 * Tests ParameterCore as it sits inside a Payload project attached to a NodeHost. It covers value
 * clamping, journaling and undo per property, label edits as single undo steps, the one-time
 * creation of the core's view, the bypass path while automation is on, event ordering and
 * ownership of the owner document. JUnit builds a fresh instance for each test, so every test
 * starts with a new host, project, core and empty log. The constructor attaches the project so
 * that the core's changes reach the journal.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.document.core.iface.DocumentElement;
import com.drarovan.ramona.core.NodeHost;
import com.drarovan.ramona.core.UndoTransaction;
import com.drarovan.ramona.serial.DocumentReader;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class ParameterCoreTest {
  private final NodeHost host = new NodeHost();
  private final Payload project = Payload.create();
  private final ParameterCore core = project.getParameters().getCore();
  private final ParameterIds ids = core.getIds();
  private final List<Object> log = new ArrayList<>();

  ParameterCoreTest() {
    host.attach(project);
  }

  /**
   * Collects the key of each journal entry in order, letting tests assert which properties changed
   * and in what sequence.
   */
  private List<Object> journalKeys() {
    List<Object> keys = new ArrayList<>();
    host.getJournal().forEach(change -> keys.add(change.key()));
    return keys;
  }

  @Test
  void clampsBoundVelocityPanPitchAndAttackAndKeepTimesAtLeastZero() {
    // Worked values: velocity starts at 60, 200 clamps to 127 and -5 to 0. Pan 70 clamps to 64,
    // and pitch -72 to -60 and 30 to 24. Sustain and attack stay within 0 to 1, delay -1 becomes
    // 0, and gain -3 is kept as is.
    assertEquals(60, core.getVelocity());
    core.setVelocity(200);
    assertEquals(127, core.getVelocity());
    core.setVelocity(-5);
    core.setPan(70);
    core.setPitch(-72);
    core.setSustain(-0.5);
    core.setAttack(1.5);
    core.setDelay(-1);
    assertEquals(List.of(0, 64.0, -60.0, 0.0, 1.0, 0.0), List.of(core.getVelocity(), core.getPan(),
        core.getPitch(), core.getSustain(), core.getAttack(), core.getDelay()));
    core.setPitch(30);
    core.setAttack(-0.2);
    core.setGain(-3);
    assertEquals(List.of(24.0, 0.0, -3.0),
        List.of(core.getPitch(), core.getAttack(), core.getGain()));
  }

  @Test
  void decayAndReleaseKeepTheirOwnValuesKeysAndUndo() {
    core.setRelease(0.7);
    UndoTransaction transaction = host.begin("decay");
    core.setDecay(0.3);
    transaction.end();
    assertEquals(List.of(0.3, 0.7), List.of(core.getDecay(), core.getRelease()));
    // Release was set outside the transaction yet is still journaled, and ahead of decay. Undo
    // then reverts only the transaction, so decay returns to 0.0 and release stays at 0.7.
    assertEquals(List.of(ids.release(), ids.decay()), journalKeys());
    assertTrue(host.undo());
    assertEquals(List.of(0.0, 0.7), List.of(core.getDecay(), core.getRelease()));
    assertSame(ids.decay(), core.getDecayParameter().getKey());
    assertSame(ids.velocity(), core.getVelocityParameter().getKey());
    assertSame(ids.pan(), core.getPanParameter().getKey());
    assertSame(ids.pitch(), core.getPitchParameter().getKey());
    assertSame(ids.sustain(), core.getSustainParameter().getKey());
  }

  @Test
  void labelListChangesAreOneUndoStepEach() {
    UndoTransaction transaction = host.begin("label");
    // Setting the label list inside a transaction makes one undo step that empties it and one redo
    // that restores it.
    core.setLabelFinal("Cutoff");
    transaction.end();
    assertEquals(List.of("Cutoff"), core.getLabelText());
    assertTrue(host.undo());
    assertEquals(List.of(), core.getLabelText());
    assertTrue(host.redo());
    assertEquals(List.of("Cutoff"), core.getLabelText());
  }

  @Test
  void eachWayOfMakingACoreMakesItsViewOnce() {
    ParameterView view = core.getView();
    assertInstanceOf(ParameterWrapper.class, view);
    assertSame(core, ((ParameterWrapper) view).getOwnerNode());
    assertSame(ids.view(), ((ParameterWrapper) view).getOwnerLink());
    // A core that already has its view rejects a second attachCore or readState with
    // AssertionError.
    assertThrows(AssertionError.class, () -> core.attachCore(new ParameterCore()));
    assertThrows(AssertionError.class, () -> core.readState(new DocumentReader()));

    // A core made by the factory and filled by readState, and one made by attachCore from another
    // core, each get a view whose root is that new core.
    ParameterCore read = (ParameterCore) ParameterIds.INSTANCE.newInstance();
    read.readState(new DocumentReader());
    ParameterCore copied = new ParameterCore();
    copied.attachCore(core);
    assertSame(read, ((ParameterWrapper) read.getView()).getRoot());
    assertSame(copied, ((ParameterWrapper) copied.getView()).getRoot());
    assertSame(core, core.clone());
    assertSame(project.getParameters(), core.getOwnerContainer());
  }

  @Test
  void bypassIsStoredOrHandedToTheRecorderWhileAutomating() {
    core.addBypassListener(e -> log.add(((ValueEvent) e).getNewValue()));
    core.setBypassed(true);
    assertTrue(core.isBypassed());
    assertEquals(List.of(true), log);
    assertEquals(List.of(ids.bypassed()), journalKeys());

    // While the project automates, setBypassed leaves the stored value true and fires no listener.
    // Instead it adds a point of key, core and new value to the recorder for this core.
    project.setAutomating(true);
    core.setBypassed(false);
    assertTrue(core.isBypassed());
    assertEquals(1, log.size());
    Object[] point = AutomationRecorder.forTarget(core).getPoints().get(0);
    assertEquals(List.of(ids.bypassed(), core, false), List.of(point));
  }

  @Test
  void eventsReachTheListenersBeforeTheJournal() {
    core.addEventListener(
        e -> log.add(host.getJournal().size() + " " + ((ParameterEvent) e).getSource()));
    // The listener logs journal size 0, so listeners run before the event is journaled; the
    // journal entry then carries the event key and the ParameterEvent itself.
    core.fireChange();
    assertEquals(List.of("0 " + core), log);
    assertSame(ids.event(), host.getJournal().get(0).key());
    assertInstanceOf(ParameterEvent.class, host.getJournal().get(0).value());
  }

  @Test
  void ownerDocumentIsOwnedUnderTheOwnerKeyAndReplacedAfterTheListeners() {
    ParameterContainer first = new ParameterContainer();
    ParameterContainer second = new ParameterContainer();
    core.setOwnerDocument(first);
    core.addOwnerListener(
        e -> log.add(first.getOwnerNode() == core && second.getOwnerNode() == core));
    // While the listener runs, both documents are owned by the core. The first is released only
    // afterwards, and the repeated equal set fires nothing.
    core.setOwnerDocument(second);
    core.setOwnerDocument(second);
    assertEquals(List.of(true), log);
    assertNull(first.getOwnerNode());
    assertSame(ids.owner(), second.getOwnerLink());
    assertSame(second, core.getOwnerDocument());
    // Entry 1 is the change to the second document, journaled with flag true.
    assertTrue(host.getJournal().get(1).flag());
    // A DocumentElement that is not a ParameterContainer is rejected with AssertionError.
    assertThrows(AssertionError.class, () -> core.setOwnerDocument(new DocumentElement() {}));
  }
}
