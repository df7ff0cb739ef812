package unnamed;

/** A boolean key. */
public class Setting extends Link {
  private final boolean defaultValue;

  public Setting(String name, int id, DeviceParameters owner, boolean defaultValue, int flags) {
    super(name, id, owner, flags);
    this.defaultValue = defaultValue;
  }

  public boolean getDefaultValue() {
    return defaultValue;
  }
}
