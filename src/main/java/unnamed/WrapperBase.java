/*
 * Forwards every event, unchanged, to the listener it was built with.
 */
package unnamed;

/** Passes each event on to the wrapped listener. */
public class WrapperBase {
  private final Listener listener;

  public WrapperBase(Listener listener) {
    this.listener = listener;
  }

  public void eventOccurred(Object event) {
    listener.eventOccurred(event);
  }
}
