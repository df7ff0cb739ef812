/*
 * Launch quantization marker of a clip timeline. Its committed time and listeners come from the
 * clip data's launch quantization accessors.
 */
package unnamed;

/** The point a clip launch is quantized to. */
public class LaunchQuantizationEvent extends MarkerEvent {
  public LaunchQuantizationEvent(ClipTimelineModel owner) {
    // NaN makes this the committed marker, so getTime reads the clip data instead of a pending
    // value.
    this(owner, Double.NaN);
  }

  public LaunchQuantizationEvent(ClipTimelineModel owner, double pendingTime) {
    super(owner, pendingTime);
  }

  @Override
  public void addListener(Listener listener) {
    getClipData().addLaunchQuantizationListener(listener);
  }

  @Override
  public void removeListener(Listener listener) {
    getClipData().removeLaunchQuantizationListener(listener);
  }

  @Override
  protected double getCommittedTime(ClipData clip) {
    return clip.getLaunchQuantization();
  }

  @Override
  public LaunchQuantizationEvent moveTo(double time) {
    // Returns a new pending copy and leaves this one unchanged; nothing reaches the clip data
    // until commit.
    return new LaunchQuantizationEvent(getOwner(), time);
  }

  @Override
  public void commit(double time) {
    getClipData().setLaunchQuantization(time);
  }
}
