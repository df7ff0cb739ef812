/*
 * Base selection mode for editing events: it holds the edit context and builds a menu from the
 * actions the addEventItems hook supplies. Four shared actions, for transpose, reverse, double
 * speed and half speed, are available to subclasses.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The selection mode of an editor's events: its menu holds the edits the events allow. */
public abstract class EditorSelectionMode extends SelectionMode {
  public static final Action TRANSPOSE = new Action("transpose", "action/transpose.svg", false);
  public static final Action REVERSE = new Action("reverse", "action/reverse.svg", false);
  public static final Action DOUBLE_SPEED = new Action("double_speed", "action/double_speed.svg", false);
  public static final Action HALF_SPEED = new Action("half_speed", "action/half_speed.svg", false);

  private final EventEditContext context;

  public EditorSelectionMode(EventEditContext context) {
    this.context = context;
  }

  public EventEditContext getContext() {
    return context;
  }

  /** Adds the event edits (addEventItems) to the menu. */
  protected void addEventActions(MenuBuilder menu, MenuContext context, boolean b) {
    // The actions are gathered into a list first and handed to the menu in one call; with the base
    // hook the list stays empty, so the menu gets an empty array.
    List<Action> items = new ArrayList<>();
    addEventItems(items, b);
    menu.addItems(context, items.toArray(new Action[0]));
  }

  /**
   * Receives the flag unchanged from addEventActions; subclasses add their actions here.
   */
  protected void addEventItems(List list, boolean b) {}

  /** Shows the mode's widget in the inspector. */
  public void attach(InspectorPanel panel, EntityRef widget, ViewState state, InspectorTarget target) {
    // Only the widget is used: the state and the target are ignored here.
    panel.add(widget);
  }
}
