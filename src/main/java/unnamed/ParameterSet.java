/*
 * An abstract ParamIdMod level that only passes its name and class id upward.
 */
package unnamed;

/** The descriptor level of ParameterObject. */
public abstract class ParameterSet extends ParamIdMod {
  protected ParameterSet(String name, int classId) {
    super(name, classId);
  }
}
