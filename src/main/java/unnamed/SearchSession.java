/*
 * Keeps itemCount result items numbered from 0 and an index into them, which is -1 before any
 * selection. Every move goes through select, which drops out-of-range or unchanged indices and
 * otherwise notifies the listeners with the new and the old item.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One search of a browser: its results and the current one. Listeners get a ValueEvent with the
 * new current item on each change.
 */
public class SearchSession {
  private final List<BrowserResultItem> items = new ArrayList<>();
  private final ChangeSupport listeners = new ChangeSupport();
  private int index = -1;

  public SearchSession(int itemCount) {
    for (int i = 0; i < itemCount; i++) {
      items.add(new BrowserResultItem(i));
    }
  }

  public BrowserResultItem getCurrentItem() {
    return index < 0 ? null : items.get(index);
  }

  public boolean hasNextItem() {
    // With no items this is -1 < -1, so false; with items and nothing selected yet, it is true.
    return index < items.size() - 1;
  }

  public boolean hasPreviousItem() {
    return index > 0;
  }

  public void selectFirst() {
    select(0);
  }

  public void selectLast() {
    select(items.size() - 1);
  }

  public void selectNext() {
    select(index + 1);
  }

  public void selectPrevious() {
    select(index - 1);
  }

  private void select(int newIndex) {
    // selectNext on the last item, or selectLast with no items, changes nothing and fires nothing.
    if (newIndex >= 0 && newIndex < items.size() && newIndex != index) {
      BrowserResultItem old = getCurrentItem();
      index = newIndex;
      listeners.fireValueChanged(this, getCurrentItem(), old);
    }
  }

  public void addListener(Listener listener) {
    listeners.addListener(listener);
  }

  public void removeListener(Listener listener) {
    listeners.removeListener(listener);
  }
}
