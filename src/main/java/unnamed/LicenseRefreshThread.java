/*
 * Runs the launcher's license refresh on a separate named thread, signalling the shared semaphore
 * when done and logging any exception instead of propagating it.
 */
package unnamed;

import java.util.concurrent.Semaphore;

class LicenseRefreshThread extends Thread {
  final Semaphore refreshDone;
  final AppLauncher launcher;

  LicenseRefreshThread(
      AppLauncher launcher, String threadName, Semaphore refreshDone) {
    super(threadName);
    this.launcher = launcher;
    this.refreshDone = refreshDone;
  }

  @Override
  public void run() {
    try {
      launcher.licenseService.refresh();
      // Reached only when refresh returns normally, so a failed refresh releases no permit.
      refreshDone.release();
    } catch (Exception e) {
      Log.logger.error("Failed refreshing licenses during application launch", e);
    }
  }
}
