package com.drarovan.flt.app;

import com.drarovan.flt.control_surface.ControlSurfaceHost;
import com.drarovan.flt.widget.theme.WindowTheme;
import com.drarovan.ramona.core.NodeHost;
import unnamed.DeviceFactory;
import unnamed.HolderPanel;
import unnamed.LibraryManager;
import unnamed.Log;
import unnamed.MainWindow;
import unnamed.NativeWindow;
import unnamed.PanelCore;
import unnamed.PanelFactory;
import unnamed.Payload;
import unnamed.WindowLayout;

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
    window.show(); // issue 6: the default window parts, below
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
  // --- Issue 6, parameters and panels: the default window's parts. They belong to the main window
  // (DocumentWindow) and move there once it exists: its layout (one per window), the settings of
  // its panel (one per panel) and its holder panel, which the window stand-in gives a peer when it
  // is shown.
  private final WindowLayout windowLayout = (WindowLayout) DeviceFactory.INSTANCE.newInstance();
  private final PanelCore panelSettings = (PanelCore) PanelFactory.INSTANCE.newInstance();
  private final HolderPanel holderPanel = HolderPanel.create();
  private final NativeWindow window = new NativeWindow(holderPanel);

  public WindowLayout getWindowLayout() {
    return windowLayout;
  }

  public PanelCore getPanelSettings() {
    return panelSettings;
  }

  public HolderPanel getHolderPanel() {
    return holderPanel;
  }
  // --- end of issue 6 block
}
