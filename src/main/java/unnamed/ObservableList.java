/*
 * A base list that keeps its listeners and tells them of insertions and of removals about to
 * happen. Subclasses call the fire methods at the right moments. Each listener is told of its own
 * registration after it is added and before it is removed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A list whose listeners hear of each insertion and removal, and of their own adding and removal. */
public abstract class ObservableList {
  private final List<ListListener> listeners = new ArrayList<>();

  public void addListener(ListListener listener) {
    listeners.add(listener);
    // The listener is told after it is already in the list, so a fire started from this callback
    // reaches it too.
    listener.addedAsListenerTo(this);
  }

  public void removeListener(ListListener listener) {
    // The listener is told before it is taken out, so it is still registered during its own
    // callback.
    listener.aboutToRemoveAsListenerFrom(this);
    // ArrayList.remove drops only the first occurrence, so a listener added twice stays registered
    // once.
    listeners.remove(listener);
  }

  protected void fireInsertedItems(int start, int end) {
    // Iterating over a copy lets listeners add or remove listeners during dispatch without a
    // ConcurrentModificationException; listeners added meanwhile miss this event.
    for (ListListener listener : new ArrayList<>(listeners)) {
      listener.insertedItems(this, start, end);
    }
  }

  protected void fireAboutToRemoveItems(int start, int end) {
    for (ListListener listener : new ArrayList<>(listeners)) {
      listener.aboutToRemoveItems(this, start, end);
    }
  }
}
