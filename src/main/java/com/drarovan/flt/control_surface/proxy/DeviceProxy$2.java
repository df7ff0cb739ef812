package com.drarovan.flt.control_surface.proxy;

import com.drarovan.ramona.core.CoreObject;

import unnamed.DeviceTarget;
import unnamed.Descriptor;

class DeviceProxy$2 implements Runnable {
   final DeviceProxy proxy;

   DeviceProxy$2(DeviceProxy proxy) {
      this.proxy = proxy;
   }

   @Override
   public void run() {
      if (this.proxy.getTarget() != null) {
         // Only targets with a Descriptor component go to the handler of its host; otherwise the
         // run does nothing.
         Descriptor descriptor = ((DeviceTarget)this.proxy.getTarget()).getComponent(Descriptor.class);
         if (descriptor != null) {
            descriptor.getHost().getHandler().handle((CoreObject)this.proxy.getTarget());
         }
      }
   }
}
