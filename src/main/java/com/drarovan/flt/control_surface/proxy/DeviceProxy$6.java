package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringArrayValueChangedCallback;

import java.util.List;

import unnamed.CallbackProxy;
import unnamed.Context;
import unnamed.DeviceTarget;
import unnamed.Listener;
import unnamed.PresetCreatorBank;
import unnamed.PresetEntry;

/**
 * Publishes the preset creator names with the bank's any item first. This matches the indices that
 * DeviceProxy$9 selects by.
 */
class DeviceProxy$6 extends CallbackProxy<DeviceTarget, StringArrayValueChangedCallback> {
   public Listener mPresetCreatorListener = new DeviceProxy$6$1(this);
   final DeviceProxy proxy;

   DeviceProxy$6(DeviceProxy proxy, Context context, StringArrayValueChangedCallback callback) {
      super(context, callback);
      this.proxy = proxy;
   }

   @Override
   public void connectTo(DeviceTarget target) {
      // The current list is sent before listening starts, so the callback has values from the
      // moment of connection.
      this.sendValue(target);
      this.proxy.mPresetSearchSession.getCreatorBank().addListener(this.mPresetCreatorListener);
   }

   public void sendValue(DeviceTarget target) {
      PresetCreatorBank bank = this.proxy.mPresetSearchSession.getCreatorBank();
      List items = bank.getItems();
      int size = items.size();
      // The first entry is the bank's "any" item, followed by the bank's items.
      String[] names = new String[size + 1];
      // Example: two creators give a three-entry array, with the any item at 0 and the creators at
      // 1 and 2.
      names[0] = bank.getAnyItem().getName();

      for(int i = 0; i < size; ++i) {
         PresetEntry entry = (PresetEntry)items.get(i);
         names[i + 1] = entry.getName();
      }

      this.queueCallback(() -> this.mCallback.valueChanged(names));
   }

   @Override
   public Class getObjectClass() {
      return DeviceTarget.class;
   }

   @Override
   public void disconnectFrom(DeviceTarget target) {
      this.proxy.mPresetSearchSession.getCreatorBank().removeListener(this.mPresetCreatorListener);
      // An empty array tells the callback that the list is gone after disconnect.
      this.queueCallback(() -> this.mCallback.valueChanged(new String[0]));
   }
}
