/*
 * Abstract descriptor base that only forwards its name and class id to DeviceParameters.
 */
package unnamed;

public abstract class ReifiedContext extends DeviceParameters {
  protected ReifiedContext(String name, int classId) {
    super(name, classId);
  }
}
