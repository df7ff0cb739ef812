/*
 * A Link key for list values, built from the name, id, owner and flags it passes to Link.
 */
package unnamed;

/** A key whose value is a list of model objects. */
public class ReferenceListDescriptor extends Link {
  public ReferenceListDescriptor(
      String name, int id, DeviceParameters owner, DeviceParameters target,
      ReferenceStrength strength, String elementName, int minSize, Object defaultValue,
      int flags) {
    super(name, id, owner, flags);
  }
}
