/*
 * Each property takes the same path: setX forwards to changeX, which returns at once on an equal
 * value. Otherwise it journals the new value under the property's Link, stores it, and fires a
 * ValueEvent with the new and old values. Each property has its own listener list, so listeners of
 * one property never hear of another's changes.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParameter;
import com.drarovan.ramona.core.ColorParameter;
import com.drarovan.ramona.core.TypeValueParameter;

/**
 * The properties of the arranger's cue markers: label, color and whether the color is mixed. A set
 * goes through the change step: compare, journal, store, then tell the listeners.
 */
public class ArrangerCueMarkerPropertiesData extends PropertiesObject {
  /**
   * The defaults are an empty label, opaque black (alpha 1) and not mixed. The fields are
   * package-private, so code in the package can write them without a journal entry or events.
   */
  String label = "";
  RGBAColor color = new RGBAColor(0.0f, 0.0f, 0.0f, 1.0f);
  boolean colorMixed;
  private final ChangeSupport labelListeners = new ChangeSupport();
  private final ChangeSupport colorListeners = new ChangeSupport();
  private final ChangeSupport colorMixedListeners = new ChangeSupport();

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    changeLabel(label);
  }

  public void changeLabel(String label) {
    // Compares with equals, so a null label throws here. An equal string leaves the state, the
    // journal and the listeners untouched.
    if (!label.equals(this.label)) {
      Link key = ArrangerCueMarkerProperties.INSTANCE.getLabelProperty();
      // The change is journaled before the field is written, so the listeners fired below see a
      // state that is already journaled.
      recordChange(key, this, label);
      String old = this.label;
      this.label = label;
      // The event's parameter carries this object and the property's key, so a listener shared by
      // several objects can tell which one changed.
      labelListeners.fireValueChanged(new TypeValueParameter(this, key), label, old);
    }
  }

  public void addLabelListener(ValueListener2 listener) {
    labelListeners.addListener(listener);
  }

  public void removeLabelListener(ValueListener2 listener) {
    labelListeners.removeListener(listener);
  }

  public RGBAColor getColor() {
    return color;
  }

  public void setColor(RGBAColor color) {
    changeColor(color);
  }

  public void changeColor(RGBAColor color) {
    // A null color throws here, as a null label does. RGBAColor's equals decides what counts as a
    // change.
    if (!color.equals(this.color)) {
      Link key = ArrangerCueMarkerProperties.INSTANCE.getColorProperty();
      recordChange(key, this, color);
      RGBAColor old = this.color;
      this.color = color;
      // Colors go out wrapped in a ColorParameter rather than the TypeValueParameter used for
      // labels.
      colorListeners.fireValueChanged(new ColorParameter(this, key), color, old);
    }
  }

  public void addColorListener(ValueListener2 listener) {
    colorListeners.addListener(listener);
  }

  public void removeColorListener(ValueListener2 listener) {
    colorListeners.removeListener(listener);
  }

  public boolean isColorMixed() {
    return colorMixed;
  }

  public void setColorMixed(boolean colorMixed) {
    changeColorMixed(colorMixed);
  }

  public void changeColorMixed(boolean colorMixed) {
    if (colorMixed != this.colorMixed) {
      Link key = ArrangerCueMarkerProperties.INSTANCE.getIsColorMixedProperty();
      recordChange(key, this, colorMixed);
      this.colorMixed = colorMixed;
      // The old value of a boolean change is always the opposite of the new one, so it is computed
      // rather than saved.
      colorMixedListeners.fireValueChanged(new BooleanParameter(this, key), colorMixed, !colorMixed);
    }
  }

  public void addColorMixedListener(ValueListener2 listener) {
    colorMixedListeners.addListener(listener);
  }

  public void removeColorMixedListener(ValueListener2 listener) {
    colorMixedListeners.removeListener(listener);
  }
}
