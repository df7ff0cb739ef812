/*
 * Keeps actions in the order that each one's constructor added it. Callers get a read-only view
 * that still reflects actions added later.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A named group of actions. */
public class ActionGroup {
  private final String name;
  private final List<Action> actions = new ArrayList<>();

  public ActionGroup(String name) {
    this.name = name;
  }

  void add(Action action) {
    actions.add(action);
  }

  public List<Action> getActions() {
    return Collections.unmodifiableList(actions);
  }
}
