/*
 * Runs controller-script calls against the live application. After launching it, the class
 * connects to its control-surface host and keeps the ControllerHost it is handed. The script
 * helper runs work on the control-surface thread and doc runs work on the document thread, each
 * waiting on a latch. settle bounces between the two so that values forwarded across threads have
 * arrived. Each test creates API objects as the script, changes the model or selection on the
 * document thread, and checks what observers recorded. record also notes the callback thread, so a
 * test can check that callbacks ran on the control-surface thread. Selections live in the one
 * shared application, so several tests clear the ones they set.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.extension.controller.api.BrowserResultsItemBank;
import com.drarovan.extension.controller.api.ControllerHost;
import com.drarovan.extension.controller.api.Cursor;
import com.drarovan.extension.controller.api.CursorDeviceLayer;
import com.drarovan.extension.controller.api.DirectParameterValueDisplayObserver;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.control_surface.proxy.BrowserResultsItemBankProxy;
import com.drarovan.flt.control_surface.proxy.CursorBrowserResultItemProxy;
import com.drarovan.flt.control_surface.proxy.CursorBrowsingSessionProxy;
import com.drarovan.ramona.core.CoreObject;
import example.ExampleScript;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** A script's calls through the proxies the running program makes for it. */
class ControlSurfaceTest {
  /**
   * Set once in startProgramAndConnectScript from the connect callback, after settle has let that
   * callback run.
   */
  static ControllerHost host;
  /**
   * Filled from every recorded callback and kept sorted by the TreeSet. It is synchronized because
   * callbacks add to it while the test thread reads it.
   */
  static final Set<String> callbackThreads = Collections.synchronizedSet(new TreeSet<>());

  @BeforeAll
  static void startProgramAndConnectScript() throws InterruptedException {
    AppLauncher launcher = new AppLauncher(new LicenseServer());
    launcher.refreshLicenses(50);
    launcher.startApplication();
    // The array lets the callback lambda hand the host out.
    ControllerHost[] connected = new ControllerHost[1];
    Application.instance().getControlSurfaceHost().connect(h -> connected[0] = h);
    settle();
    host = connected[0];
  }

  /** Runs the work as the script, on the control-surface thread, and waits for it. */
  static void script(Runnable work) throws InterruptedException {
    // The latch is counted down only after the work returns, so the wait fails if the work does
    // not finish within five seconds.
    CountDownLatch done = new CountDownLatch(1);
    Application.instance().getControlSurfaceHost().getContext().queueCallback(() -> {
      work.run();
      done.countDown();
    });
    assertTrue(done.await(5, TimeUnit.SECONDS));
  }

  /** Runs the work on the document thread and waits for it. */
  static void doc(Runnable work) throws InterruptedException {
    CountDownLatch done = new CountDownLatch(1);
    Dispatcher.get().invokeLater(() -> {
      work.run();
      done.countDown();
    });
    assertTrue(done.await(5, TimeUnit.SECONDS));
  }

  /** Lets the work passed back and forth between the two threads come to an end. */
  static void settle() throws InterruptedException {
    // Four round trips, each a document step and then a script step, give a change forwarded from
    // one thread to the other and back time to land.
    for (int i = 0; i < 4; i++) {
      doc(() -> {});
      script(() -> {});
    }
  }

  static <T> List<T> heard() {
    // Synchronized because observers append from the control-surface thread while the test thread
    // reads.
    return Collections.synchronizedList(new ArrayList<>());
  }

  static <T> T last(List<T> values) {
    // Fails on an empty list, so the test must already have heard at least one value.
    return values.get(values.size() - 1);
  }

  static void selectDevice(Object device) throws InterruptedException {
    doc(() -> Application.instance().getSelections().getDeviceSelection().select(device));
  }

