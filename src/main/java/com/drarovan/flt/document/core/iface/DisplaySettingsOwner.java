/*
 * Lets callers get an object's display settings without knowing its concrete type.
 */
package com.drarovan.flt.document.core.iface;

import unnamed.DisplaySettings;

/** An object that has display settings (its name). */
public interface DisplaySettingsOwner {
  DisplaySettings getDisplaySettings();
}
