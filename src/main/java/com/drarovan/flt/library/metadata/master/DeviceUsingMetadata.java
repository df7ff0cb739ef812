/*
 * Keeps three raw lists, created empty with each item. The getters return the live lists
 * themselves, so callers fill them by adding to what they get back.
 */
package com.drarovan.flt.library.metadata.master;

import java.util.ArrayList;
import java.util.List;

/** Metadata of a library item that uses devices, plug-ins and components. */
public class DeviceUsingMetadata {
  private final List devices = new ArrayList();
  private final List plugins = new ArrayList();
  private final List components = new ArrayList();

  /** The device references (DeviceRef) the item uses. */
  public List getDevices() {
    return devices;
  }

  /** The plug-ins (PluginRef) the item uses. */
  public List getPlugins() {
    return plugins;
  }

  /** The components (ComponentRef) the item uses. */
  public List getComponents() {
    return components;
  }
}
