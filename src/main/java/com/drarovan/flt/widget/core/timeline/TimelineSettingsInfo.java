/*
 * Forwards its name and class id unchanged to ViewComponentInfo's constructor; the descriptor
 * levels below pass theirs up to here.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.ViewComponentInfo;

/** Descriptor level of the timeline data. */
public abstract class TimelineSettingsInfo extends ViewComponentInfo {
  protected TimelineSettingsInfo(String name, int classId) {
    super(name, classId);
  }
}
