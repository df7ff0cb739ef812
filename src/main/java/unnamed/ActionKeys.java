/*
 * Holds shared Action constants for preferences and enter.
 */
package unnamed;

public final class ActionKeys {
	public static final Action PREFERENCES = new Action("Preferences", "action/setup.svg", false);
	public static final Action ENTER = new Action("Enter");
}
