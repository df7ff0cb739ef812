/*
 * OFF is the only constant, so it is the only value a panel can hold.
 */
package unnamed;

/** What a panel does with content taller than itself. */
public enum VerticalOverflowMode {
  OFF
}
