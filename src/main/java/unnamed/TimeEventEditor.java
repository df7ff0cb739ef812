/*
 * Holds one drag at a time. A begin method stores the starting values, and each update works out
 * the result from those stored values, not from the previous update, then shows it through
 * model.setPendingEvents. The finish methods write the clip data, while finish and cancel both
 * reset through end, which clears what is shown. Calls should come as one begin, any updates and
 * one finish or cancel of the same kind.
 */
package unnamed;

import java.util.List;

/**
 * Edits the times of a clip's loop region and markers by dragging. begin takes the events, update
 * the time the pointer points to; until finish the edit only shows as pending copies in the model,
 * finish writes it to the clip's data (in the open undo step), cancel drops it.
 */
public class TimeEventEditor {
  /** The shortest loop an end or start drag leaves, in beats. */
  static final double MIN_LENGTH = 1.0 / 64;

  private final ClipTimelineModel model;
  private List items;
  /**
   * Times of the moved items at begin; updates offset these and never change the events
   * themselves.
   */
  private double[] itemTimes;
  /**
   * Offset from the first item's begin time, shared by every moved item.
   */
  private double delta;
  /**
   * The region as it was at begin; start edits read its fixed end from here.
   */
  private LoopRegionEvent region;
  private double start;
  private double length;
  private boolean allowEmpty;
  private boolean editing;

  public TimeEventEditor(ClipTimelineModel model) {
    this.model = model;
  }

  public boolean isEditing() {
    return editing;
  }

  /** Drags the end of the region; allowEmpty lets the length reach 0. */
  public void beginEndEdit(List items, LoopRegionEvent event, boolean allowEmpty) {
    beginRegion(event);
    this.allowEmpty = allowEmpty;
  }

  public void updateEndEdit(double endTime) {
    // Example: start 2 and end time 2.5 give length 0.5; end time 1 gives 1/64, or 0 with
    // allowEmpty.
    length = Math.max(endTime - start, allowEmpty ? 0 : MIN_LENGTH);
    model.setPendingEvents(null, null, new LoopRegionEvent(start, length));
  }

  public void finishEndEdit() {
    // Only the length is written, because an end drag keeps the start.
    model.getClipData().setLoopLength(length);
    end();
  }

  public void cancelEndEdit() {
    end();
  }

  /** Drags the start of the region; its end stays. */
  public void beginStartEdit(List items, LoopRegionEvent event) {
    beginRegion(event);
  }

  public void updateStartEdit(double startTime) {
    // The end comes from the region as it was at begin, so it stays put over all updates.
    double endTime = region.getTime() + region.getDuration();
    // Example: a region from 4 to 6 and start time 7 give start 6 - 1/64 and length 1/64.
    start = Math.min(startTime, endTime - MIN_LENGTH);
    length = endTime - start;
    model.setPendingEvents(null, null, new LoopRegionEvent(start, length));
  }

  public void finishStartEdit() {
    model.getClipData().setLoopStart(start);
    model.getClipData().setLoopLength(length);
    end();
  }

  public void cancelStartEdit() {
    end();
  }

  /** Moves the events (markers or the region): the first to the updated time, the others with it. */
  public void beginMoveEdit(List items) {
    this.items = items;
    itemTimes = new double[items.size()];
    for (int i = 0; i < itemTimes.length; i++) {
      Object item = items.get(i);
      // Anything that is not a MarkerEvent is read as a LoopRegionEvent.
      itemTimes[i] = item instanceof MarkerEvent ? ((MarkerEvent) item).getTime() : ((LoopRegionEvent) item).getTime();
    }
    delta = 0;
    editing = true;
  }

  public void updateMoveEdit(double time) {
    // Needs at least one item. Example: begin times 3 and 5 and time 4 give delta 1 and new times
    // 4 and 6.
    delta = time - itemTimes[0];
    PlayStartEvent playStart = null;
    LaunchQuantizationEvent launchQuantization = null;
    LoopRegionEvent loopRegion = null;
    for (int i = 0; i < itemTimes.length; i++) {
      Object item = items.get(i);
      if (item instanceof PlayStartEvent) {
        playStart = ((PlayStartEvent) item).moveTo(itemTimes[i] + delta);
      } else if (item instanceof LaunchQuantizationEvent) {
        launchQuantization = ((LaunchQuantizationEvent) item).moveTo(itemTimes[i] + delta);
      } else {
        // The duration is kept and only the time moves; a later item of the same kind replaces an
        // earlier one in what is shown.
        loopRegion = new LoopRegionEvent(itemTimes[i] + delta, ((LoopRegionEvent) item).getDuration());
      }
    }
    model.setPendingEvents(playStart, launchQuantization, loopRegion);
  }

  public void finishMoveEdit() {
    for (int i = 0; i < itemTimes.length; i++) {
      Object item = items.get(i);
      if (item instanceof MarkerEvent) {
        ((MarkerEvent) item).commit(itemTimes[i] + delta);
      } else {
        // A non-marker item commits its moved time as the loop start.
        model.getClipData().setLoopStart(itemTimes[i] + delta);
      }
    }
    end();
  }

  public void cancelMoveEdit() {
    end();
  }

  private void beginRegion(LoopRegionEvent event) {
    region = event;
    start = event.getTime();
    length = event.getDuration();
    editing = true;
  }

  private void end() {
    editing = false;
    items = null;
    region = null;
    // Passing all nulls removes the pending display, so the model shows the clip data again.
    model.setPendingEvents(null, null, null);
  }
}
