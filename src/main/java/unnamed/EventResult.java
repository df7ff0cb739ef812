/*
 * Two outcomes of handling an event: one where an action ran and one where none did.
 */
package unnamed;

public enum EventResult {
  HAD_ACTION,
  HAD_NO_ACTION
}
