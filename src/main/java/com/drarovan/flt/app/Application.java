package com.drarovan.flt.app;

import com.drarovan.ramona.core.NodeHost;
import com.drarovan.ramona.core.Project;
import unnamed.ActionKeys;
import unnamed.DialogActions;
import unnamed.DocumentWindow;
import unnamed.InsertMode;
import unnamed.ActionTable;
import unnamed.Log;
import unnamed.OpenDocument;
import unnamed.Options;
import unnamed.Payload;

/** The running application: one instance, created and started on the UI thread. */
public class Application {
  private static Application instance;

  private final NodeHost document = new NodeHost();
  private final Payload project = Payload.create();
  private final Selections selections = new Selections();

  // --- Widget toolkit: the action table (keys to actions) ---
  private final ActionTable actionTable = new ActionTable();

  {
    actionTable.bind("Escape", DialogActions.CANCEL_DIALOG);
    actionTable.bind("Return", DialogActions.DIALOG_OK);
    actionTable.bind("Y", DialogActions.DIALOG_YES);
    actionTable.bind("N", DialogActions.DIALOG_NO);
    actionTable.bind("Enter", ActionKeys.ENTER);
    actionTable.bind("Ctrl+Comma", ActionKeys.PREFERENCES);
  }

  // --- The default window ---
  private final DocumentWindow defaultWindow = new DocumentWindow();

  // --- Insert session: the insert mode, the default options, the open document as inserts see it ---
  private final InsertMode insertMode = new InsertMode();
  private final Options defaultOptions = new Options();
  private final OpenDocument openDocument = new OpenDocument(document, new Project());

  public Application() {
    assert instance == null;
    instance = this;
    document.attach(project);
  }

  public static Application instance() {
    return instance;
  }

  public void start() {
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

  // --- Widget toolkit ---
  public ActionTable getActionTable() {
    return actionTable;
  }

  // --- The default window ---
  public DocumentWindow getDefaultWindow() {
    return defaultWindow;
  }

  // --- Insert session ---
  public InsertMode getInsertMode() {
    return insertMode;
  }

  public Options getDefaultOptions() {
    return defaultOptions;
  }

  public OpenDocument getOpenDocument() {
    return openDocument;
  }
}
