/*
 * Holds only what ControlSurfaceObject holds, with the host taken from its parent.
 */
package com.drarovan.flt.control_surface.proxy;

/** A script's view of a browser of the program. */
public class BrowserProxy extends ControlSurfaceObject {
  public BrowserProxy(ControlSurfaceObject parent) {
    super(parent);
  }
}
