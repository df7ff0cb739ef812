/*
 * Holds a rule's action, its entries and a completion flag that subclasses' users set once through
 * complete.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A rule made of an action and entries; it is usable once complete. */
public abstract class RuleBase {
  private final List<RuleEntry> entries = new ArrayList<>();
  private Action action;
  private boolean complete;

  public void setAction(Action action) {
    this.action = action;
  }

  /** Adds the rule's entries; the base adds none. */
  protected void initEntries() {}

  public void complete() {
    // No method clears the flag, so completion cannot be undone.
    complete = true;
  }

  /** True once the rule is complete. */
  public boolean getContent() {
    return complete;
  }

  public List<RuleEntry> getEntries() {
    // Returns the list itself rather than a copy, so callers add or remove entries through it.
    return entries;
  }
}
