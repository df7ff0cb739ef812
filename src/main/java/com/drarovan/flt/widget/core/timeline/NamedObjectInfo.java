/*
 * Passes its name and class id unchanged to TimelineSettingsInfo's constructor.
 */
package com.drarovan.flt.widget.core.timeline;

/** Descriptor level of the timeline data. */
public abstract class NamedObjectInfo extends TimelineSettingsInfo {
  protected NamedObjectInfo(String name, int classId) {
    super(name, classId);
  }
}
