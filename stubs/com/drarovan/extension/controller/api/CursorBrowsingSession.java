// Stand-in for the controller extension API (the maker's separate artifact, not available to this
// build): a cursor over the search sessions of a browser; only what this program uses.
package com.drarovan.extension.controller.api;

public interface CursorBrowsingSession extends Cursor {}