  /**
   * Presets come in triples of name, category and creator, each with a file named after the preset
   * plus ".preset". A count that is not a multiple of three throws ArrayIndexOutOfBoundsException.
   */
  static Device device(String name, String... presets) {
    Device device = new Device();
    device.getDisplaySettings().setDisplayName(new DisplayName(name));
    for (int i = 0; i < presets.length; i += 3) {
      device.getPresets().add(new PresetFile(presets[i], new File(presets[i] + ".preset"), presets[i + 1], presets[i + 2]));
    }
    return device;
  }

  static <T> Listener<T> record(List<T> values) {
    return value -> {
      callbackThreads.add(Thread.currentThread().getName());
      values.add(value);
    };
  }

  /**
   * With three presets, the category list starts with "Any Category" and then holds the distinct
   * categories in sorted order; the creator list works the same way.
   */
  @Test
  void presetNamesCategoriesAndCreatorsFollowTheSelectionsAndLoadByIndex() throws InterruptedException {
    Device synth = device("Synth", "Warm Pad", "Pad", "Ann", "Bright Lead", "Lead", "Bob", "Soft Pad", "Pad", "Cy");
    selectDevice(synth);
    List<String[]> names = heard();
    List<String[]> categories = heard();
    List<String[]> creators = heard();
    com.drarovan.extension.controller.api.Device[] device = new com.drarovan.extension.controller.api.Device[1];
    script(() -> {
      device[0] = host.createDevice();
      device[0].addPresetNamesObserver(record(names)::eventOccurred);
      device[0].addPresetCategoriesObserver(record(categories)::eventOccurred);
      device[0].addPresetCreatorsObserver(record(creators)::eventOccurred);
    });
    settle();
    assertArrayEquals(new String[] {"Warm Pad", "Bright Lead", "Soft Pad"}, last(names));
    assertArrayEquals(new String[] {"Any Category", "Lead", "Pad"}, last(categories));
    assertArrayEquals(new String[] {"Any Creator", "Ann", "Bob", "Cy"}, last(creators));

    // Category 2 is "Pad": the bank, results and creators all change, and the names are rebuilt once.
    int sent = names.size();
    script(() -> device[0].selectPresetCategory(2));
    settle();
    assertEquals(sent + 1, names.size());
    assertArrayEquals(new String[] {"Warm Pad", "Soft Pad"}, last(names));
    assertArrayEquals(new String[] {"Any Creator", "Ann", "Cy"}, last(creators));
    // Index 0 of each list is the unfiltered choice, so index 2 of Any Category, Lead, Pad is Pad,
    // and the device keeps that choice in its filter map.
    assertEquals(Map.of("Category", "Pad"), synth.getPresetFilter());
    // With Pad chosen the creators are Any Creator, Ann, Cy. Index 2 is therefore Cy, and only
    // Soft Pad matches both filters.
    script(() -> device[0].selectPresetCreator(2));
    settle();
    assertArrayEquals(new String[] {"Soft Pad"}, last(names));

    // Out of range selects nothing and sends nothing; 0 clears the selection.
    sent = names.size();
    int categoriesSent = categories.size();
    // The category list has three entries, indexes 0 to 2, so 3 lies outside it.
    script(() -> device[0].selectPresetCategory(3));
    settle();
    assertEquals(sent, names.size());
    assertEquals(categoriesSent, categories.size());
    script(() -> device[0].selectPresetCategory(0));
    settle();
    // Clearing the category keeps the creator filter, so the results are still only Soft Pad.
    assertEquals(Map.of("Creator", "Cy"), synth.getPresetFilter());
    assertArrayEquals(new String[] {"Soft Pad"}, last(names));

    // Loading takes the result at the index; outside the results nothing is loaded.
    script(() -> {
      // With one result, both -1 and 1 fall outside the results.
      device[0].loadPreset(-1);
      device[0].loadPreset(1);
    });
    settle();
    assertNull(synth.getLoadedPresetFile());
    script(() -> device[0].loadPreset(0));
    settle();
    assertEquals(new File("Soft Pad.preset").getAbsolutePath(), synth.getLoadedPresetFile());

    // Without a target every list is empty and loading does nothing.
    selectDevice(null);
    settle();
    assertEquals(0, last(names).length + last(categories).length + last(creators).length);
    // The earlier load is cleared first, so the null check below shows that the following load did
    // nothing.
    synth.loadPresetFile(null);
    script(() -> device[0].loadPreset(0));
    settle();
    assertNull(synth.getLoadedPresetFile());
    // Every recorded callback in this test ran on the thread named "Control surface".
    assertEquals(Set.of("Control surface"), callbackThreads);
  }

