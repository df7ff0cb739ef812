/*
 * Event selection mode that reports EVENT_SELECTION as its key and passes the edit context to its
 * parent.
 */
package unnamed;

/** The selection mode of note and audio events. */
public class EventSelectionMode extends AbstractEventSelectionMode {
  public EventSelectionMode(EventEditContext context) {
    super(context);
  }

  @Override
  public SelectionKey getSelectionKey() {
    return EVENT_SELECTION;
  }
}
