/*
 * Abstract EntityRef; subclasses must implement rebind, which takes the new target before the old
 * one.
 */
package unnamed;

/** Saves the presets of a device and follows the device it targets. */
public abstract class PresetOwner extends EntityRef {
  public abstract void rebind(DeviceTarget newTarget, DeviceTarget oldTarget);
}
