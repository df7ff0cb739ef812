/*
 * A single-value enum whose only constant is ALWAYS_PLAY.
 */
package unnamed;

/** When a zone plays. */
public enum PlayMode {
  ALWAYS_PLAY
}
