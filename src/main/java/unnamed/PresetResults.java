/*
 * An observable list of presets that setItems replaces whole; the search session calls it after
 * every search. get and getSize read the current copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The presets a preset search found, in order. */
public class PresetResults extends ObservableList {
  private List<PresetFile> items = new ArrayList<>();

  public long getSize() {
    return items.size();
  }

  public Object get(int index) {
    return items.get(index);
  }

  /** Replaces the results: listeners hear of the old ones' removal, then of the new ones. */
  void setItems(List<PresetFile> newItems) {
    // Listeners hear of the removal while the old items are still in place, so they can still read
    // them. An empty list sends no event.
    if (!items.isEmpty()) {
      fireAboutToRemoveItems(0, items.size());
    }
    // Copied, so later changes to the caller's list do not alter the results.
    items = new ArrayList<>(newItems);
    if (!items.isEmpty()) {
      fireInsertedItems(0, items.size());
    }
  }
}
