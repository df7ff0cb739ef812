/*
 * Holds the DeviceLayerProxy given at construction and returns it on request; its own host comes
 * from the parent, not from the delegate.
 */
package com.drarovan.flt.control_surface.proxy;

/** A device-layer view that leaves the layer's data to another proxy. */
public class DelegatingDeviceLayerProxy extends ControlSurfaceObject {
  private final DeviceLayerProxy mDelegateProxy;

  public DelegatingDeviceLayerProxy(ControlSurfaceObject parent, DeviceLayerProxy delegateProxy) {
    super(parent);
    mDelegateProxy = delegateProxy;
  }

  public DeviceLayerProxy getDelegateProxy() {
    return mDelegateProxy;
  }
}
