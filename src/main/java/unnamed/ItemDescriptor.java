/*
 * Single shared DeviceParameters instance, named "item" with class id 24135, created once.
 */
package unnamed;

/** The descriptor of the items a properties class lists. */
public class ItemDescriptor extends DeviceParameters {
  public static final ItemDescriptor INSTANCE = new ItemDescriptor();

  private ItemDescriptor() {
    super("item", 24135);
  }
}
