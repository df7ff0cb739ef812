/*
 * Static English text table with a fallback: translate returns the key itself when the table has
 * no text for it.
 */
package unnamed;

import java.util.Map;

/** The program's texts by key, in English; a key without a text reads as itself. */
public final class Localizer {
  /**
   * This key has no entry in TEXTS, so it reads as the key string itself.
   */
  public static final LocalizedText CUE_MARKER_DRAG_DESCRIPTION =
      LocalizedText.of("mouse.CueMarkerDragAction.desc");

  /**
   * Map.of is immutable, so texts cannot be added at run time, and a null key makes translate
   * throw NullPointerException.
   */
  private static final Map<String, String> TEXTS = Map.of(
      "dialog.ok", "OK",
      "dialog.cancel", "Cancel",
      "dialog.yes", "Yes",
      "dialog.no", "No",
      "dialog.apply", "Apply",
      "dialog.hide", "Hide",
      "dialog.close", "Close",
      "dialog.continue", "Continue");

  private Localizer() {}

  public static String translate(String key) {
    return TEXTS.getOrDefault(key, key);
  }
}
