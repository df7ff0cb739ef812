/*
 * Holds a long value and a settable flag fixed at construction. setIntegerValue widens its
 * argument and calls setLongValue. A listener is told only when the value actually changes, and is
 * given the new value before the old one.
 */
package unnamed;

/** A whole-number setting: it may be settable or fixed, and tells its listeners of each change. */
public class IntegerSetting {
  private final boolean settable;
  private long value;
  private final ChangeSupport listeners = new ChangeSupport();

  public IntegerSetting(boolean settable, long value) {
    this.settable = settable;
    this.value = value;
  }

  public boolean isSettable() {
    return settable;
  }

  public long getLongValue() {
    return value;
  }

  public void setIntegerValue(int value) {
    setLongValue(value);
  }

  public void setLongValue(long value) {
    // Setting the same value again does nothing, so no notification fires.
    if (value != this.value) {
      long old = this.value;
      this.value = value;
      // The new value is stored before listeners run, so a listener that reads getLongValue sees
      // the new value.
      listeners.fireValueChanged(this, value, old);
    }
  }

  public void addListener(Listener listener) {
    listeners.addListener(listener);
  }
}
