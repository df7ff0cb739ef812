/*
 * Holds a fixed key and one slot for pending work, which flushPending takes and runs.
 */
package unnamed;

/** Something that keeps per-source state in a file-reference list, under its key. */
public class StateSource {
  private final Object key;
  /** Work waiting to be done for this source, or null. */
  Runnable pending;

  public StateSource(Object key) {
    this.key = key;
  }

  public Object getKey() {
    return key;
  }

  /** Runs the pending work once. */
  public void flushPending() {
    Runnable work = pending;
    // Cleared before running, so work that stores a new pending task while it runs keeps that
    // task.
    pending = null;
    work.run();
  }
}
