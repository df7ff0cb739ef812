/*
 * Device view bound to a DeviceHost whose createView returns the layout of the source's container.
 */
package unnamed;

class WrappedDeviceView extends DeviceViewBase {
  final DeviceHost owner;
  
  WrappedDeviceView(final DeviceHost owner, final String s, final ViewContext viewContext) {
    super(owner, s, viewContext);
    this.owner = owner;
  }
  
  @Override
  protected ViewNode createView(final ViewSource source) {
    return source.getContainer().getLayout();
  }
}
