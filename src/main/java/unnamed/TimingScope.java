/*
 * Takes the start time at creation; end logs the elapsed time under the label.
 */
package unnamed;

/** Measures a piece of work and logs how long it took. */
public final class TimingScope {
  private final String label;
  private final long startNanos = System.nanoTime();

  private TimingScope(String label) {
    this.label = label;
  }

  public static TimingScope start(String label) {
    return new TimingScope(label);
  }

  public void end() {
    // Integer division truncates, so 2,999,999 ns logs as 2 ms.
    Log.logger.info(label + " took " + (System.nanoTime() - startNanos) / 1_000_000 + " ms");
  }
}
