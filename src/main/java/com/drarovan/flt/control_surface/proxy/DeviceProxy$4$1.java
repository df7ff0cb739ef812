package com.drarovan.flt.control_surface.proxy;

import unnamed.ListListener;
import unnamed.ObservableList;

/**
 * Treats every list change the same way, including attach and detach: each one asks the parent to
 * rebuild the preset names. Repeated calls collapse into one deferred rebuild.
 */
class DeviceProxy$4$1 extends ListListener {
   final DeviceProxy$4 parent;

   DeviceProxy$4$1(DeviceProxy$4 parent) {
      this.parent = parent;
   }

   @Override
   public void addedAsListenerTo(ObservableList list) {
      this.parent.invalidatePresetNames();
   }

   @Override
   public void aboutToRemoveAsListenerFrom(ObservableList list) {
      this.parent.invalidatePresetNames();
   }

   @Override
   public void insertedItems(ObservableList list, int start, int end) {
      this.parent.invalidatePresetNames();
   }

   @Override
   public void changedItems(ObservableList list, int start, int end) {
      this.parent.invalidatePresetNames();
   }

   @Override
   public void aboutToRemoveItems(ObservableList list, int start, int end) {
      this.parent.invalidatePresetNames();
   }

   @Override
   protected void insertedItem(ObservableList list, Object item, int index) {
      this.parent.invalidatePresetNames();
   }

   @Override
   protected void aboutToRemoveItem(ObservableList list, Object item, int index) {
      this.parent.invalidatePresetNames();
   }
}
