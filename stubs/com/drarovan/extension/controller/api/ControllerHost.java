// Stand-in for the controller extension API (the maker's separate artifact, not available to this
// build): what the program offers a script: the objects it can follow; only what this program uses.
package com.drarovan.extension.controller.api;

public interface ControllerHost {
  Device createDevice();

  CursorDeviceLayer createCursorDeviceLayer(int depth);

  CursorBrowsingSession createBrowsingSessionCursor();

  CursorBrowserResultItem createBrowserResultCursor();
}
