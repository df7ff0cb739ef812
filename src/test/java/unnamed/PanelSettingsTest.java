/*
 * Checks settings-backed layout and panel properties, the border style enum, HolderPanel's peer
 * hand-off and a parameter edit inside the running application. Binding an IntegerSetting or
 * BoolParameter under a named key ties the property to that setting, and listeners hear only the
 * changes that take effect. The peer test reads the panel's private listener field by reflection.
 * The last test starts the application after a bounded license refresh and does its work on the
 * dispatcher thread, waiting on a latch.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.app.Application;
import com.drarovan.ramona.core.NodeHost;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

class PanelSettingsTest {
  private final List<Object> log = new ArrayList<>();

  /**
   * Reads HolderPanel's private listener field by reflection and returns its current peer, so this
   * helper depends on that field name and on the field holding a PeerListener.
   */
  private static PanelPeer peerOf(HolderPanel panel) throws ReflectiveOperationException {
    java.lang.reflect.Field listener = HolderPanel.class.getDeclaredField("listener");
    listener.setAccessible(true);
    return ((PeerListener) listener.get(panel)).getPeer();
  }

  @Test
  void boundSettingsTakeTheValueAndTheLayoutFollowsThem() {
    WindowLayout layout = (WindowLayout) DeviceFactory.INSTANCE.newInstance();
    layout.addClocksVisibleListener(e -> log.add("clocks " + ((ValueEvent) e).getNewValue()));
    layout.addMetersVisibleListener(e -> log.add("meters"));
    layout.addControlSectionHeightListener(
        e -> log.add("height " + layout.getControlSectionHeight()));
    layout.setClocksVisible(true);
    BoolParameter meters = new BoolParameter(false, false);
    // Once bound to this setting, setMetersVisible(true) is expected to leave both the setting and
    // the layout false and to fire no meters event.
    layout.bindSetting("are_meters_visible", meters);
    layout.setMetersVisible(true);
    IntegerSetting height = new IntegerSetting(true, 200);
    layout.bindSetting("control_section_height", height);
    layout.setControlSectionHeight(320);
    // Clocks and height fire their listeners while meters does not; the height listener reads the
    // getter, so it sees 320 already stored.
    assertEquals(List.of("clocks true", "height 320"), log);
    assertEquals(320, height.getLongValue());
    assertFalse(meters.getValue() || layout.getMetersVisible());
    // Rebinding the key to a new setting detaches the old one, so a later change to meters no
    // longer reaches the layout.
    layout.bindSetting("are_meters_visible", new BoolParameter(false, false));
    meters.setValue(true);
    assertFalse(layout.getMetersVisible());

    PanelCore panel = (PanelCore) PanelFactory.INSTANCE.newInstance();
    IntegerSetting width = new IntegerSetting(true, 0);
    panel.bindSetting("user_defined_pixel_width", width);
    panel.addPixelWidthListener(e -> log.add("width " + ((ValueEvent) e).getNewValue()));
    panel.setPixelWidth(320);
    panel.bindSetting("is_vert_resizing_enabled", new BoolParameter(false, true));
    panel.setVerticalResizeEnabled(false);
    panel.setDipWidth(12);
    // Width 320 lands in both the setting and the panel, and the vertical resize flag stays true
    // despite the false set made after binding. The dip width reads back as 12.
    assertEquals(List.of(320L, 320L, true, 12L),
        List.of(width.getLongValue(), panel.getPixelWidth(), panel.isVerticalResizeEnabled(),
            panel.getDipWidth()));
    // The index is 2 because the layout's two entries, clocks true and height 320, come first in
    // the same log.
    assertEquals("width 320", log.get(2));
  }

  @Test
  void borderStylesHaveTheirValuesAndTheirOwnersIcon() {
    assertEquals(List.of(0, 1, 2), List.of(PanelBorderStyle.NONE.getValue(),
        PanelBorderStyle.FILLED.getValue(), PanelBorderStyle.STROKED.getValue()));
    assertEquals("stroked", PanelBorderStyle.STROKED.getLabel());
    assertEquals(1696, PanelBorderStyle.FILLED.getCode());
    assertEquals("float_core.panel_border_style", PanelBorderStyle.NONE.getStyleKey());
    IconRef icon = new IconRef() {};
    EnumOwner module = () -> icon;
    for (PanelBorderStyle style : PanelBorderStyle.values()) {
      // Every constant gets the same owner, and that owner's icon is what getIcon returns.
      style.setOwner(module);
    }
    assertSame(icon, PanelBorderStyle.FILLED.getIcon());
    assertSame(module, PanelBorderStyle.NONE.getOwner());
    // An owner may be set only once; a second setOwner fails with AssertionError.
    assertThrows(AssertionError.class, () -> PanelBorderStyle.NONE.setOwner(module));
  }

  @Test
  void holderPanelHandsItsPeerToItsListenerWhileShown() throws ReflectiveOperationException {
    HolderPanel panel = HolderPanel.create();
    assertTrue(panel.isValid());
    PanelPeer peer = new PanelPeer();
    // Attaching a peer hands it to the panel's listener, and detaching the same peer clears it to
    // null.
    panel.attachPeer(peer);
    assertSame(peer, peerOf(panel));
    panel.detachPeer(peer);
    assertNull(peerOf(panel));
  }

  @Test
  void theRunningProgramsProjectParameters() throws Exception {
    AppLauncher launcher = new AppLauncher(new LicenseServer());
    launcher.refreshLicenses(50);
    launcher.startApplication();
    Application app = Application.instance();
    CountDownLatch done = new CountDownLatch(1);
    // Application state is read and changed on the dispatcher thread; the latch hands the result
    // back, and the test fails if the task does not finish within five seconds.
    Dispatcher.get().invokeLater(() -> {
      ParameterCore core = app.getProject().getParameters().getCore();
      log.add(core.getView() != null && core.isAccessible());
      core.setGain(0.5);
      List<NodeHost.Change> journal = app.getDocument().getJournal();
      // After setGain, the last entry in the application document's journal must carry the gain
      // key.
      log.add(journal.get(journal.size() - 1).key() == core.getIds().gain());
      done.countDown();
    });
    assertTrue(done.await(5, TimeUnit.SECONDS));
    assertEquals(List.of(true, true), log);
  }
}
