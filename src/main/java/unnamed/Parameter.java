/*
 * Holds a device parameter's display text, fixed when it is built and returned unchanged.
 */
package unnamed;

/** A parameter of a device, as it is shown. */
public class Parameter {
  private final String displayValue;

  public Parameter(String displayValue) {
    this.displayValue = displayValue;
  }

  public String getDisplayValue() {
    return displayValue;
  }
}
