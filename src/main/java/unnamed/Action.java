package unnamed;

/**
 * Something the user can do, by name: from a menu, a key or a button. A window says what an action
 * does there (WindowBase.registerAction).
 */
public class Action {
  private final String name;
  private final String icon;
  private final ActionGroup group;
  private final boolean toggle;

  public Action(String name) {
    this(name, null, null, false);
  }

  public Action(String name, boolean toggle) {
    this(name, null, null, toggle);
  }

  public Action(String name, String icon, boolean toggle) {
    this(name, icon, null, toggle);
  }

  public Action(String name, ActionGroup group, boolean toggle) {
    this(name, null, group, toggle);
  }

  private Action(String name, String icon, ActionGroup group, boolean toggle) {
    this.name = name;
    this.icon = icon;
    this.group = group;
    this.toggle = toggle;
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

  public ActionGroup getGroup() {
    return group;
  }

  /** An on/off action. */
  public boolean isToggle() {
    return toggle;
  }

  @Override
  public String toString() {
    return name;
  }
}
