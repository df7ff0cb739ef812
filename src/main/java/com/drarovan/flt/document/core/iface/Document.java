/*
 * Lets callers ask whether a document has loaded and resolve its paths with given options.
 */
package com.drarovan.flt.document.core.iface;

import unnamed.Options;
import unnamed.PathResolver;

/** A document the program has open. */
public interface Document {
  boolean isLoaded();

  /** Resolves the document's paths with the options. */
  PathResolver resolve(Options options);
}
