/*
 * Checked exception that carries the offending path text as its message and keeps the underlying
 * cause.
 */
package com.drarovan.base.io;

/** A path that names no possible file location. */
public class InvalidFileLocationException extends Exception {
  public InvalidFileLocationException(String message, Throwable cause) {
    super(message, cause);
  }
}
