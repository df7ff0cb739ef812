/*
 * Turns a set of windowing-system flags into one modifier by fixed priority. For example, flags
 * with both SHIFT and ALT set give SHIFT, and flags with no known modifier give NONE.
 */
package unnamed;

import com.drarovan.windowing_system.NativeWindow;

/** The modifier key held during a click or drag. */
public enum ClickModifier {
  NONE,
  SHIFT,
  CONTROL,
  ALT;

  /** The modifier of the windowing system's flags; with several held, SHIFT before CONTROL before ALT. */
  public static ClickModifier fromFlags(int flags) {
    if ((flags & NativeWindow.SHIFT) != 0) {
      return SHIFT;
    } else if ((flags & NativeWindow.CONTROL) != 0) {
      return CONTROL;
    } else if ((flags & NativeWindow.ALT) != 0) {
      return ALT;
    }
    return NONE;
  }
}
