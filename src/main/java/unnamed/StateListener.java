/*
 * Listener that ties a session's active flag to its context's activity.
 */
package unnamed;

/** Passes a context's activity on to its session. */
class StateListener implements Listener {
  private final ContextInsertSession session;

  StateListener(ContextInsertSession session) {
    this.session = session;
  }

  @Override
  public void eventOccurred(Object event) {
    // The event is ignored; the context's current isActive value is read and copied to the
    // session.
    session.setActive(session.context.isActive());
  }
}
