/*
 * Link for colour properties; forwards name, id, owner and flags.
 */
package unnamed;

public class ColorDescriptor extends Link {
  public ColorDescriptor(
      String name, int id, DeviceParameters owner, RGBAColor defaultValue, int flags) {
    super(name, id, owner, flags);
  }
}
