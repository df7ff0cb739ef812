package com.drarovan.flt.control_surface.proxy;

import unnamed.Checks;
import unnamed.DeviceTarget;
import unnamed.PresetFile;
import unnamed.PresetResults;

/**
 * Loads the preset result at the given index into the target. Out-of-range indices, or a missing
 * session or target, do nothing.
 */
class DeviceProxy$7 implements Runnable {
   private static final boolean assertionsDisabled = !DeviceProxy.class.desiredAssertionStatus();
   final int index;
   final DeviceProxy proxy;

   DeviceProxy$7(DeviceProxy proxy, int index) {
      this.proxy = proxy;
      this.index = index;
   }

   @Override
   public void run() {
      if (this.proxy.getTarget() != null && this.proxy.mPresetSearchSession != null) {
         PresetResults results = this.proxy.mPresetSearchSession.getResults();
         if (this.index >= 0 && this.index < results.getSize()) {
            PresetFile file = (PresetFile)results.get(this.index);

            // A null file within range trips this check when assertions are on; otherwise it is
            // skipped.
            if (!assertionsDisabled && !Checks.check(file != null)) {
               throw new AssertionError();
            }

            if (file != null) {
               String path = file.getFile().getAbsolutePath();
               ((DeviceTarget)this.proxy.getTarget()).loadPresetFile(path);
            }
         }
      }
   }
}
