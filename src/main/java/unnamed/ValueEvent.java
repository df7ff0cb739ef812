/*
 * Immutable record of a change: its source plus the new and old values of type T.
 */
package unnamed;

/** A value change: the changed property, the new value and the old one. */
public class ValueEvent<T> {
  private final Object source;
  private final T newValue;
  private final T oldValue;

  public ValueEvent(Object source, T newValue, T oldValue) {
    this.source = source;
    this.newValue = newValue;
    this.oldValue = oldValue;
  }

  public Object getSource() {
    return source;
  }

  /**
   * Reads the same field as getNewValue.
   */
  public T getValue() {
    return newValue;
  }

  public T getNewValue() {
    return newValue;
  }

  public T getOldValue() {
    return oldValue;
  }
}
