/*
 * Pins down the change protocol of the theme nodes. For an owned reference field the host's
 * journal entry is written while the field still holds the old value; then the new value is stored
 * and owned, the change hook and the listeners run while both values are still owned, and only
 * after that is the old value released. Non-owned references such as Source, Relation values and
 * parents are journalled and stored but never owned. Copies made by clone, getView, toModelBinding
 * and chainNodeSettings are new and unowned; they share the non-owned references and own copies of
 * the owned ones. ThemeView creates its five mappings on initialize but only the missing ones on
 * read.
 */
package com.drarovan.flt.widget.theme;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.IntParameter;
import com.drarovan.ramona.core.NodeHost;
import com.drarovan.ramona.core.ReferenceParameter;
import com.drarovan.ramona.serial.DocumentReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.junit.jupiter.api.Test;
import unnamed.Controller;
import unnamed.FifteenthRef;
import unnamed.FourteenthRef;
import unnamed.FourthRef;
import unnamed.Port;
import unnamed.PortSlot;
import unnamed.Relation;
import unnamed.Source;
import unnamed.TenthRef;
import unnamed.ThirteenthRef;
import unnamed.TwelfthRef;
import unnamed.ValueEvent;
import unnamed.ValueListener2;

class ThemeTest {
  private final List<String> log = new ArrayList<>();

  /** A host on this thread whose journal notes what the changed object's field held. */
  private NodeHost journalling(Object[] holder) {
    return new NodeHost() {
      @Override
      protected void journal(Change change) {
        // "new" means the left-port field already held the journalled value when the entry was
        // written; every expected entry reads "old".
        log.add("journal " + change.key() + " " + change.flag() + " field "
            + (((ThemeElement) holder[0]).getLeftPort() == change.value() ? "new" : "old"));
        // The journalling itself still runs after the note is taken.
        super.journal(change);
      }
    };
  }

  /**
   * Ownership is judged by the identity of the owner node alone.
   */
  private static String owned(ChainNodeSettings value, ChainNodeSettings owner) {
    return value.getOwnerNode() == owner ? "owned" : "free";
  }

  private ValueListener2 logger(String name) {
    return e -> log.add(name + " " + ((ValueEvent) e).getNewValue() + " " + ((ValueEvent) e).getOldValue());
  }

  @Test
  void elementReferenceIsJournalledStoredOwnedHookedAnnouncedThenOldReleased() {
    Port oldPort = new Port();
    Port newPort = new Port();
    Object[] holder = new Object[1];
    ThemeElement element = new ThemeElement() {
      // The hook records the ownership of both ports at the moment it runs.
      @Override
      protected void onLeftPortChanged(Port oldValue) {
        log.add("hook new " + owned(newPort, this) + ", old " + owned(oldPort, this));
      }
    };
    holder[0] = element;
    // This first value is set before the host is attached, and the log is cleared before the
    // change under test.
    element.setLeftPort(oldPort);
    journalling(holder).attach(element);
    element.addLeftPortListener(e -> {
      assertEquals(new ReferenceParameter(element, ThemeElementContext.INSTANCE.leftPortField()),
          ((ValueEvent) e).getSource());
      log.add("event new " + owned(newPort, element) + ", old " + owned(oldPort, element));
    });
    log.clear();
    // The PortSlot cast selects the PortSlot setter, which takes a Port; the expected order is
    // journal, hook, then event, with both ports owned in the hook and in the event.
    element.setLeftPort((PortSlot) newPort);
    assertEquals(List.of("journal left_port false field old", "hook new owned, old owned",
        "event new owned, old owned"), log);
    assertSame(newPort, element.getLeftPort());
    // The old port is released only after the hook and the listeners have run.
    assertNull(oldPort.getOwnerNode());

    log.clear();
    // Setting the current port again logs nothing.
    element.setLeftPort(newPort);
    Source source = new Source();
    // Source is journalled, but no owner is set on it.
    element.setSource(source);
    assertEquals(List.of("journal source false field old"), log);
    assertNull(source.getOwnerNode());
    // A PortSlot that is not a Port is rejected with AssertionError.
    assertThrows(AssertionError.class, () -> element.setLeftPort(new PortSlot() {}));
  }

