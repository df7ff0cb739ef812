/*
 * Holds one shared Action constant; the private constructor prevents instances.
 */
package unnamed;

/** The actions on a device's presets. */
public final class PresetActions {
  public static final Action BROWSE_PRESETS = new Action("browse_presets", "action/browse_presets.svg", false);

  private PresetActions() {}
}
