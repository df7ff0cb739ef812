/*
 * Immutable id pair whose name may be null; FileConverter matches ids by number alone, so the name
 * never affects matching.
 */
package com.drarovan.base.serial;

/** The id of a node kind in a stored document: a number and, where known, a name. */
public final class SerialId {
  private final int number;
  private final String name;

  public SerialId(int number) {
    this(number, null);
  }

  public SerialId(int number, String name) {
    this.number = number;
    this.name = name;
  }

  public int getNumber() {
    return number;
  }

  public String getName() {
    return name;
  }
}
