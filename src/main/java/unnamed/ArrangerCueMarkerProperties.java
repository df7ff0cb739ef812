/*
 * Describes the ArrangerCueMarkerProperties class through one descriptor singleton: initialize
 * links it to the base properties descriptor, registerProperties adds label, color and
 * is_color_mixed descriptors, and each descriptor is built on its getter's first call. The id
 * given to a descriptor is the key the typed accessors switch on: 7531 reaches label, 7532 color
 * and 7533 colorMixed, while 3834 and 4807 reach inherited text and flag fields and any other id
 * goes to the superclass. Generic callers enter through ParentNode and ChainNodeView overrides
 * that cast to the data class and call the typed accessors.
 */
package unnamed;

import java.util.List;

public class ArrangerCueMarkerProperties extends PropertiesClassDescriptor {

    public static final ArrangerCueMarkerProperties INSTANCE;

    /**
     * Captured once at class load; when it is true, every check below short-circuits before
     * Assertions.check is called, so those checks neither run nor throw.
     */
    static final boolean assertionsDisabled =
            !ArrangerCueMarkerProperties.class.desiredAssertionStatus();

    static {
        // Runs after assertionsDisabled is assigned, because static initialisers run in textual
        // order.
        INSTANCE = new ArrangerCueMarkerProperties();
    }

    // Properties
    private static ReferenceListDescriptor itemsProperty = null;

    /**
     * These explicit null initialisers run after the static block that builds INSTANCE, so a
     * descriptor created during that construction would be reset here and rebuilt by its getter on
     * the next call.
     */
    private static StringDescriptor labelProperty = null;

    private static ColorDescriptor colorProperty = null;

    private static Setting isColorMixedProperty = null;

    /** Private constructor to enforce singleton use. */
    private ArrangerCueMarkerProperties() {
        // Passes the class name key and number to the base descriptor; the constructor is private,
        // so INSTANCE is the only object built.
        super("arranger_cue_marker_properties", 2069);
    }

    /** Initialize. */
    @Override
    public void initialize() {
        setSuperclass(PropertiesClassDescriptor.INSTANCE);
    }

    @Override
    protected void registerProperties(List valueListeners2) {
        // Inherited properties are added before this class's own, and the three getters below
        // build their descriptors if no earlier call has. The items descriptor is not added here
        // and exists only once getItemsProperty is called.
        super.registerProperties(valueListeners2);
        addProperty(getLabelProperty(), valueListeners2);
        addProperty(getColorProperty(), valueListeners2);
        addProperty(getIsColorMixedProperty(), valueListeners2);
        // Marks the whole class with not_engine set to TRUE; the color descriptor carries the same
        // attribute separately.
        setAttribute("not_engine", Boolean.TRUE);
    }

    @Override
    public void completeInitialization() {
        // Adds nothing beyond the superclass's completion step.
        super.completeInitialization();
    }

    /** {@inheritDoc} */
    @Override
    public Class getValueClass() {
        return ArrangerCueMarkerPropertiesData.class;
    }

    // creates object of the class ArrangerCueMarkerPropertiesData
    protected ArrangerCueMarkerPropertiesData newPropertyObject() {
        // Each call returns a new data object; nothing is cached here, unlike the static
        // descriptors.
        return new ArrangerCueMarkerPropertiesData();
    }

    /** {@inheritDoc} */
    @Override
    public String getPropertyGroupName() {
        // Fixed group name "properties" for every call on this descriptor.
        return "properties";
    }

    // Properties

    @Override
    public ReferenceListDescriptor getItemsProperty() {
        // Built on the first call and reused afterwards, as a reference list to
        // ItemDescriptor.INSTANCE entries with ReferenceStrength.WEAK.
        if (itemsProperty == null) {
            itemsProperty =
                    new ReferenceListDescriptor(
                            "items",
                            4135,
                            INSTANCE,
                            ItemDescriptor.INSTANCE,
                            ReferenceStrength.WEAK,
                            "item",
                            0,
                            null,
                            392);
        }
        if (!assertionsDisabled && !Assertions.check(itemsProperty != null))
            throw new AssertionError();
        return itemsProperty;
    }

