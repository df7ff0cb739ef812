/*
 * Passes its name and class id unchanged to SettingsNodeInfo.
 */
package com.drarovan.flt.widget.core.timeline;

/** Descriptor level of the timeline data. */
public abstract class SettingsGroupInfo extends SettingsNodeInfo {
  protected SettingsGroupInfo(String name, int classId) {
    super(name, classId);
  }
}
