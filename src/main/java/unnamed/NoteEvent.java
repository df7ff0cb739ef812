/*
 * A note that holds a pitch and a list of child notes it owns. setPitch routes each real change
 * through the current undo transaction when there is one. add links a child to this note under the
 * EVENTS key of NoteEventType. NoteEventType reads and writes the pitch through these same
 * methods.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.IntParameter;
import com.drarovan.ramona.core.UndoTransaction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A note of a clip; a note may group other notes (it owns them). The pitch is an undoable change. */
public class NoteEvent extends ChainNodeSettings {
  private final List<NoteEvent> events = new ArrayList<>();
  private int pitch;

  public NoteEvent() {}

  public NoteEvent(int pitch) {
    this.pitch = pitch;
  }

  public int getPitch() {
    return pitch;
  }

  public void setPitch(int value) {
    // An unchanged pitch records nothing: on a note at 60, setPitch(60) returns at once, while
    // setPitch(62) records, writes and commits.
    if (value != pitch) {
      // current may return null; in that case the change is still passed to recordChange and
      // written, but there is no transaction to record into or commit.
      UndoTransaction transaction = UndoTransaction.current(this);
      if (transaction != null) {
        transaction.record(new IntParameter(this, NoteEventType.PITCH), value);
      }
      recordChange(NoteEventType.PITCH, this, value);
      pitch = value;
      // Commit follows the write, so the field already holds the new pitch when commit runs.
      if (transaction != null) {
        transaction.commit();
      }
    }
  }

  public List<NoteEvent> getEvents() {
    // The returned view is read-only but still shows children added later, so all additions must
    // go through add.
    return Collections.unmodifiableList(events);
  }

  public void add(NoteEvent event) {
    // There is no duplicate check, so an event added twice appears twice in the list; the owner
    // and registration steps follow the append.
    events.add(event);
    event.setOwner(NoteEventType.EVENTS, this);
    registerChild(event);
  }
}
