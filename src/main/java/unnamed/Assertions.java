/*
 * Each check logs an error with a fresh AssertionError, which gives a stack trace, when its
 * condition fails. It then passes the condition back so the enclosing assert fails too.
 */
package unnamed;

/** The program's checks, used inside assert statements: a failed check is logged and returns false. */
public final class Assertions {
  private Assertions() {}

  public static boolean check(boolean condition) {
    if (!condition) {
      Log.logger.error("Check failed", new AssertionError());
    }
    return condition;
  }

  public static boolean isTrue(boolean condition) {
    return check(condition);
  }

  /** The object is there. */
  public static boolean isValid(Object object) {
    return check(object != null);
  }
}
