/*
 * Subclasses set the context, call initialize, and report activity through setActive. The first
 * deactivation after initialize runs finishSession exactly once; deactivation before initialize is
 * ignored. validateState fails until the session is both initialized and has a context. pathValid
 * records whether the current path was accepted.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

/**
 * A session that edits a device context until the user confirms or cancels. When the context goes
 * inactive after the session was initialized, finishSession runs, once.
 */
public abstract class InsertSessionBase {
  protected DeviceContext context;
  protected boolean interactive;
  protected boolean notInteractive;
  protected PathSetter pathSetter;
  private boolean initialized;
  private boolean finished;
  private boolean pathValid;

  protected void setContext(DeviceContext context) {
    this.context = context;
  }

  protected void initialize() {
    initialized = true;
  }

  public boolean isInitialized() {
    return initialized;
  }

  /** Whether the session's current path names a supported file the document's setter took. */
  public boolean isPathValid() {
    return pathValid;
  }

  protected void setPathValid(boolean pathValid) {
    this.pathValid = pathValid;
  }

  protected void setNotInteractive(boolean notInteractive) {
    this.notInteractive = notInteractive;
    // These two flags are always set as opposites here.
    this.interactive = !notInteractive;
  }

  protected void refreshNotInteractive(boolean notInteractive) {
    // Updates only notInteractive, so after this call the two flags can both be true or both be
    // false.
    this.notInteractive = notInteractive;
  }

  public abstract void setInteractive(boolean interactive);

  protected void setActive(boolean active) {
    // Needs all three conditions: setActive(false) before initialize, or a second
    // setActive(false), does nothing.
    if (!active && initialized && !finished) {
      // Marked finished before the call, so a setActive(false) made from inside finishSession
      // cannot run it again.
      finished = true;
      finishSession();
    }
  }

  protected abstract void finishSession();

  public void validateState() throws InvariantFailedException {
    // Fails for a session that was never initialized, or whose context is null.
    if (!initialized || context == null) {
      throw new InvariantFailedException("Insert session without a context");
    }
  }
}
