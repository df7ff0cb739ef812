/*
 * Pointer interaction that drives an EventDragAction. The first pointer move begins the edit from
 * the stored press point, and every move updates it and repaints the widget. Release wraps the
 * action's finish in an undo transaction of the widget's document, and cancel drops the edit.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.flt.widget.core.timeline.TimelineWidgetBase;
import com.drarovan.ramona.core.UndoTransaction;
import com.drarovan.windowing_system.CursorStyle;
import java.util.List;
import unnamed.ClickModifier;
import unnamed.DragStartContext;
import unnamed.DragUpdate;
import unnamed.Interaction;
import unnamed.RenderingHelper;

/**
 * Drags an event of a timeline with its action: the edit begins at the first move, each move
 * updates it, the release finishes it as one undo step of the widget's document named by the
 * action, cancel drops it.
 */
public class EventDragInteraction implements Interaction {
  private final TimelineWidgetBase widget;
  private final Object event;
  private final EventDragAction action;
  private final DoublePoint downPoint;
  /**
   * True from the first move until release or cancel; it keeps begin, finish and cancel from
   * running more than once per drag.
   */
  private boolean editing;

  public EventDragInteraction(TimelineWidgetBase widget, Object event, EventDragAction action, DoublePoint downPoint,
      RenderingHelper renderingHelper, boolean beginOnPress) {
    this.widget = widget;
    this.event = event;
    this.action = action;
    this.downPoint = downPoint;
  }

  public Object getEvent() {
    return event;
  }

  @Override
  public void pointerMoved(DoublePoint point, ClickModifier modifier) {
    if (!editing) {
      editing = true;
      // The action is given the stored press point, not this move's point, so the drag is measured
      // from where it started.
      action.beginEventEditing(new DragStartContext(downPoint), event, List.of(event));
    }
    action.updateEditEvents(new DragUpdate(point, modifier));
    widget.repaint();
  }

  @Override
  public void pointerReleased() {
    if (editing) {
      editing = false;
      // The transaction is opened before finishEventEditing, so the document writes that finish
      // makes are grouped under the action's title.
      UndoTransaction transaction = widget.getDocument().begin(action.getTitle());
      action.finishEventEditing();
      transaction.end();
    }
  }

  @Override
  public void cancel() {
    // A cancel before the first move does nothing, since no edit was begun.
    if (editing) {
      editing = false;
      action.cancelEventEditing();
    }
  }

  @Override
  public CursorStyle getCursor() {
    return action.getMouseCursorStyle();
  }
}
