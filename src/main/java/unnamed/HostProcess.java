/*
 * Keeps a lock count: lock adds one, unlock subtracts one, and the getter reports the current
 * total.
 */
package unnamed;

/** The process a device runs in; a locked host is kept running. */
public class HostProcess {
  private int locks;

  public void lock() {
    locks++;
  }

  public void unlock() {
    locks--;
  }

  public int getLockCount() {
    return locks;
  }
}
