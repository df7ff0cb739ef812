/*
 * Visitor that walks a part's loop regions and markers and keeps the first event whose drawn shape
 * contains the point, using the renderer's hit tests. It answers false to both isEditing and
 * showsPendingEdits.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoublePoint;
import unnamed.ClickModifier;
import unnamed.LaunchQuantizationEvent;
import unnamed.LauncherClipData;
import unnamed.LoopRegionEvent;
import unnamed.MarkerEventVisitor;
import unnamed.PlayStartEvent;
import unnamed.RegionEventVisitor;
import unnamed.WidgetModel;

/** Finds the first visited event, committed, that the renderer draws under the point. */
public class HitTestVisitor implements RegionEventVisitor, MarkerEventVisitor {
  private final PartRenderer renderer;
  private final DoublePoint point;
  /**
   * Null until a hit. getHitEventTime is meaningful only when this is non-null, and otherwise
   * stays 0.
   */
  private Object hitEvent;
  private double hitEventTime;

  public HitTestVisitor(PartRenderer renderer, DoublePoint point, ClickModifier modifier) {
    this.renderer = renderer;
    this.point = point;
  }

  public Object getHitEvent() {
    return hitEvent;
  }

  public double getHitEventTime() {
    return hitEventTime;
  }

  private void hit(Object event, double time) {
    // Later hits are ignored, so where events overlap, the one visited first wins, for example a
    // play start and a launch quantization at the same time.
    if (hitEvent == null) {
      hitEvent = event;
      hitEventTime = time;
    }
  }

  @Override
  public void begin(double viewOffset, double viewWidth, WidgetModel model) {}

  @Override
  public void visitLoopRegion(LoopRegionEvent event, double time) {
    if (renderer.hitsRegion(event, point)) {
      hit(event, time);
    }
  }

  @Override
  public void visitPlayStart(PlayStartEvent event, double time, LauncherClipData clip) {
    if (renderer.hitsMarker(time, point)) {
      hit(event, time);
    }
  }

  @Override
  public void visitLaunchQuantization(LaunchQuantizationEvent event, double time, LauncherClipData clip) {
    if (renderer.hitsMarker(time, point)) {
      hit(event, time);
    }
  }

  @Override
  public void end(double viewOffset, double viewWidth, WidgetModel model) {}

  @Override
  public boolean isEditing() {
    return false;
  }

  @Override
  public boolean showsPendingEdits() {
    return false;
  }
}
