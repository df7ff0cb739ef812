/*
 * Wraps a browser's search session for a script; the constructor only attaches it to its parent,
 * and connecting or disconnecting a session goes straight to the base object's handling.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.SearchSession;

/**
 * A script's view of a search session of a browser. The send index and track number tell which
 * send or track the browser inserts into (-1: none); nothing in this program reads them.
 */
public class GenericBrowsingSessionProxy extends ControlSurfaceObject {
  protected GenericBrowsingSessionProxy(ControlSurfaceObject parent, BrowserProxy browserProxy,
      int sendIndex, int trackNumber) {
    super(parent);
  }

  protected void connectToTarget(SearchSession target) {
    super.connectToTarget(target);
  }

  protected void disconnectFromTarget(SearchSession target) {
    super.disconnectFromTarget(target);
  }
}
