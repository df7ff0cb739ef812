/*
 * Pointer event for a move; every field, including the local offset, is set by PointerEvent.
 */
package unnamed;

public class PointerMoveEvent extends PointerEvent {
  public PointerMoveEvent(int pointerId, double x, double y, Component2 target, long time, ClickModifier modifier) {
    super(pointerId, x, y, target, time, modifier);
  }
}
