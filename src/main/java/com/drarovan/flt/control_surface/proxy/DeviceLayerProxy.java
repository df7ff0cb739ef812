/*
 * The constructor takes only the parent's host and keeps none of the name, index or depth.
 */
package com.drarovan.flt.control_surface.proxy;

/**
 * A script's view of a device layer: the one named, at the index (-1: the selected one) among the
 * layers at the nesting depth. Nothing in this program reads the layer's data through it.
 */
public class DeviceLayerProxy extends ControlSurfaceObject {
  public DeviceLayerProxy(ControlSurfaceObject parent, String name, int index, int depth) {
    super(parent);
  }
}
