/*
 * Items expose a raw Comparable key, and callers order items by comparing these keys.
 */
package unnamed;

public interface SortableItem {
  Comparable getSortKey();
}
