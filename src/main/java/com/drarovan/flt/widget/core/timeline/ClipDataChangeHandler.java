/*
 * Repaints for any event other than a ValueEvent. A ValueEvent repaints only when its source's
 * change bit overlaps the widget's redraw mask, so with the base mask of 0 it never does.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.ClipDataListener;
import unnamed.ClipDataType;
import unnamed.ValueEvent;

/** Repaints a timeline widget when its clip's data changes in a way it shows, or on a clip event. */
class ClipDataChangeHandler implements ClipDataListener {
  private final TimelineWidgetBase widget;

  ClipDataChangeHandler(TimelineWidgetBase widget) {
    this.widget = widget;
  }

  @Override
  public void eventOccurred(Object event) {
    if (!(event instanceof ValueEvent)
        || (widget.getRedrawMask() & ClipDataType.changeBit(((ValueEvent) event).getSource())) != 0) {
      widget.repaint();
    }
  }
}
