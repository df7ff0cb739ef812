/*
 * Abstract DeviceParameters subclass that passes its name and class id upward unchanged.
 */
package unnamed;

/** The descriptor level of FlagParameterBase. */
public abstract class FlagParameterBaseFactory extends DeviceParameters {
  protected FlagParameterBaseFactory(String name, int classId) {
    super(name, classId);
  }
}
