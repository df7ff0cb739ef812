/*
 * Keeps raw path text and checks it only when toFileLocation converts it with Path.of. That call
 * turns the JDK's unchecked InvalidPathException into the checked InvalidFileLocationException.
 */
package com.drarovan.base.io;

import java.nio.file.InvalidPathException;
import java.nio.file.Path;

/** A path as text, before it is known to name a file location. */
public final class FilePath {
  private final String path;

  private FilePath(String path) {
    this.path = path;
  }

  public static FilePath of(String path) {
    return new FilePath(path);
  }

  /** The file location the path names on this system. */
  public Path toFileLocation() throws InvalidFileLocationException {
    try {
      return Path.of(path);
    } catch (InvalidPathException e) {
      // The raw text becomes the exception message, and the JDK exception is kept as its cause.
      throw new InvalidFileLocationException(path, e);
    }
  }
}
