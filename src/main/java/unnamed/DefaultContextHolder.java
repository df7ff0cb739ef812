/*
 * Holds one value for ContextHolderRef; it starts null, and any value, null included, can be set.
 */
package unnamed;

public class DefaultContextHolder implements ContextHolderRef {
  private Object value;

  @Override
  public Object getValue() {
    return value;
  }

  @Override
  public void setValue(Object value) {
    this.value = value;
  }
}
