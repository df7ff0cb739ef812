/*
 * Forwards check and require to Assertions.check, and exposes the shared logger as log.
 */
package unnamed;

/** The same checks as Assertions, under the names some parts of the program use. */
public final class Assertions3 {
  public static final Log log = Log.logger;

  private Assertions3() {}

  public static boolean check(boolean condition) {
    return Assertions.check(condition);
  }

  public static boolean require(boolean condition) {
    return Assertions.check(condition);
  }
}
