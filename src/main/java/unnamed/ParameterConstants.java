/*
 * An abstract DeviceChainHolder level that only passes its name and class id upward.
 */
package unnamed;

/** The descriptor level of ParameterBase2. */
public abstract class ParameterConstants extends DeviceChainHolder {
  protected ParameterConstants(String name, int classId) {
    super(name, classId);
  }
}
