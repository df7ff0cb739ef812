/*
 * Immutable record of the point, in widget pixels, where a drag began.
 */
package unnamed;

import com.drarovan.base.geom.DoublePoint;

/** Where a drag began, in the widget's pixels. */
public class DragStartContext {
  private final DoublePoint point;

  public DragStartContext(DoublePoint point) {
    this.point = point;
  }

  public DoublePoint getPoint() {
    return point;
  }
}
