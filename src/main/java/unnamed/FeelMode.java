/*
 * Enumeration with the single constant STRAIGHT.
 */
package unnamed;

/** The feel a step pattern is played with. */
public enum FeelMode {
  STRAIGHT
}
