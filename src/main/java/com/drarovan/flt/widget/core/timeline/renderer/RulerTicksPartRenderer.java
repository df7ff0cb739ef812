/*
 * Draws the ruler strip: at begin, one tick per whole beat in the lower half, then a filled
 * upper-half bar for each loop region visited.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Rect;
import com.drarovan.flt.widget.core.timeline.TimelineWidgetBase;
import com.drarovan.graphics.GraphicsContext;
import unnamed.LoopRegionEvent;
import unnamed.RegionEventVisitor;
import unnamed.RenderingHelper;
import unnamed.WidgetModel;

/** The part of a clip strip with its ruler and the loop region. */
public class RulerTicksPartRenderer extends PartRenderer implements RegionEventVisitor {
  public RulerTicksPartRenderer(GraphicsContext gc, TimelineWidgetBase widget, TimelineWidgetBase timeAxis,
      RenderingHelper renderingHelper, Rect bounds) {
    super(gc, widget, timeAxis, renderingHelper, bounds);
  }

  @Override
  public void begin(double viewOffset, double viewWidth, WidgetModel model) {
    // A tick a beat in the lower half; the loop region fills the upper half.
    double middle = bounds.getY() + bounds.getHeight() / 2;
    // Ticks go on every integer beat in the view: an offset of 2.5 and a width of 3 give beats 3,
    // 4 and 5, since 5 < 5.5.
    for (double beat = Math.ceil(viewOffset); beat < viewOffset + viewWidth; beat++) {
      gc.drawLine(toX(beat), middle, toX(beat), bounds.getY() + bounds.getHeight());
    }
  }

  @Override
  public void visitLoopRegion(LoopRegionEvent event, double time) {
    // The width is the pixel distance from the region's start time to its end time.
    gc.fillRect(toX(time), bounds.getY(), toX(time + event.getDuration()) - toX(time), bounds.getHeight() / 2);
  }

  @Override
  public void end(double viewOffset, double viewWidth, WidgetModel model) {}
}
