/*
 * Holds one PluginRef, set once in the constructor and returned unchanged by getPlugin.
 */
package com.drarovan.flt.library.metadata.master;

import com.drarovan.flt.device.PluginRef;

/** Metadata of a plugin in the library. */
public class PluginMetadata {
  private final PluginRef plugin;

  public PluginMetadata(PluginRef plugin) {
    this.plugin = plugin;
  }

  public PluginRef getPlugin() {
    return plugin;
  }
}
