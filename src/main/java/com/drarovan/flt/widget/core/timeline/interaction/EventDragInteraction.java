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
 * Drags an event of a timeline with its action: the edit begins at the first move (or at the press
 * when beginOnPress), each move updates it, the release finishes it as one undo step of the
 * widget's document named by the action, cancel drops it.
 */
public class EventDragInteraction implements Interaction {
  private final TimelineWidgetBase widget;
  private final Object event;
  private final EventDragAction action;
  private final DoublePoint downPoint;
  private final RenderingHelper renderingHelper;
  private boolean editing;
  private UndoTransaction transaction;

  public EventDragInteraction(TimelineWidgetBase widget, Object event, EventDragAction action, DoublePoint downPoint,
      RenderingHelper renderingHelper, boolean beginOnPress) {
    this.widget = widget;
    this.event = event;
    this.action = action;
    this.downPoint = downPoint;
    this.renderingHelper = renderingHelper;
    if (beginOnPress) {
      begin(ClickModifier.NONE);
    }
  }

  public Object getEvent() {
    return event;
  }

  public EventDragAction getAction() {
    return action;
  }

  private void begin(ClickModifier modifier) {
    editing = true;
    if (action.appliesChangesImmediately()) {
      transaction = widget.getDocument().begin(action.getTitle());
    }
    action.beginEventEditing(new DragStartContext(downPoint, modifier), event, List.of(event));
  }

  @Override
  public void pointerMoved(DoublePoint point, ClickModifier modifier) {
    if (!editing) {
      begin(modifier);
    }
    action.updateEditEvents(new DragUpdate(point, modifier));
    renderingHelper.setHighlight(event);
    widget.repaint();
  }

  @Override
  public void pointerReleased(DoublePoint point, ClickModifier modifier) {
    if (editing) {
      editing = false;
      if (transaction == null) {
        transaction = widget.getDocument().begin(action.getTitle());
      }
      action.finishEventEditing();
      transaction.end();
      transaction = null;
    }
  }

  @Override
  public void cancel() {
    if (editing) {
      editing = false;
      action.cancelEventEditing();
      if (transaction != null) {
        transaction.end();
        transaction = null;
        widget.getDocument().undo();
      }
    }
  }

  @Override
  public CursorStyle getCursor() {
    return action.getMouseCursorStyle();
  }
}
