package com.drarovan.flt.control_surface.proxy;

import unnamed.DeviceTarget;
import unnamed.Listener;

/**
 * Resends the full category list for the current target on any bank event.
 */
class DeviceProxy$5$1 implements Listener {
   final DeviceProxy$5 parent;

   DeviceProxy$5$1(DeviceProxy$5 parent) {
      this.parent = parent;
   }

   @Override
   public void eventOccurred(Object event) {
      this.parent.sendValue((DeviceTarget)this.parent.proxy.getTarget());
   }
}
