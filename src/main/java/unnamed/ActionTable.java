/*
 * Maps key names to actions in a hash map. Binding a key again replaces its earlier action, and
 * looking up an unbound key gives null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Which action each key runs. */
public class ActionTable {
  private final Map<String, Action> actions = new HashMap<>();

  public void bind(String key, Action action) {
    actions.put(key, action);
  }

  /** The action of the key, or null. */
  public Action getAction(String key) {
    return actions.get(key);
  }

  public boolean contains(Action action) {
    return actions.containsValue(action);
  }
}
