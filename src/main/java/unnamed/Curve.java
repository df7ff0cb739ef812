/*
 * Enumerates the shapes a modulation can follow; LINEAR is the only constant.
 */
package unnamed;

/** The shape a modulation follows. */
public enum Curve {
  LINEAR
}
