package unnamed;

import java.util.List;

/**
 * Definitions of settings for <code>Widget</code>'s with GUID = 2124.
 *
 */
public class SpaceFillerWidget extends Widget<FillerSettings>
{
    /**
     * Private so that INSTANCE is the only object of this type; the Setting getters pass INSTANCE
     * as the owner of each setting.
     */
    private SpaceFillerWidget()
             {
        // ENTITY_TYPE and GUID are compile-time constants, so their values are inlined here even
        // though they are declared at the end of the class, after INSTANCE is built.
        super(ENTITY_TYPE, GUID);
    }

    public static final SpaceFillerWidget INSTANCE = new SpaceFillerWidget();

    @Override
    public void registerProperties()
    {
        // Hands the shared Widget.ALL_SETTINGS list to registerProperties(List), which puts the parent's
        // settings in first and then the two expansion settings.
        registerProperties(Widget.ALL_SETTINGS);
    }

    @Override
    protected void registerProperties(List list)
    {
        // Parent settings go first, so the two expansion settings always come after them in the
        // list.
        super.registerProperties(list);

        addProperty(getHorizExpansionSetting(), list);
        addProperty(getVertExpansionSetting(), list);
    }

    @Override
    public void completeInitialization()
    {
        super.completeInitialization();
    }

    @Override
    public Class getValueClass()
    {
        return FillerSettings.class;
    }

    @Override
    protected FillerSettings createObject()
    {
        return new FillerSettings();
    }

    /**
     * @return <code>true</code>.
     */
    @Override
    public boolean isFillerWidget()
    {
        return true;
    }

    public FillerSettings getSettings() {
        // Returns the object from FillerSettings.getDefault() and does not build a new one the way
        // createObject does.
        return FillerSettings.getDefault();
    }

    private static Setting horizExpansionSetting = null;
    /**
     * Fetches a <code>Setting</code> with:
     * <ul>
     * <li>Short label: "is_horiz_expansion_useful"</li>
     * <li>GUID: 7725</li>
     * </ul>
     */
    public Setting getHorizExpansionSetting()
    {
        // Created on first use and then kept in a static field. GUID 7725 must match the 7725
        // cases in the flag switches below, which map it to horizExpansionUseful.
        if (horizExpansionSetting == null)
            horizExpansionSetting = new Setting("is_horiz_expansion_useful", 7725, INSTANCE, false, 394);

        // This runs only when the JVM has assertions enabled; otherwise the check is skipped.
        assert Assertions.check(horizExpansionSetting != null);

        return horizExpansionSetting;
    }

    private static Setting vertExpansionSetting = null;
    /**
     * Fetches a <code>Setting</code> with:
     * <ul>
     * <li>Short label: "is_vert_expansion_useful"</li>
     * <li>GUID: 7726</li>
     * </ul>
     */
    public Setting getVertExpansionSetting()
    {
        // Same lazy pattern as the horizontal setting. GUID 7726 must match the 7726 cases below,
        // which map it to vertExpansionUseful.
        if (vertExpansionSetting == null)
            vertExpansionSetting = new Setting("is_vert_expansion_useful", 7726, INSTANCE, false, 394);

        assert Assertions.check(vertExpansionSetting != null);

        return vertExpansionSetting;
    }

    /**
     * Sets the value of an internal flag
     * defined by this widget (or by an
     * ancestor Widget type).
     *
     * @param settings The <code>Settings</code> instance.
     * @param flag The GUID for this flag.
     * @param isValOn The value of this flag.
     */
    protected void setBooleanField(FillerSettings settings, int flag, boolean isValOn) {
        // These are assertions only. With them disabled, a null settings fails at the first field
        // access, and flag 0 goes to the parent type through the default branch.
        assert Assertions.check(settings != null);
        assert Assertions.check(flag != 0);

        // Writes the fields directly, while setBooleanValue goes through the setters. A GUID matched
        // here is never passed on to an ancestor type, so each case must be a GUID this type
        // defines.
        switch (flag) {
            case 7600: {
                settings.minContentWidth = isValOn;
                break;
            }

            case 7601: {
                settings.minContentHeight = isValOn;
                break;
            }

            case 7602: {
                settings.preferredContentWidth = isValOn;
                break;
            }

            case 7624: {
                settings.contentWeight = isValOn;
                break;
            }

            case 7697: {
                settings.maxContentWidth = isValOn;
                break;
            }

            case 7698: {
                settings.maxContentHeight = isValOn;
                break;
            }

            case 7725: {
                settings.horizExpansionUseful = isValOn;
                break;
            }

            case 7726: {
                settings.vertExpansionUseful = isValOn;
                break;
            }

            // If nothing found in this class, go up to the parent type ...
            default: super.setBooleanField(settings, flag, isValOn);
        }
    }

    /**
     * Gets the value of an internal settings flag
     * defined by this widget (or by an ancestor
     * Widget type).
     *
     * @param settings This Widget's settings.
     * @param flag The GUID for this flag.
     * @return The value of this flag.
     */
    public boolean getBooleanValue(FillerSettings settings, int flag) {
        assert Assertions.check(settings != null);
        assert Assertions.check(flag != 0);

        // Reads through the is... accessors. Any GUID not listed here is answered by the parent
        // type.
        switch (flag) {
            case 7600: {
                return settings.isMinContentWidth();
            }

            case 7601: {
                return settings.isMinContentHeight();
            }

            case 7602: {
                return settings.isPreferredContentWidth();
            }

            case 7624: {
                return settings.isContentWeight();
            }

            case 7697: {
                return settings.isMaxContentWidth();
            }

            case 7698: {
                return settings.isMaxContentHeight();
            }

            case 7725: {
                return settings.isHorizExpansionUseful();
            }

            case 7726: {
                return settings.isVertExpansionUseful();
            }

            default: return super.getBooleanValue(settings, flag);
        }
    }

