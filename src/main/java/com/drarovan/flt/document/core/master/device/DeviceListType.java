/*
 * Exposes a DeviceList's devices as the single key DEVICES and sends other keys to
 * DeviceParameters. setValue replaces the whole list through setDevices, so the change is recorded
 * like any other.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ChainNodeView;
import java.util.List;
import unnamed.Device;
import unnamed.DeviceParameters;
import unnamed.Link;

/** The descriptor of a device list: its devices, as one list value. */
public class DeviceListType extends DeviceParameters {
  public static final DeviceListType INSTANCE = new DeviceListType();

  static final Link DEVICES = new Link("devices", 25021, INSTANCE, 0);

  private DeviceListType() {
    super("device_list", 25020);
  }

  @Override
  public Class getValueClass() {
    return DeviceList.class;
  }

  @Override
  public Object getValue(ChainNodeView node, Link key) {
    // The key is matched by identity, not by name; List.copyOf gives a fixed snapshot and throws
    // if any device is null.
    return key == DEVICES ? List.copyOf(((DeviceList) node).getDevices()) : super.getValue(node, key);
  }

  @Override
  public void setValue(ChainNodeView node, Link key, Object value) {
    if (key == DEVICES) {
      ((DeviceList) node).setDevices((List<Device>) value);
    } else {
      super.setValue(node, key, value);
    }
  }
}
