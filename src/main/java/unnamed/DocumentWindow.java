package unnamed;

import com.drarovan.flt.widget.theme.WindowTheme;

/**
 * The main window of a document: its layout, the settings of its panel, its holder panel (which
 * gets a native peer while the window is open) and its theme, disposed when the window closes.
 */
public class DocumentWindow extends WindowBase implements DialogParent, InsertTarget {
  private final WindowLayout layout = (WindowLayout) DeviceFactory.INSTANCE.newInstance();
  private final PanelCore panelSettings = (PanelCore) PanelFactory.INSTANCE.newInstance();
  private final HolderPanel holderPanel = HolderPanel.create();
  private final WindowTheme theme = new WindowTheme();
  private PanelPeer peer;
  private String lastNotification;

  public DocumentWindow() {
    initialize();
    finishInitialization();
    setTitle("Document");
    setSize(1024, 768);
  }

  /** The target itself when it is a document window (the only insert target), else null. */
  public static DocumentWindow of(InsertTarget target) {
    return target instanceof DocumentWindow ? (DocumentWindow) target : null;
  }

  @Override
  public void open() {
    super.open();
    if (peer == null) {
      peer = new PanelPeer();
      holderPanel.attachPeer(peer);
    }
  }

  @Override
  public void close() {
    if (peer != null) {
      holderPanel.detachPeer(peer);
      peer = null;
    }
    super.close();
    theme.dispose();
  }

  /** Shows a short message to the user; without a display it goes to the log. */
  public void showNotification(String text) {
    lastNotification = text;
    Log.logger.info("Notification: " + text);
  }

  public String getLastNotification() {
    return lastNotification;
  }

  public WindowLayout getLayout() {
    return layout;
  }

  public HolderPanel getHolderPanel() {
    return holderPanel;
  }

  public WindowTheme getTheme() {
    return theme;
  }
}
