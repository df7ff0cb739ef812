/*
 * Device that keeps the source reference it was built with; the field is final, so it cannot be
 * replaced.
 */
package unnamed;

/** A device that plays a sound source. */
public class SourceDevice extends Device {
  private final SourceRef source;

  public SourceDevice(SourceRef source) {
    this.source = source;
  }

  public SourceRef getSource() {
    return source;
  }
}
