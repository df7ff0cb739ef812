/*
 * Tracks one edit of a device list. insert adds a device to both the document's list and the
 * context's own list, and the first insert opens an undo transaction. release keeps only the
 * devices in a state taken from current and commits; rollback cancels and clears. Either one ends
 * the context, notifying state listeners once. fork takes an inactive snapshot that releaseUndo
 * can later bring the context back to. Path changes go to document listeners, new value first.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceList;
import com.drarovan.ramona.core.NodeHost;
import com.drarovan.ramona.core.UndoTransaction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An edit of a device list in a document: the devices inserted in it go into one undo step, opened
 * at the first insert. Releasing commits the step; rolling back undoes it. Either ends the context
 * (its state listeners hear active = false). Its document listeners hear of changes of its current
 * path (the file its devices come from).
 */
public class DeviceContext {
  private final NodeHost document;
  private final DeviceList deviceList;
  private final List<Device> devices = new ArrayList<>();
  private final ChangeSupport documentListeners = new ChangeSupport();
  private final ChangeSupport stateListeners = new ChangeSupport();
  /**
   * Null until the first insert and again after release or rollback, so each edit opens at most
   * one transaction.
   */
  private UndoTransaction transaction;
  private Object tag;
  private String currentPath = "";
  /**
   * A context starts active; this class sets it only to false, never back to true.
   */
  private boolean active = true;

  public DeviceContext(NodeHost document, DeviceList deviceList) {
    this.document = document;
    this.deviceList = deviceList;
  }

  /** An inactive copy of the context's state, to restore it from (with its tag if asked). */
  public Object fork(boolean withTag) {
    // The fork shares the document and the list but holds its own copy of the devices, so later
    // inserts here do not show in it.
    DeviceContext fork = new DeviceContext(document, deviceList);
    fork.devices.addAll(devices);
    fork.currentPath = currentPath;
    fork.tag = withTag ? tag : null;
    // Set directly rather than through setActive, so no state listener hears about the fork.
    fork.active = false;
    return fork;
  }

  public void setTag(Object tag) {
    this.tag = tag;
  }

  /** The devices inserted in the context. */
  public List<Device> getDevices() {
    // A read-only view; it still reflects later inserts and removals.
    return Collections.unmodifiableList(devices);
  }

  public void insert(Device device, int index) {
    // Opens the undo step lazily, so a context that never inserts never begins one.
    if (transaction == null) {
      transaction = document.begin("Insert Device");
    }
    // The device goes into the document list before it is recorded; if that insert throws, the
    // device is not tracked.
    deviceList.insert(index, device);
    devices.add(device);
  }

  public String getCurrentPath() {
    return currentPath;
  }

  public void setCurrentPath(String path) {
    String old = currentPath;
    currentPath = path;
    documentListeners.fireValueChanged(this, path, old);
  }

  public void addDocumentListener(Listener listener) {
    documentListeners.addListener(listener);
  }

  public void removeDocumentListener(Listener listener) {
    documentListeners.removeListener(listener);
  }

  public void addStateListener(Listener listener) {
    stateListeners.addListener(listener);
  }

  public void removeStateListener(Listener listener) {
    stateListeners.removeListener(listener);
  }

  public boolean isActive() {
    return active;
  }

  /** The context's state now (the devices inserted), to release at. */
  public Object current() {
    // Returns a copy, so devices inserted after this call fall outside the state. For example,
    // insert A, call current, insert B, then release: B is removed from the list.
    return new ArrayList<>(devices);
  }

  /** Keeps the devices of the state, commits the undo step and ends the context. */
  public void release(Object state) {
    // Unchecked cast: the state must be a List<Device>, such as current returns.
    restore((List<Device>) state);
    if (transaction != null) {
      transaction.end();
      transaction = null;
    }
    setActive(false);
  }

  /** Brings the context back to the fork's devices and path; the listeners hear of the path if notify. */
  public void releaseUndo(DeviceContext fork, boolean notify) {
    // Devices inserted after the fork are removed; devices that the fork holds but the context no
    // longer has are not added back.
    restore(fork.devices);
    // With notify false, the path changes without any listener hearing of it.
    if (notify) {
      setCurrentPath(fork.currentPath);
    } else {
      currentPath = fork.currentPath;
    }
  }

  /** Undoes the context's edit and ends it. */
  public void rollback() {
    // Cancelling undoes the inserts in the document, so the devices list is only cleared, not
    // removed from one by one.
    if (transaction != null) {
      transaction.cancel();
      transaction = null;
    }
    setActive(false);
    devices.clear();
  }

  private void restore(List<Device> kept) {
    // Iterates over a copy because devices is edited inside the loop. Each device not kept leaves
    // both the document list and the context; with devices [A, B] and kept [A], B is removed.
    for (Device device : new ArrayList<>(devices)) {
      if (!kept.contains(device)) {
        deviceList.remove(device);
        devices.remove(device);
      }
    }
  }

  private void setActive(boolean active) {
    // Fires only on an actual change, so a second release or rollback is silent.
    if (this.active != active) {
      this.active = active;
      stateListeners.fireValueChanged(this, active, !active);
    }
  }
}
