/*
 * Runs LicenseRefreshThread against stub license services and checks its two outcomes. A completed
 * refresh releases one permit on the shared semaphore and writes nothing to standard error. A
 * thrown LicenseException leaves the semaphore at zero and logs an error line naming the thread
 * and the cause. A third test checks that AppLauncher.refreshLicenses waits no longer than its
 * millisecond bound. Standard error is swapped for an in-memory stream before each test and
 * restored after it, so each test's log assertions see only its own output.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.Semaphore;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LicenseRefreshThreadTest {
  private final ByteArrayOutputStream err = new ByteArrayOutputStream();
  private PrintStream oldErr;

  @BeforeEach
  void captureLog() {
    oldErr = System.err;
    System.setErr(new PrintStream(err, true));
  }

  @AfterEach
  void restoreLog() {
    System.setErr(oldErr);
  }

  /**
   * Joining before returning means the permit count is final when the caller reads it.
   */
  private Semaphore run(LicenseService service) throws InterruptedException {
    Semaphore done = new Semaphore(0);
    LicenseRefreshThread thread =
        new LicenseRefreshThread(new AppLauncher(service), "License refresh", done);
    thread.start();
    thread.join();
    return done;
  }

  @Test
  void successReleasesOnePermitAndLogsNothing() throws InterruptedException {
    assertEquals(1, run(() -> {}).availablePermits());
    assertEquals("", err.toString());
  }

  @Test
  void failureIsLoggedWithItsCauseAndReleasesNothing() throws InterruptedException {
    Semaphore done =
        run(
            () -> {
              throw new LicenseException("no licence today");
            });
    assertEquals(0, done.availablePermits());
    String log = err.toString();
    assertTrue(log.startsWith("ERROR [License refresh] Failed refreshing licenses during application launch"));
    assertTrue(log.contains("unnamed.LicenseException: no licence today"));
  }

  @Test
  void refreshWaitIsBounded() throws InterruptedException {
    // One start time bounds both calls: the first must take at least 50 ms, and both together must
    // finish under 5 s. So the 10 000 ms wait must return as soon as the no-op refresh completes.
    long start = System.nanoTime();
    assertFalse(new AppLauncher(new LicenseServer()).refreshLicenses(50));
    assertTrue(System.nanoTime() - start >= 50_000_000L);
    assertTrue(new AppLauncher(() -> {}).refreshLicenses(10_000));
    assertTrue(System.nanoTime() - start < 5_000_000_000L);
  }
}
