/*
 * Names a user action with an optional icon and optional group membership; every public
 * constructor funnels into the private one, which stores the name and icon and joins the group.
 */
package unnamed;

/**
 * Something the user can do, by name: from a menu, a key or a button. A window says what an action
 * does there (WindowBase.registerAction).
 */
public class Action {
  private final String name;
  private final String icon;

  public Action(String name) {
    this(name, null, null);
  }

  public Action(String name, boolean toggle) {
    this(name, null, null);
  }

  public Action(String name, String icon, boolean toggle) {
    this(name, icon, null);
  }

  public Action(String name, ActionGroup group, boolean toggle) {
    this(name, null, group);
  }

  private Action(String name, String icon, ActionGroup group) {
    this.name = name;
    this.icon = icon;
    // The action joins its group during construction, so a group lists its actions in the order
    // they were created.
    if (group != null) {
      group.add(this);
    }
  }

  public String getName() {
    return name;
  }

  public String getIcon() {
    return icon;
  }

  @Override
  public String toString() {
    return name;
  }
}