  /**
   * A plain device gives no notification and nothing to handle. Once the synth carries a
   * Descriptor component whose handler adds to handled, activation passes the synth to that
   * handler. Showing the creator then posts a notification naming Ann.
   */
  @Test
  void creatorNotificationAndActivationReachTheirHandlers() throws InterruptedException {
    Device synth = device("Synth", "Warm Pad", "Pad", "Ann", "Deep Bass", "Bass", "Bob");
    List<CoreObject> handled = heard();
    com.drarovan.extension.controller.api.Device[] device = new com.drarovan.extension.controller.api.Device[1];
    selectDevice(new Device());
    script(() -> {
      device[0] = host.createDevice();
      device[0].showPresetCreator();
      device[0].activate();
    });
    settle();
    assertNull(Application.instance().getDefaultWindow().getLastNotification());
    assertTrue(handled.isEmpty());

    synth.addComponent(new Descriptor(() -> handled::add));
    selectDevice(synth);
    script(() -> {
      device[0].showPresetCreator();
      device[0].activate();
    });
    settle();
    assertEquals("Preset creator: Ann", Application.instance().getDefaultWindow().getLastNotification());
    assertEquals(List.of(synth), handled);
  }

  @Test
  void nameLayersAndSampleNameFollowTheDevice() throws InterruptedException {
    Device sampler = device("Sampler");
    selectDevice(sampler);
    List<String> names = heard();
    List<Boolean> layers = heard();
    List<String> samples = heard();
    script(() -> {
      com.drarovan.extension.controller.api.Device device = host.createDevice();
      device.addNameObserver(record(names)::eventOccurred);
      device.hasLayers().addValueObserver(record(layers)::eventOccurred);
      device.addSampleNameObserver(record(samples)::eventOccurred);
    });
    // The script waits for the changes, then hears where has-layers ended up.
    script(() -> assertDoesNotThrow(() -> doc(() -> {
      sampler.getDisplaySettings().setDisplayName(null);
      sampler.setPluginBusCount(2);
      sampler.setPluginBusCount(1);
      sampler.setSampleResource(new SampleResource("kick.wav"));
      sampler.setSampleResource(new SampleResource("kick.wav"));
      sampler.setPluginBusCount(3);
    })));
    settle();
    selectDevice(null);
    settle();
    // The name is heard as "Sampler", then as empty after the display name is cleared, then as
    // empty again once nothing is selected.
    assertEquals(List.of("Sampler", "", ""), names);
    assertEquals(List.of(true, false), layers);
    assertEquals(List.of("kick.wav", ""), samples);
  }

  /**
   * Values arrive ordered by parameter id, a before b, although the ids were given as b then a,
   * and the caller's array keeps that order.
   */
  @Test
  void directParameterValuesComeInIdOrderAndListenersAreReplaced() throws InterruptedException {
    Device synth = device("Synth");
    PluginParameter cutoff = new PluginParameter("440 Hz");
    synth.getParameters().put("a", cutoff);
    synth.getParameters().put("b", new Parameter("-6.0 dB"));
    selectDevice(synth);
    List<String> values = heard();
    String[] ids = {"b", "a"};
    DirectParameterValueDisplayObserver[] observer = new DirectParameterValueDisplayObserver[1];
    script(() -> {
      observer[0] = host.createDevice().addDirectParameterObserver(8, (id, value) -> values.add(id + "=" + value));
      observer[0].setObservedParameterIds(ids);
    });
    settle();
    assertEquals(List.of("a=440 Hz", "b=-6.0 dB"), values);
    assertArrayEquals(new String[] {"b", "a"}, ids);
    // Setting the ids again resends both values, bringing the count to 4. The cutoff still has one
    // listener, so the old listener was replaced rather than joined.
    script(() -> observer[0].setObservedParameterIds(ids));
    settle();
    assertEquals(4, values.size());
    assertEquals(1, cutoff.getListenerCount());
    // A call from the test thread, not the script thread, fails an assertion. Meanwhile System.err
    // is swapped for a discarding stream and restored in finally.
    PrintStream err = System.err;
    System.setErr(new PrintStream(new ByteArrayOutputStream()));
    try {
      assertThrows(AssertionError.class, () -> observer[0].setObservedParameterIds(ids));
    } finally {
      System.setErr(err);
    }
  }

