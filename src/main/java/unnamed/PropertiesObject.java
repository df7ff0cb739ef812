/*
 * Holds the inherited text and flag, with a listener set for each. Both the set and change methods
 * run the same step, so every write made through them is journaled through recordChange and
 * announced with the new and old values. The keys come from PropertiesClassDescriptor.INSTANCE,
 * whose setStringValue and setBooleanValue route into these setters.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParameter;
import com.drarovan.ramona.core.TypeValueParameter;

/**
 * An object of a properties class: the inherited text and flag every such class has. A set goes
 * through the change step: compare, journal, store, then tell the listeners.
 */
public abstract class PropertiesObject extends ParentNode {
  /**
   * Package-private, so code in this package may read or write it directly; such a write skips the
   * journal and the listeners.
   */
  String inheritedText = "";
  boolean inheritedFlag;
  private final ChangeSupport inheritedTextListeners = new ChangeSupport();
  private final ChangeSupport inheritedFlagListeners = new ChangeSupport();

  public String getInheritedText() {
    return inheritedText;
  }

  public void setInheritedText(String text) {
    changeInheritedText(text);
  }

  public void changeInheritedText(String text) {
    // Equal text returns with no journal entry and no event. text must be non-null, since equals
    // is called on it.
    if (!text.equals(inheritedText)) {
      Link key = PropertiesClassDescriptor.INSTANCE.getInheritedTextProperty();
      // The change is journaled with the new value before the field is set, and the old value is
      // kept aside for the listeners.
      recordChange(key, this, text);
      String old = inheritedText;
      inheritedText = text;
      inheritedTextListeners.fireValueChanged(new TypeValueParameter(this, key), text, old);
    }
  }

  public void addInheritedTextListener(ValueListener2 listener) {
    inheritedTextListeners.addListener(listener);
  }

  public void removeInheritedTextListener(ValueListener2 listener) {
    inheritedTextListeners.removeListener(listener);
  }

  public boolean isInheritedFlag() {
    return inheritedFlag;
  }

  public void setInheritedFlag(boolean flag) {
    changeInheritedFlag(flag);
  }

  public void changeInheritedFlag(boolean flag) {
    if (flag != inheritedFlag) {
      Link key = PropertiesClassDescriptor.INSTANCE.getInheritedFlagProperty();
      recordChange(key, this, flag);
      inheritedFlag = flag;
      // The old value is !flag, since this branch runs only when the flag actually changed.
      inheritedFlagListeners.fireValueChanged(new BooleanParameter(this, key), flag, !flag);
    }
  }

  public void addInheritedFlagListener(ValueListener2 listener) {
    inheritedFlagListeners.addListener(listener);
  }

  public void removeInheritedFlagListener(ValueListener2 listener) {
    inheritedFlagListeners.removeListener(listener);
  }
}
