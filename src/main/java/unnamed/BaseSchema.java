/*
 * Passes the name and class id on to FactoryHandle unchanged.
 */
package unnamed;

/** The class descriptor a BaseObject names as its schema. */
public abstract class BaseSchema extends FactoryHandle {
  protected BaseSchema(String name, int classId) {
    super(name, classId);
  }
}
