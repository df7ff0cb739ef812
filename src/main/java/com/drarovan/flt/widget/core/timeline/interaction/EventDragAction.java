/*
 * Base for what a timeline event drag does. The defaults give no selection kinds, deferred writes,
 * no locks, an empty description, no modifiers and an arrow cursor, so subclasses supply only the
 * title and the four edit steps.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.windowing_system.CursorStyle;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import unnamed.DragStartContext;
import unnamed.DragUpdate;
import unnamed.ModifierToggleCollector;
import unnamed.SelectionKind;

/**
 * What dragging an event of a timeline does. The drag's interaction begins the edit at the first
 * move, updates it on each move and finishes it on release (as one undo step named by getTitle),
 * or cancels it.
 */
public abstract class EventDragAction {
  /** What the drag selects. */
  public SelectionKind[] getSelectionKinds() {
    // A fresh empty array on each call, so a caller may change it without affecting later calls.
    return new SelectionKind[0];
  }

  /** Whether each update writes to the document at once; the drags of a timeline write on finish. */
  public boolean appliesChangesImmediately() {
    return false;
  }

  /** The name of the undo step. */
  public abstract String getTitle();

  public String getDragDescription() {
    return "";
  }

  /** Adds the modifiers that change the drag. */
  public void collectDragModifierToggles(ModifierToggleCollector toggles) {}

  /** What the drag locks while it runs. */
  public Set getLocks() {
    return Collections.emptySet();
  }

  /**
   * EventDragInteraction calls this once, at the first move, with a one-item list holding the
   * dragged event.
   */
  public abstract void beginEventEditing(DragStartContext context, Object event, List dragItems);

  public abstract void updateEditEvents(DragUpdate update);

  public abstract void finishEventEditing();

  public abstract void cancelEventEditing();

  public CursorStyle getMouseCursorStyle() {
    return CursorStyle.ARROW;
  }
}
