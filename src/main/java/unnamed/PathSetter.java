/*
 * Holds a mutable path and an enabled flag. The path starts as an empty string and enabled starts
 * true; setPath stores the path whatever the flag says.
 */
package unnamed;

/** Holds a document's current file path and whether the setter is enabled. */
public class PathSetter {
  private String path = "";
  private boolean enabled = true;

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void setPath(String path) {
    this.path = path;
  }
}
