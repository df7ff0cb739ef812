/*
 * Item view tied to its column; every connect and disconnect overload passes straight to
 * ControlSurfaceObject's Object versions.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.BrowserResultItem;
import unnamed.ProxyTarget;

/** A script's view of one result of a browser column. */
public class BrowserResultsItemProxy extends ControlSurfaceObject {
  private final BrowserResultsColumnProxy mColumn;

  public BrowserResultsItemProxy(BrowserResultsColumnProxy column) {
    super(column);
    mColumn = column;
  }

  public BrowserResultsColumnProxy getColumn() {
    return mColumn;
  }

  /**
   * setTarget dispatches to the Object overloads, which this class does not override, so these
   * typed overloads run only when they are called directly with a matching static type.
   */
  protected void connectToTarget(BrowserResultItem target) {
    super.connectToTarget(target);
  }

  protected void disconnectFromTarget(BrowserResultItem target) {
    super.disconnectFromTarget(target);
  }

  protected void connectToTarget(ProxyTarget target) {
    super.connectToTarget(target);
  }

  protected void disconnectFromTarget(ProxyTarget target) {
    super.disconnectFromTarget(target);
  }
}
