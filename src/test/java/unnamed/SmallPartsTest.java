/*
 * Collects short checks of unrelated small classes: the project file type, the severity table, the
 * vendor filter, content rules, count conditions, sort-key ordering, renumbering of old serial
 * nodes, change forwarders and the logging of a preset save. The nested records implement the
 * interfaces these classes take with the least code. Their component names getSortKey and
 * getDelegate make the generated accessors carry those method names. Each test builds its own
 * objects; the logging test alone swaps process-wide state, System.err, and restores it in a
 * finally block.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.base.serial.SerialId;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;

class SmallPartsTest {
  /**
   * Records compare by value, so two Key("a") objects are equal; the content-rule test relies on
   * this to find an entry through a fresh key.
   */
  record Key(String name) implements EntryKey {}

  record Item(Integer getSortKey) implements SortableItem {}

  /**
   * One Request object serves both as the FilterRequest and as the FilterHost the filter is given.
   */
  record Request(FilterDelegate getDelegate) implements FilterRequest, FilterHost {}

  @Test
  void projectFileTypeDescribesTheProjectDocument() {
    ProjectFileType type = ProjectFileType.getInstance();
    assertEquals(1, type.getExtensions().length);
    assertEquals(4, type.getMimeTypes().length);
    List<String> types = new ArrayList<>();
    type.populateTypes(types);
    List<String> names = new ArrayList<>(List.of("x"));
    type.populateNames(names);
    assertEquals(List.of("document"), types);
    // populateNames appends after what the list already holds rather than replacing it, so "x"
    // stays first.
    assertEquals(List.of("x", "project"), names);
    // fromName gives back the same instance whatever name it is passed.
    assertSame(type, type.fromName("anything"));
  }

  @Test
  void severityTableNumbersTheCases() {
    // The table is indexed by enum ordinal and gives each severity its case number: ERROR 1,
    // INFORMATION 2, WARNING 3.
    assertEquals(1, SeverityMap.SWITCH_MAP_SEVERITY[Severity.ERROR.ordinal()]);
    assertEquals(2, SeverityMap.SWITCH_MAP_SEVERITY[Severity.INFORMATION.ordinal()]);
    assertEquals(3, SeverityMap.SWITCH_MAP_SEVERITY[Severity.WARNING.ordinal()]);
  }

  @Test
  void vendorFilterAcceptsOnlyTasksOfTheQueriedVendor() {
    AppdVendorFilter filter = AppdVendorFilter.getInstance();
    Request acme = new Request(new AppdTask("Acme"));
    // assertSame shows that accept() and reject() hand out shared result objects. Acceptance
    // depends only on the delegate's vendor matching the queried one.
    assertSame(AcceptResult.accept(), filter.filter(acme, null, null, "Acme"));
    assertSame(RejectResult.reject(), filter.filter(acme, null, null, "Other"));
    // A delegate that is not an AppdTask is rejected even for a matching vendor.
    assertSame(RejectResult.reject(), filter.filter(new Request(new FilterDelegate() {}), null, null, "Acme"));
  }

  @Test
  void contentRuleIsCompleteAndFindsEqualKeys() {
    ContentRule rule = ContentRule.create(new Action("rule"));
    // A newly created rule already reports its content as true.
    assertTrue(rule.getContent());
    assertFalse(rule.hasEntry(new Key("a")));
    rule.getEntries().add(new RuleEntry(new Key("a")));
    assertTrue(rule.hasEntry(new Key("a")));
    assertFalse(rule.hasEntry(new Key("b")));
  }

  @Test
  void countConditionHoldsFromTheThresholdOn() {
    MessageSource two = () -> 2;
    assertFalse(new CountAtLeastCondition(two, 3).isSatisfied());
    // The threshold is inclusive: a count of 2 satisfies a threshold of 2. A fractional threshold
    // of 1.5 is also met.
    assertTrue(new CountAtLeastCondition(two, 2).isSatisfied());
    assertTrue(new CountAtLeastCondition(two, 1.5).isSatisfied());
  }

  @Test
  void itemsSortAscendingBySortKey() {
    Item[] items = {new Item(3), new Item(1), new Item(2)};
    Arrays.sort(items, new SortKeyComparator());
    assertEquals(List.of(new Item(1), new Item(2), new Item(3)), List.of(items));
    // A null sort key throws on comparison instead of sorting first or last.
    assertThrows(NullPointerException.class, () -> new SortKeyComparator().compare(new Item(null), items[0]));
  }

  @Test
  void oldSourceSelectorNodesAreRenumbered() {
    SourceSelectorConverter converter = new SourceSelectorConverter();
    SerialNode node = new SerialNode(new SerialId(1760));
    SerialNode other = new SerialNode(new SerialId(1761));
    SerialNode recent = new SerialNode(new SerialId(1760));
    converter.apply(1457096810096L, null, node);
    converter.apply(1457096810096L, null, other);
    converter.apply(1457096810097L, null, recent);
    // Only a node numbered 1760 that is applied with the first long value is renumbered, to 576
    // named "source_selector".
    assertEquals(576, node.getId().getNumber());
    assertEquals("source_selector", node.getId().getName());
    // A different number, or the same number with the next long value up, leaves the node
    // unchanged.
    assertEquals(1761, other.getId().getNumber());
    assertEquals(1760, recent.getId().getNumber());
  }

  @Test
  void targetChangeRebindsThePresetOwnerNewFirst() {
    List<DeviceTarget> rebound = new ArrayList<>();
    PresetOwner owner =
        new PresetOwner() {
          public void rebind(DeviceTarget newTarget, DeviceTarget oldTarget) {
            rebound.add(newTarget);
            rebound.add(oldTarget);
          }
        };
    DeviceTarget a = new Device();
    DeviceTarget b = new Device();
    ChangeSupport target = new ChangeSupport();
    target.addListener(new PairEventListener(owner));
    // fireValueChanged takes the new value before the old one, here b then a. The listener passes
    // them to rebind in that order, so the list reads b, a.
    target.fireValueChanged("target", b, a);
    assertEquals(List.of(b, a), rebound);
  }

  @Test
  void presetSaveOutcomeIsLogged() {
    ByteArrayOutputStream err = new ByteArrayOutputStream();
    PrintStream oldErr = System.err;
    // Output goes to a buffer that flushes on every write, so the text can be read right after
    // each call. The finally block puts the real stream back even when an assertion fails.
    System.setErr(new PrintStream(err, true));
    try {
      PresetSaveCallback callback = new PresetSaveCallback(null);
      callback.onFailure(new Exception("disk full"));
      String failure = err.toString();
      // Clearing the buffer between the calls lets the success line be compared on its own.
      err.reset();
      callback.onSuccess();
      // Only the start is compared, because the exception's text follows the message and may be
      // followed by more lines.
      assertTrue(failure.startsWith("WARN [main] Could not save native plug-in preset\njava.lang.Exception: disk full"), failure);
      assertEquals("INFO [main] Successfully saved native plug-in preset\n", err.toString());
    } finally {
      System.setErr(oldErr);
    }
  }

  @Test
  void eventsFlushPendingWorkOnlyWhenThereIsSome() {
    int[] flushes = {0};
    StateSource source = new StateSource("key");
    ChangeSupport support = new ChangeSupport();
    support.addListener(new EventForwarder(source));
    // This first event arrives while no pending work is set, so nothing runs.
    support.fireValueChanged("p", 1, 0);
    source.pending = () -> flushes[0]++;
    support.fireValueChanged("p", 2, 1);
    support.fireValueChanged("p", 3, 2);
    // Two events after the work was set run it once only, so the pending work is cleared after it
    // runs.
    assertEquals(1, flushes[0]);
  }

  @Test
  void forwardersPassEachEventOrRunToTheirOwner() {
    List<Object> seen = new ArrayList<>();
    ReloadController controller =
        new ReloadController() {
          public void onValueChanged(ModelValue value) {
            seen.add(value);
          }

          public void reload() {
            seen.add("reload");
          }
        };
    ModelValue value = new ModelValue() {};
    // The forwarder hands the event's new value, here value, to onValueChanged; the null old value
    // plays no part.
    new EventForwarder2(controller).eventOccurred(new ValueEvent<>("p", value, null));
    ReloadRunnable reload = new ReloadRunnable(controller);
    // Each run calls reload again; nothing suppresses the second call.
    reload.run();
    reload.run();
    new ListenerWrapper(seen::add).eventOccurred("event");
    // The list shows the order of the calls: the forwarded value, the two reloads, then the event
    // the wrapper passed through.
    assertEquals(List.of(value, "reload", "reload", "event"), seen);
  }
}
