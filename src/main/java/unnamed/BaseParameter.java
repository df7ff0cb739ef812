/*
 * A parameter is writable exactly when its underlying entity is accessible.
 */
package unnamed;

/** A parameter owned by a node. */
public abstract class BaseParameter extends EntityRef {
  public boolean isWritable() {
    return isAccessible();
  }
}
