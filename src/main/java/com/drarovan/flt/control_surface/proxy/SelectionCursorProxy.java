/*
 * Tracks whether the document's layer selection can step back or forward from the connected layer,
 * and moves that selection on request. Connecting a layer works out both flags from its position
 * in its device's layer list, and disconnecting clears them. Each select call reads the current
 * target when it runs, so a call made after the target is cleared does nothing.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.control_surface.values.ComputedBooleanValue;
import java.util.List;
import unnamed.DeviceLayer;

/**
 * Steps the document's layer selection through the layers of the target layer's device. The
 * program keeps one layer selection, so the layer proxy's depth does not change which one moves.
 */
public class SelectionCursorProxy extends ControlSurfaceObject {
  /**
   * Both flags start false and stay false until a layer is connected.
   */
  private final ComputedBooleanValue mCanSelectPrevious = new ComputedBooleanValue(this, false);
  private final ComputedBooleanValue mCanSelectNext = new ComputedBooleanValue(this, false);

  public SelectionCursorProxy(ControlSurfaceObject parent, DeviceLayerProxy layerProxy) {
    super(parent);
  }

  public BooleanValue hasNext() {
    return mCanSelectNext;
  }

  public BooleanValue hasPrevious() {
    return mCanSelectPrevious;
  }

  public void addCanSelectPreviousObserver(BooleanValueChangedCallback callback) {
    mCanSelectPrevious.addValueObserver(callback);
  }

  public void addCanSelectNextObserver(BooleanValueChangedCallback callback) {
    mCanSelectNext.addValueObserver(callback);
  }

  public void selectPrevious() {
    // The four select methods differ only in the (toEnd, direction) pair they pass on.
    exec(() -> select(false, -1));
  }

  public void selectNext() {
    exec(() -> select(false, 1));
  }

  public void selectFirst() {
    exec(() -> select(true, -1));
  }

  public void selectLast() {
    exec(() -> select(true, 1));
  }

  public void clearTarget() {
    setTarget(null);
  }

  /** Selects the layer one step (or, to the end, all the way) in the direction, if there is one. */
  private void select(boolean toEnd, int direction) {
    DeviceLayer layer = (DeviceLayer) getTarget();
    if (layer != null) {
      List<DeviceLayer> layers = layer.getDevice().getLayers();
      // With three layers and the target at index 1, a step forward gives index 2 and a step back
      // gives 0. To the end, -1 gives 0 and 1 gives 2.
      int index = toEnd ? (direction < 0 ? 0 : layers.size() - 1) : layers.indexOf(layer) + direction;
      // A step past either end is ignored: from index 2 of three, a step forward gives 3, and
      // nothing is selected. An empty list gives index -1 to the end, which is skipped too.
      if (index >= 0 && index < layers.size()) {
        Application.instance().getSelections().getLayerSelection().select(layers.get(index));
      }
    }
  }

  @Override
  protected void connectToTarget(Object target) {
    // For the first of three layers, index 0 sets next to true and previous to false. For the last
    // layer, index 2 sets next to false and previous to true.
    List<DeviceLayer> layers = ((DeviceLayer) target).getDevice().getLayers();
    int index = layers.indexOf(target);
    mCanSelectNext.setBoolValue(index < layers.size() - 1);
    mCanSelectPrevious.setBoolValue(index > 0);
    super.connectToTarget(target);
  }

  @Override
  protected void disconnectFromTarget(Object target) {
    // Without a target there is nowhere to step, so both flags drop to false.
    mCanSelectNext.setBoolValue(false);
    mCanSelectPrevious.setBoolValue(false);
    super.disconnectFromTarget(target);
  }
}
