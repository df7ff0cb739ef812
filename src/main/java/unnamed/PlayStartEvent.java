/*
 * A marker event for a clip's play start. Listeners register on the clip data, and the committed
 * time is read from the clip. moveTo makes a new event that holds a pending time without touching
 * the clip, and commit writes the time to the clip.
 */
package unnamed;

/** Where a clip starts playing. */
public class PlayStartEvent extends MarkerEvent {
  public PlayStartEvent(ClipTimelineModel owner) {
    // Passes NaN as the pending time.
    this(owner, Double.NaN);
  }

  public PlayStartEvent(ClipTimelineModel owner, double pendingTime) {
    super(owner, pendingTime);
  }

  @Override
  public void addListener(Listener listener) {
    getClipData().addPlayStartListener(listener);
  }

  @Override
  public void removeListener(Listener listener) {
    getClipData().removePlayStartListener(listener);
  }

  @Override
  protected double getCommittedTime(ClipData clip) {
    return clip.getPlayStart();
  }

  @Override
  public PlayStartEvent moveTo(double time) {
    return new PlayStartEvent(getOwner(), time);
  }

  @Override
  public void commit(double time) {
    getClipData().setPlayStart(time);
  }
}
