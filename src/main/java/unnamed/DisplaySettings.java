/*
 * Keeps one mutable display name and reports each set to its registered listeners through a
 * ChangeSupport.
 */
package unnamed;

/** How an object shows itself: its display name; listeners hear of each change. */
public class DisplaySettings {
  private final ChangeSupport listeners = new ChangeSupport();
  private DisplayName displayName;

  public DisplayName getDisplayName() {
    return displayName;
  }

  public void setDisplayName(DisplayName name) {
    DisplayName old = displayName;
    displayName = name;
    // Fires after the field is set, passing the new name and then the old one, so a listener that
    // calls getDisplayName already sees the new name.
    listeners.fireValueChanged(this, name, old);
  }

  public void addListener(Listener listener) {
    listeners.addListener(listener);
  }

  public void removeListener(Listener listener) {
    listeners.removeListener(listener);
  }
}
