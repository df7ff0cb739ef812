/*
 * Wraps each change in a ValueEvent of source, new value and old value, and hands it to every
 * listener in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The listeners of one property: each event goes to them in the order they were added. */
public class ChangeSupport {
  private final List<Listener> listeners = new ArrayList<>();

  public void addListener(Listener listener) {
    listeners.add(listener);
  }

  public void removeListener(Listener listener) {
    // Removes only the first matching entry, so a listener added twice remains once.
    listeners.remove(listener);
  }

  public int getListenerCount() {
    return listeners.size();
  }

  public void fireValueChanged(Object param, Object newValue, Object oldValue) {
    fireEvent(new ValueEvent<>(param, newValue, oldValue));
  }

  public void fireEvent(Object event) {
    // Iterates over a copy, so a listener that adds or removes listeners during an event does not
    // break the loop. Those changes apply from the next event.
    for (Listener listener : new ArrayList<>(listeners)) {
      listener.eventOccurred(event);
    }
  }
}
