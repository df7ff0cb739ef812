/*
 * Passes the name and class id unchanged to ReifiedContext and adds nothing else.
 */
package unnamed;

/** The descriptor level of ObjectBase. */
public abstract class ParamIdMod extends ReifiedContext {
  protected ParamIdMod(String name, int classId) {
    super(name, classId);
  }
}
