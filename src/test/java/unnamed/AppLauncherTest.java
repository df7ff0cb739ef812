/*
 * Runs a full launch against a LicenseServer that refuses the request, capturing System.err to
 * check the order of the log lines: the refusal, its cause, the unlicensed warning after the wait,
 * library init, and the start. It then checks that the library opened in the temporary root
 * through the application's host, and resolves a file reference on the UI dispatcher thread.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.AppLibraryHost;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

class AppLauncherTest {
  @Test
  void launchRefusedByTheLicenceServerStillStartsTheApplication() throws Exception {
    File libraryRoot = Files.createTempDirectory("library").toFile();
    // The library.dir property points the library at a new, empty temporary folder.
    System.setProperty("library.dir", libraryRoot.getPath());
    ByteArrayOutputStream err = new ByteArrayOutputStream();
    PrintStream oldErr = System.err;
    // Autoflush makes the launch output reach the buffer as it is written.
    System.setErr(new PrintStream(err, true));
    try {
      AppLauncher launcher = new AppLauncher(new LicenseServer());
      // The wait is 50 ms, and the warning checked below quotes that value.
      launcher.refreshLicenses(50);
      launcher.startApplication();
    } finally {
      // System.err is restored even if the launch throws.
      System.setErr(oldErr);
    }
    assertNotNull(Application.instance());
    String log = err.toString();
    int refused = log.indexOf("ERROR [License refresh] Failed refreshing licenses during application launch");
    int cause = log.indexOf("unnamed.LicenseException: License server refused the request");
    int unlicensed = log.indexOf("WARN [main] No license refresh within 50 ms; starting unlicensed");
    int library = log.indexOf("INFO [UI dispatcher] LibraryProject.init() took ");
    int started = log.indexOf("INFO [UI dispatcher] Application started");
    // indexOf returns -1 for a missing line, so the chain of comparisons checks both that each
    // line is there and that the order is right; the whole log is the failure message.
    assertTrue(refused >= 0 && cause > refused && unlicensed > cause && library > unlicensed && started > library, log);

    // The start opened the library in its root folder through the Application's host.
    assertEquals(28, libraryRoot.list((dir, name) -> name.endsWith(".ids")).length);
    assertTrue(LibraryManager.getLibrary() instanceof AppLibraryHost);
    assertEquals(libraryRoot, LibraryManager.getRootFolder());
    assertSame(ProjectFileType.getInstance(), LibraryManager.getItemAt(0));
    assertEquals("Acmewave Project", LibraryManager.getItemName(LibraryManager.getItemAt(0)));

    // The started program's document holds a project that owns its file-reference list, used on
    // the UI thread.
    Payload project = Application.instance().getProject();
    // The one-element array carries the result out of the lambda, and the latch makes the test
    // thread wait up to 5 seconds for the dispatcher to run it.
    FileReferenceUse[] use = new FileReferenceUse[1];
    CountDownLatch done = new CountDownLatch(1);
    Dispatcher.get().invokeLater(() -> {
      FileReference reference = new FileReference();
      reference.setName("kick.wav");
      use[0] = project.getFileList().resolve(new FileReferenceUse(reference));
      done.countDown();
    });
    assertTrue(done.await(5, TimeUnit.SECONDS));
    // findByType on the resolved reference reaches the project, so resolving placed the reference
    // inside the project's tree; the file list is owned by the project.
    assertSame(project, use[0].getReference().findByType(Payload.class));
    assertSame(project, project.getFileList().getOwnerNode());
  }
}
