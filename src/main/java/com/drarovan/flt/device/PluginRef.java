/*
 * Holds a plug-in id fixed at construction and returns it unchanged.
 */
package com.drarovan.flt.device;

/** A reference to a plug-in, by its id. */
public class PluginRef {
  private final String pluginId;

  public PluginRef(String pluginId) {
    this.pluginId = pluginId;
  }

  public String getPluginId() {
    return pluginId;
  }
}
