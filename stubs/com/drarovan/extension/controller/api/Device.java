// Stand-in for the controller extension API (the maker's separate artifact, not available to this
// build): a device as a script sees it; only what this program uses.
package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.DirectParameterDisplayedValueChangedCallback;
import com.drarovan.extension.callback.StringArrayValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;

public interface Device {
  void addNameObserver(StringValueChangedCallback callback);

  void addSampleNameObserver(StringValueChangedCallback callback);

  void addPresetNamesObserver(StringArrayValueChangedCallback callback);

  void addPresetCategoriesObserver(StringArrayValueChangedCallback callback);

  void addPresetCreatorsObserver(StringArrayValueChangedCallback callback);

  void loadPreset(int index);

  void selectPresetCategory(int index);

  void selectPresetCreator(int index);

  /** Shows the first creator of the device's presets in the program's window. */
  void showPresetCreator();

  /** Hands the device to the handler of its descriptor's host. */
  void activate();

  BooleanValue hasLayers();

  DirectParameterValueDisplayObserver addDirectParameterObserver(int maxChars,
      DirectParameterDisplayedValueChangedCallback callback);
}