    /**
     * Get the label property.
     *
     * @return The label property.
     */
    public StringDescriptor getLabelProperty() {
        if (labelProperty == null) {
            // Id 7531 here is the same id the string switches below match to read and write the
            // label, so the two must change together.
            labelProperty =
                    new StringDescriptor("label", 7531, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
        }
        if (!assertionsDisabled && !Assertions.check(labelProperty != null)) throw new AssertionError();
        return labelProperty;
    }

    /**
     * Get the color property.
     *
     * @return The color property.
     */
    public ColorDescriptor getColorProperty() {
        if (colorProperty == null) {
            // Created with the RGBA value (0, 0, 0, 1), black at full alpha, as its color
            // argument; id 7532 matches the color switches below.
            colorProperty = new ColorDescriptor("color", 7532, INSTANCE, new RGBAColor(0.0f, 0.0f, 0.0f, 1.0f), 394);
            // Set only when the descriptor is first built, so the attribute is applied once.
            colorProperty.setAttribute("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !Assertions.check(colorProperty != null)) throw new AssertionError();
        return colorProperty;
    }

    /**
     * Get the isColorMixed property.
     *
     * @return The is_color_mixed property.
     */
    public Setting getIsColorMixedProperty() {
        if (isColorMixedProperty == null) {
            // Id 7533 matches the boolean switches below that read and write the colorMixed field.
            isColorMixedProperty = new Setting("is_color_mixed", 7533, INSTANCE, false, 394);
        }
        if (!assertionsDisabled && !Assertions.check(isColorMixedProperty != null))
            throw new AssertionError();
        return isColorMixedProperty;
    }

    /**
     * Writes the raw field with no setter or change call: setStringField(data, 7531, "Intro")
     * stores "Intro" straight into data.label, while an id such as 42 is handed to the superclass.
     */
    protected void setStringField(ArrangerCueMarkerPropertiesData value, int i, String str) {
        // Both checks appear in every typed accessor of this class: the data object must be
        // non-null and the id non-zero, enforced only when assertions are enabled.
        if (!assertionsDisabled && !Assertions.check(value != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(i != 0)) throw new AssertionError();
        switch (i) {
            case 3834:
                value.inheritedText = str;
                break;
            case 7531:
                value.label = str;
                break;
            default:
                super.setStringField(value, i, str);
        }
    }

    /**
     * Get the string value of a String field of a given base object.
     *
     * @param value The base object.
     * @param field The field id.
     * @return The string.
     */
    public String getStringField(ArrangerCueMarkerPropertiesData value, int field) {
        String string;

        if (!assertionsDisabled && !Assertions.check(value != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(field != 0)) throw new AssertionError();
        // Reads through getters rather than fields, so 3834 returns getInheritedText() and 7531
        // getLabel(); other ids are answered by the superclass.
        switch (field) {
            case 3834:
                string = value.getInheritedText();
                break;

            case 7531:
                string = value.getLabel();
                break;

            default:
                string = super.getStringField(value, field);
        }

        return string;
    }

    public void setStringValue(ArrangerCueMarkerPropertiesData value, int field, String string) {
        if (!assertionsDisabled && !Assertions.check(value != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(field != 0)) throw new AssertionError();
        // Only the label id is routed to a setter here; 3834 and every other id go to the
        // superclass overload chosen by the ChainNodeView cast.
        switch (field) {
            case 7531:
                value.setLabel(string);
                break;

            default:
                super.setStringValue((com.drarovan.ramona.core.ChainNodeView) value, field, string);
        }
    }

    /**
     * Set the string value of a String property.
     *
     * @param value The base object.
     * @param field The field id.
     * @param string The new string.
     */
    public void setStringProperty(ArrangerCueMarkerPropertiesData value, int field, String string) {
        if (!assertionsDisabled && !Assertions.check(value != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(field != 0)) throw new AssertionError();
        // Routes through change methods, changeInheritedText for 3834 and changeLabel for 7531,
        // the third way of writing these fields next to raw field writes and setters.
        switch (field) {
            case 3834:
                value.changeInheritedText(string);
                break;

            case 7531:
                value.changeLabel(string);
                break;

            default:
                super.setStringProperty(value, field, string);
        }
    }

    public void addStringListener(ArrangerCueMarkerPropertiesData value, int field, ValueListener2 listener) {
        if (!assertionsDisabled && !Assertions.check(value != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(field != 0)) throw new AssertionError();
        // Attaches the listener through the data object's add method for that field: id 7531 with
        // listener L calls value.addLabelListener(L), and unknown ids go to the superclass.
        switch (field) {
            case 3834:
                value.addInheritedTextListener(listener);
                break;
            case 7531:
                value.addLabelListener(listener);
                break;
            default:
                super.addStringListener(value, field, listener);
        }
    }

    public void removeStringListener(ArrangerCueMarkerPropertiesData value, int i, ValueListener2 listener) {
        if (!assertionsDisabled && !Assertions.check(value != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(i != 0)) throw new AssertionError();
        // Mirror of addStringListener; a listener is removed through the method matching the id it
        // was added under.
        switch (i) {
            case 3834:
                value.removeInheritedTextListener(listener);
                break;
            case 7531:
                value.removeLabelListener(listener);
                break;

            default:
                super.removeStringListener(value, i, listener);
        }
    }

    protected void setBooleanField(ArrangerCueMarkerPropertiesData value, int field, boolean z) {
        if (!assertionsDisabled && !Assertions.check(value != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(field != 0)) throw new AssertionError();
        // Direct field write for the two boolean ids: 4807 sets inheritedFlag and 7533 sets
        // colorMixed, with no setter or change method called.
        switch (field) {
            case 4807:
                value.inheritedFlag = z;
                break;
            case 7533:
                value.colorMixed = z;
                break;
            default:
                super.setBooleanField(value, field, z);
        }
    }

    public boolean getBooleanValue(ArrangerCueMarkerPropertiesData value, int field) {
        boolean z;
        if (!assertionsDisabled && !Assertions.check(value != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(field != 0)) throw new AssertionError();
        // Reads via isInheritedFlag and isColorMixed; for any other id the ParentNode cast picks
        // which superclass overload answers.
        switch (field) {
            case 4807:
                z = value.isInheritedFlag();
                break;
            case 7533:
                z = value.isColorMixed();
                break;
            default:
                z = super.getBooleanValue((ParentNode) value, field);
        }
        return z;
    }

    public void setBooleanValue(ArrangerCueMarkerPropertiesData value, int field, boolean z) {
        if (!assertionsDisabled && !Assertions.check(value != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(field != 0)) throw new AssertionError();
        // Only 7533 goes through setColorMixed; 4807 and other ids are passed to the superclass
        // ChainNodeView overload.
        switch (field) {
            case 7533:
                value.setColorMixed(z);
                break;
            default:
                super.setBooleanValue((com.drarovan.ramona.core.ChainNodeView) value, field, z);
        }
    }

    public void setBooleanProperty(ArrangerCueMarkerPropertiesData value, int field, boolean z) {
        if (!assertionsDisabled && !Assertions.check(value != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(field != 0)) throw new AssertionError();
        // Calls changeInheritedFlag or changeColorMixed, matching the change-method path of
        // setStringProperty.
        switch (field) {
            case 4807:
                value.changeInheritedFlag(z);
                break;
            case 7533:
                value.changeColorMixed(z);
                break;
            default:
                super.setBooleanProperty(value, field, z);
        }
    }

    public void addBooleanListener(ArrangerCueMarkerPropertiesData value, int field, ValueListener2 listener) {
        if (!assertionsDisabled && !Assertions.check(value != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(field != 0)) throw new AssertionError();
        // Same pattern as the string listener methods, keyed on 4807 and 7533;
        // removeBooleanListener below undoes it.
        switch (field) {
            case 4807:
                value.addInheritedFlagListener(listener);
                break;
            case 7533:
                value.addColorMixedListener(listener);
                break;
            default:
                super.addBooleanListener((ParentNode) value, field, listener);
        }
    }

    public void removeBooleanListener(ArrangerCueMarkerPropertiesData value, int field, ValueListener2 listener) {
        if (!assertionsDisabled && !Assertions.check(value != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(field != 0)) throw new AssertionError();
        switch (field) {
            case 4807:
                value.removeInheritedFlagListener(listener);
                break;
            case 7533:
                value.removeColorMixedListener(listener);
                break;
            default:
                super.removeBooleanListener((ParentNode) value, field, listener);
        }
    }

    protected void setColorField(ArrangerCueMarkerPropertiesData value, int i, RGBAColor color) {
        if (!assertionsDisabled && !Assertions.check(value != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(i != 0)) throw new AssertionError();

        // 7532 is the only color id handled in this class; it is written straight into
        // value.color, and every other id, label and flag ids included, goes to the superclass.
        switch (i) {
            case 7532:
                value.color = color;
                break;

            default:
                super.setColorField(value, i, color);
        }
    }

    /**
     * Get the color value of a color field of a given base object.
     *
     * @param value The base object.
     * @param field The field id.
     * @return The color.
     */
    public RGBAColor getColorValue(ArrangerCueMarkerPropertiesData value, int field) {
        RGBAColor color;

        if (!assertionsDisabled && !Assertions.check(value != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(field != 0)) throw new AssertionError();

        // Reads through getColor for 7532; any other id is answered by the superclass.
        switch (field) {
            case 7532:
                color = value.getColor();
                break;

            default:
                color = super.getColorValue(value, field);
        }

        return color;
    }

    /**
     * Set the color value of a color field.
     *
     * @param value The base object.
     * @param field The field id.
     * @param color The new color.
     */
    public void setColorValue(ArrangerCueMarkerPropertiesData value, int field, RGBAColor color) {
        if (!assertionsDisabled && !Assertions.check(value != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(field != 0)) throw new AssertionError();

        // Setter path for the color id, alongside the raw write in setColorField and the change
        // call in setColorProperty.
        switch (field) {
            case 7532:
                value.setColor(color);
                break;

            default:
                super.setColorValue(value, field, color);
        }
    }

    public void setColorProperty(ArrangerCueMarkerPropertiesData value, int field, RGBAColor color) {
        if (!assertionsDisabled && !Assertions.check(value != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(field != 0)) throw new AssertionError();

        // Calls changeColor for 7532, so color writes follow the same three routes as strings and
        // booleans.
        switch (field) {
            case 7532:
                value.changeColor(color);
                break;

            default:
                super.setColorProperty(value, field, color);
        }
    }

    public void addColorListener(ArrangerCueMarkerPropertiesData value, int i, ValueListener2 listener) {
        if (!assertionsDisabled && !Assertions.check(value != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(i != 0)) throw new AssertionError();

        // Color listeners are added and removed under the single id 7532; every other id is
        // delegated.
        switch (i) {
            case 7532:
                value.addColorListener(listener);
                break;
            default:
                super.addColorListener(value, i, listener);
        }
    }

    public void removeColorListener(ArrangerCueMarkerPropertiesData value, int i, ValueListener2 listener) {
        if (!assertionsDisabled && !Assertions.check(value != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(i != 0)) throw new AssertionError();

        switch (i) {
            case 7532:
                value.removeColorListener(listener);
                break;
            default:
                super.removeColorListener(value, i, listener);
        }
    }

    @Override
    protected PropertiesObject createPropertiesObject() {
        return newPropertyObject();
    }

    /**
     * The ParentNode overrides from here on only cast to ArrangerCueMarkerPropertiesData and call
     * the typed overload; the cast is what makes the call resolve to the typed method instead of
     * back to this one, which would recurse. A node of another class fails the cast with
     * ClassCastException.
     */
    @Override
    public void removeBooleanListener(ParentNode value, int field, ValueListener2 valueListener) {
        removeBooleanListener((ArrangerCueMarkerPropertiesData) value, field, valueListener);
    }

    @Override
    public void addBooleanListener(ParentNode value, int field, ValueListener2 valueListener) {
        addBooleanListener((ArrangerCueMarkerPropertiesData) value, field, valueListener);
    }

    /** {@inheritDoc} */
    @Override
    public void setBooleanProperty(ParentNode chainNodeView, int position, boolean value) {
        setBooleanProperty((ArrangerCueMarkerPropertiesData) chainNodeView, position, value);
    }

    @Override
    public boolean getBooleanValue(ParentNode value, int field) {
        return getBooleanValue((ArrangerCueMarkerPropertiesData) value, field);
    }

    @Override
    protected void setBooleanField(ParentNode value, int field, boolean z) {
        setBooleanField((ArrangerCueMarkerPropertiesData) value, field, z);
    }

    @Override
    public void removeStringListener(ParentNode value, int field, ValueListener2 valueListener) {
        removeStringListener((ArrangerCueMarkerPropertiesData) value, field, valueListener);
    }

    /** {@inheritDoc} */
    @Override
    public void addStringListener(ParentNode value, int field, ValueListener2 valueListener) {
        addStringListener((ArrangerCueMarkerPropertiesData) value, field, valueListener);
    }

    @Override
    public void setStringProperty(ParentNode chainNodeView, int position, String value) {
        setStringProperty((ArrangerCueMarkerPropertiesData) chainNodeView, position, value);
    }

    @Override
    public String getStringField(ParentNode value, int field) {
        return getStringField((ArrangerCueMarkerPropertiesData) value, field);
    }

    @Override
    protected void setStringField(ParentNode value, int i, String str) {
        setStringField((ArrangerCueMarkerPropertiesData) value, i, str);
    }

    /**
     * Same bridging for callers holding a ChainNodeView; the color accessors, setStringValue and
     * setBooleanValue are bridged only from this type, not from ParentNode.
     */
    @Override
    public void removeColorListener(
            com.drarovan.ramona.core.ChainNodeView value, int field, ValueListener2 valueListener) {
        removeColorListener((ArrangerCueMarkerPropertiesData) value, field, valueListener);
    }

    /** {@inheritDoc} */
    @Override
    public void addColorListener(
            com.drarovan.ramona.core.ChainNodeView value, int field, ValueListener2 valueListener) {
        addColorListener((ArrangerCueMarkerPropertiesData) value, field, valueListener);
    }

    /** {@inheritDoc} */
    @Override
    public void setColorProperty(com.drarovan.ramona.core.ChainNodeView chainNodeView, int position, RGBAColor value) {
        setColorProperty((ArrangerCueMarkerPropertiesData) chainNodeView, position, value);
    }

    @Override
    public void setColorValue(com.drarovan.ramona.core.ChainNodeView value, int field, RGBAColor color) {
        setColorValue((ArrangerCueMarkerPropertiesData) value, field, color);
    }

    @Override
    protected void setColorField(com.drarovan.ramona.core.ChainNodeView value, int field, RGBAColor color) {
        setColorField((ArrangerCueMarkerPropertiesData) value, field, color);
    }

    @Override
    public RGBAColor getColorValue(com.drarovan.ramona.core.ChainNodeView value, int field) {
        return getColorValue((ArrangerCueMarkerPropertiesData) value, field);
    }

    @Override
    public void removeStringListener(
            com.drarovan.ramona.core.ChainNodeView value, int field, ValueListener2 listener) {
        removeStringListener((ArrangerCueMarkerPropertiesData) value, field, listener);
    }

    /** {@inheritDoc} */
    @Override
    public void addStringListener(
            com.drarovan.ramona.core.ChainNodeView value, int field, ValueListener2 listener) {
        addStringListener((ArrangerCueMarkerPropertiesData) value, field, listener);
    }

    /** {@inheritDoc} */
    @Override
    public void setStringProperty(com.drarovan.ramona.core.ChainNodeView value, int field, String str) {
        setStringProperty((ArrangerCueMarkerPropertiesData) value, field, str);
    }

    @Override
    public void setStringValue(com.drarovan.ramona.core.ChainNodeView value, int field, String str) {
        setStringValue((ArrangerCueMarkerPropertiesData) value, field, str);
    }

    @Override
    protected void setStringField(com.drarovan.ramona.core.ChainNodeView value, int field, String str) {
        setStringField((ArrangerCueMarkerPropertiesData) value, field, str);
    }

    @Override
    public String getStringField(com.drarovan.ramona.core.ChainNodeView value, int field) {
        return getStringField((ArrangerCueMarkerPropertiesData) value, field);
    }

    @Override
    public void removeBooleanListener(
            com.drarovan.ramona.core.ChainNodeView value, int field, ValueListener2 valueListener) {
        removeBooleanListener((ArrangerCueMarkerPropertiesData) value, field, valueListener);
    }

    /** {@inheritDoc} */
    @Override
    public void addBooleanListener(
            com.drarovan.ramona.core.ChainNodeView value, int field, ValueListener2 valueListener) {
        addBooleanListener((ArrangerCueMarkerPropertiesData) value, field, valueListener);
    }

    /** {@inheritDoc} */
    @Override
    public void setBooleanProperty(com.drarovan.ramona.core.ChainNodeView chainNodeView, int position, boolean value) {
        setBooleanProperty((ArrangerCueMarkerPropertiesData) chainNodeView, position, value);
    }

    @Override
    public void setBooleanValue(com.drarovan.ramona.core.ChainNodeView value, int field, boolean z) {
        setBooleanValue((ArrangerCueMarkerPropertiesData) value, field, z);
    }

    @Override
    protected void setBooleanField(com.drarovan.ramona.core.ChainNodeView value, int field, boolean z) {
        setBooleanField((ArrangerCueMarkerPropertiesData) value, field, z);
    }

    @Override
    public boolean getBooleanValue(com.drarovan.ramona.core.ChainNodeView value, int field) {
        return getBooleanValue((ArrangerCueMarkerPropertiesData) value, field);
    }

    /** {@inheritDoc} */
    @Override
    protected com.drarovan.ramona.core.ChainNodeSettings createObject() {
        return newPropertyObject();
    }
}
