/*
 * Keeps a fixed-size list of search sessions and an index into it. setIndex sends the old and new
 * current sessions to the listeners.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The search sessions of a browser and the current one. Listeners get a ValueEvent with the new
 * current session on each change.
 */
public class BrowsingSession {
  private final List<SearchSession> sessions;
  private final ChangeSupport listeners = new ChangeSupport();
  private int index;

  public BrowsingSession(SearchSession... sessions) {
    // Arrays.asList wraps the caller's array, so the list cannot grow and later writes to that
    // array show through.
    this.sessions = Arrays.asList(sessions);
  }

  public int getCount() {
    return sessions.size();
  }

  public int getIndex() {
    return index;
  }

  public int indexOf(SearchSession session) {
    return sessions.indexOf(session);
  }

  /** The current search session, or null when there is none. */
  public SearchSession getSearchSession() {
    // An index past the end gives null, as does an empty session list at the default index of 0.
    return index < sessions.size() ? sessions.get(index) : null;
  }

  public void setIndex(int newIndex) {
    SearchSession old = getSearchSession();
    // There is no equality check: the index is stored and an event fires even when the current
    // session stays the same.
    index = newIndex;
    listeners.fireValueChanged(this, getSearchSession(), old);
  }

  public void addListener(Listener listener) {
    listeners.addListener(listener);
  }

  public void removeListener(Listener listener) {
    listeners.removeListener(listener);
  }
}
