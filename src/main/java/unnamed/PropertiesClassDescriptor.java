/*
 * Descriptor for classes whose objects carry an inherited text and flag. It registers both keys
 * after the parent's and exposes them. Writes for their two ids go to the PropertiesObject's
 * change methods; every other id goes to the parent. The ParentNode methods cast the node and call
 * the parent's matching form, giving subclasses typed entry points without redoing the parent's
 * logic.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeView;
import java.util.List;

/**
 * The descriptor of properties classes: the inherited text (3834) and the inherited flag (4807)
 * every such class has. A subclass routes these ids itself, except through setStringValue and
 * setBooleanValue, which answer them here. The ParentNode forms are the ones a subclass narrows;
 * they hand other ids to the root.
 */
public class PropertiesClassDescriptor extends DeviceParameters {
  /**
   * Declared before the two keys because they pass INSTANCE as their owner. Static fields
   * initialise in textual order, so the reverse order would give them a null owner.
   */
  public static final PropertiesClassDescriptor INSTANCE =
      new PropertiesClassDescriptor("properties_class", 24130);

  private static final StringDescriptor INHERITED_TEXT =
      new StringDescriptor("inherited_text", 3834, INSTANCE, "", null, 0, Integer.MAX_VALUE, 0);
  private static final Setting INHERITED_FLAG =
      new Setting("inherited_flag", 4807, INSTANCE, false, 0);

  protected PropertiesClassDescriptor(String name, int classId) {
    super(name, classId);
  }

  @Override
  protected void registerProperties(List properties) {
    // Called first, so the parent's keys are registered before these two.
    super.registerProperties(properties);
    addProperty(INHERITED_TEXT, properties);
    addProperty(INHERITED_FLAG, properties);
  }

  public StringDescriptor getInheritedTextProperty() {
    return INHERITED_TEXT;
  }

  public Setting getInheritedFlagProperty() {
    return INHERITED_FLAG;
  }

  public String getPropertyGroupName() {
    return getDescriptorName();
  }

  /** The list of items the class holds; a class without one answers null. */
  public ReferenceListDescriptor getItemsProperty() {
    return null;
  }

  protected PropertiesObject createPropertiesObject() {
    // If a subclass's createObject makes anything other than a PropertiesObject, this cast throws
    // ClassCastException.
    return (PropertiesObject) createObject();
  }

  @Override
  public void setStringValue(ChainNodeView node, int id, String value) {
    // Only the id is checked, so a node passed with 3834 must be a PropertiesObject or the cast
    // throws. Its setter runs the object's change step, so the write is journaled and heard.
    if (id == 3834) {
      ((PropertiesObject) node).setInheritedText(value);
    } else {
      super.setStringValue(node, id, value);
    }
  }

  @Override
  public void setBooleanValue(ChainNodeView node, int id, boolean value) {
    // Same routing as setStringValue, for the flag id. Other ids reach the parent unchanged.
    if (id == 4807) {
      ((PropertiesObject) node).setInheritedFlag(value);
    } else {
      super.setBooleanValue(node, id, value);
    }
  }

  protected void setStringField(ParentNode node, int id, String value) {
    // The cast hands the node to the parent's ChainNodeView form; each ParentNode method below
    // does only this.
    super.setStringField((ChainNodeView) node, id, value);
  }

  public String getStringField(ParentNode node, int id) {
    return super.getStringField((ChainNodeView) node, id);
  }

  public void setStringProperty(ParentNode node, int id, String value) {
    super.setStringProperty((ChainNodeView) node, id, value);
  }

  public void addStringListener(ParentNode node, int id, ValueListener2 listener) {
    super.addStringListener((ChainNodeView) node, id, listener);
  }

  public void removeStringListener(ParentNode node, int id, ValueListener2 listener) {
    super.removeStringListener((ChainNodeView) node, id, listener);
  }

  protected void setBooleanField(ParentNode node, int id, boolean value) {
    super.setBooleanField((ChainNodeView) node, id, value);
  }

  public boolean getBooleanValue(ParentNode node, int id) {
    return super.getBooleanValue((ChainNodeView) node, id);
  }

  public void setBooleanProperty(ParentNode node, int id, boolean value) {
    super.setBooleanProperty((ChainNodeView) node, id, value);
  }

  public void addBooleanListener(ParentNode node, int id, ValueListener2 listener) {
    super.addBooleanListener((ChainNodeView) node, id, listener);
  }

  public void removeBooleanListener(ParentNode node, int id, ValueListener2 listener) {
    super.removeBooleanListener((ChainNodeView) node, id, listener);
  }
}
