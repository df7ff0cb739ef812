/*
 * Singleton descriptor of window layouts. It holds a fixed set of Link keys, one per layout
 * property, each built against INSTANCE, and accessor methods that return them. Every window
 * layout shares these same key objects. copy returns the node itself rather than building a new
 * object.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeView;

/** The descriptor of window layouts (PanelLayout): one key per property, shared by all windows. */
public class DeviceFactory extends ComponentFactory {
  /**
   * INSTANCE must stay declared above the keys: static fields initialize in textual order, so if
   * it were moved below them, each Link would receive null.
   */
  public static final DeviceFactory INSTANCE = new DeviceFactory();

  /**
   * The keys take ids 23211 to 23227 in declaration order, just above the descriptor's own 23210,
   * and each passes 0 as its last argument.
   */
  private static final Link SCENE_SCROLL_POSITION =
      new Link("sceneScrollPosition", 23211, INSTANCE, 0);
  private static final Link METERS_VISIBLE = new Link("metersVisible", 23212, INSTANCE, 0);
  private static final Link LEFT_PANEL_VISIBLE = new Link("leftPanelVisible", 23213, INSTANCE, 0);
  private static final Link CLOCKS_VISIBLE = new Link("clocksVisible", 23214, INSTANCE, 0);
  private static final Link BOTTOM_PANEL_VISIBLE =
      new Link("bottomPanelVisible", 23215, INSTANCE, 0);
  private static final Link CLIP_LAUNCHER_VISIBLE =
      new Link("clipLauncherVisible", 23216, INSTANCE, 0);
  private static final Link MIXER_VISIBLE = new Link("mixerVisible", 23217, INSTANCE, 0);
  private static final Link SENDS_SECTION_VISIBLE =
      new Link("sendsSectionVisible", 23218, INSTANCE, 0);
  private static final Link BROWSER_VISIBLE = new Link("browserVisible", 23219, INSTANCE, 0);
  private static final Link DEVICES_VISIBLE = new Link("devicesVisible", 23220, INSTANCE, 0);
  private static final Link IO_SECTION_VISIBLE = new Link("ioSectionVisible", 23221, INSTANCE, 0);
  private static final Link NOTES_VISIBLE = new Link("notesVisible", 23222, INSTANCE, 0);
  private static final Link DEVICE_CHAIN_SECTION_VISIBLE =
      new Link("deviceChainSectionVisible", 23223, INSTANCE, 0);
  private static final Link INSPECTOR_VISIBLE = new Link("inspectorVisible", 23224, INSTANCE, 0);
  private static final Link CROSSFADE_SECTION_VISIBLE =
      new Link("crossfadeSectionVisible", 23225, INSTANCE, 0);
  private static final Link CONTROL_SECTION_HEIGHT =
      new Link("controlSectionHeight", 23226, INSTANCE, 0);
  private static final Link CLIP_LAUNCHER_BIG_HEIGHT =
      new Link("clipLauncherBigHeight", 23227, INSTANCE, 0);

  private DeviceFactory() {
    // The name and class id are passed up to ComponentFactory.
    super("window_layout", 23210);
  }

  /**
   * The accessors hand out the shared static keys, so callers get the same Link object every time
   * and can compare keys by identity.
   */
  public Link sceneScrollPositionField() {
    return SCENE_SCROLL_POSITION;
  }

  public Link metersVisibleField() {
    return METERS_VISIBLE;
  }

  public Link leftPanelVisibleField() {
    return LEFT_PANEL_VISIBLE;
  }

  public Link clocksVisibleField() {
    return CLOCKS_VISIBLE;
  }

  public Link bottomPanelVisibleField() {
    return BOTTOM_PANEL_VISIBLE;
  }

  public Link clipLauncherVisibleField() {
    return CLIP_LAUNCHER_VISIBLE;
  }

  public Link mixerVisibleField() {
    return MIXER_VISIBLE;
  }

  public Link sendsSectionVisibleField() {
    return SENDS_SECTION_VISIBLE;
  }

  public Link browserVisibleField() {
    return BROWSER_VISIBLE;
  }

  public Link devicesVisibleField() {
    return DEVICES_VISIBLE;
  }

  public Link ioSectionVisibleField() {
    return IO_SECTION_VISIBLE;
  }

  public Link notesVisibleField() {
    return NOTES_VISIBLE;
  }

  public Link deviceChainSectionVisibleField() {
    return DEVICE_CHAIN_SECTION_VISIBLE;
  }

  public Link inspectorVisibleField() {
    return INSPECTOR_VISIBLE;
  }

  public Link crossfadeSectionVisibleField() {
    return CROSSFADE_SECTION_VISIBLE;
  }

  public Link controlSectionHeightField() {
    return CONTROL_SECTION_HEIGHT;
  }

  public Link clipLauncherBigHeightField() {
    return CLIP_LAUNCHER_BIG_HEIGHT;
  }

  @Override
  public Class getValueClass() {
    // Names WindowLayout as the described class, the one that DeviceParameters.createObject builds
    // through its no-argument constructor.
    return WindowLayout.class;
  }

  /** Each object stands for itself: its copy is the object. */
  @Override
  public ChainNodeView copy(ChainNodeView node) {
    // Replaces the property-by-property copy, so a layout's copy is the same object and edits to
    // it change the source.
    return node;
  }
}
