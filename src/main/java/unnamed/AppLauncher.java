/*
 * Bounds how long startup waits for the licence refresh, then hands the application start to the
 * dispatcher and blocks until that task has run.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/** Starts the program: refreshes the licences, then creates and starts the Application on the UI thread. */
public class AppLauncher {
  static final long LICENSE_WAIT_MILLIS = 3000;

  final LicenseService licenseService;

  AppLauncher(LicenseService licenseService) {
    this.licenseService = licenseService;
  }

  public static void main(String[] args) throws InterruptedException {
    AppLauncher launcher = new AppLauncher(new LicenseServer());
    launcher.refreshLicenses(LICENSE_WAIT_MILLIS);
    launcher.startApplication();
  }

  /** Returns true when the refresh succeeded within the bound. */
  boolean refreshLicenses(long waitMillis) throws InterruptedException {
    // The semaphore starts with no permits, so tryAcquire returns true only once a holder, such as
    // the thread it is passed to, releases one. From main it gives up after 3000 ms.
    Semaphore semaphore = new Semaphore(0);
    LicenseRefreshThread thread = new LicenseRefreshThread(this, "License refresh", semaphore);
    // Daemon, so a refresh still running after the timeout does not keep the JVM alive.
    thread.setDaemon(true);
    thread.start();
    if (semaphore.tryAcquire(waitMillis, TimeUnit.MILLISECONDS)) {
      return true;
    }
    Log.logger.warn("No license refresh within " + waitMillis + " ms; starting unlicensed");
    return false;
  }

  void startApplication() throws InterruptedException {
    CountDownLatch started = new CountDownLatch(1);
    Dispatcher.get()
        .invokeLater(
            () -> {
              try {
                new Application().start();
              } finally {
                started.countDown();
              }
            });
    // Blocks the calling thread until the dispatched task has finished.
    started.await();
  }
}
