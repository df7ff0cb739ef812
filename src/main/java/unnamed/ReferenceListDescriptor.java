package unnamed;

/** A key whose value is a list of model objects. */
public class ReferenceListDescriptor extends Link {
  private final DeviceParameters target;
  private final ReferenceStrength strength;

  public ReferenceListDescriptor(
      String name, int id, DeviceParameters owner, DeviceParameters target,
      ReferenceStrength strength, String elementName, int minSize, Object defaultValue,
      int flags) {
    super(name, id, owner, flags);
    this.target = target;
    this.strength = strength;
  }

  public DeviceParameters getTarget() {
    return target;
  }

  @Override
  public ReferenceStrength getStrength() {
    return strength;
  }
}
