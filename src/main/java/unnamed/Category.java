/*
 * Three device kinds, which Base uses to filter what a browser offers.
 */
package unnamed;

/** The kinds of devices. */
public enum Category {
  INSTRUMENT,
  AUDIO_EFFECT,
  NOTE_EFFECT
}
