package com.drarovan.flt.control_surface.proxy;

import unnamed.DeviceTarget;
import unnamed.Listener;

/**
 * Resends the full creator list for the current target on any bank event.
 */
class DeviceProxy$6$1 implements Listener {
   final DeviceProxy$6 parent;

   DeviceProxy$6$1(DeviceProxy$6 parent) {
      this.parent = parent;
   }

   @Override
   public void eventOccurred(Object event) {
      this.parent.sendValue((DeviceTarget)this.parent.proxy.getTarget());
   }
}
