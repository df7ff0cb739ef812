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

  /** The target itself when it is a window, else the document window it is shown in, or null. */
  public static DocumentWindow of(InsertTarget target) {
    if (target instanceof DocumentWindow) {
      return (DocumentWindow) target;
    }
    if (target instanceof Component2 && ((Component2) target).getWindow() instanceof DocumentWindow) {
      return (DocumentWindow) ((Component2) target).getWindow();
    }
    return null;
  }

  /** Shows a short message to the user; without a display it goes to the log. */
  public void showNotification(String text) {
    lastNotification = text;
    Log.logger.info("Notification: " + text);
  }

  public String getLastNotification() {
    return lastNotification;
  }
}
