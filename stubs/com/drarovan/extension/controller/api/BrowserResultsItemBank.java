// Stand-in for the controller extension API (the maker's separate artifact, not available to this
// build): a window of browser results; this program uses it as a type only.
package com.drarovan.extension.controller.api;

public interface BrowserResultsItemBank {}
