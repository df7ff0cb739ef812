package unnamed;

import com.drarovan.ramona.core.PanelModel;
import java.util.List;

public class TriggerAtomDevicePanelWidget extends BaseWidget {
    /**
     * Sole instance, since the constructor is private.
     */
    public static final TriggerAtomDevicePanelWidget INSTANCE = new TriggerAtomDevicePanelWidget();

    private TriggerAtomDevicePanelWidget() {
        super("trigger_atom_device_panel_widget", 2661);
    }

    @Override
    public void addDefaultItems() {
        this.collectItems(BaseWidget.defaultItems);
    }

    @Override
    protected void collectItems(List items) {
        super.collectItems(items);
    }

    @Override
    public void prepare() {
        super.prepare();
    }

    @Override
    public Class getPanelClass() {
        return AtomDevicePanel.class;
    }

    @Override
    protected PanelComponent createWidget() {
        AtomDevicePanel panel = this.createPanel();
        return panel;
    }

    /**
     * Shared by createWidget, createController and createModel, so overriding it changes all
     * three; each call builds a new panel, so those three never share one instance.
     */
    protected AtomDevicePanel createPanel() {
        return new AtomDevicePanel();
    }

    /**
     * Goes through getDefaultPanel, not createController, so an override of createPanel has no
     * effect here; getModel behaves the same way.
     */
    @Override
    public PanelController getController() {
        return getDefaultPanel();
    }

    @Override
    protected PanelController createController() {
        AtomDevicePanel panel = this.createPanel();
        return panel;
    }

    @Override
    public PanelModel getModel() {
        return getDefaultPanel();
    }

    @Override
    protected PanelModel createModel() {
        AtomDevicePanel panel = this.createPanel();
        return panel;
    }

    public AtomDevicePanel getDefaultPanel() {
        return AtomDevicePanel.createDefault();
    }

    @Override
    public PanelComponent getDefaultWidget() {
        AtomDevicePanel panel = this.getDefaultPanel();
        return panel;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public String getPanelPath() {
        return "atom/device_panel";
    }
}
