package com.drarovan.flt.control_surface.proxy;

import unnamed.ValueEvent;
import unnamed.ValueListener2;

class DeviceProxy$PluginBusCountListener implements ValueListener2<ValueEvent<Integer>> {
   final DeviceProxy proxy;

   DeviceProxy$PluginBusCountListener(DeviceProxy proxy) {
      this.proxy = proxy;
   }

   @Override
   public void eventOccurred(ValueEvent<Integer> event) {
      int busCount = event.getValue();
      // More than one bus counts as having layers; zero or one bus means none.
      boolean hasLayers = busCount > 1;
      this.proxy.mHasLayersValue.setBoolValue(hasLayers);
   }
}
