package com.drarovan.flt.app;

import com.drarovan.flt.control_surface.ControlSurfaceHost;
import com.drarovan.flt.widget.theme.WindowTheme;
import com.drarovan.ramona.core.NodeHost;
import unnamed.LibraryManager;
import unnamed.Log;
import unnamed.MainWindow;
import unnamed.Payload;

/** The running application: one instance, created and started on the UI thread. */
public class Application {
  private static Application instance;

  private final NodeHost document = new NodeHost();
  private final Payload project = Payload.create();
  private final Selections selections = new Selections();

  // Content library (issue 11): the host LibraryManager works through, opened by start().
  private final AppLibraryHost libraryHost = new AppLibraryHost();

  public Application() {
    assert instance == null;
    instance = this;
    document.attach(project);
  }

  public static Application instance() {
    return instance;
  }

  public void start() {
    LibraryManager.init(libraryHost);
    windowTheme = new WindowTheme(); // window theme (issue 7)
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

  // --- Control surface (issue 9): the host that runs controller scripts on their own thread, and
  // the main window their notifications show in.
  private final ControlSurfaceHost controlSurfaceHost = new ControlSurfaceHost();
  private final MainWindow mainWindow = new MainWindow();

  public ControlSurfaceHost getControlSurfaceHost() {
    return controlSurfaceHost;
  }

  public MainWindow getMainWindow() {
    return mainWindow;
  }
  // --- end control surface
  // ---- Window theme (issue 7): the default theme of the windows, built at start; the window
  // disposes it when it closes.
  private WindowTheme windowTheme;

  public WindowTheme getWindowTheme() {
    return windowTheme;
  }
}
