/*
 * Creator filter whose items depend on the category choice. update keeps only the presets the
 * category bank accepts, refills from them, then searches.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The creators of a device's presets in the selected category. */
public class PresetCreatorBank extends PresetBank {
  PresetCreatorBank(PresetSearchSession session) {
    super(session, "Creator");
  }

  @Override
  String keyOf(PresetFile preset) {
    return preset.getCreator();
  }

  /** Takes the creators of the presets in the selected category, then searches again. */
  public void update() {
    List<PresetFile> inCategory = new ArrayList<>();
    for (PresetFile preset : session.getTarget().getPresets()) {
      // With no category selected, accepts is true for every preset, so every creator is listed.
      if (session.getCategoryBank().accepts(preset)) {
        inCategory.add(preset);
      }
    }
    fill(inCategory);
    session.search();
  }
}
