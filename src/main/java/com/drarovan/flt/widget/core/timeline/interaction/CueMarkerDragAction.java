/*
 * Drag action that moves timeline events through the rendering helper's event editor. When editing
 * begins, it records the beat under the press point. Each update asks DragTimeCalculator for a new
 * time from that beat and the event's own time. Finish and cancel close the editor's move edit.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.DragTimeCalculator;
import com.drarovan.flt.widget.core.timeline.TimelineWidgetBase;
import java.util.List;
import unnamed.DragStartContext;
import unnamed.DragUpdate;
import unnamed.LocalizedText;
import unnamed.RenderingHelper;
import unnamed.TimeEventEditor;

/** Moves a marker of a timeline (the first drag item) through the event editor. */
public class CueMarkerDragAction extends EventDragAction {
  private final TimelineWidgetBase timeAxis;
  private final RenderingHelper renderingHelper;
  private final double eventTime;
  /**
   * Stays 0 until beginEventEditing runs, so that call must come before any update.
   */
  private double downBeat;

  public CueMarkerDragAction(TimelineWidgetBase widget, RenderingHelper renderingHelper, double eventTime, LocalizedText description) {
    this.timeAxis = widget;
    this.renderingHelper = renderingHelper;
    this.eventTime = eventTime;
  }

  @Override
  public String getTitle() {
    return "Move Marker";
  }

  @Override
  public void beginEventEditing(DragStartContext context, Object event, List dragItems) {
    downBeat = timeAxis.toBeatTime(context.getPoint().getX());
    editor().beginMoveEdit(dragItems);
  }

  @Override
  public void updateEditEvents(DragUpdate update) {
    editor().updateMoveEdit(DragTimeCalculator.computeTime(update, downBeat, eventTime, timeAxis));
  }

  @Override
  public void finishEventEditing() {
    editor().finishMoveEdit();
  }

  @Override
  public void cancelEventEditing() {
    editor().cancelMoveEdit();
  }

  /**
   * Fetched again on every call rather than stored, so each step uses whatever editor the helper
   * returns at that moment.
   */
  private TimeEventEditor editor() {
    return renderingHelper.getEventEditor();
  }
}
