/*
 * Singleton FilterResult. The private constructor keeps one instance, which every reject call
 * returns, so results can be compared by identity.
 */
package unnamed;

/** The filter's answer "reject". */
public final class RejectResult implements FilterResult {
  private static final RejectResult INSTANCE = new RejectResult();

  private RejectResult() {}

  public static FilterResult reject() {
    return INSTANCE;
  }
}
