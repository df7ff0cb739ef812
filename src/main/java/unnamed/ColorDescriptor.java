package unnamed;

public class ColorDescriptor extends Link {
  private final RGBAColor defaultValue;

  public ColorDescriptor(
      String name, int id, DeviceParameters owner, RGBAColor defaultValue, int flags) {
    super(name, id, owner, flags);
    this.defaultValue = defaultValue;
  }

  public RGBAColor getDefaultValue() {
    return defaultValue;
  }
}
