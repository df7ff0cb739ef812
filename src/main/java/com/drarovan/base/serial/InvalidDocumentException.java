/*
 * Checked exception that carries only a message and no cause.
 */
package com.drarovan.base.serial;

public class InvalidDocumentException extends Exception {
  public InvalidDocumentException(String message) {
    super(message);
  }
}
