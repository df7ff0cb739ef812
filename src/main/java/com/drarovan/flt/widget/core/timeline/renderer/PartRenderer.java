/*
 * Base for the strips of a timeline widget. It holds the graphics context, the rendering helper
 * and the pixel bounds, converts times to x through the helper, and tests whether a point hits a
 * marker line or a loop region.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.Rect;
import com.drarovan.flt.widget.core.timeline.TimelineWidgetBase;
import com.drarovan.graphics.GraphicsContext;
import unnamed.LoopRegionEvent;
import unnamed.RenderingHelper;

/**
 * One part of a timeline widget within its bounds (the widget's pixels): it is visited with the
 * part's events when the widget paints, and tells where its events are for hit tests.
 */
public abstract class PartRenderer {
  /** Half the width, in pixels, a marker can be hit within. */
  static final double MARKER_SIZE = 4;

  protected final GraphicsContext gc;
  protected final RenderingHelper renderingHelper;
  protected final Rect bounds;

  protected PartRenderer(GraphicsContext gc, TimelineWidgetBase widget, TimelineWidgetBase timeAxis,
      RenderingHelper renderingHelper, Rect bounds) {
    this.gc = gc;
    this.renderingHelper = renderingHelper;
    this.bounds = bounds;
  }

  protected double toX(double time) {
    return renderingHelper.toX(time);
  }

  public boolean hitsMarker(double time, DoublePoint point) {
    // Example: a marker drawn at x 100 is hit by points from x 96 to 104, as long as they lie
    // inside the bounds.
    return bounds.contains(point.getX(), point.getY()) && Math.abs(point.getX() - toX(time)) <= MARKER_SIZE;
  }

  public boolean hitsRegion(LoopRegionEvent region, DoublePoint point) {
    // The region's span is widened by MARKER_SIZE at both ends, so a region drawn from x 50 to 80
    // is hit from x 46 to 84.
    return bounds.contains(point.getX(), point.getY())
        && point.getX() >= toX(region.getTime()) - MARKER_SIZE
        && point.getX() <= toX(region.getTime() + region.getDuration()) + MARKER_SIZE;
  }
}