  /** Steps the cursor as the script, which waits for the step, and returns (has next, has previous). */
  static List<Boolean> step(Cursor cursor, Runnable move) throws InterruptedException {
    script(() -> {
      // The nested doc round trip runs inside the script callback, so the document thread has
      // handled the move before the callback ends. The flags are read only after settle.
      move.run();
      assertDoesNotThrow(() -> doc(() -> {}));
    });
    settle();
    return List.of(cursor.hasNext().get(), cursor.hasPrevious().get());
  }

  /**
   * Six results have indexes 0 to 5, and both requests for a bank of size 2 return the same bank.
   */
  @Test
  void browserResultCursorFollowsTheSearchSessionAndKeepsItsBanksInView() throws InterruptedException {
    SearchSession session = new SearchSession(6);
    CursorBrowserResultItemProxy[] cursor = new CursorBrowserResultItemProxy[1];
    BrowserResultsItemBank[] banks = new BrowserResultsItemBank[2];
    List<Boolean> hasNext = heard();
    script(() -> {
      cursor[0] = (CursorBrowserResultItemProxy) host.createBrowserResultCursor();
      banks[0] = cursor[0].createSiblingsBank(2);
      banks[1] = cursor[0].createSiblingsBank(2);
      cursor[0].addCanSelectNextObserver(record(hasNext)::eventOccurred);
    });
    assertSame(banks[0], banks[1]);
    doc(() -> cursor[0].connectToSearchSession(session));
    CursorBrowserResultItemProxy c = cursor[0];
    BrowserResultsItemBankProxy bank = (BrowserResultsItemBankProxy) banks[0];
    assertEquals(List.of(false, true), step(c, c::selectLast));
    assertEquals(5, ((BrowserResultItem) c.getTarget()).getIndex());
    // The two-item window ends on the last result: 5 - (2 - 1) = 4.
    assertEquals(4, bank.getScrollPosition());
    assertEquals(List.of(true, true), step(c, c::selectPrevious));
    // Result 4 is already inside the window 4 to 5, so the bank does not scroll.
    assertEquals(4, bank.getScrollPosition());
    assertEquals(List.of(true, false), step(c, c::selectFirst));
    assertEquals(0, bank.getScrollPosition());
    assertEquals(List.of(true, true), step(c, c::selectNext));
    assertSame(session.getCurrentItem(), c.getTarget());

    // After disconnecting, moving the cursor leaves the session at index 1, and the cursor has no
    // target, so both flags are false.
    doc(() -> c.disconnectFromSearchSession(session));
    assertEquals(List.of(false, false), step(c, c::selectNext));
    assertNull(c.getTarget());
    assertEquals(1, session.getCurrentItem().getIndex());
    assertEquals(List.of(true, false), hasNext);
  }

