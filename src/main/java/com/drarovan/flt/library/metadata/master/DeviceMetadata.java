/*
 * Holds one NativeDeviceRef, set once in the constructor and returned as is by getDevice.
 */
package com.drarovan.flt.library.metadata.master;

import com.drarovan.flt.device.NativeDeviceRef;

/** Metadata of a device in the library. */
public class DeviceMetadata {
  private final NativeDeviceRef device;

  public DeviceMetadata(NativeDeviceRef device) {
    this.device = device;
  }

  public NativeDeviceRef getDevice() {
    return device;
  }
}
