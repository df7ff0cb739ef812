/*
 * A named key with an optional parent, which is null for a top-level key. Following parents leads
 * to more general keys, and toString gives only the name.
 */
package unnamed;

/** The key of a kind of selection; a key may be nested under a more general one. */
public final class SelectionKey {
  private final String name;
  private final SelectionKey parent;

  public SelectionKey(String name) {
    this(name, null);
  }

  public SelectionKey(String name, SelectionKey parent) {
    this.name = name;
    this.parent = parent;
  }

  public String getName() {
    return name;
  }

  public SelectionKey getParent() {
    return parent;
  }

  @Override
  public String toString() {
    return name;
  }
}
