/*
 * Gives the default button style name as a fixed string.
 */
package unnamed;

/** The names of the button styles. */
public final class ButtonStyles {
  private ButtonStyles() {}

  public static String getDefault() {
    return "button";
  }
}
