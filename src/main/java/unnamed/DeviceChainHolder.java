/*
 * Abstract descriptor level that passes its name and class id up unchanged.
 */
package unnamed;

/** A descriptor of objects held in a device chain. */
public abstract class DeviceChainHolder extends DeviceParameters {
  protected DeviceChainHolder(String name, int classId) {
    super(name, classId);
  }
}
