package com.drarovan.flt.control_surface.proxy;

import unnamed.Listener;

/**
 * Changes in the category or creator bank also invalidate the preset names.
 */
class DeviceProxy$4$2 implements Listener {
   final DeviceProxy$4 parent;

   DeviceProxy$4$2(DeviceProxy$4 parent) {
      this.parent = parent;
   }

   @Override
   public void eventOccurred(Object event) {
      this.parent.invalidatePresetNames();
   }
}
