// Stand-in for the controller extension API (the maker's separate artifact, not available to this
// build): a mixer channel; this program uses it as a type only.
package com.drarovan.extension.controller.api;

public interface Channel {}
