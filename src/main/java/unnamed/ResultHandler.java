/*
 * Shows and closes the confirm dialog of one insert session: start opens a dialog titled with the
 * insertable's name and passes its result to the callback, and finish closes it with a code.
 */
package unnamed;

/** The confirm dialog of an insert session. */
public class ResultHandler {
  private final ContextInsertSession session;
  private Dialog dialog;

  private ResultHandler(ContextInsertSession session) {
    this.session = session;
  }

  public static ResultHandler create(ContextInsertSession session) {
    return new ResultHandler(session);
  }

  /** Opens the dialog, with OK and Cancel, over the window; its result goes to the callback. */
  public void start(DialogParent parent, DialogCallback callback) {
    // Each start makes a new dialog and drops any earlier reference, so finish reaches only the
    // latest one.
    dialog = Dialog.create();
    dialog.setTitle(session.getInsertable().getName());
    dialog.setResultListener(callback);
    // parent must be a WindowBase at run time, or the cast throws ClassCastException.
    dialog.openOver((WindowBase) parent);
  }

  /** Closes the dialog with the result code if it is still open. */
  public void finish(int code) {
    // Does nothing if start never ran or the dialog is already closed, so a second finish has no
    // effect.
    if (dialog != null && dialog.isOpen()) {
      dialog.closeWithResult(code);
    }
  }
}
