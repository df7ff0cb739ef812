package unnamed;

/**
 * A singleton selection mode for devices, created lazily and bound to the application's device
 * selection model. After the parent's actions, its menu adds a Preset group for browsing presets,
 * then device toggle and replace items, then a Default Preset group with load and save actions.
 * Browsing presets is also its only default action.
 */
public class DeviceSelectionMode extends DeviceSelectionBase {
    public static final SelectionKey SELECTION;
    private static DeviceSelectionMode instance;
    public static final Action LOAD_DEFAULT_PRESET;
    public static final Action SAVE_DEFAULT_PRESET;

    /**
     * The instance is built on the first call, so the application and its selections must already
     * exist by then. Later calls return the same object.
     */
    public static DeviceSelectionMode getInstance() {
        if (DeviceSelectionMode.instance == null) {
            DeviceSelectionMode.instance = new DeviceSelectionMode(com.drarovan.flt.app.Application.instance().getSelections().getDeviceSelection());
        }
        return DeviceSelectionMode.instance;
    }

    private DeviceSelectionMode(final SelectionModel model) {
        super(model);
    }

    @Override
    public String getDisplayName() {
        return "Device";
    }

    @Override
    public void addActions(final MenuBuilder menu, final MenuContext context, final boolean b) {
        super.addActions(menu, context, b);
        menu.addGroup("Preset", context, new Action[] { PresetActions.BROWSE_PRESETS });
        menu.addItems(context, new Action[] { DeviceActions.TOGGLE_DEVICE, DeviceActions.REPLACE_DEVICE });
        menu.addGroup("Default Preset", context, new Action[] { DeviceSelectionMode.LOAD_DEFAULT_PRESET, DeviceSelectionMode.SAVE_DEFAULT_PRESET });
    }

    @Override
    public SelectionKey getSelectionKey() {
        return DeviceSelectionMode.SELECTION;
    }

    @Override
    protected Action[] getDefaultActions() {
        // A new array is built on each call, so one caller's changes do not reach another.
        return new Action[] { PresetActions.BROWSE_PRESETS };
    }

    static {
        // The device key is built with the base selection key as its second argument.
        SELECTION = new SelectionKey("device_selection", DeviceSelectionBase.BASE_SELECTION);
        LOAD_DEFAULT_PRESET = new Action("load_default_preset", "action/load_default_preset.svg", false);
        SAVE_DEFAULT_PRESET = new Action("save_default_preset", "action/save_default_preset.svg", false);
    }
}
