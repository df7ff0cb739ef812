package com.drarovan.flt.app;

import unnamed.AtomContext;
import unnamed.CueMarkerSelection;
import unnamed.SelectionModel;

/** The application's selections, one model per kind. */
public class Selections {
  private final SelectionModel deviceSelection = new SelectionModel();
  private final SelectionModel layerSelection = new SelectionModel();
  private final SelectionModel drumChainSelection = new SelectionModel();
  private final CueMarkerSelection cueMarkerSelection = new CueMarkerSelection(new AtomContext());

  public SelectionModel getDeviceSelection() {
    return deviceSelection;
  }

  public SelectionModel getLayerSelection() {
    return layerSelection;
  }

  public SelectionModel getDrumChainSelection() {
    return drumChainSelection;
  }

  public CueMarkerSelection getCueMarkerSelection() {
    return cueMarkerSelection;
  }
}
