package unnamed;

/** A clip's loop region: its start and its length, in beats. */
public class LoopRegionEvent {
  private final ClipTimelineModel owner;
  private final double time;
  private final double duration;

  public LoopRegionEvent(ClipTimelineModel owner, double time, double duration) {
    this.owner = owner;
    this.time = time;
    this.duration = duration;
  }

  public WidgetModel getOwner() {
    return owner;
  }

  public double getTime() {
    return time;
  }

  public double getDuration() {
    return duration;
  }
}
