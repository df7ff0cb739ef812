/*
 * The two lookup outcomes for a referenced file: not found, or found.
 */
package unnamed;

/** Whether a referenced file was found. */
public enum FileState {
  MISSING,
  READY
}
