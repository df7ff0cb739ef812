/*
 * Column view that creates item banks sharing its host.
 */
package com.drarovan.flt.control_surface.proxy;

/** A script's view of the results column of a browser. */
public class BrowserResultsColumnProxy extends ControlSurfaceObject {
  public BrowserResultsColumnProxy(ControlSurfaceObject parent) {
    super(parent);
  }

  /** A new window of the given size onto the column's results. */
  public BrowserResultsItemBankProxy createItemBank(int size) {
    // Each call returns a new bank that starts at scroll position 0.
    return new BrowserResultsItemBankProxy(this, size);
  }
}
