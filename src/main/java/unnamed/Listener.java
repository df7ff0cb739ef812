/*
 * Generic single-method callback for events of type E; MarkerEvent uses it raw.
 */
package unnamed;

public interface Listener<E> {
  void eventOccurred(E event);
}
