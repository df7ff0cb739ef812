/*
 * A pointer event subtype that passes every constructor argument straight to PointerEvent.
 */
package unnamed;

public class PointerDownEvent extends PointerEvent {
  public PointerDownEvent(int pointerId, double x, double y, Component2 target, long time, ClickModifier modifier) {
    super(pointerId, x, y, target, time, modifier);
  }
}
