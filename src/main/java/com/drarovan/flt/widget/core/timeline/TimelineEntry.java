/*
 * Extends TimelineElement with an abstract TimelineEntryInfo getter and an asTimelineEntry
 * returning TimelineEntry.
 */
package com.drarovan.flt.widget.core.timeline;

/** Model level of the timeline data. */
public abstract class TimelineEntry extends TimelineElement {
  public abstract TimelineEntryInfo getTimelineEntryInfo();

  public abstract TimelineEntry asTimelineEntry();
}
