/*
 * Names a kind of selection; the name is all it holds, and toString returns it.
 */
package unnamed;

/** A kind of thing a drag can select. */
public final class SelectionKind {
  private final String name;

  public SelectionKind(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