  @Test
  void gapIsJournalledAndAnnouncedOnceAndListenersEndWithRemoveOrDispose() {
    // A new element starts with gap 40.
    ThemeElement element = (ThemeElement) ThemeElementContext.INSTANCE.newInstance();
    Object[] holder = {element};
    journalling(holder).attach(element);
    ValueListener2 listener = e -> {
      assertEquals(new IntParameter(element, ThemeElementContext.INSTANCE.gapField()),
          ((ValueEvent) e).getSource());
      logger("gap").eventOccurred(e);
    };
    element.addGapListener(listener);
    assertEquals(40, element.getGap());
    element.setGap(12);
    // The repeated 12 writes no journal entry and fires no event.
    element.setGap(12);
    element.removeGapListener(listener);
    // With the listener removed, 13 is journalled but not announced.
    element.setGap(13);
    element.addGapListener(listener);
    element.setGap(14);
    // Only 12 and 14 reach the listener, and each of the three real changes is journalled exactly
    // once.
    assertEquals(List.of("journal gap false field old", "gap 12 40", "journal gap false field old",
        "journal gap false field old", "gap 14 13"), log);
    element.dispose();
    assertThrows(AssertionError.class, () -> element.addGapListener(listener));
    // dispose may run once, and after it no listener can be added.
    assertThrows(AssertionError.class, element::dispose);
  }

  @Test
  void bindingOwnsItsSevenSlotsOnFillAndAlwaysOwnedSlotsJournalAsContained() {
    LinkNode first = new LinkNode();
    FourthRef fourth = new FourthRef();
    Controller ninth = new Controller();
    Relation tenth = new Relation();
    ModelBinding binding = (ModelBinding) ModelBindingParams.INSTANCE.newInstance();
    // The listener is added before initialize to show that the fill fires nothing; only setFirst
    // is logged at the end.
    binding.addFirstListener(logger("first"));
    // initialize takes sixteen values in slot order; owned slots such as first and fifteenth get
    // the binding as owner, while fourth and tenth stay free.
    binding.initialize(first, new LinkNode(), new LinkNode(), fourth, new ValueNode(),
        new ValueNode(), new ValueNode(), new Relation(), ninth, tenth, new TenthRef(),
        new Relation(), new TwelfthRef(), new ThirteenthRef(), new FourteenthRef(),
        new FifteenthRef());
    assertSame(binding, first.getOwnerNode());
    assertSame(binding, binding.getFifteenth().getOwnerNode());
    assertNull(fourth.getOwnerNode());
    assertNull(tenth.getOwnerNode());
    // Described shift: getNinth reads the tenth field, getSixteenth the ninth.
    assertSame(tenth, binding.getNinth());
    assertSame(ninth, binding.getSixteenth());

    List<String> journal = new ArrayList<>();
    // This host only records the key and flag and does not call super.
    new NodeHost() {
      @Override
      protected void journal(Change change) {
        journal.add(change.key() + " " + change.flag());
      }
    }.attach(binding);
    LinkNode next = new LinkNode();
    Relation eighth = new Relation();
    binding.setFirst(next);
    binding.setEighth(eighth);
    // The owned first slot journals with flag true, the non-owned eighth with false.
    assertEquals(List.of("first true", "eighth false"), journal);
    assertSame(binding, next.getOwnerNode());
    // The replaced first is released and the new one owned; eighth is never owned.
    assertNull(first.getOwnerNode());
    assertNull(eighth.getOwnerNode());
    assertEquals(List.of("first " + next + " " + first), log);
  }

  @Test
  void slotHolderOwnsStrongSlotsAndReleasesTheOldAfterItsListeners() {
    SlotCore slots = (SlotCore) SlotContext.DEFAULT.newInstance();
    FourteenthRef oldTarget = new FourteenthRef();
    FourteenthRef newTarget = new FourteenthRef();
    slots.setTarget(oldTarget);
    // The listener runs while the old target is still owned.
    slots.addTargetListener(e -> log.add("event old " + owned(oldTarget, slots)));
    slots.setTarget(newTarget);
    Relation value = new Relation();
    // The value slot is a non-owned reference: it fires nothing here and is not adopted.
    slots.setValue(value);
    assertEquals(List.of("event old owned"), log);
    assertSame(slots, newTarget.getOwnerNode());
    assertNull(oldTarget.getOwnerNode());
    assertNull(value.getOwnerNode());
    assertSame(SlotContext.DEFAULT, slots.schema());
    // chainNodeSettings returns a separate copy with no owner, and SlotCore reports
    // SlotContext.DEFAULT as its schema.
    SlotCore copy = (SlotCore) slots.chainNodeSettings();
    assertNotSame(slots, copy);
    assertNull(copy.getOwnerNode());
  }

