/*
 * Abstract factory level that only passes the name and class id up to ParameterNodeFactory.
 */
package unnamed;

/** The descriptor level of ValueNode. */
public abstract class ValueNodeFactory extends ParameterNodeFactory {
  protected ValueNodeFactory(String name, int classId) {
    super(name, classId);
  }
}
