/*
 * Keeps one descriptor, built privately under timeline_object and exposed as INSTANCE, whose
 * getValueClass reports TimelineObject as its class.
 */
package com.drarovan.flt.widget.core.timeline;

/** The descriptor of the timeline objects. */
public class TimelineObjectInfo extends TimelineNodeInfo {
  public static final TimelineObjectInfo INSTANCE = new TimelineObjectInfo();

  private TimelineObjectInfo() {
    super("timeline_object", 25002);
  }

  @Override
  public Class getValueClass() {
    return TimelineObject.class;
  }
}
