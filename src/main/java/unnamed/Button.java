/*
 * A pointer press marks the button pressed, and a release inside its bounds clicks it. A click
 * runs the action only while the button is visible. Keys bound through getKeyBinding take the same
 * click path.
 */
package unnamed;

import com.drarovan.graphics.GraphicsContext;

/** A push button: a press and release over it runs its action. */
public class Button extends Component2 {
  private String label = "";
  private String icon;
  private ButtonSkin skin;
  private Runnable action;
  private boolean pressed;

  public static Button create() {
    Button button = new Button();
    // A new button is 24 by 24 by default, and create(label) widens it to 80.
    button.setWidth(24);
    button.setHeight(24);
    return button;
  }

  public static Button create(String label) {
    Button button = create();
    button.label = label;
    button.setWidth(80);
    return button;
  }

  public String getLabel() {
    return label;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public String getIcon() {
    return icon;
  }

  public void setSkin(ButtonSkin skin) {
    this.skin = skin;
  }

  public ButtonSkin getSkin() {
    return skin;
  }

  public void setAction(Runnable action) {
    this.action = action;
  }

  /** Runs the action of a visible button. */
  public void click() {
    if (isVisible() && action != null) {
      action.run();
    }
  }

  /** What a key bound to the button does: click it. */
  public Runnable getKeyBinding() {
    return this::click;
  }

  @Override
  protected boolean onPointerDown(PointerDownEvent event) {
    pressed = true;
    return true;
  }

  @Override
  protected void onPointerUp(PointerUpEvent event) {
    // A release outside the bounds only clears the press, without a click.
    if (pressed && contains(event.getX(), event.getY())) {
      // pressed is cleared before the click, so an action that throws still leaves the button
      // unpressed.
      pressed = false;
      click();
    }
    pressed = false;
  }
}
