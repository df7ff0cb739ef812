/*
 * Ties a layer to its device and adds it to the device's layer list in the constructor, so every
 * layer built is listed there.
 */
package unnamed;

/** A layer of a device; it joins its device's layers when made. */
public class DeviceLayer {
  private final Device device;

  public DeviceLayer(Device device) {
    this.device = device;
    device.getLayers().add(this);
  }

  public Device getDevice() {
    return device;
  }
}
