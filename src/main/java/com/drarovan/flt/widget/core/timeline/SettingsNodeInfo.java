/*
 * Passes its name and class id unchanged to PersistentObjectInfo.
 */
package com.drarovan.flt.widget.core.timeline;

/** Descriptor level of the timeline data. */
public abstract class SettingsNodeInfo extends PersistentObjectInfo {
  protected SettingsNodeInfo(String name, int classId) {
    super(name, classId);
  }
}
