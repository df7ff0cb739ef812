package com.drarovan.flt.control_surface.proxy;

import unnamed.SampleResource;
import unnamed.ValueEvent;
import unnamed.ValueListener2;

class DeviceProxy$SamplerResourceListener implements ValueListener2<ValueEvent<SampleResource>> {
   final DeviceProxy proxy;

   DeviceProxy$SamplerResourceListener(DeviceProxy proxy) {
      this.proxy = proxy;
   }

   @Override
   public void eventOccurred(ValueEvent<SampleResource> event) {
      String name = "";
      SampleResource resource;
      // A null resource reports an empty name.
      if ((resource = event.getValue()) != null) {
         name = resource.getName();
      }

      // The name is set only when it differs, so an unchanged name causes no update.
      if (!this.proxy.mSampleName.getValue().equals(name)) {
         this.proxy.mSampleName.setValue(name);
      }

   }
}
