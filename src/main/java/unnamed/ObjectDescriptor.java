/*
 * A Link subclass whose constructor hands the name, id, owner and flags on to Link.
 */
package unnamed;

public class ObjectDescriptor extends Link {
  public ObjectDescriptor(
      String name, int id, DeviceParameters owner, DeviceParameters valueType, Object defaultValue,
      int flags) {
    super(name, id, owner, flags);
  }
}
