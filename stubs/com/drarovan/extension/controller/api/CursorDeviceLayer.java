// Stand-in for the controller extension API (the maker's separate artifact, not available to this
// build): a cursor over the layers of a device; only what this program uses.
package com.drarovan.extension.controller.api;

public interface CursorDeviceLayer extends Cursor {
  void selectChannel(Channel channel);
}
