/*
 * Enum with a single constant, DURATION, the only value a length mode can take.
 */
package unnamed;

/** How the length of a step is given. */
public enum LengthMode {
  DURATION
}
