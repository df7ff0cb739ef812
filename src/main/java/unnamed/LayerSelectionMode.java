package unnamed;

/**
 * A lazily created singleton selection mode named "Layer". It is bound to the application's layer
 * selection model and to a key built with the nested selection key as its second argument.
 */
public class LayerSelectionMode extends NestedSelectionMode {
    public static final SelectionKey LAYER_SELECTION;
    private static LayerSelectionMode instance;

    /**
     * Built on the first call, which needs the application's selections to exist; every later call
     * returns the same object.
     */
    public static LayerSelectionMode getInstance() {
        if (LayerSelectionMode.instance == null) {
            LayerSelectionMode.instance = new LayerSelectionMode(com.drarovan.flt.app.Application.instance().getSelections().getLayerSelection());
        }
        return LayerSelectionMode.instance;
    }

    protected LayerSelectionMode(final SelectionModel model) {
        super(model);
    }

    @Override
    public SelectionKey getSelectionKey() {
        return LayerSelectionMode.LAYER_SELECTION;
    }

    @Override
    public String getDisplayName() {
        return "Layer";
    }

    static {
        LAYER_SELECTION = new SelectionKey("device_layer_selection", NestedSelectionMode.NESTED_SELECTION);
    }
}
