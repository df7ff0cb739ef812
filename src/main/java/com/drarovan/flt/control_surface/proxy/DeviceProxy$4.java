package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringArrayValueChangedCallback;

import unnamed.CallbackProxy;
import unnamed.Context;
import unnamed.DeviceTarget;
import unnamed.ListListener;
import unnamed.Listener;
import unnamed.PresetFile;
import unnamed.PresetResults;
import unnamed.Dispatcher;

/**
 * Publishes the names of all current preset search results. An empty array is sent on disconnect
 * or when no target remains.
 */
class DeviceProxy$4 extends CallbackProxy<DeviceTarget, StringArrayValueChangedCallback> {
   /**
    * True while a deferred rebuild is scheduled; it stops a second one from being queued.
    */
   private boolean mHasInvalidatedPresetNames;
   public ListListener mPresetsListener = new DeviceProxy$4$1(this);
   public Listener mPresetListener = new DeviceProxy$4$2(this);
   final DeviceProxy proxy;

   DeviceProxy$4(DeviceProxy proxy, Context context, StringArrayValueChangedCallback callback) {
      super(context, callback);
      this.proxy = proxy;
   }

   @Override
   public void connectTo(DeviceTarget target) {
      this.sendValue(target);
      // The results and both banks all trigger a rebuild. Each listener added here is removed in
      // disconnectFrom.
      this.proxy.mPresetSearchSession.getResults().addListener(this.mPresetsListener);
      this.proxy.mPresetSearchSession.getCategoryBank().addListener(this.mPresetListener);
      this.proxy.mPresetSearchSession.getCreatorBank().addListener(this.mPresetListener);
   }

   @Override
   public void disconnectFrom(DeviceTarget target) {
      this.proxy.mPresetSearchSession.getResults().removeListener(this.mPresetsListener);
      this.proxy.mPresetSearchSession.getCategoryBank().removeListener(this.mPresetListener);
      this.proxy.mPresetSearchSession.getCreatorBank().removeListener(this.mPresetListener);
      this.queueCallback(() -> this.mCallback.valueChanged(new String[0]));
   }

   public void sendValue(DeviceTarget target) {
      PresetResults results = this.proxy.mPresetSearchSession.getResults();
      // The size is narrowed to int, and results are read by index from 0 to count - 1.
      int count = (int)results.getSize();
      String[] names = new String[count];

      for(int i = 0; i < count; ++i) {
         PresetFile file = (PresetFile)results.get(i);
         names[i] = file.getName();
      }

      this.queueCallback(() -> this.mCallback.valueChanged(names));
   }

   @Override
   public Class getObjectClass() {
      return DeviceTarget.class;
   }

   // Coalesces repeated invalidations into a single deferred update.
   final void invalidatePresetNames() {
      if (!this.mHasInvalidatedPresetNames) {
         this.mHasInvalidatedPresetNames = true;
         // The flag is cleared only after the rebuild has run. Invalidations that arrive before
         // then are absorbed by the pending rebuild.
         Dispatcher.get().invokeLater(() -> {
            this.validatePresetNames();
            this.mHasInvalidatedPresetNames = false;
         });
      }
   }

   private void validatePresetNames() {
      // The target may be gone by the time the deferred rebuild runs; in that case an empty list
      // is sent.
      if (this.proxy.getTarget() != null) {
         PresetResults results = this.proxy.mPresetSearchSession.getResults();
         int count = (int)results.getSize();
         String[] names = new String[count];

         for(int i = 0; i < count; ++i) {
            PresetFile file = (PresetFile)results.get(i);
            names[i] = file.getName();
         }

         this.queueCallback(() -> this.mCallback.valueChanged(names));
      } else {
         this.queueCallback(() -> this.mCallback.valueChanged(new String[0]));
      }
   }
}
