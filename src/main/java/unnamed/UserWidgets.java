/*
 * Static helpers only; createLabel wraps the user string in a new Label on every call.
 */
package unnamed;

/** Widgets that show users. */
public final class UserWidgets {
  private UserWidgets() {}

  /** The user's name as a label. */
  public static EntityRef createLabel(String user) {
    return new Label(user);
  }
}
