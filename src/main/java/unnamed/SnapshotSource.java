/*
 * Abstract DeviceParameters level whose constructor only passes the name and class id up.
 */
package unnamed;

public abstract class SnapshotSource extends DeviceParameters {
  protected SnapshotSource(String name, int classId) {
    super(name, classId);
  }
}
