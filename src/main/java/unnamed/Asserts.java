/*
 * Forwards to Assertions.check, which logs a failed condition and returns it.
 */
package unnamed;

/** The same check as Assertions.check, under the name some parts of the program use. */
public final class Asserts {
  private Asserts() {}

  public static boolean check(boolean condition) {
    return Assertions.check(condition);
  }
}