  /**
   * The browsing session holds three search sessions, indexes 0 to 2. Stepping past either end
   * keeps the index where it is, and the flags report that position.
   */
  @Test
  void browsingSessionCursorStopsAtBothEnds() throws InterruptedException {
    BrowsingSession browsing = new BrowsingSession(new SearchSession(1), new SearchSession(1), new SearchSession(1));
    CursorBrowsingSessionProxy[] cursor = new CursorBrowsingSessionProxy[1];
    script(() -> cursor[0] = (CursorBrowsingSessionProxy) host.createBrowsingSessionCursor());
    CursorBrowsingSessionProxy c = cursor[0];
    doc(() -> c.connectToBrowsingSession(browsing));
    assertEquals(List.of(true, false), step(c, c::selectPrevious));
    assertEquals(0, browsing.getIndex());
    assertEquals(List.of(true, true), step(c, c::selectNext));
    assertEquals(List.of(false, true), step(c, c::selectLast));
    assertEquals(List.of(false, true), step(c, c::selectNext));
    assertEquals(2, browsing.getIndex());
    assertSame(browsing.getSearchSession(), c.getTarget());
    assertEquals(List.of(true, false), step(c, c::selectFirst));
    // Once disconnected, selectLast moves nothing, and the index stays at 0 where selectFirst left
    // it.
    doc(() -> c.disconnectFromBrowsingSession(browsing));
    assertEquals(List.of(false, false), step(c, c::selectLast));
    assertEquals(0, browsing.getIndex());
  }

  /**
   * Three layers of one synth, with the first selected; the cursor moves the shared layer
   * selection.
   */
  @Test
  void deviceLayerCursorMovesTheLayerSelection() throws InterruptedException {
    Device synth = device("Synth");
    DeviceLayer first = new DeviceLayer(synth);
    new DeviceLayer(synth);
    DeviceLayer third = new DeviceLayer(synth);
    SelectionModel selection = Application.instance().getSelections().getLayerSelection();
    doc(() -> selection.select(first));
    CursorDeviceLayer[] cursor = new CursorDeviceLayer[1];
    List<Boolean> hasNext = heard();
    script(() -> {
      cursor[0] = host.createCursorDeviceLayer(1);
      cursor[0].hasNext().addValueObserver(record(hasNext)::eventOccurred);
    });
    CursorDeviceLayer c = cursor[0];
    assertEquals(List.of(true, false), step(c, c::selectPrevious));
    assertEquals(List.of(true, true), step(c, c::selectNext));
    // Leaving layer 0 resets the flag, but the script hears only the value it then has.
    assertEquals(List.of(true), hasNext);
    assertSame(synth.getLayers().get(1), selection.getSelected());
    assertEquals(List.of(false, true), step(c, c::selectLast));
    assertEquals(List.of(false, true), step(c, () -> {
      c.selectNext();
      // At the last layer selectNext stays put, and selectChannel(null) leaves the selection on
      // the third layer.
      c.selectChannel(null);
    }));
    assertSame(third, selection.getSelected());
    assertEquals(List.of(true, false), step(c, c::selectFirst));
    assertSame(first, selection.getSelected());
    // With no layer selected both flags are false, and selectNext selects nothing.
    doc(() -> selection.select(null));
    assertEquals(List.of(false, false), step(c, c::selectNext));
    assertNull(selection.getSelected());
  }

  @Test
  void exampleScriptPrintsWhatItHearsAndLoadsTheThirdPreset() throws InterruptedException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream old = System.out;
    // The print stream flushes automatically, so everything the script wrote is in out before
    // System.out is restored.
    System.setOut(new PrintStream(out, true));
    Device device;
    try {
      device = ExampleScript.run();
      settle();
    } finally {
      System.setOut(old);
    }
    String printed = out.toString();
    // The "a: 440 Hz\n" entry includes the line end, so it matches the value only as the end of a
    // line.
    for (String line : new String[] {"Device: Polysynth", "Presets: Warm Pad, Bright Lead, Deep Bass", "a: 440 Hz\n",
        "b: -6.0 dB", "Next layer: false"}) {
      assertTrue(printed.contains(line), printed);
    }
    // Checks that the a value is printed before the b value.
    assertTrue(printed.indexOf("a: 440") < printed.indexOf("b: -6"), printed);
    // The loaded file is the Deep Bass preset in the presets folder, given as an absolute path.
    assertEquals(new File("presets", "Deep Bass.preset").getAbsolutePath(), device.getLoadedPresetFile());
  }
}
