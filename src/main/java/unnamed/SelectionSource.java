/*
 * A one-method source of the current selection, which may be an object of any type.
 */
package unnamed;

/** Gives what is selected. */
public interface SelectionSource {
  Object getSelection();
}
