/*
 * Keeps one descriptor, built privately under timeline_item and exposed as INSTANCE, whose
 * getValueClass names TimelineItem.
 */
package com.drarovan.flt.widget.core.timeline;

/** The descriptor of the timeline items. */
public class TimelineItemInfo extends TimelineEntryInfo {
  public static final TimelineItemInfo INSTANCE = new TimelineItemInfo();

  private TimelineItemInfo() {
    super("timeline_item", 25001);
  }

  @Override
  public Class getValueClass() {
    return TimelineItem.class;
  }
}
