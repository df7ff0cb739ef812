/*
 * Holds an optional File; the no-argument constructor makes a reference with a null file.
 */
package com.drarovan.base.io;

import java.io.File;

/** A file as the library and the document name it. */
public class FileRef {
  private final File file;

  public FileRef() {
    this(null);
  }

  public FileRef(File file) {
    this.file = file;
  }

  /** The file, or null when the reference names none. */
  public File getFile() {
    return file;
  }
}
