/*
 * Holds a text that the document thread sets and that the control-surface thread reports to
 * observers through the owner's context queue. Every setting queues a report, even one that does
 * not change the text.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import java.util.ArrayList;
import java.util.List;

/**
 * A text the program works out and a script observes, at first empty: set on the document thread,
 * each setting goes to the observers on the control-surface thread.
 */
public class ComputedStringValue {
  private final ControlSurfaceObject owner;
  private final List<StringValueChangedCallback> observers = new ArrayList<>();
  private volatile String value = "";

  public ComputedStringValue(ControlSurfaceObject owner) {
    this.owner = owner;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String newValue) {
    // There is no equality check, so setting "A" twice notifies the observers twice.
    value = newValue;
    owner.getContext().queueCallback(() -> {
      for (StringValueChangedCallback observer : observers) {
        // This sends the captured newValue, not the field, so the observers get each setting in
        // the order it was made.
        observer.valueChanged(newValue);
      }
    });
  }

  /** Adds an observer (on the control-surface thread). */
  public void addValueObserver(StringValueChangedCallback callback) {
    observers.add(callback);
  }
}
