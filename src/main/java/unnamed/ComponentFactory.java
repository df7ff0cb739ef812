/*
 * Abstract ViewComponentInfo subclass; passes the name and class id through.
 */
package unnamed;

public abstract class ComponentFactory extends ViewComponentInfo {
  protected ComponentFactory(String name, int classId) {
    super(name, classId);
  }
}
