/*
 * Transposes note events by changing their pitch, either at once or deferred to the end of the
 * current undo transaction. The amounts of deferred edits wait in a queue that applyDeferred reads
 * oldest first, so deferred edits must be applied in the order they were queued.
 */
package unnamed;

import com.drarovan.ramona.core.ActionContext;
import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.UndoTransaction;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Queue;

/**
 * Edits the selected note events. An edit made while an undo step is open is applied when the step
 * ends, as part of it (a DeferredEventAction); without one it is applied at once.
 */
public class EventEditor {
  /** The amounts of the edits waiting for their undo step to end, in the order they were made. */
  private final Queue<Integer> deferredSemitones = new ArrayDeque<>();

  /** Transposes the events, and with recursive the events they group. */
  public void transpose(List items, int semitones, boolean recursive) {
    // Only the first item's transaction is used; an empty list never defers and changes nothing.
    UndoTransaction transaction = items.isEmpty() ? null : UndoTransaction.current((ChainNodeSettings) items.get(0));
    if (transaction != null) {
      deferredSemitones.add(semitones);
      transaction.defer(new DeferredEventAction(this, items, recursive));
    } else {
      transposeNow(items, semitones, recursive);
    }
  }

  void applyDeferred(ActionContext context, List items, boolean recursive) {
    // For example, after deferring +2 and then -1, the first call uses 2; with nothing queued,
    // remove throws NoSuchElementException.
    transposeNow(items, deferredSemitones.remove(), recursive);
  }

  private static void transposeNow(List items, int semitones, boolean recursive) {
    for (Object item : items) {
      NoteEvent event = (NoteEvent) item;
      // Pitch is not clamped: 60 + 2 gives 62, and any sum is stored as is.
      event.setPitch(event.getPitch() + semitones);
      if (recursive) {
        transposeNow(event.getEvents(), semitones, true);
      }
    }
  }
}
