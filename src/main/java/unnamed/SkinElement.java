/*
 * A named part of a skin; the name is fixed at construction.
 */
package unnamed;

/** One part of a skin, by name. */
public class SkinElement {
  private final String name;

  public SkinElement(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }
}
