/*
 * Lazily makes one shared panel and returns that same instance on every later call.
 */
package unnamed;

/** The panel of the trigger atom device. */
public class AtomDevicePanel extends PanelComponent {
  private static AtomDevicePanel defaultPanel;

  /** The shared default panel, made on first use. */
  public static AtomDevicePanel createDefault() {
    if (defaultPanel == null) {
      defaultPanel = new AtomDevicePanel();
    }
    return defaultPanel;
  }
}
