/*
 * Untyped single-value holder; callers cast what getValue returns.
 */
package unnamed;

/** Holds one value. */
public interface ContextHolder {
  Object getValue();

  void setValue(Object value);
}
