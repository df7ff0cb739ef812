/*
 * Abstract descriptor level for device chains; it only passes its name and class id up.
 */
package unnamed;

/** A descriptor of device chains. */
public abstract class DeviceChainSettings extends DeviceChainHolder {
  protected DeviceChainSettings(String name, int classId) {
    super(name, classId);
  }
}
