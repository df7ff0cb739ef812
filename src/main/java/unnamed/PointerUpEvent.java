/*
 * Pointer event for a release, built exactly as PointerEvent builds every pointer event.
 */
package unnamed;

public class PointerUpEvent extends PointerEvent {
  public PointerUpEvent(int pointerId, double x, double y, Component2 target, long time, ClickModifier modifier) {
    super(pointerId, x, y, target, time, modifier);
  }
}
