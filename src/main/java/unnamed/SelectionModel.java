/*
 * Holds one selected object and notifies listeners with the new and old value whenever it changes.
 */
package unnamed;

/** What is selected of one kind; listeners hear of each change. */
public class SelectionModel {
  private final ChangeSupport listeners = new ChangeSupport();
  private Object selected;

  public Object getSelected() {
    return selected;
  }

  public void select(Object value) {
    Object old = selected;
    // Compared by identity: an equal but distinct object still counts as a change and fires.
    if (value != old) {
      selected = value;
      listeners.fireValueChanged(this, value, old);
    }
  }

  public void addListener(Listener listener) {
    listeners.addListener(listener);
  }

  public void removeListener(Listener listener) {
    listeners.removeListener(listener);
  }
}
