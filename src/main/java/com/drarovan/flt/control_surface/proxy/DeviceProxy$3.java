package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.flt.document.core.iface.DisplaySettingsOwner;

import unnamed.CallbackProxy;
import unnamed.Context;
import unnamed.DisplayName;
import unnamed.DisplaySettings;
import unnamed.Listener;
import unnamed.ValueEvent;

/**
 * Reports the owner's display name as text. An empty string stands for no name and for no
 * connection.
 */
class DeviceProxy$3 extends CallbackProxy<DisplaySettingsOwner, StringValueChangedCallback> {
   DisplaySettings mDisplaySettings;
   public Listener<ValueEvent<DisplayName>> mSourceListener = new DeviceProxy$3$1(this);
   final DeviceProxy proxy;

   DeviceProxy$3(DeviceProxy proxy, Context context, StringValueChangedCallback callback) {
      super(context, callback);
      this.proxy = proxy;
   }

   @Override
   public void connectTo(DisplaySettingsOwner owner) {
      this.mDisplaySettings = owner.getDisplaySettings();
      this.mDisplaySettings.addListener(this.mSourceListener);
      // The current name is sent at once, so the callback need not wait for the first change.
      this.sendName(this.mDisplaySettings.getDisplayName());
   }

   @Override
   public void disconnectFrom(DisplaySettingsOwner owner) {
      this.mDisplaySettings.removeListener(this.mSourceListener);
      this.mDisplaySettings = null;
      // After detaching, the reported name is cleared to an empty string.
      this.sendName((DisplayName)null);
   }

   @Override
   public Class getObjectClass() {
      return DisplaySettingsOwner.class;
   }

   final void sendName(DisplayName name) {
      if (name != null) {
         this.sendValue(name.getText());
      } else {
         this.sendValue("");
      }
   }

   /**
    * All values reach the callback through queueCallback rather than directly.
    */
   private void sendValue(String value) {
      this.queueCallback(() -> this.mCallback.valueChanged(value));
   }
}
