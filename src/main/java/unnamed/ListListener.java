/*
 * Abstract base with empty bodies, so a subclass overrides only the callbacks it needs. Range
 * callbacks take start and end indices; per-item callbacks take the item and its index.
 */
package unnamed;

/** Hears of the changes of an ObservableList; each method does nothing unless overridden. */
public abstract class ListListener {
  /**
   * Paired with aboutToRemoveAsListenerFrom to bracket the time this listener is attached to a
   * list.
   */
  public void addedAsListenerTo(ObservableList list) {}

  public void aboutToRemoveAsListenerFrom(ObservableList list) {}

  /** Items start to end (exclusive) were inserted. */
  public void insertedItems(ObservableList list, int start, int end) {}

  /**
   * Reports items whose contents changed in place, as opposed to insertion or removal.
   */
  public void changedItems(ObservableList list, int start, int end) {}

  /** Items start to end (exclusive) are about to be removed. */
  public void aboutToRemoveItems(ObservableList list, int start, int end) {}

  protected void insertedItem(ObservableList list, Object item, int index) {}

  /**
   * Comes before removal, so the item can still be read at its index.
   */
  protected void aboutToRemoveItem(ObservableList list, Object item, int index) {}
}
