/*
 * Returns itself as its node and the shared device-chain descriptor as its settings, and stores
 * the list applyChildren receives as given.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;

/** A device chain: it keeps the device list it is given. */
public class DeviceChainNode extends AbstractDeviceChain {
  List children;

  @Override
  public DeviceChainNode getNode() {
    return this;
  }

  @Override
  public DeviceChainSettingsImpl settings() {
    return DeviceChainSettingsImpl.INSTANCE;
  }

  @Override
  protected void applyChildren(List children) {
    this.children = children;
  }
}
