/*
 * A checked exception thrown by validate, which isConsistent turns into a false result.
 */
package com.drarovan.ramona.core;

public class InvariantFailedException extends Exception {
  public InvariantFailedException(String message) {
    super(message);
  }
}
