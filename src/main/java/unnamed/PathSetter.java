package unnamed;

/** Holds a document's current file path; while enabled, its listeners hear of each new path. */
public class PathSetter {
  private final ChangeSupport listeners = new ChangeSupport();
  private String path = "";
  private boolean enabled = true;

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    String old = this.path;
    this.path = path;
    if (enabled) {
      listeners.fireValueChanged(this, path, old);
    }
  }

  public void addListener(Listener listener) {
    listeners.addListener(listener);
  }

  public void removeListener(Listener listener) {
    listeners.removeListener(listener);
  }
}
