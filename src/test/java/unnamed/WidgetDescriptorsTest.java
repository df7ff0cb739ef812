/*
 * Checks widget descriptors. For SpaceFillerWidget it covers the property ids, name, class id,
 * shared default settings, fresh instances and boolean setters, and how its horizontal expansion
 * flag changes a row's layout. For four view descriptors it covers names, class ids and whether
 * their factory methods return new or shared objects. It also clicks the add button of a
 * friend-list row and builds a PositionHandler.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class WidgetDescriptorsTest {
  @Test
  void spaceFillerListsItsTwoSettingsAfterTheWidgetFlags() {
    SpaceFillerWidget filler = SpaceFillerWidget.INSTANCE;
    List<Integer> ids = new ArrayList<>();
    for (Link key : filler.getPropertyList()) {
      ids.add(key.getId());
    }
    // The widget's own flag ids come first and the filler's two settings, 7725 and 7726, come
    // last.
    assertEquals(List.of(7600, 7601, 7602, 7624, 7697, 7698, 7725, 7726), ids);
    assertEquals("space_filler_widget", filler.getDescriptorName());
    assertEquals(2124, filler.getClassId());
    // getSettings returns the shared default, while each newInstance call makes a new settings
    // object.
    assertSame(FillerSettings.getDefault(), filler.getSettings());
    FillerSettings settings = (FillerSettings) filler.newInstance();
    assertNotSame(settings, filler.newInstance());
    // 7601 is not among SpaceFiller's setBooleanValue cases: Widget, which owns it, sets it.
    filler.setBooleanValue(settings, 7601, true);
    // Id 7601 is the flag read back as isMinContentHeight.
    assertTrue(settings.isMinContentHeight());
    // By key, as undo writes it back.
    filler.setValue(settings, filler.getHorizExpansionSetting(), true);
    // Setting by key is visible when reading by id 7725, so the key from getHorizExpansionSetting
    // carries that id.
    assertTrue(filler.getBooleanValue(settings, 7725));
  }

  @Test
  void aFillerTakesTheSpareWidthOnlyWhenItIsOfUse() {
    Layout row = Layout.create();
    Button button = Button.create("OK");
    FillerSettings filler = (FillerSettings) SpaceFillerWidget.INSTANCE.newInstance();
    row.add(filler);
    row.add(button);
    row.setBounds(0, 0, 300, 24);
    // Without expansion the filler takes no width and the button sits at the row's left edge.
    assertEquals(0, button.getX());
    SpaceFillerWidget.INSTANCE.setBooleanValue(filler, 7725, true);
    // Setting the flag lays the row out again without another setBounds. The filler takes the
    // spare 220 of the 300 pixels, which leaves the button its 80.
    assertEquals(220, filler.getWidth());
    assertEquals(220, button.getX());
  }

  @Test
  void viewDescriptorsMakeNewObjectsAndShareOneDefault() {
    assertEquals(List.of("file_entry_widget", "mixer_track_group_crossfade_widget", "trigger_atom_device_panel_widget", "dashboard_help_widget"),
        List.of(FileEntryWidget.INSTANCE.getDescriptorName(), MixerTrackGroupCrossfadeWidget.INSTANCE.getDescriptorName(),
            TriggerAtomDevicePanelWidget.INSTANCE.getDescriptorName(), DashboardHelpWidget.INSTANCE.getDescriptorName()));
    assertEquals(List.of(2242, 2907, 2661, 2785), List.of(FileEntryWidget.INSTANCE.getClassId(),
        MixerTrackGroupCrossfadeWidget.INSTANCE.getClassId(), TriggerAtomDevicePanelWidget.INSTANCE.getClassId(),
        DashboardHelpWidget.INSTANCE.getClassId()));

    FileEntryWidget fileEntry = FileEntryWidget.INSTANCE;
    assertEquals(FileEntryPanel.class, fileEntry.getValueClass());
    assertNotSame(fileEntry.createViewComponent(), fileEntry.newInstance());
    // createView returns the shared settings object, not a new one.
    assertSame(fileEntry.createView(), fileEntry.getSettings());

    MixerTrackGroupCrossfadeWidget crossfade = MixerTrackGroupCrossfadeWidget.INSTANCE;
    assertInstanceOf(CrossfadeWidget.class, crossfade.createViewComponent());
    // Each createViewComponent call makes a new CrossfadeWidget.
    assertNotSame(crossfade.createViewComponent(), crossfade.createViewComponent());

    TriggerAtomDevicePanelWidget atom = TriggerAtomDevicePanelWidget.INSTANCE;
    assertNotSame(atom.createController(), atom.createWidget());
    assertSame(atom.getController(), atom.getSettings());
    // The default widget is the same object that AtomDevicePanel.createDefault returns.
    assertSame(atom.getDefaultWidget(), AtomDevicePanel.createDefault());

    DashboardHelpWidget help = DashboardHelpWidget.INSTANCE;
    assertInstanceOf(DashboardHelpContent.class, help.createComponent());
    assertNotSame(help.createPanel(), help.newInstance());
    // The help widget declares no properties at all.
    assertEquals(List.of(), help.getPropertyList());
  }

  @Test
  void addFriendRowSendsTheRequestToTheFriendsService() {
    FriendsService service = new FriendsService();
    FriendListView list = new FriendListView(service);
    list.setEntries(List.of(new FriendEntry("ada")));
    Layout row = (Layout) list.getChildren().get(0);
    // Each entry becomes one Layout row of three children, with the add-friend button last.
    assertEquals(3, row.getChildren().size());
    assertEquals("add_friend.svg", ((Button) row.getChildren().get(2)).getIcon());
    ((Button) row.getChildren().get(2)).click();
    // Clicking sends one request, carrying the entry's name, to the service given to the list.
    assertEquals(List.of("ada"), service.getSentRequests());
  }

  @Test
  void positionHandlerNamesItsOwner() {
    PresetOwner owner = new PresetOwner() {
      @Override
      public void rebind(DeviceTarget newTarget, DeviceTarget oldTarget) {}
    };
    PositionHandler handler = new PositionHandler(owner);
    assertSame(owner, handler.getEntity());
    // The handler names the owner it was built with and reports order 0. A position change only
    // has to complete without throwing.
    assertEquals(0, handler.getOrder());
    handler.onPositionChanged(1, 2);
  }
}
