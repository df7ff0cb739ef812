/*
 * Abstract snapshot source that passes its name and class id straight to the parent.
 */
package unnamed;

public abstract class FactoryHandle extends SnapshotSource {
  protected FactoryHandle(String name, int classId) {
    super(name, classId);
  }
}
