/*
 * Maps each modifier to its description in the order they were added.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects the modifiers that change a drag, with what each does. */
public class ModifierToggleCollector {
  private final Map<ClickModifier, LocalizedText> toggles = new LinkedHashMap<>();

  public void add(LocalizedText description, ClickModifier modifier) {
    // Adding a modifier again replaces its description but keeps its first position.
    toggles.put(modifier, description);
  }
}
