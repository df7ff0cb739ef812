package com.drarovan.flt.control_surface.proxy;

import unnamed.DisplayName;
import unnamed.ValueEvent;
import unnamed.Listener;

/**
 * Passes each new display name from the watched settings on to the parent's callback.
 */
class DeviceProxy$3$1 implements Listener<ValueEvent<DisplayName>> {
   final DeviceProxy$3 parent;

   DeviceProxy$3$1(DeviceProxy$3 parent) {
      this.parent = parent;
   }

   @Override
   public void eventOccurred(ValueEvent<DisplayName> event) {
      this.parent.sendName(event.getValue());
   }
}
