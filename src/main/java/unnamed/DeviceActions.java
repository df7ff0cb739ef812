/*
 * Holds the two device actions as shared constants; the class cannot be instantiated.
 */
package unnamed;

/** The actions on a device. */
public final class DeviceActions {
  public static final Action TOGGLE_DEVICE = new Action("toggle_device", true);
  public static final Action REPLACE_DEVICE = new Action("replace_device");

  private DeviceActions() {}
}
