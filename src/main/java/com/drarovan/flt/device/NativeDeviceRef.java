/*
 * Holds a native device id fixed at construction, returning it unchanged, with no check on the
 * value.
 */
package com.drarovan.flt.device;

/** A reference to a native device, by its id. */
public class NativeDeviceRef extends DeviceRef {
  private final String deviceId;

  public NativeDeviceRef(String deviceId) {
    this.deviceId = deviceId;
  }

  public String getDeviceId() {
    return deviceId;
  }
}
