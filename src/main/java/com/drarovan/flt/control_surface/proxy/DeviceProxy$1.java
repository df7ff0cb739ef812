package com.drarovan.flt.control_surface.proxy;

import unnamed.PresetCreatorBank;
import unnamed.PresetEntry;

class DeviceProxy$1 implements Runnable {
   final DeviceProxy proxy;

   DeviceProxy$1(DeviceProxy proxy) {
      this.proxy = proxy;
   }

   @Override
   public void run() {
      // Skipped without a target or a preset search session, since the creator bank comes from the
      // session.
      if (this.proxy.getTarget() != null && this.proxy.mPresetSearchSession != null) {
         this.proxy.updatePresetSearchSessionFromStoredState();
         PresetCreatorBank crBank = this.proxy.mPresetSearchSession.getCreatorBank();
         crBank.update();
         // Only the first creator entry is shown, and a null entry shows nothing.
         PresetEntry crEntry = crBank.getItem(0);
         if (crEntry != null) {
            this.proxy.showPresetNotification(crEntry.getName(), this.proxy.getPresetCreatorPrefix());
         }
      }
   }
}
