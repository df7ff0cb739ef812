// Stand-in for the program's main window (the windowing system is not part of this build): it
// shows a notification by logging it, and keeps the last one shown.
package unnamed;

public class MainWindow {
  private volatile String lastNotification;

  public void showNotification(String text) {
    lastNotification = text;
    Log.logger.info("Notification: " + text);
  }

  public String getLastNotification() {
    return lastNotification;
  }
}
