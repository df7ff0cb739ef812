/*
 * Passes the condition to Assertions.check and returns its result unchanged; the class holds no
 * state and cannot be instantiated.
 */
package com.drarovan.flt.widget.theme;

import unnamed.Assertions;

/** The same check as Assertions.check, under the name the theme classes use. */
public final class Verify {
  private Verify() {}

  public static boolean check(boolean condition) {
    return Assertions.check(condition);
  }
}
