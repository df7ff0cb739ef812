/*
 * A document's main window that also acts as a dialog parent and an insert target; it logs each
 * notification and remembers only the latest text.
 */
package unnamed;

/** The main window of a document. */
public class DocumentWindow extends WindowBase implements DialogParent, InsertTarget {
  private String lastNotification;

  public DocumentWindow() {
    initialize();
    finishInitialization();
    setTitle("Document");
    setSize(1024, 768);
  }

  /** The target itself when it is a window, else null: only a document window is an insert target. */
  public static DocumentWindow of(InsertTarget target) {
    // Any other target, null included, gives null, so callers must check the result.
    return target instanceof DocumentWindow ? (DocumentWindow) target : null;
  }

  /** Shows a short message to the user; without a display it goes to the log. */
  public void showNotification(String text) {
    // Each call overwrites the previous text.
    lastNotification = text;
    Log.logger.info("Notification: " + text);
  }

  public String getLastNotification() {
    return lastNotification;
  }
}
