/*
 * Immutable snapshot of a drag's current point and the modifier held; of the point, only the x
 * coordinate is exposed.
 */
package unnamed;

import com.drarovan.base.geom.DoublePoint;

/** Where a drag is now, in the widget's pixels, and the modifier held. */
public class DragUpdate {
  private final DoublePoint point;
  private final ClickModifier modifier;

  public DragUpdate(DoublePoint point, ClickModifier modifier) {
    this.point = point;
    this.modifier = modifier;
  }

  public double getX() {
    return point.getX();
  }

  public ClickModifier getModifier() {
    return modifier;
  }
}
