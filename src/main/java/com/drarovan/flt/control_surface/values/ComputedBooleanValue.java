/*
 * Holds a boolean that the document thread sets and that the control-surface thread reports to
 * observers through the owner's context queue. Only a real change queues a report. The report
 * sends the value as it stands when it runs, and skips values the observers already have.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import java.util.ArrayList;
import java.util.List;

/**
 * A boolean the program works out and a script observes: set on the document thread, a change goes
 * to the observers on the control-surface thread as the value then stands, unless they already have it.
 */
public class ComputedBooleanValue implements BooleanValue {
  private final ControlSurfaceObject owner;
  private final List<BooleanValueChangedCallback> observers = new ArrayList<>();
  private volatile boolean value;
  /** The value last sent to the observers (on the control-surface thread); null before the first. */
  private Boolean sent;

  public ComputedBooleanValue(ControlSurfaceObject owner, boolean value) {
    this.owner = owner;
    this.value = value;
  }

  @Override
  public boolean get() {
    return value;
  }

  public void setBoolValue(boolean newValue) {
    // Setting the same value again queues nothing.
    if (newValue != value) {
      value = newValue;
      owner.getContext().queueCallback(() -> {
        // This reads the field, not newValue. If the value is set to true and then false before
        // the queue runs, both reports read false. The first sends false (sent was null), and the
        // second matches sent and is skipped.
        boolean current = value;
        if (!Boolean.valueOf(current).equals(sent)) {
          sent = current;
          for (BooleanValueChangedCallback observer : observers) {
            observer.valueChanged(current);
          }
        }
      });
    }
  }

  /** Adds an observer (on the control-surface thread). */
  @Override
  public void addValueObserver(BooleanValueChangedCallback callback) {
    observers.add(callback);
  }
}
