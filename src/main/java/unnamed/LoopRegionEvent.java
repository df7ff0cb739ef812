/*
 * Immutable value pairing a start with a length. The end is time plus duration, so 4 and 2 end at
 * 6.
 */
package unnamed;

/** A clip's loop region: its start and its length, in beats. */
public class LoopRegionEvent {
  private final double time;
  private final double duration;

  public LoopRegionEvent(double time, double duration) {
    this.time = time;
    this.duration = duration;
  }

  public double getTime() {
    return time;
  }

  public double getDuration() {
    return duration;
  }
}
