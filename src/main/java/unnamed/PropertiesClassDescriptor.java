package unnamed;

import com.drarovan.ramona.core.ChainNodeView;
import java.util.List;

/**
 * The descriptor of properties classes. It owns the ids every such class inherits, 3834 (the
 * inherited text) and 4807 (the inherited flag), and answers them in every form; other ids go to
 * the root. The ParentNode forms do the work; the ChainNodeView forms hand over to them, and
 * setStringValue/setBooleanValue, which have no ParentNode form, do it themselves.
 */
public class PropertiesClassDescriptor extends DeviceParameters {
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
    return (PropertiesObject) createObject();
  }

  protected void setStringField(ParentNode node, int id, String value) {
    if (id == 3834) {
      ((PropertiesObject) node).inheritedText = value;
    } else {
      super.setStringField((ChainNodeView) node, id, value);
    }
  }

  public String getStringField(ParentNode node, int id) {
    return id == 3834
        ? ((PropertiesObject) node).getInheritedText()
        : super.getStringField((ChainNodeView) node, id);
  }

  public void setStringProperty(ParentNode node, int id, String value) {
    if (id == 3834) {
      ((PropertiesObject) node).changeInheritedText(value);
    } else {
      super.setStringProperty((ChainNodeView) node, id, value);
    }
  }

  @Override
  public void setStringValue(ChainNodeView node, int id, String value) {
    if (id == 3834) {
      ((PropertiesObject) node).setInheritedText(value);
    } else {
      super.setStringValue(node, id, value);
    }
  }

  public void addStringListener(ParentNode node, int id, ValueListener2 listener) {
    if (id == 3834) {
      ((PropertiesObject) node).addInheritedTextListener(listener);
    } else {
      super.addStringListener((ChainNodeView) node, id, listener);
    }
  }

  public void removeStringListener(ParentNode node, int id, ValueListener2 listener) {
    if (id == 3834) {
      ((PropertiesObject) node).removeInheritedTextListener(listener);
    } else {
      super.removeStringListener((ChainNodeView) node, id, listener);
    }
  }

  protected void setBooleanField(ParentNode node, int id, boolean value) {
    if (id == 4807) {
      ((PropertiesObject) node).inheritedFlag = value;
    } else {
      super.setBooleanField((ChainNodeView) node, id, value);
    }
  }

  public boolean getBooleanValue(ParentNode node, int id) {
    return id == 4807
        ? ((PropertiesObject) node).isInheritedFlag()
        : super.getBooleanValue((ChainNodeView) node, id);
  }

  public void setBooleanProperty(ParentNode node, int id, boolean value) {
    if (id == 4807) {
      ((PropertiesObject) node).changeInheritedFlag(value);
    } else {
      super.setBooleanProperty((ChainNodeView) node, id, value);
    }
  }

  @Override
  public void setBooleanValue(ChainNodeView node, int id, boolean value) {
    if (id == 4807) {
      ((PropertiesObject) node).setInheritedFlag(value);
    } else {
      super.setBooleanValue(node, id, value);
    }
  }

  public void addBooleanListener(ParentNode node, int id, ValueListener2 listener) {
    if (id == 4807) {
      ((PropertiesObject) node).addInheritedFlagListener(listener);
    } else {
      super.addBooleanListener((ChainNodeView) node, id, listener);
    }
  }

  public void removeBooleanListener(ParentNode node, int id, ValueListener2 listener) {
    if (id == 4807) {
      ((PropertiesObject) node).removeInheritedFlagListener(listener);
    } else {
      super.removeBooleanListener((ChainNodeView) node, id, listener);
    }
  }

  // The ChainNodeView forms of the root hand over to the ParentNode forms above.

  @Override
  protected void setStringField(ChainNodeView node, int id, String value) {
    setStringField((ParentNode) node, id, value);
  }

  @Override
  public String getStringField(ChainNodeView node, int id) {
    return getStringField((ParentNode) node, id);
  }

  @Override
  public void setStringProperty(ChainNodeView node, int id, String value) {
    setStringProperty((ParentNode) node, id, value);
  }

  @Override
  public void addStringListener(ChainNodeView node, int id, ValueListener2 listener) {
    addStringListener((ParentNode) node, id, listener);
  }

  @Override
  public void removeStringListener(ChainNodeView node, int id, ValueListener2 listener) {
    removeStringListener((ParentNode) node, id, listener);
  }

  @Override
  protected void setBooleanField(ChainNodeView node, int id, boolean value) {
    setBooleanField((ParentNode) node, id, value);
  }

  @Override
  public boolean getBooleanValue(ChainNodeView node, int id) {
    return getBooleanValue((ParentNode) node, id);
  }

  @Override
  public void setBooleanProperty(ChainNodeView node, int id, boolean value) {
    setBooleanProperty((ParentNode) node, id, value);
  }

  @Override
  public void addBooleanListener(ChainNodeView node, int id, ValueListener2 listener) {
    addBooleanListener((ParentNode) node, id, listener);
  }

  @Override
  public void removeBooleanListener(ChainNodeView node, int id, ValueListener2 listener) {
    removeBooleanListener((ParentNode) node, id, listener);
  }
}
