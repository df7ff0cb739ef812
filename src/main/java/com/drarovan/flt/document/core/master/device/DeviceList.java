/*
 * Routes every change through setDevices, which skips equal lists, hands the new list to the
 * current undo transaction if there is one and to recordChange, swaps the contents, and then fixes
 * ownership by comparing the old contents with the new.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ListParameter;
import com.drarovan.ramona.core.UndoTransaction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import unnamed.Device;

/**
 * The devices of a chain, in order; the list owns them. Inserting, removing and setting them is an
 * undoable change of the whole list.
 */
public class DeviceList extends ChainNodeSettings {
  private final List<Device> devices = new ArrayList<>();

  public List<Device> getDevices() {
    return Collections.unmodifiableList(devices);
  }

  public void insert(int index, Device device) {
    // Works on a copy so the live list stays unchanged until setDevices; an out-of-range index
    // throws here, before anything is recorded.
    List<Device> changed = new ArrayList<>(devices);
    changed.add(index, device);
    setDevices(changed);
  }

  public void remove(Device device) {
    List<Device> changed = new ArrayList<>(devices);
    // Removes only the first equal entry; a device not in the list leaves an equal copy, which
    // setDevices ignores.
    changed.remove(device);
    setDevices(changed);
  }

  /** Makes the list the given devices: the new ones are owned, the dropped ones released. */
  public void setDevices(List<Device> newDevices) {
    if (newDevices.equals(devices)) {
      return;
    }
    UndoTransaction transaction = UndoTransaction.current(this);
    if (transaction != null) {
      transaction.record(new ListParameter(this, DeviceListType.DEVICES), new Object[] {newDevices});
    }
    recordChange(DeviceListType.DEVICES, this, newDevices);
    // Recording above ran while devices still held the old contents; this copy keeps them for the
    // ownership diff below.
    List<Device> old = new ArrayList<>(devices);
    devices.clear();
    devices.addAll(newDevices);
    for (Device device : devices) {
      if (!old.contains(device)) {
        device.setOwner(DeviceListType.DEVICES, this);
        registerChild(device);
      }
    }
    for (Device device : old) {
      if (!devices.contains(device)) {
        device.setOwner(null, null);
      }
    }
    if (transaction != null) {
      transaction.flush();
    }
  }
}
