package unnamed;

import com.drarovan.base.geom.DoublePoint;

/** Where and how a drag began. */
public class DragStartContext {
  private final DoublePoint point;
  private final ClickModifier modifier;

  public DragStartContext(DoublePoint point, ClickModifier modifier) {
    this.point = point;
    this.modifier = modifier;
  }

  public DoublePoint getPoint() {
    return point;
  }

  public ClickModifier getModifier() {
    return modifier;
  }
}
