/*
 * An immutable name plus a parent link. Following getParent walks up to a type whose parent is
 * null.
 */
package unnamed;

/** The type of an atom: a name and the type it specializes. */
public class AtomType {
  private final String name;
  private final AtomType parent;

  public AtomType(String name, AtomType parent) {
    this.name = name;
    this.parent = parent;
  }

  public String getName() {
    return name;
  }

  public AtomType getParent() {
    return parent;
  }
}
