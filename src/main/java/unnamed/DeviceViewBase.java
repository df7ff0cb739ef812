/*
 * Base of device views: a subclass builds the view node from a source, and the constructor keeps
 * none of its arguments.
 */
package unnamed;

/** A view of a device, built from a source when the device host opens it. */
public abstract class DeviceViewBase {
  protected DeviceViewBase(DeviceHost host, String name, ViewContext context) {}

  protected abstract ViewNode createView(ViewSource source);
}
