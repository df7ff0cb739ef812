package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.DirectParameterDisplayedValueChangedCallback;
import com.drarovan.extension.controller.api.DirectParameterValueDisplayObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import unnamed.ArrayUtil;
import unnamed.Checks;
import unnamed.DeviceTarget;
import unnamed.Parameter;
import unnamed.PluginParameter;
import unnamed.ValueEvent;
import unnamed.ValueListener2;

/**
 * Watches a set of device parameters by id. Ids arrive on the control surface thread and are
 * applied on the document thread.
 */
class DeviceProxy$DirectParamterDisplayedValueObserverInfo implements DirectParameterValueDisplayObserver, ValueListener2<ValueEvent<Object>> {
   final DirectParameterDisplayedValueChangedCallback mCallback;
   final int mMaxChars;
   String[] mObservedParameterIds;
   private List mObservedPluginParameters;
   private static final boolean assertionsDisabled = !DeviceProxy.class.desiredAssertionStatus();
   final DeviceProxy proxy;

   public DeviceProxy$DirectParamterDisplayedValueObserverInfo(DeviceProxy proxy, DirectParameterDisplayedValueChangedCallback callback, int maxChars) {
      this.proxy = proxy;
      this.mCallback = callback;
      this.mMaxChars = maxChars;
   }

   @Override
   public void setObservedParameterIds(String[] ids) {
      if (!assertionsDisabled && !Checks.check(this.proxy.isControlSurfaceThread())) {
         throw new AssertionError();
      } else {
         String[] sortedIds;
         // Null and empty input both become an empty array. The clone stops the sort from
         // reordering the caller's array.
         if (ids != null && ids.length > 0) {
            sortedIds = ids.clone();
            Arrays.sort(sortedIds);
         } else {
            sortedIds = new String[0];
         }

         // The work moves to the document thread, which receives the sorted copy.
         this.proxy.exec(() -> this.doSetObservedParameterIds(sortedIds));
      }
   }

   private void doSetObservedParameterIds(String[] ids) {
      if (!assertionsDisabled && !Checks.check(this.proxy.isDocumentThread())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Checks.check(ids != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Checks.check(ArrayUtil.isSorted(ids))) {
         throw new AssertionError();
      } else {
         // Listeners from the previous id set are removed before the new set is attached, so a
         // parameter kept across calls holds this listener only once.
         if (this.mObservedPluginParameters != null) {
            Iterator iterator = this.mObservedPluginParameters.iterator();

            while(iterator.hasNext()) {
               PluginParameter observed = (PluginParameter)iterator.next();
               observed.removeListener(this);
            }

            this.mObservedPluginParameters.clear();
         }

         if (!assertionsDisabled && !Checks.check(this.mObservedPluginParameters == null || this.mObservedPluginParameters.isEmpty())) {
            throw new AssertionError();
         }

         DeviceTarget target = (DeviceTarget)this.proxy.getTarget();
         // There is one displayed value per id, in sorted id order. Ids without a parameter, and
         // every id when there is no target, get an empty string.
         String[] displayedValues = new String[ids.length];
         if (target != null) {
            for(int i = 0; i < ids.length; ++i) {
               Parameter parameter = target.getParameter(ids[i]);

               if (!assertionsDisabled && !Checks.check(parameter != null)) {
                  throw new AssertionError();
               }

               if (parameter != null) {
                  // Only plugin parameters get a listener; other parameters are read once here.
                  if (parameter instanceof PluginParameter) {
                     PluginParameter pluginParameter = (PluginParameter)parameter;
                     if (this.mObservedPluginParameters == null) {
                        this.mObservedPluginParameters = new ArrayList(ids.length);
                     }

                     if (!assertionsDisabled && !Checks.check(this.mObservedPluginParameters != null)) {
                        throw new AssertionError();
                     }

                     this.mObservedPluginParameters.add(pluginParameter);
                     pluginParameter.addListener(this);
                  }

                  displayedValues[i] = parameter.getDisplayValue();
               } else {
                  displayedValues[i] = "";
               }
            }
         } else {
            for(int i = 0; i < ids.length; ++i) {
               displayedValues[i] = "";
            }
         }

         // The ids and the displayed values line up index for index.
         this.proxy.queueNotifyDirectParameterInitialDisplayedValues(this.mCallback, ids, displayedValues);
         this.mObservedParameterIds = ids;
      }
   }

   @Override
   public void eventOccurred(ValueEvent<Object> event) {
   }
}
