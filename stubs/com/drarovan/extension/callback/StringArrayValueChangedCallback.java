// Stand-in for the controller extension API (the maker's separate artifact, not available to this
// build): a callback for a list of texts; only what this program uses.
package com.drarovan.extension.callback;

public interface StringArrayValueChangedCallback {
  void valueChanged(String[] newValue);
}
