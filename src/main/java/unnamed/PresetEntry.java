/*
 * Immutable holder of one name, set once at construction.
 */
package unnamed;

/** A named entry of a preset list or bank (a category, a creator, a preset). */
public class PresetEntry {
  private final String name;

  public PresetEntry(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }
}
