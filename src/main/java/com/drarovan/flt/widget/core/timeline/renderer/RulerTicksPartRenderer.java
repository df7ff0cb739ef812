package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Rect;
import com.drarovan.flt.widget.core.timeline.TimelineWidgetBase;
import com.drarovan.graphics.GraphicsContext;
import unnamed.LoopRegionEvent;
import unnamed.RegionEventVisitor;
import unnamed.RenderingHelper;
import unnamed.WidgetModel;

/** Draws a ruler's ticks, one per beat of the visible range, and the loop region's bar. */
public class RulerTicksPartRenderer extends PartRenderer implements RegionEventVisitor {
  public RulerTicksPartRenderer(GraphicsContext gc, TimelineWidgetBase widget, TimelineWidgetBase timeAxis,
      RenderingHelper renderingHelper, Rect bounds) {
    super(gc, widget, timeAxis, renderingHelper, bounds);
  }

  @Override
  public void begin(double viewOffset, double viewWidth, WidgetModel model) {
    for (double beat = Math.ceil(viewOffset); beat <= viewOffset + viewWidth; beat++) {
      drawTimeLine(beat, bounds.getHeight() / 2, bounds.getHeight());
    }
  }

  @Override
  public void visitLoopRegion(LoopRegionEvent event, double time) {
    gc.fillRect(toX(time), 0, toX(time + event.getDuration()) - toX(time), 3);
  }

  @Override
  public void end(double viewOffset, double viewWidth, WidgetModel model) {}
}
