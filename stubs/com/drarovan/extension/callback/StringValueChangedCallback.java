// Stand-in for the controller extension API (the maker's separate artifact, not available to this
// build): a callback for a text value; only what this program uses.
package com.drarovan.extension.callback;

public interface StringValueChangedCallback {
  void valueChanged(String newValue);
}
