/*
 * Keeps an ordered list of listeners and delivers each fired event to every one of them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The listeners of an object's events: each event goes to all of them, in the order they came. */
public class EventSupport {
  private final List<Listener> listeners = new ArrayList<>();

  public void addListener(Listener listener) {
    listeners.add(listener);
  }

  public void removeListener(Listener listener) {
    // With duplicates, this removes only the first entry; a listener added twice is called twice
    // per event.
    listeners.remove(listener);
  }

  public void fireEvent(Object event) {
    // Iterates over a copy, so listeners may add or remove listeners during delivery; one added
    // mid-fire gets only later events.
    for (Listener listener : new ArrayList<>(listeners)) {
      listener.eventOccurred(event);
    }
  }
}
