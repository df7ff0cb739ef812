/*
 * Extends SettingsGroup with an abstract TimelineNodeInfo getter and an asTimelineNode returning
 * TimelineNode.
 */
package com.drarovan.flt.widget.core.timeline;

/** Model level of the timeline data. */
public abstract class TimelineNode extends SettingsGroup {
  public abstract TimelineNodeInfo getTimelineNodeInfo();

  public abstract TimelineNode asTimelineNode();
}
