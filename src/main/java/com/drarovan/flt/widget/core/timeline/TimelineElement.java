/*
 * Extends TimelineComponent with an abstract TimelineElementInfo getter and an asTimelineElement
 * returning TimelineElement.
 */
package com.drarovan.flt.widget.core.timeline;

/** Model level of the timeline data. */
public abstract class TimelineElement extends TimelineComponent {
  public abstract TimelineElementInfo getTimelineElementInfo();

  public abstract TimelineElement asTimelineElement();
}
