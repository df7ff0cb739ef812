// Stand-in for the controller extension API (the maker's separate artifact, not available to this
// build): a controller script, which the program starts with its own ControllerHost.
package com.drarovan.extension.controller.api;

public interface ControllerExtension {
  void init(ControllerHost host);
}
