/*
 * Holds the single running instance and the objects the rest of the program reaches through it:
 * the document and its project, the selections, the key bindings, the window, the insert settings,
 * the library host and the control-surface host. The constructor records itself as the static
 * instance and attaches the project to the document. start then hands the library host to
 * LibraryManager. Fields and the initializer block run in declaration order, so the key bindings
 * are added after actionTable exists.
 */
package com.drarovan.flt.app;

import com.drarovan.flt.control_surface.ControlSurfaceHost;
import com.drarovan.ramona.core.NodeHost;
import com.drarovan.ramona.core.Project;
import unnamed.ActionTable;
import unnamed.DialogActions;
import unnamed.DocumentWindow;
import unnamed.InsertMode;
import unnamed.LibraryManager;
import unnamed.Log;
import unnamed.OpenDocument;
import unnamed.Options;
import unnamed.Payload;

/** The running application: one instance, created and started on the UI thread. */
public class Application {
  /**
   * Set by the constructor and never cleared; instance() returns null until an Application has
   * been made.
   */
  private static Application instance;

  private final NodeHost document = new NodeHost();
  private final Payload project = Payload.create();
  private final Selections selections = new Selections();

  // The action table (keys to actions).
  private final ActionTable actionTable = new ActionTable();

  {
    // Runs during construction before the constructor body, and only after actionTable above has
    // been initialized.
    actionTable.bind("Escape", DialogActions.CANCEL_DIALOG);
    actionTable.bind("Return", DialogActions.DIALOG_OK);
    actionTable.bind("Y", DialogActions.DIALOG_YES);
    actionTable.bind("N", DialogActions.DIALOG_NO);
  }

  private final DocumentWindow defaultWindow = new DocumentWindow();

  // The insert mode, the default options and the open document as inserts see it.
  private final InsertMode insertMode = new InsertMode();
  private final Options defaultOptions = new Options();
  /**
   * Wraps the same NodeHost that getDocument returns, so inserts and the application see one
   * document.
   */
  private final OpenDocument openDocument = new OpenDocument(document, new Project());

  // The content library's host, opened by start().
  private final AppLibraryHost libraryHost = new AppLibraryHost();

  // The host that runs controller scripts on their own thread.
  private final ControlSurfaceHost controlSurfaceHost = new ControlSurfaceHost();

  public Application() {
    // A second construction fails this check when assertions are on; when they are off, the newer
    // object replaces the static instance.
    assert instance == null;
    instance = this;
    // Runs after every field initializer, so the document and the project already exist.
    document.attach(project);
  }

  public static Application instance() {
    return instance;
  }

  public void start() {
    LibraryManager.init(libraryHost);
    Log.logger.info("Application started");
  }

  /** The open document; its host thread is the UI thread. */
  public NodeHost getDocument() {
    return document;
  }

  public Selections getSelections() {
    return selections;
  }

  /** The project of the open document. */
  public Payload getProject() {
    return project;
  }

  public ActionTable getActionTable() {
    return actionTable;
  }

  public DocumentWindow getDefaultWindow() {
    return defaultWindow;
  }

  public InsertMode getInsertMode() {
    return insertMode;
  }

  public Options getDefaultOptions() {
    return defaultOptions;
  }

  public OpenDocument getOpenDocument() {
    return openDocument;
  }

  public ControlSurfaceHost getControlSurfaceHost() {
    return controlSurfaceHost;
  }
}
