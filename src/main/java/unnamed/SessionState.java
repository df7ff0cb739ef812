/*
 * Declaration order sets the ordinals: NOT_ACCEPTED 0, OK 1, CANCEL 2.
 */
package unnamed;

/** Where an insert session is: open, accepted or cancelled. */
public enum SessionState {
  NOT_ACCEPTED,
  OK,
  CANCEL
}
