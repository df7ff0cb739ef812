/*
 * Holds one boolean and fires a ValueEvent, with itself as the source, only when setValue actually
 * changes the value.
 */
package unnamed;

/** An on/off setting: it may be settable or fixed, and tells its listeners of each change. */
public class BoolParameter {
  private final boolean settable;
  private boolean value;
  private final ChangeSupport listeners = new ChangeSupport();

  public BoolParameter(boolean settable, boolean value) {
    this.settable = settable;
    this.value = value;
  }

  public boolean isSettable() {
    return settable;
  }

  public boolean getValue() {
    return value;
  }

  public void setValue(boolean value) {
    // Setting the same value fires nothing. setValue does not check isSettable, so callers decide
    // whether to honour it.
    if (value != this.value) {
      boolean old = this.value;
      this.value = value;
      listeners.fireValueChanged(this, value, old);
    }
  }

  public void addListener(Listener listener) {
    listeners.addListener(listener);
  }
}