  @Test
  void viewMakesItsMappingsOnInitAndOnlyTheMissingOnesOnRead() throws Exception {
    ThemeView made = (ThemeView) ThemeSchema.INSTANCE.newInstance();
    // initialize creates five distinct mappings owned by the view; the center mapping's owner link
    // is the schema's centerMapping key.
    made.initialize();
    Set<Mapping> mappings = Set.of(made.getLeftMapping(), made.getRightMapping(),
        made.getTopMapping(), made.getBottomMapping(), made.getCenterMapping());
    assertEquals(5, mappings.size());
    mappings.forEach(m -> assertSame(made, m.getOwnerNode()));
    assertSame(ThemeSchema.INSTANCE.centerMapping(), made.getCenterMapping().getOwnerLink());

    ThemeView read = (ThemeView) ThemeSchema.INSTANCE.newInstance();
    Mapping left = new Mapping();
    Relation parent = new Relation();
    DocumentReader reader = new DocumentReader();
    // The reader supplies only the left mapping and the parent; read adopts the given left mapping
    // and creates the missing ones, such as top.
    reader.put(ThemeSchema.INSTANCE.leftMapping(), left);
    reader.put(ThemeSchema.INSTANCE.parent(), parent);
    read.read(reader);
    assertSame(left, read.getLeftMapping());
    assertSame(read, left.getOwnerNode());
    assertSame(read, read.getTopMapping().getOwnerNode());
    assertSame(parent, read.getParent());
    // The parent is a non-owned reference, so read leaves its owner empty.
    assertNull(parent.getOwnerNode());

    Mapping next = new Mapping();
    read.addLeftMappingListener(e -> log.add("event old " + owned(left, read)));
    // The old left mapping is still owned while the listener runs and is released afterwards.
    read.setLeftMapping(next);
    assertEquals(List.of("event old owned"), log);
    assertSame(read, next.getOwnerNode());
    assertNull(left.getOwnerNode());
  }

  @Test
  void selfCopiesAreNewUnownedObjectsOfTheConcreteClass() {
    ThemeView view = (ThemeView) ThemeSchema.INSTANCE.newInstance();
    view.initialize();
    view.setParent(new Relation());
    view.setPrimary(new Relation());
    // The clone shares the non-owned parent, but the primary and the mappings are new copies owned
    // by the clone.
    ThemeView copy = view.clone();
    assertNotSame(view, copy);
    assertNull(copy.getOwnerNode());
    assertSame(view.getParent(), copy.getParent());
    assertNotSame(view.getPrimary(), copy.getPrimary());
    assertSame(copy, copy.getPrimary().getOwnerNode());
    assertNotSame(view.getLeftMapping(), copy.getLeftMapping());
    assertSame(copy, copy.getLeftMapping().getOwnerNode());

    ThemeElement element = (ThemeElement) ThemeElementContext.INSTANCE.newInstance();
    // getView copies into the concrete ThemeElement class, and getObjectView also returns a
    // separate object.
    assertEquals(ThemeElement.class, element.getView().getClass());
    assertNotSame(element, element.getObjectView());
    assertSame(ModelBinding.class, new ModelBinding().toModelBinding().getClass());
    // For a subclass other than ThemeElement, getView fails with ClassCastException.
    assertThrows(ClassCastException.class, () -> new AbstractThemeElement() {}.getView());
  }

  @Test
  void copiesCarryTheValuesAndOwnCopiesOfTheStrongOnes() {
    ThemeElement element = (ThemeElement) ThemeElementContext.INSTANCE.newInstance();
    Source source = new Source();
    Port port = new Port();
    element.setGap(12);
    element.setSource(source);
    element.setLeftPort(port);
    // The view carries the gap value, shares the non-owned source and holds its own owned copy of
    // the port.
    ThemeElement view = element.getView();
    assertEquals(12, view.getGap());
    assertSame(source, view.getSource());
    assertNotSame(port, view.getLeftPort());
    assertSame(view, view.getLeftPort().getOwnerNode());

    ModelBinding binding = (ModelBinding) ModelBindingParams.INSTANCE.newInstance();
    binding.setFirst(new LinkNode());
    ModelBinding bindingCopy = binding.toModelBinding();
    assertSame(bindingCopy, bindingCopy.getFirst().getOwnerNode());
    SlotCore slots = (SlotCore) SlotContext.DEFAULT.newInstance();
    Relation value = new Relation();
    slots.setValue(value);
    // The slot copy shares the non-owned value rather than copying it.
    assertSame(value, ((SlotCore) slots.chainNodeSettings()).getValue());
  }
}
