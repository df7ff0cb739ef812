/*
 * Maps six named size and resize settings to their panel appliers and leaves every other key to
 * AbstractPanelSettings.
 */
package unnamed;

/**
 * The concrete AbstractPanelSettings: the settings of one panel of a window. A size or resize
 * setting bound to it takes the values its setters are given, and each change of the setting is
 * applied to the panel.
 */
public class PanelCore extends AbstractPanelSettings {
  @Override
  protected void applySetting(String key, Object value) {
    // Sizes must arrive as Long and the resizing flags as Boolean. For example,
    // "user_defined_dip_width" with 320L calls applyDipWidth(320), while an Integer 320 fails the
    // cast. A null key throws, as any string switch does on null.
    switch (key) {
      case "user_defined_pixel_width" -> applyPixelWidth((Long) value);
      case "user_defined_dip_width" -> applyDipWidth((Long) value);
      case "user_defined_pixel_height" -> applyPixelHeight((Long) value);
      case "user_defined_dip_height" -> applyDipHeight((Long) value);
      case "is_horiz_resizing_enabled" -> applyHorizontalResizeEnabled((Boolean) value);
      case "is_vert_resizing_enabled" -> applyVerticalResizeEnabled((Boolean) value);
      default -> super.applySetting(key, value);
    }
  }
}
