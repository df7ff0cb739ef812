/*
 * Listener that answers every event, whatever it holds, by asking the session to refresh its path
 * with false.
 */
package unnamed;

/** Passes a context's path changes on to its session. */
class DocumentListener implements Listener {
  private final ContextInsertSession session;

  DocumentListener(ContextInsertSession session) {
    this.session = session;
  }

  @Override
  public void eventOccurred(Object event) {
    session.refreshPath(false);
  }
}
