/*
 * Category filter: it files each preset under its category and stores the choice under "Category".
 */
package unnamed;

/** The categories of a device's presets. */
public class PresetCategoryBank extends PresetBank {
  PresetCategoryBank(PresetSearchSession session) {
    super(session, "Category");
  }

  @Override
  String keyOf(PresetFile preset) {
    return preset.getCategory();
  }
}
