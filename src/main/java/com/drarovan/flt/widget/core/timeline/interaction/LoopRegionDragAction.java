/*
 * Marker drag action for loop regions; the time axis widget is the one that converts pixels to
 * beats.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.TimelineWidgetBase;
import unnamed.RenderingHelper;

/** Moves a loop region, its length kept; times are measured on the time axis widget. */
public class LoopRegionDragAction extends CueMarkerDragAction {
  public LoopRegionDragAction(TimelineWidgetBase widget, RenderingHelper renderingHelper, TimelineWidgetBase timeAxis, double eventTime) {
    super(timeAxis, renderingHelper, eventTime, null);
  }

  /**
   * Only the undo step title differs from the parent action.
   */
  @Override
  public String getTitle() {
    return "Move Loop";
  }
}
