/*
 * Drives ContextInsertSession inside the running application, running each test's steps on the UI
 * thread. A test opens a session by inserting devices, a file or a scripted insertable, closes it
 * through the dialog or the session, and checks the device list, undo history, host locks and the
 * order of callbacks. The application is started once for the whole class, so every test must
 * leave no session or dialog open for the next. Aware and LoggingSetter append to the shared log,
 * whose order is what several tests assert. Some entries appear only after onUi has waited for the
 * dispatcher to go idle.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.base.io.FileRef;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.master.device.DeviceList;
import com.drarovan.ramona.core.NodeHost;
import com.drarovan.ramona.core.Project;
import com.drarovan.ramona.core.ProjectRef;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ContextInsertSessionTest {
  /**
   * Like Runnable, but the body may throw checked exceptions, which onUi catches on the UI thread.
   */
  interface UiTask {
    void run() throws Exception;
  }

  private final List<String> log = new ArrayList<>();
  /**
   * Created lazily by pick and attached to the document once; a test sets it to null to get a new,
   * empty list.
   */
  private DeviceList list;

  @BeforeAll
  static void startApplication() throws InterruptedException {
    AppLauncher launcher = new AppLauncher(new LicenseServer());
    launcher.refreshLicenses(50);
    launcher.startApplication();
  }

  /**
   * The failure is kept in an array because the lambda cannot assign a local. It is rethrown as an
   * AssertionError on the test thread, so a failed assertion inside the task fails the test.
   * Waiting for idle afterwards lets any work the task queued, such as a session's finish, run
   * before the caller checks the log.
   */
  private static void onUi(UiTask task) throws Exception {
    CountDownLatch done = new CountDownLatch(1);
    Throwable[] failure = new Throwable[1];
    Dispatcher.get().invokeLater(() -> {
      try {
        task.run();
      } catch (Throwable t) {
        failure[0] = t;
      } finally {
        done.countDown();
      }
    });
    assertTrue(done.await(5, TimeUnit.SECONDS));
    if (failure[0] != null) {
      throw new AssertionError(failure[0]);
    }
    CountDownLatch idle = new CountDownLatch(1);
    Dispatcher.get().whenIdle(idle::countDown);
    assertTrue(idle.await(5, TimeUnit.SECONDS));
  }

  private static DocumentWindow window() {
    return Application.instance().getDefaultWindow();
  }

  private static ContextInsertSession session() {
    return (ContextInsertSession) ContextInsertSession.getContextHolder().getValue();
  }

  /**
   * The newest child window of the default window is taken to be the open session's dialog.
   */
  private static Dialog dialog() {
    List<WindowBase> open = window().getChildWindows();
    return (Dialog) open.get(open.size() - 1);
  }

  /**
   * The candidates insert into the list at position 0; passing no devices gives an empty source.
   */
  private DeviceSource pick(Device... devices) {
    if (list == null) {
      list = new DeviceList();
      Application.instance().getDocument().attach(list);
    }
    return new DeviceSource(Application.instance().getOpenDocument(),
        new InsertCandidates(null, list, List.of(devices), new InsertPosition(0)));
  }

  /**
   * Pressing and releasing one pixel inside the OK button accepts the session. The dialog closes,
   * the device stays, and a single undo named "Insert Device" removes it again.
   */
  @Test
  void okKeepsTheInsertedDeviceAsOneUndoStep() throws Exception {
    Device device = new Device();
    onUi(() -> {
      ContextInsertSession.insertDevice(window(), pick(device));
      assertSame(device, list.getDevices().get(0));
      Button ok = dialog().okButton;
      dialog().getNativeWindow().deliverPointerDown(0, ok.getX() + 1, ok.getY() + 1, 0, 0);
      dialog().getNativeWindow().deliverPointerUp(0, ok.getX() + 1, ok.getY() + 1, 5, 0);
      assertNull(session());
      assertTrue(window().getChildWindows().isEmpty());
      assertEquals(List.of(device), list.getDevices());
      assertEquals("Insert Device", Application.instance().getDocument().getUndoTitle());
      Application.instance().getDocument().undo();
      assertEquals(List.of(), list.getDevices());
    });
  }

  /**
   * The first insert is accepted and then undone so that a redo step exists. Cancelling the chain
   * insert with Escape removes both new devices without touching the history: the undo title is
   * unchanged, and redo still brings back the kept device.
   */
  @Test
  void cancelRollsTheChainBackAndLeavesTheHistoryAsItWas() throws Exception {
    onUi(() -> {
      NodeHost document = Application.instance().getDocument();
      Device kept = new Device();
      ContextInsertSession.insertDevice(window(), pick(kept));
      session().accept();
      document.undo();
      String undoTitle = document.getUndoTitle();
      ContextInsertSession.insertDeviceChain(window(), pick(new Device(), new Device()));
      assertEquals(2, list.getDevices().size());
      dialog().getNativeWindow().deliverKey("Escape");
      assertNull(session());
      assertEquals(List.of(), list.getDevices());
      assertEquals(undoTitle, document.getUndoTitle());
      assertTrue(document.redo());
      assertEquals(List.of(kept), list.getDevices());
    });
  }

  /**
   * While the session is open the device's host holds one lock; cancelling releases it, bringing
   * the count back to zero.
   */
  @Test
  void cancelUnlocksTheHostsAKeptOpenSessionLocked() throws Exception {
    Aware aware = new Aware(null, document(), new Project());
    Device device = new Device();
    onUi(() -> {
      aware.created.insert(device, 0);
      ContextInsertSession.insertWithOptions(window(), aware, true, true);
      assertEquals(1, device.getHost().getLockCount());
      dialog().onCancel();
      assertEquals(0, device.getHost().getLockCount());
    });
  }

  /**
   * An empty source, a file with no extension and a sound file with no selected device all open
   * nothing. With a session open, an empty pick leaves that session as it is. The cancel at the
   * end leaves no session for later tests.
   */
  @Test
  void nothingHappensForAnEmptySourceAFileWithNothingToInsertOrAnInvalidInsertable() throws Exception {
    onUi(() -> {
      ContextInsertSession.insertDevice(window(), pick());
      ContextInsertSession.insertFromFile(window(), new FileRef(new File("no-extension")));
      // A sound needs a selected device in a chain to go after.
      ContextInsertSession.insertFromFile(window(), new FileRef(new File("kick.wav")));
      assertNull(session());
      ContextInsertSession.insertDevice(window(), pick(new Device()));
      ContextInsertSession open = session();
      ContextInsertSession.insertDevice(window(), pick());
      assertSame(open, session());
      open.cancel();
    });
  }

  @Test
  void aSoundFileGoesAfterTheSelectedDevice() throws Exception {
    onUi(() -> {
      Device selected = new Device();
      // Resetting the list makes the selected device the only one, at index 0, so the sound is
      // expected at index 1.
      list = null;
      ContextInsertSession.insertDevice(window(), pick(selected));
      session().accept();
      Application.instance().getSelections().getDeviceSelection().select(selected);
      ContextInsertSession.insertFromFile(window(), new FileRef(new File("kick.wav")));
      assertEquals("kick.wav", ((SourceDevice) list.getDevices().get(1)).getSource().getFile().getFile().getName());
      assertTrue(session().isPathValid());
      session().accept();
      // Clearing the selection keeps it from steering later file inserts.
      Application.instance().getSelections().getDeviceSelection().select(null);
    });
  }

  /** An insertable that is its own owner; it logs what the session asks of it. */
  private class Aware implements ContextAwareInsertable, SessionOwner {
    /**
     * A null found context makes the session call createContext instead.
     */
    final DeviceContext found;
    final Document document;
    final ProjectRef project;
    /**
     * Returned by createContext; a test inserts a device into it so the session has a host to
     * lock.
     */
    final DeviceContext created = new DeviceContext(Application.instance().getDocument(), new DeviceList());
    ContextInsertSession session;

    Aware(DeviceContext found, Document document, ProjectRef project) {
      this.found = found;
      this.document = document;
      this.project = project;
    }

    @Override public boolean isValid() { return true; }
    @Override public boolean isLinked() { return true; }
    @Override public boolean isPlaceholder() { return false; }
    @Override public SessionOwner getOwner() { return this; }
    @Override public InsertCallback getCallback() { return context -> log.add("callback"); }
    @Override public Document getDocument() { return document; }
    @Override public ProjectRef getProject() { return project; }
    @Override public String getName() { return "Aware"; }
    @Override public void attach(DeviceContext context) { log.add("attach"); }
    @Override public void finish(ContextInsertSession s, boolean accepted) { log.add("finish " + accepted); }
    @Override public DeviceContext findContext(InsertMode mode) { return found; }
    @Override public DeviceContext createContext(InsertMode mode) { log.add("create"); return created; }
    @Override public void detach(DeviceContext context) { log.add("detach"); }
    @Override public void setSession(ContextInsertSession s) { session = s; }
    @Override public void release(ContextInsertSession s) { log.add("release"); }
    /**
     * Goes through the session handed over by setSession, so it works only after the session has
     * called setSession.
     */
    @Override public void rollback() { log.add("rollback"); session.context.rollback(); }
    @Override public void setPath(String path) { log.add("owner path " + path); }
    @Override public void moveDevice(Device device, Device target) {}
  }

  /**
   * Logs whether the setter is enabled, and the path, before passing the path on, so tests can see
   * which paths reach the document and in what state.
   */
  private class LoggingSetter extends PathSetter {
    @Override
    public void setPath(String path) {
      log.add("setter " + isEnabled() + " " + path);
      super.setPath(path);
    }
  }

  /**
   * Each call makes a new document that reports itself loaded and resolves every options value to
   * the same resolver around a LoggingSetter.
   */
  private Document document() {
    PathResolver resolver = new PathResolver(new LoggingSetter());
    return new Document() {
      @Override public boolean isLoaded() { return true; }
      @Override public PathResolver resolve(Options options) { return resolver; }
    };
  }

  /**
   * Opening with a created context logs create, two attaches, the callback and a detach, in that
   * order. After the session is made non-interactive and validated, OK unlocks the host, empties
   * the path on the enabled setter and releases the owner. The accepted finish is logged only
   * after onUi's idle wait.
   */
  @Test
  void aCreatedContextIsAttachedAndItsHostsLockedWhileTheSessionIsOpen() throws Exception {
    Aware aware = new Aware(null, document(), new Project());
    Device device = new Device();
    onUi(() -> {
      aware.created.insert(device, 0);
      ContextInsertSession.insertWithOptions(window(), aware, true, true);
      assertEquals(List.of("create", "attach", "attach", "callback", "detach"), log);
      assertEquals(1, device.getHost().getLockCount());
      assertTrue(dialog().isOpen());
      session().setInteractive(false);
      session().validateState();
      log.clear();
      dialog().onOk();
      assertEquals(0, device.getHost().getLockCount());
      assertEquals(List.of("setter true ", "release"), log);
    });
    assertEquals(List.of("setter true ", "release", "finish true"), log);
  }

  /**
   * With a found context nothing is created, so opening logs only the detach. Cancel rolls back
   * through the owner and empties the path. It then hands releaseUndo a context other than the
   * found one. The finish, with false, comes after the idle wait.
   */
  @Test
  void cancelWithAFoundContextRollsBackAndRestoresTheFork() throws Exception {
    onUi(() -> {
      DeviceContext found = new DeviceContext(Application.instance().getDocument(), new DeviceList()) {
        @Override
        public void releaseUndo(DeviceContext fork, boolean notify) {
          log.add("releaseUndo " + (fork != this));
        }
      };
      Aware aware = new Aware(found, document(), new Project());
      ContextInsertSession.insert(window(), aware);
      assertEquals(List.of("detach"), log);
      log.clear();
      dialog().onCancel();
      assertEquals(List.of("rollback", "setter true ", "releaseUndo true"), log);
      assertNull(session());
    });
    assertEquals("finish false", log.get(log.size() - 1));
  }

  /**
   * Inserting the same insertable again keeps the one session and dialog. A different insertable
   * releases the open session at once, leaving none for the moment. The new session is open only
   * by the next round on the UI thread.
   */
  @Test
  void aRepeatIsIgnoredAndAnotherInsertRunsAfterTheOpenSessionIsAccepted() throws Exception {
    Aware first = new Aware(null, document(), new Project());
    Aware second = new Aware(null, document(), new Project());
    onUi(() -> {
      ContextInsertSession.insert(window(), first);
      ContextInsertSession open = session();
      ContextInsertSession.insert(window(), first);
      assertSame(open, session());
      assertEquals(1, window().getChildWindows().size());
      ContextInsertSession.insert(window(), second);
      assertNull(session());
      assertTrue(log.contains("release"));
    });
    onUi(() -> {
      assertSame(second, session().getInsertable());
      session().cancel();
    });
  }

  /**
   * Both sends are posted before the session is accepted, yet the list holds the device only once.
   */
  @Test
  void theSamePickSentAgainIsInsertedOnce() throws Exception {
    Device device = new Device();
    onUi(() -> {
      DeviceSource picked = pick(device);
      ContextInsertSession.insertDevice(window(), picked);
      ContextInsertSession.insertDevice(window(), picked);
    });
    onUi(() -> {
      session().accept();
      assertEquals(List.of(device), list.getDevices());
    });
  }

  /**
   * A path already set before the insert reaches the setter while it is disabled, and does not
   * reach the owner. Later, a valid path goes to the enabled setter and then to the owner. A
   * folder, or a name with a NUL character, goes only to the owner and marks the path invalid.
   * Accepting empties the path and stops listening, so "c.wav" is never logged.
   */
  @Test
  void thePathGoesSilentlyToTheDocumentFirstThenToTheOwnerToo() throws Exception {
    Aware aware = new Aware(null, document(), new Project());
    onUi(() -> {
      aware.created.setCurrentPath("a.wav");
      ContextInsertSession.insert(window(), aware);
      assertTrue(session().isPathValid());
      aware.created.setCurrentPath("b.wav");
      aware.created.setCurrentPath("folder");
      assertFalse(session().isPathValid());
      aware.created.setCurrentPath("bad\0.wav");
      assertFalse(session().isPathValid());
      session().accept();
      // The finished session no longer listens to the context.
      aware.created.setCurrentPath("c.wav");
    });
    assertEquals(List.of("create", "attach", "attach", "callback", "detach", "setter false a.wav",
        "setter true b.wav", "owner path b.wav", "owner path folder", "owner path bad\0.wav", "setter true ",
        "release", "finish true"), log);
  }

  /**
   * The session's project is the container, which holds project. Removing the document from other,
   * an unrelated project, keeps the session. Removing it from project cancels the session, and
   * removing it from the very project a session was opened for does too.
   */
  @Test
  void removingADocumentCancelsTheSessionOfItsProjectOrAProjectContainingIt() throws Exception {
    Project project = new Project();
    Project container = new Project();
    container.addProject(project);
    Project other = new Project();
    Document document = document();
    project.addDocument(document);
    other.addDocument(document);
    onUi(() -> {
      ContextInsertSession.insert(window(), new Aware(null, document(), container));
      ContextInsertSession.cancelIfRemoved(other, document);
      assertTrue(session() != null);
      ContextInsertSession.cancelIfRemoved(project, document);
      assertNull(session());
      ContextInsertSession.insert(window(), new Aware(null, document(), project));
      ContextInsertSession.cancelIfRemoved(project, document);
      assertNull(session());
    });
  }

  /**
   * With no session the task runs at once. With one open, the session is gone right after the
   * call, and the log shows it accepted and finished before the task runs.
   */
  @Test
  void tasksRunAtOnceWithoutASessionElseOnceAfterIt() throws Exception {
    onUi(() -> {
      ContextInsertSession.runWithinSession(() -> log.add("now"));
      assertEquals(List.of("now"), log);
      ContextInsertSession.insert(window(), new Aware(null, document(), new Project()));
      log.clear();
      ContextInsertSession.runWithinSession(() -> log.add("after"));
      assertFalse(log.contains("after"));
      assertNull(session());
    });
    // After the session's finish (its dialog result and the insertable's finish), once.
    assertEquals(List.of("setter true ", "release", "finish true", "after"), log);
  }
}
