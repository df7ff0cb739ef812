/*
 * Keeps, for one kind of filing key, the sorted distinct names found in a preset list and the
 * chosen name. fill rebuilds the items and reselects the name stored on the session's device under
 * the kind. select writes or removes that stored name, notifies listeners, then reports to the
 * session, which refreshes the creator bank or searches. accepts is the per-preset test the
 * session applies.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * One filter of a preset search (categories or creators): an "any" item, the names the device's
 * presets are filed under, in order, and the selected one, which is stored on the device.
 */
public abstract class PresetBank {
  final PresetSearchSession session;
  private final String kind;
  private final PresetEntry anyItem;
  private final EventSupport listeners = new EventSupport();
  private List<PresetEntry> items = new ArrayList<>();
  private PresetEntry selection;

  PresetBank(PresetSearchSession session, String kind) {
    this.session = session;
    this.kind = kind;
    // Never placed in items; "any" is chosen by passing null, as clearSelection does.
    this.anyItem = new PresetEntry("Any " + kind);
  }

  /** The name this bank files the preset under. */
  abstract String keyOf(PresetFile preset);

  public List getItems() {
    return items;
  }

  public int getItemCount() {
    return items.size();
  }

  /** The item at the index, or null out of range. */
  public PresetEntry getItem(int index) {
    return index >= 0 && index < items.size() ? items.get(index) : null;
  }

  public PresetEntry getAnyItem() {
    return anyItem;
  }

  /** Selects the item (null: any), stores the choice on the device and searches again. */
  public void select(PresetEntry item) {
    selection = item;
    if (item == null) {
      session.getTarget().getPresetFilter().remove(kind);
    } else {
      session.getTarget().getPresetFilter().put(kind, item.getName());
    }
    // Listeners hear of the change before the session reacts, and the session's reaction may
    // refill the creator bank.
    listeners.fireEvent(this);
    session.selectionChanged(this);
  }

  public void clearSelection() {
    select(null);
  }

  public void addListener(Listener listener) {
    listeners.addListener(listener);
  }

  public void removeListener(Listener listener) {
    listeners.removeListener(listener);
  }

  boolean accepts(PresetFile preset) {
    return selection == null || selection.getName().equals(keyOf(preset));
  }

  /** Takes the names of the presets as the items, and the selection stored on the device. */
  void fill(List<PresetFile> presets) {
    // A TreeSet sorts the names and drops duplicates: keys Pad, Bass, Pad give the items Bass,
    // Pad. Keys must be non-null.
    TreeSet<String> names = new TreeSet<>();
    for (PresetFile preset : presets) {
      names.add(keyOf(preset));
    }
    String stored = session.getTarget().getPresetFilter().get(kind);
    items = new ArrayList<>();
    selection = null;
    for (String name : names) {
      PresetEntry entry = new PresetEntry(name);
      items.add(entry);
      // If the stored name is not among the new names, the selection stays null and accepts lets
      // every preset through, while the device keeps that name.
      if (name.equals(stored)) {
        selection = entry;
      }
    }
    // fill tells only its own listeners and never calls the session, so it starts no search.
    listeners.fireEvent(this);
  }
}
