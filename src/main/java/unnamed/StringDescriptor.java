/*
 * String-valued descriptor built from a name, id, owner, default, choices, length bounds and
 * flags.
 */
package unnamed;

public class StringDescriptor extends Link {
  public StringDescriptor(
      String name, int id, DeviceParameters owner, String defaultValue, Object choices,
      int minLength, int maxLength, int flags) {
    super(name, id, owner, flags);
  }
}
