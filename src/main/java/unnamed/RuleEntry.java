/*
 * Immutable holder of one entry key, fixed at construction.
 */
package unnamed;

/** One entry of a rule, under its key. */
public class RuleEntry {
  private final EntryKey key;

  public RuleEntry(EntryKey key) {
    this.key = key;
  }

  public EntryKey getKey() {
    return key;
  }
}
