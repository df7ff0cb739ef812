/*
 * Mutable, ordered list of menu items. Each add method appends Item records of one shape. getItems
 * exposes them read-only, and getLabels flattens them to strings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Collects the entries of a menu, in order. */
public class MenuBuilder {
  /** An entry: a label with what it runs, an action, a group of actions or (label null) a separator. */
  public record Item(String label, Runnable runnable, Action action, List<Action> group) {}

  /**
   * Append-only; no method removes or reorders items.
   */
  private final List<Item> items = new ArrayList<>();

  public void addItem(String label, Runnable runnable) {
    items.add(new Item(label, runnable, null, null));
  }

  public void addSeparator() {
    items.add(new Item(null, null, null, null));
  }

  /** A submenu with the actions. */
  public void addGroup(String label, MenuContext context, Action[] actions) {
    // List.of copies the array into an immutable list, so later changes to the array do not show,
    // and a null element throws NullPointerException.
    items.add(new Item(label, null, null, List.of(actions)));
  }

  /**
   * Each action becomes its own top-level item, labelled by its getName.
   */
  public void addItems(MenuContext context, Action[] actions) {
    for (Action action : actions) {
      items.add(new Item(action.getName(), null, action, null));
    }
  }

  public List<Item> getItems() {
    // Read-only view of the live list, so items added later appear in it too.
    return Collections.unmodifiableList(items);
  }

  /** The labels, "-" for a separator. */
  public List<String> getLabels() {
    List<String> labels = new ArrayList<>();
    for (Item item : items) {
      // For example, "Copy", a separator and "Paste" give "Copy", "-", "Paste".
      labels.add(item.label() == null ? "-" : item.label());
    }
    return labels;
  }
}
