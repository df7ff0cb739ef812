/*
 * Abstract descriptor level; passes its name and class id upward unchanged.
 */
package unnamed;

/** The descriptor level of FlagNode. */
public abstract class FlagNodeFactory extends FlagParameterBaseFactory {
  protected FlagNodeFactory(String name, int classId) {
    super(name, classId);
  }
}
