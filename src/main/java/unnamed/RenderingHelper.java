/*
 * Converts between beat times and pixels at a fixed 40 pixels per beat from start 0, snaps times
 * to whole beats, and tracks a highlighted event. The event editor is built on first request from
 * the widget's model. clearHighlight also resets the window cursor and repaints.
 */
package unnamed;

import com.drarovan.flt.widget.core.timeline.TimelineWidgetBase;
import com.drarovan.windowing_system.CursorStyle;

/**
 * Draws a timeline widget's time axis: beats to pixels (40 pixels a beat from beat 0), the snap
 * grid (one beat), the event under the mouse and the widget's event editor.
 */
public class RenderingHelper {
  private final TimelineWidgetBase widget;
  private final double pixelsPerBeat = 40;
  private final double viewStart = 0;
  private final double grid = 1;
  private Object highlight;
  private TimeEventEditor eventEditor;

  public RenderingHelper(TimelineWidgetBase widget) {
    this.widget = widget;
  }

  public TimeEventEditor getEventEditor() {
    if (eventEditor == null) {
      // Built lazily and kept. The widget's model must be a ClipTimelineModel, or the cast throws
      // ClassCastException.
      eventEditor = new TimeEventEditor((ClipTimelineModel) widget.getModel());
    }
    return eventEditor;
  }

  public double toX(double time) {
    // Example: beat 2.5 gives 100 pixels, and toTime(100) gives 2.5 back.
    return (time - viewStart) * pixelsPerBeat;
  }

  public double toTime(double x) {
    return x / pixelsPerBeat + viewStart;
  }

  public double getPixelsPerBeat() {
    return pixelsPerBeat;
  }

  public double getViewStart() {
    return viewStart;
  }

  /** The nearest grid time. */
  public double snap(double time) {
    // Math.round rounds halves up: 2.4 gives 2, 2.5 gives 3, and -2.5 gives -2.
    return Math.round(time / grid) * grid;
  }

  public void setHighlight(Object event) {
    highlight = event;
  }

  public void clearHighlight() {
    highlight = null;
    // setHighlight neither changes the cursor nor repaints; only clearing does both.
    widget.getWindow().setCursor(CursorStyle.ARROW);
    widget.repaint();
  }
}
