/*
 * Callbacks for a press gesture: each pointer move reports a point and a modifier, and the gesture
 * ends with either a release or a cancel. getCursor picks the pointer shape.
 */
package unnamed;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.windowing_system.CursorStyle;

/** What a press on a widget does while the pointer is held; points are in the widget's pixels. */
public interface Interaction {
  void pointerMoved(DoublePoint point, ClickModifier modifier);

  void pointerReleased();

  /** Ends the interaction leaving things as they were. */
  void cancel();

  /** The pointer shape while hovering or dragging; null for the window's default. */
  CursorStyle getCursor();
}
