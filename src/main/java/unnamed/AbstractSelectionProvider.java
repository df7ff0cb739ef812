package unnamed;

import java.util.function.Consumer;

/**
 * A selection provider that, when attached, initialises its base and then refreshes, and that
 * contributes a single selection widget whose source is itself.
 */
public abstract class AbstractSelectionProvider extends SelectionProviderBase {
    protected AbstractSelectionProvider() {
    }

    protected final void onAttach() {
        super.initBase();
        this.refresh();
    }

    @Override
    public void collectWidgets(final Consumer consumer) {
        final SelectionWidget widget = SelectionWidget.create();
        // The cast requires the concrete subclass to implement SelectionSource; otherwise it
        // throws ClassCastException.
        widget.setSource((SelectionSource) this);
        consumer.accept(widget);
    }
}
