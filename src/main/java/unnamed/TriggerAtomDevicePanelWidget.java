package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;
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
    public void registerProperties() {
        this.registerProperties(BaseWidget.defaultItems);
    }

    @Override
    protected void registerProperties(List items) {
        super.registerProperties(items);
    }

    @Override
    public void completeInitialization() {
        super.completeInitialization();
    }

    @Override
    public Class getValueClass() {
        return AtomDevicePanel.class;
    }

    @Override
    protected PanelComponent createWidget() {
        return this.createPanel();
    }

    /**
     * Shared by createWidget, createController and createObject, so overriding it changes all
     * three; each call builds a new panel, so those three never share one instance.
     */
    protected AtomDevicePanel createPanel() {
        return new AtomDevicePanel();
    }

    /**
     * Goes through getDefaultPanel, not createController, so an override of createPanel has no
     * effect here; getSettings behaves the same way.
     */
    @Override
    public ViewComponent getController() {
        return getDefaultPanel();
    }

    @Override
    protected ViewComponent createController() {
        return this.createPanel();
    }

    @Override
    public ChainNodeSettings getSettings() {
        return getDefaultPanel();
    }

    @Override
    protected ChainNodeSettings createObject() {
        return this.createPanel();
    }

    public AtomDevicePanel getDefaultPanel() {
        return AtomDevicePanel.createDefault();
    }

    @Override
    public PanelComponent getDefaultWidget() {
        return this.getDefaultPanel();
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
