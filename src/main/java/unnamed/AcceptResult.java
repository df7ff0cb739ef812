/*
 * Exposes one shared instance through accept. The private constructor keeps it the only instance,
 * so callers can compare results by identity.
 */
package unnamed;

/** The filter's answer "accept". */
public final class AcceptResult implements FilterResult {
  private static final AcceptResult INSTANCE = new AcceptResult();

  private AcceptResult() {}

  public static FilterResult accept() {
    return INSTANCE;
  }
}
