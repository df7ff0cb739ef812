/*
 * A filter request that exposes a delegate object through one getter.
 */
package unnamed;

/** A filter request that carries the object it asks about. */
public interface FilterHost {
  FilterDelegate getDelegate();
}
