/*
 * Passes its name and class id unchanged to TimelineElementInfo.
 */
package com.drarovan.flt.widget.core.timeline;

/** Descriptor level of the timeline data. */
public abstract class TimelineEntryInfo extends TimelineElementInfo {
  protected TimelineEntryInfo(String name, int classId) {
    super(name, classId);
  }
}
