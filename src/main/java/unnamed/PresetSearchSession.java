/*
 * Owns one device's results and its category and creator banks, which call back selectionChanged
 * and search. A category change rebuilds the creator bank, which then searches; a creator change
 * searches directly. search keeps the presets both banks accept, in the device's order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A search of one device's presets: the results are its presets in the selected category and by
 * the selected creator; both choices are stored on the device.
 */
public class PresetSearchSession {
  private final DeviceTarget target;
  private final PresetResults results = new PresetResults();
  /**
   * Field initialisers run before the constructor body, so the banks are built while target is
   * still null; they only keep the session.
   */
  private final PresetCategoryBank categoryBank = new PresetCategoryBank(this);
  private final PresetCreatorBank creatorBank = new PresetCreatorBank(this);

  public PresetSearchSession(DeviceTarget target) {
    this.target = target;
    // Must follow the assignment above, because filling the banks reads presets and stored choices
    // through getTarget.
    updateFromStoredState();
  }

  public PresetResults getResults() {
    return results;
  }

  public PresetCategoryBank getCategoryBank() {
    return categoryBank;
  }

  public PresetCreatorBank getCreatorBank() {
    return creatorBank;
  }

  DeviceTarget getTarget() {
    return target;
  }

  /** Reads the device's presets and the choices stored on it again, and searches. */
  public void updateFromStoredState() {
    categoryBank.fill(target.getPresets());
    // update filters by the category just filled, refills the creators and searches, so exactly
    // one search runs here.
    creatorBank.update();
  }

  void selectionChanged(PresetBank bank) {
    if (bank == categoryBank) {
      // A new category changes which creators exist, so the creator bank is rebuilt first; its
      // update ends with the search.
      creatorBank.update();
    } else {
      search();
    }
  }

  void search() {
    List<PresetFile> found = new ArrayList<>();
    for (PresetFile preset : target.getPresets()) {
      if (categoryBank.accepts(preset) && creatorBank.accepts(preset)) {
        found.add(preset);
      }
    }
    results.setItems(found);
  }
}
