/*
 * Boolean descriptor whose name, numeric id, owning parameters and flags are handed to Link.
 */
package unnamed;

/** A boolean key. */
public class Setting extends Link {
  public Setting(String name, int id, DeviceParameters owner, boolean defaultValue, int flags) {
    super(name, id, owner, flags);
  }
}
