/*
 * Holds the state a clip timeline strip reads: the document, the clip data, two fixed event
 * objects, three pending event copies and a linked flag. The fixed events are made once with this
 * model as their source. The loop region is rebuilt from the clip data on each request. Pending
 * copies and the link flag are the only mutable state, and every change to them is announced
 * through one ChangeSupport that holds all listeners.
 */
package unnamed;

import com.drarovan.ramona.core.NodeHost;

/**
 * What a clip's timeline strip shows: the clip's data in its document, its markers and loop region,
 * the pending copies of an edit in progress and whether the strip follows a linked clip. Its
 * listeners hear of changes of the link and of the pending copies.
 */
public class ClipTimelineModel implements WidgetModel, ObservableModel {
  private final NodeHost document;
  private final LauncherClipData clipData;
  /**
   * Created once, with this model passed as the source; every call to the getter returns this same
   * instance.
   */
  private final PlayStartEvent playStartEvent = new PlayStartEvent(this);
  private final LaunchQuantizationEvent launchQuantizationEvent = new LaunchQuantizationEvent(this);
  private final ChangeSupport listeners = new ChangeSupport();
  /**
   * The three pending fields stay null until setPendingEvents runs, and they are set again to null
   * when an edit is cleared.
   */
  private PlayStartEvent pendingPlayStartEvent;
  private LaunchQuantizationEvent pendingLaunchQuantizationEvent;
  private LoopRegionEvent pendingLoopRegionEvent;
  private boolean linked;

  public ClipTimelineModel(NodeHost document, LauncherClipData clipData) {
    this.document = document;
    this.clipData = clipData;
  }

  public NodeHost getDocument() {
    return document;
  }

  public LauncherClipData getClipData() {
    return clipData;
  }

  public PlayStartEvent getPlayStartEvent() {
    return playStartEvent;
  }

  public LaunchQuantizationEvent getLaunchQuantizationEvent() {
    return launchQuantizationEvent;
  }

  /** The clip's loop region as it is now. */
  public LoopRegionEvent getLoopRegionEvent() {
    // Returns a new object on every call, built from the loop start and length that clipData holds
    // at that moment.
    return new LoopRegionEvent(clipData.getLoopStart(), clipData.getLoopLength());
  }

  public PlayStartEvent getPendingPlayStartEvent() {
    return pendingPlayStartEvent;
  }

  public LaunchQuantizationEvent getPendingLaunchQuantizationEvent() {
    return pendingLaunchQuantizationEvent;
  }

  public LoopRegionEvent getPendingLoopRegionEvent() {
    return pendingLoopRegionEvent;
  }

  /** Sets the pending copies of an edit in progress (null: none). */
  public void setPendingEvents(PlayStartEvent playStart, LaunchQuantizationEvent launchQuantization, LoopRegionEvent loopRegion) {
    // All three fields are set before a single fireEvent call, so listeners never observe a
    // partial update. Passing three nulls clears them and still fires.
    pendingPlayStartEvent = playStart;
    pendingLaunchQuantizationEvent = launchQuantization;
    pendingLoopRegionEvent = loopRegion;
    listeners.fireEvent(this);
  }

  public boolean isLinked() {
    return linked;
  }

  public void setLinked(boolean linked) {
    boolean old = this.linked;
    this.linked = linked;
    // Called even when the new value equals the old one; the new value goes before the old.
    // Whether equal values reach listeners depends on ChangeSupport.
    listeners.fireValueChanged(this, linked, old);
  }

  @Override
  public void addListener(Listener listener) {
    // Listeners of pending-event changes and of link changes share this one list.
    listeners.addListener(listener);
  }

  @Override
  public void removeListener(Listener listener) {
    listeners.removeListener(listener);
  }
}
