// Stand-in for the controller extension API (the maker's separate artifact, not available to this
// build): a boolean value a script can read and observe; only what this program uses.
package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.BooleanValueChangedCallback;

public interface BooleanValue {
  boolean get();

  void addValueObserver(BooleanValueChangedCallback callback);
}
