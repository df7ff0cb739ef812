/*
 * Passes its name and class id unchanged to TimelineComponentInfo's constructor.
 */
package com.drarovan.flt.widget.core.timeline;

/** Descriptor level of the timeline data. */
public abstract class TimelineElementInfo extends TimelineComponentInfo {
  protected TimelineElementInfo(String name, int classId) {
    super(name, classId);
  }
}
