/*
 * Adds a grid value to clip data; it starts at 4, and changes reach the listeners reached through
 * getQuantizationProperty.
 */
package unnamed;

/** Clip data with a launch quantization grid, in beats. */
public class QuantizedClipData extends ClipData {
  private double quantization = 4;
  private final ChangeSupport quantizationListeners = new ChangeSupport();

  public double getQuantization() {
    return quantization;
  }

  public void setQuantization(double value) {
    double old = quantization;
    // Setting the same value again returns without an event. Listeners receive the data object,
    // the new value and the old value.
    if (old != value) {
      quantization = value;
      quantizationListeners.fireValueChanged(this, value, old);
    }
  }

  /** The listeners of the quantization grid. */
  public ChangeSupport getQuantizationProperty() {
    return quantizationListeners;
  }
}
