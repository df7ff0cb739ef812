/*
 * Extends PersistentObject with an abstract SettingsNodeInfo getter and an asSettingsNode
 * returning SettingsNode.
 */
package com.drarovan.flt.widget.core.timeline;

/** Model level of the timeline data. */
public abstract class SettingsNode extends PersistentObject {
  public abstract SettingsNodeInfo getSettingsNodeInfo();

  public abstract SettingsNode asSettingsNode();
}
