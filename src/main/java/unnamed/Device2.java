/*
 * Abstract ChainNode whose hasAccess simply reports isAccessible.
 */
package unnamed;

/** A device-level model object. */
public abstract class Device2 extends ChainNode implements ValueLike, Endpoint {
  public boolean hasAccess() {
    return isAccessible();
  }
}
