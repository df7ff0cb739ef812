package unnamed;

public class ObjectDescriptor extends Link {
  private final DeviceParameters valueType;
  private final Object defaultValue;

  public ObjectDescriptor(
      String name, int id, DeviceParameters owner, DeviceParameters valueType, Object defaultValue,
      int flags) {
    super(name, id, owner, flags);
    this.valueType = valueType;
    this.defaultValue = defaultValue;
  }

  public DeviceParameters getValueType() {
    return valueType;
  }

  public Object getDefaultValue() {
    return defaultValue;
  }
}
