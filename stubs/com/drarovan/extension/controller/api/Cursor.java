// Stand-in for the controller extension API (the maker's separate artifact, not available to this
// build): what the API's cursors share: stepping through a list and telling whether a step is
// possible; only what this program uses.
package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.BooleanValueChangedCallback;

public interface Cursor {
  void selectPrevious();

  void selectNext();

  void selectFirst();

  void selectLast();

  BooleanValue hasNext();

  BooleanValue hasPrevious();

  void addCanSelectPreviousObserver(BooleanValueChangedCallback callback);

  void addCanSelectNextObserver(BooleanValueChangedCallback callback);
}
