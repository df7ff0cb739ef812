package unnamed;

/**
 * A lazily created singleton selection mode named "Drum Chain". It is bound to the application's
 * drum-chain selection model and to a key built with the nested selection key as its second
 * argument.
 */
public class DrumChainSelectionMode extends NestedSelectionMode {
    public static final SelectionKey DRUM_DEVICE_CHAIN_SELECTION;
    private static DrumChainSelectionMode instance;

    /**
     * Built on the first call, which needs the application's selections to exist; every later call
     * returns the same object.
     */
    public static DrumChainSelectionMode getInstance() {
        if (DrumChainSelectionMode.instance == null) {
            DrumChainSelectionMode.instance = new DrumChainSelectionMode(com.drarovan.flt.app.Application.instance().getSelections().getDrumChainSelection());
        }
        return DrumChainSelectionMode.instance;
    }

    /**
     * The constructor is protected, so subclasses can create instances apart from the one returned
     * by getInstance.
     */
    protected DrumChainSelectionMode(final SelectionModel model) {
        super(model);
    }

    @Override
    public SelectionKey getSelectionKey() {
        return DrumChainSelectionMode.DRUM_DEVICE_CHAIN_SELECTION;
    }

    @Override
    public String getDisplayName() {
        return "Drum Chain";
    }

    static {
        DRUM_DEVICE_CHAIN_SELECTION = new SelectionKey("drum_device_chain_selection", NestedSelectionMode.NESTED_SELECTION);
    }
}
