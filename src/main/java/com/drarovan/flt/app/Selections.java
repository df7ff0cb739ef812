/*
 * Groups three independent selection models. ControllerHostProxy makes a script's device follow
 * the device selection and its layer cursor follow the layer selection.
 */
package com.drarovan.flt.app;

import unnamed.SelectionModel;

/** The application's selections, one model per kind. */
public class Selections {
  private final SelectionModel deviceSelection = new SelectionModel();
  private final SelectionModel layerSelection = new SelectionModel();
  private final SelectionModel drumChainSelection = new SelectionModel();

  public SelectionModel getDeviceSelection() {
    return deviceSelection;
  }

  public SelectionModel getLayerSelection() {
    return layerSelection;
  }

  public SelectionModel getDrumChainSelection() {
    return drumChainSelection;
  }
}
