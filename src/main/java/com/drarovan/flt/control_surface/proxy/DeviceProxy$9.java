package com.drarovan.flt.control_surface.proxy;

import unnamed.PresetCreatorBank;

class DeviceProxy$9 implements Runnable {
   final int index;
   final DeviceProxy proxy;

   DeviceProxy$9(DeviceProxy proxy, int index) {
      this.proxy = proxy;
      this.index = index;
   }

   @Override
   public void run() {
      // Without a session there is no bank, so nothing changes.
      if (this.proxy.mPresetSearchSession != null) {
         PresetCreatorBank bank = this.proxy.mPresetSearchSession.getCreatorBank();
         // Index 0 is the "any" entry; higher indices select item (index - 1).
         if (this.index == 0) {
            bank.clearSelection();
         } else if (this.index > 0 && bank.getItemCount() >= this.index) {
            bank.select(bank.getItem(this.index - 1));
         }
      }
   }
}
