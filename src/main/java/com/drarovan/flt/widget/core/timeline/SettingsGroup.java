/*
 * Extends SettingsNode with an abstract SettingsGroupInfo getter and an asSettingsGroup returning
 * SettingsGroup.
 */
package com.drarovan.flt.widget.core.timeline;

/** Model level of the timeline data. */
public abstract class SettingsGroup extends SettingsNode {
  public abstract SettingsGroupInfo getSettingsGroupInfo();

  public abstract SettingsGroup asSettingsGroup();
}
