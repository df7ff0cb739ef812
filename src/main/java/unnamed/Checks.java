/*
 * Every method forwards to Assertions, so a failed condition is logged with a stack trace and
 * returned as false, whichever name the caller uses.
 */
package unnamed;

/** The same checks as Assertions, under the names some parts of the program use. */
public final class Checks {
  private Checks() {}

  public static boolean verify(boolean condition) {
    return Assertions.check(condition);
  }

  public static boolean isTrue(boolean condition) {
    return Assertions.check(condition);
  }

  public static boolean check(boolean condition) {
    return Assertions.check(condition);
  }

  public static boolean checkState(boolean condition) {
    return Assertions.check(condition);
  }

  public static boolean isValid(Object object) {
    return Assertions.isValid(object);
  }
}
