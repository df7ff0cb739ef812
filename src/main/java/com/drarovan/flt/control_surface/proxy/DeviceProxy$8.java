package com.drarovan.flt.control_surface.proxy;

import unnamed.PresetCategoryBank;

class DeviceProxy$8 implements Runnable {
   final int index;
   final DeviceProxy proxy;

   DeviceProxy$8(DeviceProxy proxy, int index) {
      this.proxy = proxy;
      this.index = index;
   }

   @Override
   public void run() {
      // Without a session there is no bank, so nothing changes.
      if (this.proxy.mPresetSearchSession != null) {
         PresetCategoryBank bank = this.proxy.mPresetSearchSession.getCategoryBank();
         // Index 0 is the "any" entry; higher indices select item (index - 1).
         if (this.index == 0) {
            bank.clearSelection();
         } else if (this.index > 0 && bank.getItemCount() >= this.index) {
            bank.select(bank.getItem(this.index - 1));
         }
      }
   }
}
