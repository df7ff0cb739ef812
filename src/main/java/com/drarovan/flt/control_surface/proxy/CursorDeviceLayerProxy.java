/*
 * Gives controller scripts a cursor over device layers. It wraps a DeviceLayerProxy labelled
 * "DeviceLayerSelection", built with -1 and the given depth, as the delegate, and it builds a
 * SelectionCursorProxy over getDelegateProxy(). All selection calls, hasNext/hasPrevious and the
 * observer registrations are forwarded to that cursor. Connecting a DeviceLayer target sets the
 * cursor's target, and disconnecting clears it.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.Channel;
import com.drarovan.extension.controller.api.CursorDeviceLayer;

import unnamed.DeviceLayer;

public class CursorDeviceLayerProxy extends DelegatingDeviceLayerProxy implements CursorDeviceLayer
{
   private final SelectionCursorProxy mCursorProxy;

   public CursorDeviceLayerProxy(ControlSurfaceObject parent, int depth) {
      super(parent, new DeviceLayerProxy(parent, "DeviceLayerSelection", -1, depth));
      // Built after super, so that getDelegateProxy() is available.
      mCursorProxy = new SelectionCursorProxy(this, getDelegateProxy());
   }

   @Override
   public void selectPrevious() {
      mCursorProxy.selectPrevious();
   }

   @Override
   public void selectNext() {
      mCursorProxy.selectNext();
   }

   @Override
   public void selectFirst() {
      mCursorProxy.selectFirst();
   }

   @Override
   public void selectLast() {
      mCursorProxy.selectLast();
   }

   @Override
   public BooleanValue hasNext() {
      return mCursorProxy.hasNext();
   }

   @Override
   public BooleanValue hasPrevious() {
      return mCursorProxy.hasPrevious();
   }

   @Override
   public void addCanSelectPreviousObserver(BooleanValueChangedCallback callback) {
      // Forwards straight to the cursor, so these observers track the same values that
      // hasPrevious/hasNext return.
      mCursorProxy.addCanSelectPreviousObserver(callback);
   }

   @Override
   public void addCanSelectNextObserver(BooleanValueChangedCallback callback) {
      mCursorProxy.addCanSelectNextObserver(callback);
   }

   @Override
   public void selectChannel(Channel channel) {
   }

   @Override
   public Class getTargetType() {
      // DeviceLayer is the declared target type, matching the casts in the bridging overloads
      // below.
      return DeviceLayer.class;
   }

   protected void connectToTarget(DeviceLayer target) {
      mCursorProxy.setTarget(target);
   }

   protected void disconnectFromTarget(DeviceLayer target) {
      // The argument is ignored; whatever target the cursor holds is cleared.
      mCursorProxy.clearTarget();
   }

   @Override
   protected void disconnectFromTarget(Object target) {
      // Casts so that the typed overloads run; a target of another type throws ClassCastException.
      disconnectFromTarget((DeviceLayer) target);
   }

   @Override
   protected void connectToTarget(Object target) {
      connectToTarget((DeviceLayer) target);
   }
}
