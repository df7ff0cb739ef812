/*
 * Eight constants whose ordinals run from 0 for HALFS to 7 for TWO_HUNDRED_FIFTY_SIXTH.
 */
package unnamed;

/** The note values a grid can be divided into, from halves to 256ths. */
public enum NoteDivision {
  HALFS,
  QUARTERS,
  EIGHTH,
  SIXTEENTH,
  THIRTY_SECONDS,
  SIXTY_FOURTH,
  HUNDRED_TWENTY_EIGHTH,
  TWO_HUNDRED_FIFTY_SIXTH
}
