/*
 * Passes its name on to SkinElement. Buttons hold one through setSkin.
 */
package unnamed;

/** How buttons look. */
public class ButtonSkin extends SkinElement {
  public ButtonSkin(String name) {
    super(name);
  }
}
