/*
 * Extends TimelineSettings directly with an abstract TimelineComponentInfo getter and an
 * asTimelineComponent returning TimelineComponent.
 */
package com.drarovan.flt.widget.core.timeline;

/** Model level of the timeline data. */
public abstract class TimelineComponent extends TimelineSettings {
  public abstract TimelineComponentInfo getTimelineComponentInfo();

  public abstract TimelineComponent asTimelineComponent();
}
