/*
 * Hit test result: the point is either in the selection or in no part.
 */
package unnamed;

/** The part of a timeline widget a point is in. */
public enum HitLocation {
  NONE,
  SELECTION
}
