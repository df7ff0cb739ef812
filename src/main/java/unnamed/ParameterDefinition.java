/*
 * An abstract FactoryHandle level that only forwards its name and class id.
 */
package unnamed;

/** The descriptor level of BaseParameter. */
public abstract class ParameterDefinition extends FactoryHandle {
  protected ParameterDefinition(String name, int classId) {
    super(name, classId);
  }
}
