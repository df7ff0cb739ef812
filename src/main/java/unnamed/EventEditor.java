package unnamed;

import com.drarovan.ramona.core.ActionContext;
import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.UndoTransaction;
import java.util.List;

/**
 * Edits the selected note events. An edit made while an undo step is open is applied when the step
 * ends, as part of it (a DeferredEventAction); without one it is applied at once.
 */
public class EventEditor {
  private int semitones;

  /** Transposes the events, and with recursive the events they group. */
  public void transpose(List items, int semitones, boolean recursive) {
    this.semitones = semitones;
    UndoTransaction transaction = items.isEmpty() ? null : UndoTransaction.current((ChainNodeSettings) items.get(0));
    if (transaction != null) {
      transaction.defer(new DeferredEventAction(this, items, recursive));
    } else {
      applyDeferred(null, items, recursive);
    }
  }

  void applyDeferred(ActionContext context, List items, boolean recursive) {
    for (Object item : items) {
      NoteEvent event = (NoteEvent) item;
      event.setPitch(event.getPitch() + semitones);
      if (recursive) {
        applyDeferred(context, event.getEvents(), true);
      }
    }
  }
}
