/*
 * Overflow modes for panel content; off is the only value.
 */
package unnamed;

/** What a panel does with content wider than itself. */
public enum HorizontalOverflowMode {
  OFF
}
