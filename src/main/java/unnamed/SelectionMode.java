/*
 * Subclasses must give a display name and a key. By default they add no menu actions and have no
 * default actions, an empty array rather than null.
 */
package unnamed;

/**
 * What a kind of selection offers: its name, its key, the actions it adds to a context menu and
 * the actions a double click or Enter runs.
 */
public abstract class SelectionMode {
  public abstract String getDisplayName();

  public abstract SelectionKey getSelectionKey();

  public void addActions(MenuBuilder menu, MenuContext context, boolean b) {}

  protected Action[] getDefaultActions() {
    return new Action[0];
  }
}
