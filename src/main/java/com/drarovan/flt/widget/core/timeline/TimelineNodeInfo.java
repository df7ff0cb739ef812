/*
 * Passes its name and class id unchanged to SettingsGroupInfo.
 */
package com.drarovan.flt.widget.core.timeline;

/** Descriptor level of the timeline data. */
public abstract class TimelineNodeInfo extends SettingsGroupInfo {
  protected TimelineNodeInfo(String name, int classId) {
    super(name, classId);
  }
}
