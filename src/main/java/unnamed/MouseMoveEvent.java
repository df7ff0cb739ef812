/*
 * Immutable value; both fields are set once and returned exactly as given.
 */
package unnamed;

import com.drarovan.base.geom.DoublePoint;

/** The mouse moved with no button held; the position is in the widget's pixels. */
public class MouseMoveEvent {
  private final DoublePoint position;
  private final ClickModifier modifier;

  public MouseMoveEvent(DoublePoint position, ClickModifier modifier) {
    this.position = position;
    this.modifier = modifier;
  }

  public DoublePoint getPosition() {
    return position;
  }

  public ClickModifier getModifier() {
    return modifier;
  }
}
