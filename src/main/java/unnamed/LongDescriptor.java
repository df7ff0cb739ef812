/*
 * Link subtype built with a default and a long range; its constructor hands name, id, owner and
 * flags to Link.
 */
package unnamed;

public class LongDescriptor extends Link {
  public LongDescriptor(
      String name, int id, DeviceParameters owner, Object defaultValue, int flags, long min,
      long max) {
    super(name, id, owner, flags);
  }
}
