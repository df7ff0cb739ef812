/*
 * Holds a single constant, OFF, so a mode value is either OFF or null.
 */
package unnamed;

/** The mode a parameter core runs in. */
public enum OperatingMode {
  OFF
}
