/*
 * Abstract timeline marker that is either committed or pending. Subclasses read and write the
 * clip's value and manage its listeners. moveTo returns a pending copy for an edit, and commit
 * writes the chosen time back to the clip data.
 */
package unnamed;

/**
 * A marker of a clip's timeline: the committed one reads its time from the clip's data; a pending
 * copy (made during an edit) holds the time it would be moved to.
 */
public abstract class MarkerEvent {
  private final ClipTimelineModel owner;
  /**
   * NaN means committed. Any other value, including 0, is the pending time of a copy.
   */
  private final double pendingTime;

  protected MarkerEvent(ClipTimelineModel owner, double pendingTime) {
    this.owner = owner;
    this.pendingTime = pendingTime;
  }

  public ClipTimelineModel getOwner() {
    return owner;
  }

  public double getTime() {
    // A committed marker reads the clip data on every call, so it follows later changes to the
    // clip.
    return Double.isNaN(pendingTime) ? getCommittedTime(owner.getClipData()) : pendingTime;
  }

  /** Adds a listener of the marker's time in the clip's data. */
  public abstract void addListener(Listener listener);

  public abstract void removeListener(Listener listener);

  protected abstract double getCommittedTime(ClipData clip);

  /** A pending copy at the time. */
  public abstract MarkerEvent moveTo(double time);

  /** Writes the time to the clip's data. */
  public abstract void commit(double time);

  protected ClipData getClipData() {
    return owner.getClipData();
  }
}
