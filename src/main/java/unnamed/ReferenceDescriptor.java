/*
 * A Link key that also records which descriptor its value belongs to and how strongly the value is
 * held. getStrength overrides Link's to return the stored strength.
 */
package unnamed;

/** A key whose value is another model object; STRONG values are owned by the object. */
public class ReferenceDescriptor extends Link {
  private final DeviceParameters target;
  private final ReferenceStrength strength;

  public ReferenceDescriptor(
      String name, int id, DeviceParameters owner, DeviceParameters target,
      ReferenceStrength strength, String elementName, boolean nullable, int flags) {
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
