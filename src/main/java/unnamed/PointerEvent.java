/*
 * Base for pointer events: it stores the pointer id, the time, the modifier and the position
 * twice, once in window pixels and once relative to the target widget. The move and up events add
 * only their kind.
 */
package unnamed;

/** A touch or button pointer at a point: window pixels and pixels of the receiving widget. */
public abstract class PointerEvent {
  private final int pointerId;
  private final double x;
  private final double y;
  private final double localX;
  private final double localY;
  private final long time;
  private final ClickModifier modifier;

  protected PointerEvent(int pointerId, double x, double y, Component2 target, long time, ClickModifier modifier) {
    this.pointerId = pointerId;
    this.x = x;
    this.y = y;
    // Taken once from the target's position at construction. For example, x 120 with the target at
    // x 100 gives 20, and moving the target later does not change it. target must be non-null.
    this.localX = x - target.getX();
    this.localY = y - target.getY();
    this.time = time;
    this.modifier = modifier;
  }

  public int getPointerId() {
    return pointerId;
  }

  public double getX() {
    return x;
  }

  public double getY() {
    return y;
  }

  public double getLocalX() {
    return localX;
  }

  public double getLocalY() {
    return localY;
  }

  /** When it happened, in ms. */
  public long getTime() {
    return time;
  }

  public ClickModifier getModifier() {
    return modifier;
  }
}
