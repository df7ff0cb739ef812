/*
 * Holds six boolean layout flags of a widget, and each flag can be set in two ways. The plain
 * setter stores the value and tells that flag's listeners. The State setter makes the change
 * undoable: it records it in the open undo transaction and writes it through the widget's
 * descriptor. Each flag is keyed by a numeric id, which must match the id of a Setting in the
 * descriptor's property list, because that is how listener notices and undo records find their
 * key. The listener set for an id is made when its first listener is added.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParameter;
import com.drarovan.ramona.core.UndoTransaction;
import java.util.HashMap;
import java.util.Map;

/**
 * The settings of a widget described by a Widget descriptor: the flags every widget has. Per flag:
 * is, set (store and tell the listeners), setState (the same as an undoable change, through the
 * descriptor) and the listener pair.
 */
public abstract class WidgetSettings extends Component2 {
  /**
   * These fields are package-private, so a direct write from elsewhere in the package skips
   * fireFlag, and no listener hears of it.
   */
  boolean minContentWidth;
  boolean minContentHeight;
  boolean preferredContentWidth;
  boolean contentWeight;
  boolean maxContentWidth;
  boolean maxContentHeight;
  /**
   * Listener sets by flag id. An id with no entry has no listeners, so firing it does nothing.
   */
  private final Map<Integer, ChangeSupport> flagListeners = new HashMap<>();

  /** The descriptor of the widget. */
  protected abstract Widget<?> getWidgetType();

  public boolean isMinContentWidth() {
    return minContentWidth;
  }

  public void setMinContentWidth(boolean value) {
    boolean old = minContentWidth;
    minContentWidth = value;
    // The notice is fired with the value that was stored before, so setting the value already held
    // sends nothing.
    fireFlag(7600, old, value);
  }

  public void setMinContentWidthState(boolean value) {
    // The field is not written here; the value goes to the descriptor's setBooleanValue instead.
    changeFlag(7600, value);
  }

  public void addMinContentWidthListener(ValueListener2 listener) {
    addFlagListener(7600, listener);
  }

  public void removeMinContentWidthListener(ValueListener2 listener) {
    removeFlagListener(7600, listener);
  }

  public boolean isMinContentHeight() {
    return minContentHeight;
  }

  public void setMinContentHeight(boolean value) {
    boolean old = minContentHeight;
    minContentHeight = value;
    fireFlag(7601, old, value);
  }

  public void setMinContentHeightState(boolean value) {
    changeFlag(7601, value);
  }

  public void addMinContentHeightListener(ValueListener2 listener) {
    addFlagListener(7601, listener);
  }

  public void removeMinContentHeightListener(ValueListener2 listener) {
    removeFlagListener(7601, listener);
  }

  public boolean isPreferredContentWidth() {
    return preferredContentWidth;
  }

  public void setPreferredContentWidth(boolean value) {
    boolean old = preferredContentWidth;
    preferredContentWidth = value;
    fireFlag(7602, old, value);
  }

  public void setPreferredContentWidthState(boolean value) {
    changeFlag(7602, value);
  }

  public void addPreferredContentWidthListener(ValueListener2 listener) {
    addFlagListener(7602, listener);
  }

  public void removePreferredContentWidthListener(ValueListener2 listener) {
    removeFlagListener(7602, listener);
  }

  public boolean isContentWeight() {
    return contentWeight;
  }

  public void setContentWeight(boolean value) {
    boolean old = contentWeight;
    contentWeight = value;
    fireFlag(7624, old, value);
  }

  public void setContentWeightState(boolean value) {
    changeFlag(7624, value);
  }

  public void addContentWeightListener(ValueListener2 listener) {
    addFlagListener(7624, listener);
  }

  public void removeContentWeightListener(ValueListener2 listener) {
    removeFlagListener(7624, listener);
  }

  public boolean isMaxContentWidth() {
    return maxContentWidth;
  }

  public void setMaxContentWidth(boolean value) {
    boolean old = maxContentWidth;
    maxContentWidth = value;
    fireFlag(7697, old, value);
  }

  public void setMaxContentWidthState(boolean value) {
    changeFlag(7697, value);
  }

  public void addMaxContentWidthListener(ValueListener2 listener) {
    addFlagListener(7697, listener);
  }

  public void removeMaxContentWidthListener(ValueListener2 listener) {
    removeFlagListener(7697, listener);
  }

  public boolean isMaxContentHeight() {
    return maxContentHeight;
  }

  public void setMaxContentHeight(boolean value) {
    boolean old = maxContentHeight;
    maxContentHeight = value;
    fireFlag(7698, old, value);
  }

  public void setMaxContentHeightState(boolean value) {
    changeFlag(7698, value);
  }

  public void addMaxContentHeightListener(ValueListener2 listener) {
    addFlagListener(7698, listener);
  }

  public void removeMaxContentHeightListener(ValueListener2 listener) {
    removeFlagListener(7698, listener);
  }

  void addFlagListener(int id, ValueListener2 listener) {
    flagListeners.computeIfAbsent(id, k -> new ChangeSupport()).addListener(listener);
  }

  void removeFlagListener(int id, ValueListener2 listener) {
    ChangeSupport listeners = flagListeners.get(id);
    // Removing a listener from an id that never had one does nothing.
    if (listeners != null) {
      listeners.removeListener(listener);
    }
  }

  protected void fireFlag(int id, boolean oldValue, boolean value) {
    ChangeSupport listeners = flagListeners.get(id);
    // Nothing is built or sent unless someone listens and the value really changed. flagKey runs
    // only then, so its scan, and its exception for an unknown id, are reached only when there are
    // listeners.
    if (listeners != null && oldValue != value) {
      // The new value is passed before the old one.
      listeners.fireValueChanged(new BooleanParameter(this, flagKey(id)), value, oldValue);
    }
  }

  /** Sets the flag through the descriptor, recorded in the open undo step. */
  protected void changeFlag(int id, boolean value) {
    Setting key = flagKey(id);
    BooleanParameter parameter = new BooleanParameter(this, key);
    // With no open transaction the change is still made, but it is neither recorded nor committed.
    UndoTransaction transaction = UndoTransaction.current(this);
    if (transaction != null) {
      transaction.record(parameter, value);
    }
    // Compares the boxed current value with the new one. An equal value writes nothing, so
    // recordChange and the descriptor are not called, though the transaction has already recorded
    // the parameter.
    if (!parameter.getValue().equals(value)) {
      recordChange(key, this, value);
      getWidgetType().setBooleanValue(this, id, value);
    }
    if (transaction != null) {
      // The commit runs whether or not anything changed; if recordChange or setBooleanValue
      // throws, it is skipped.
      transaction.commit();
    }
  }

  private Setting flagKey(int id) {
    // A linear scan by id; for example, setMinContentWidthState takes the first property whose
    // getId is 7600. A matching link that is not a Setting fails the cast.
    for (Link key : getWidgetType().getPropertyList()) {
      if (key.getId() == id) {
        return (Setting) key;
      }
    }
    throw new IllegalArgumentException("No flag " + id);
  }
}