    /**
     * Sets the value of a settings flag.
     *
     * @param settings The <code>Settings</code> instance.
     * @param flag The GUID for this flag.
     * @param isValOn The value of this setting.
     */
    public void setBooleanValue(FillerSettings settings, int flag, boolean isValOn) {
        assert Assertions.check(settings != null);
        assert Assertions.check(flag != 0);

        // Uses the setters rather than the fields that setBooleanField writes. A GUID with no case here
        // goes to the parent type.
        switch (flag) {
            case 7600: {
                settings.setMinContentWidth(isValOn);
                break;
            }

            case 7602: {
                settings.setPreferredContentWidth(isValOn);
                break;
            }

            case 7624: {
                settings.setContentWeight(isValOn);
                break;
            }

            case 7697: {
                settings.setMaxContentWidth(isValOn);
                break;
            }

            case 7698: {
                settings.setMaxContentHeight(isValOn);
                break;
            }

            case 7725: {
                settings.setHorizExpansionUseful(isValOn);
                break;
            }

            case 7726: {
                settings.setVertExpansionUseful(isValOn);
                break;
            }

            default: super.setBooleanValue(settings, flag, isValOn);
        }
    }

    /**
        * Sets the 'value' ('on'/'off' state) of
        * an appropriate settings flag.
     *
     * @param settings This Widget's
     * <code>Settings</code> instance.
     * @param flag The GUID for the
     * setting field we're setting.
     * @param isOn The value of this
     * setting.
     */
    public void setBooleanProperty(FillerSettings settings, int flag, boolean isOn) {
        assert Assertions.check(settings != null);
        assert Assertions.check(flag != 0);

        // State setters are a separate path from the value setters. A GUID must appear in every
        // switch that should handle it, or that call goes to the parent type.
        switch (flag) {
            case 7600: {
                settings.setMinContentWidthState(isOn);
                break;
            }

            case 7601: {
                settings.setMinContentHeightState(isOn);
                break;
            }

            case 7602: {
                settings.setPreferredContentWidthState(isOn);
                break;
            }

            case 7624: {
                settings.setContentWeightState(isOn);
                break;
            }

            case 7697: {
                settings.setMaxContentWidthState(isOn);
                break;
            }

            case 7698: {
                settings.setMaxContentHeightState(isOn);
                break;
            }

            case 7725: {
                settings.setHorizExpansionUsefulState(isOn);
                break;
            }

            case 7726: {
                settings.setVertExpansionUsefulState(isOn);
                break;
            }

            default: super.setBooleanProperty(settings, flag, isOn);
        }
    }

    /**
     * Adds a listener for 'value changed' events for
     * a settings flag.
     *
     * @param settings The <code>Settings</code> instance.
     * @param flag The GUID for this setting.
     * @param listener The listener to add.
     */
    public void addBooleanListener(FillerSettings settings, int flag, ValueListener2 listener) {
        assert Assertions.check(settings != null);
        assert Assertions.check(flag != 0);

        // Listeners are attached per flag on the settings object. An unknown GUID is passed to the
        // parent type.
        switch (flag) {
            case 7600: {
                settings.addMinContentWidthListener(listener);
                break;
            }

            case 7601: {
                settings.addMinContentHeightListener(listener);
                break;
            }

            case 7602: {
                settings.addPreferredContentWidthListener(listener);
                break;
            }

            case 7624: {
                settings.addContentWeightListener(listener);
                break;
            }

            case 7697: {
                settings.addMaxContentWidthListener(listener);
                break;
            }

            case 7698: {
                settings.addMaxContentHeightListener(listener);
                break;
            }

            case 7725: {
                settings.addHorizExpansionUsefulListener(listener);
                break;
            }

            case 7726: {
                settings.addVertExpansionUsefulListener(listener);
                break;
            }

            default: super.addBooleanListener(settings, flag, listener);
        }
    }

    /**
     * Removes a listener for 'value changed' events for a
     * settings flag.
     *
     * @param settings The <code>Settings</code> instance.
     * @param flag The GUID for this setting.
     * @param listener The listener to remove.
     */
    public void removeBooleanListener(FillerSettings settings, int flag, ValueListener2 listener) {
        assert Assertions.check(settings != null);
        assert Assertions.check(flag != 0);

        // The cases must mirror addFlagListener, so a listener can be removed with the same GUID
        // it was added under.
        switch (flag) {
            case 7600: {
                settings.removeMinContentWidthListener(listener);
                break;
            }

            case 7601: {
                settings.removeMinContentHeightListener(listener);
                break;
            }

            case 7602: {
                settings.removePreferredContentWidthListener(listener);
                break;
            }

            case 7624: {
                settings.removeContentWeightListener(listener);
                break;
            }

            case 7697: {
                settings.removeMaxContentWidthListener(listener);
                break;
            }

            case 7698: {
                settings.removeMaxContentHeightListener(listener);
                break;
            }

            case 7725: {
                settings.removeHorizExpansionUsefulListener(listener);
                break;
            }

            case 7726: {
                settings.removeVertExpansionUsefulListener(listener);
                break;
            }

            default: super.removeBooleanListener(settings, flag, listener);
        }
    }

    /**
     * Type GUID passed to the Widget constructor. It must match the 2124 named in the class
     * comment.
     */
    private static final int GUID = 2124;
    private static final String ENTITY_TYPE = "space_filler_widget";
}
