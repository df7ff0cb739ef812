/*
 * An abstract FactoryHandle level whose constructor only forwards its name and class id.
 */
package unnamed;

public abstract class ParameterOwner extends FactoryHandle {
  protected ParameterOwner(String name, int classId) {
    super(name, classId);
  }
}
