// Stand-in for the controller extension API (the maker's separate artifact, not available to this
// build): a callback for the displayed value of a parameter named by its id; only what this program
// uses.
package com.drarovan.extension.callback;

public interface DirectParameterDisplayedValueChangedCallback {
  void valueChanged(String id, String value);
}
