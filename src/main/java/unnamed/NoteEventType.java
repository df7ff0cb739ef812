/*
 * A singleton descriptor for NoteEvent that handles reads and writes of the pitch key itself and
 * passes every other key, including the events key, on to DeviceParameters.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeView;

/** The descriptor of note events: the pitch and the contained events. */
public class NoteEventType extends DeviceParameters {
  public static final NoteEventType INSTANCE = new NoteEventType();

  /**
   * These keys are package-private so that NoteEvent can name them when it records changes and
   * sets owners.
   */
  static final Link PITCH = new Link("pitch", 25031, INSTANCE, 0);
  static final Link EVENTS = new Link("events", 25032, INSTANCE, 0);

  private NoteEventType() {
    super("note_event", 25030);
  }

  @Override
  public Class getValueClass() {
    return NoteEvent.class;
  }

  @Override
  public Object getValue(ChainNodeView node, Link key) {
    // Keys are matched by identity, so only this PITCH object reaches getPitch; the int comes back
    // boxed as an Integer.
    return key == PITCH ? ((NoteEvent) node).getPitch() : super.getValue(node, key);
  }

  @Override
  public void setValue(ChainNodeView node, Link key, Object value) {
    // Writing goes through setPitch, so setValue(note, PITCH, 64) gets the same undo handling as a
    // direct call; a null value fails when it is unboxed.
    if (key == PITCH) {
      ((NoteEvent) node).setPitch((Integer) value);
    } else {
      super.setValue(node, key, value);
    }
  }
}
