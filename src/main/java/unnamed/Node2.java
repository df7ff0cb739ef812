/*
 * isValidThread answers with whatever isAccessible returns, adding no check of its own.
 */
package unnamed;

/** A model object checked on the thread it is used on. */
public abstract class Node2 extends CopySource {
  public boolean isValidThread() {
    return isAccessible();
  }
}
