/*
 * Checks the selection modes against a running application: the Device, Layer and Drum Chain
 * singletons give their display names and selection-key paths, and the Device and Drum Chain modes
 * hand out the application's own selection models. It also checks which actions the device and
 * event modes add to a MenuBuilder. The modes read their models from Application.instance(), so
 * the application must already be started when any test runs. The BeforeAll method starts it once
 * for the whole class, after the launcher refreshes its licenses.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.drarovan.flt.app.Application;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SelectionModesTest {
  @BeforeAll
  static void startApplication() throws InterruptedException {
    AppLauncher launcher = new AppLauncher(new LicenseServer());
    launcher.refreshLicenses(50);
    launcher.startApplication();
  }

  private static String keyPath(SelectionKey key) {
    // Builds the path by recursion from the root key down, joining names with "/", as in
    // "selection/device_selection". A key without a parent ends the recursion.
    return key.getParent() == null ? key.getName() : keyPath(key.getParent()) + "/" + key.getName();
  }

  @Test
  void deviceLayerAndDrumChainModesNameTheirOwnKeys() {
    DeviceSelectionMode device = DeviceSelectionMode.getInstance();
    // getInstance returns one shared object on every call.
    assertSame(device, DeviceSelectionMode.getInstance());
    assertSame(Application.instance().getSelections().getDeviceSelection(), device.getSelectionModel());
    assertEquals(List.of("Device", "Layer", "Drum Chain"), List.of(device.getDisplayName(),
        LayerSelectionMode.getInstance().getDisplayName(), DrumChainSelectionMode.getInstance().getDisplayName()));
    assertEquals(List.of("selection/device_selection", "selection/nested_selection/device_layer_selection",
        "selection/nested_selection/drum_device_chain_selection"), List.of(keyPath(device.getSelectionKey()),
        keyPath(LayerSelectionMode.getInstance().getSelectionKey()),
        keyPath(DrumChainSelectionMode.getInstance().getSelectionKey())));
    assertSame(Application.instance().getSelections().getDrumChainSelection(),
        DrumChainSelectionMode.getInstance().getSelectionModel());
  }

  @Test
  void deviceModeMenuAndDefaultAction() {
    MenuBuilder menu = new MenuBuilder();
    DeviceSelectionMode.getInstance().addActions(menu, new MenuContext(), false);
    // Labels come out in insertion order. The fourth entry, "Default Preset", is a group rather
    // than a single action.
    assertEquals(List.of("Preset", "toggle_device", "replace_device", "Default Preset"), menu.getLabels());
    // The group holds the load action before the save action.
    assertEquals(List.of(DeviceSelectionMode.LOAD_DEFAULT_PRESET, DeviceSelectionMode.SAVE_DEFAULT_PRESET),
        menu.getItems().get(3).group());
    // BROWSE_PRESETS is the only default action of the device mode.
    assertArrayEquals(new Action[] {PresetActions.BROWSE_PRESETS}, DeviceSelectionMode.getInstance().getDefaultActions());
  }

  /**
   * Builds an EventSelectionMode over an EventEditContext whose four capability answers are fixed
   * by the arguments. It passes b as the third argument of addActions and returns the menu labels
   * in order.
   */
  private static List<String> eventMenu(boolean canTranspose, boolean canReverse, boolean canScale, boolean canUnstretch, boolean b) {
    EventSelectionMode mode = new EventSelectionMode(new EventEditContext() {
      @Override public boolean canTranspose() { return canTranspose; }
      @Override public boolean canReverse() { return canReverse; }
      @Override public boolean canScaleTime() { return canScale; }
      @Override public boolean canUnstretch() { return canUnstretch; }
    });
    MenuBuilder menu = new MenuBuilder();
    mode.addActions(menu, new MenuContext(), b);
    return menu.getLabels();
  }

  @Test
  void eventModeOffersWhatTheEventsAllow() {
    assertEquals(List.of("transpose", "reverse", "double_speed", "half_speed", "unstretch"), eventMenu(true, true, true, true, false));
    // With b true, transpose and reverse are left out even though the context allows them.
    assertEquals(List.of("double_speed", "half_speed", "unstretch"), eventMenu(true, true, true, true, true));
    // Allowing only reversal yields "reverse" alone.
    assertEquals(List.of("reverse"), eventMenu(false, true, false, false, false));
    assertEquals(List.of(), eventMenu(false, false, false, false, false));
    // A null context is enough here: the display name, the selection key and attach do not consult
    // it.
    EventSelectionMode mode = new EventSelectionMode(null);
    assertEquals("Event", mode.getDisplayName());
    assertSame(AbstractEventSelectionMode.EVENT_SELECTION, mode.getSelectionKey());
    InspectorPanel panel = new InspectorPanel();
    Label widget = new Label("events");
    mode.attach(panel, widget, new ViewState(), null);
    // attach places the given widget as the panel's first child.
    assertSame(widget, panel.getChildren().get(0));
  }
}
