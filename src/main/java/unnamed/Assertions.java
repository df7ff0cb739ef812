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
}
