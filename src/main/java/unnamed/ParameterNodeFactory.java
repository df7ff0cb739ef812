/*
 * An abstract FlagNodeFactory level that only forwards its name and class id.
 */
package unnamed;

/** The descriptor level of ParameterNode. */
public abstract class ParameterNodeFactory extends FlagNodeFactory {
  protected ParameterNodeFactory(String name, int classId) {
    super(name, classId);
  }
}
