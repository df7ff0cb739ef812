/*
 * Applies a window layout's settings to it: each known key goes to its own apply method, and any
 * other key goes to the parent layout.
 */
package unnamed;

/**
 * The concrete PanelLayout: the layout of one window. A setting bound to it takes the values its
 * setters are given, and each change of the setting is applied to the layout.
 */
public class WindowLayout extends PanelLayout {
  @Override
  protected void applySetting(String key, Object value) {
    switch (key) {
      // Long values are narrowed with intValue, which keeps the low 32 bits, so 5,000,000,000
      // arrives as 705,032,704. A value of another type fails the cast.
      case "scene_scroll_position" -> applySceneScrollPosition(((Long) value).intValue());
      // Boolean values are unboxed, so a null value throws.
      case "are_meters_visible" -> applyMetersVisible((Boolean) value);
      case "are_clocks_visible" -> applyClocksVisible((Boolean) value);
      case "is_clip_launcher_visible" -> applyClipLauncherVisible((Boolean) value);
      case "is_sends_section_visible" -> applySendsSectionVisible((Boolean) value);
      case "is_io_section_visible" -> applyIoSectionVisible((Boolean) value);
      case "is_device_chain_section_visible" -> applyDeviceChainSectionVisible((Boolean) value);
      case "is_crossfade_section_visible" -> applyCrossfadeSectionVisible((Boolean) value);
      case "control_section_height" -> applyControlSectionHeight(((Long) value).intValue());
      case "is_clip_launcher_big_height" -> applyClipLauncherBigHeight((Boolean) value);
      default -> super.applySetting(key, value);
    }
  }
}
