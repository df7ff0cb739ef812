/*
 * Callback contract: onValueChanged receives the changed ModelValue, and reload refreshes content.
 */
package unnamed;

/** Reloads its content when the value it follows changes. */
public interface ReloadController {
  void onValueChanged(ModelValue value);

  void reload();
}
