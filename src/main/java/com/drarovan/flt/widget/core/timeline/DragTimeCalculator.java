/*
 * Moves the anchor by the beat distance the pointer has travelled from the press. For example,
 * anchor 8, press at beat 2 and pointer at beat 3.5 give 9.5, which is then snapped unless the
 * modifier equals the disable-snap one.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.DragUpdate;

/** The time a drag points to. */
public final class DragTimeCalculator {
  private DragTimeCalculator() {}

  /**
   * The anchor time moved by the beats the pointer travelled since the press, snapped to the grid
   * unless the disable-snap modifier is held.
   */
  public static double computeTime(DragUpdate update, double downBeat, double anchor, TimelineWidgetBase widget) {
    double time = anchor + widget.toBeatTime(update.getX()) - downBeat;
    if (update.getModifier() != TimelineSettings.getDisableSnapModifier()) {
      time = widget.getRenderingHelper().snap(time);
    }
    return time;
  }
}
