// Stand-in for the controller extension API (the maker's separate artifact, not available to this
// build): the observer of parameter displayed values that a script gets from a device; only what
// this program uses.
package com.drarovan.extension.controller.api;

public interface DirectParameterValueDisplayObserver {
  void setObservedParameterIds(String[] ids);
}
