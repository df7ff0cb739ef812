/*
 * Abstract factory level that only passes a name and class id up to ValueNodeFactory.
 */
package unnamed;

/** The descriptor level of ModelObject. */
public abstract class ModelObjectFactory extends ValueNodeFactory {
  protected ModelObjectFactory(String name, int classId) {
    super(name, classId);
  }
}
