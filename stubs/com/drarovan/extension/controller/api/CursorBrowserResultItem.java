// Stand-in for the controller extension API (the maker's separate artifact, not available to this
// build): a cursor over the results of a browser column; only what this program uses.
package com.drarovan.extension.controller.api;

public interface CursorBrowserResultItem extends Cursor {
  BrowserResultsItemBank createSiblingsBank(int size);
}
