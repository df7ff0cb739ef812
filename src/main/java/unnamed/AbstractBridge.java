/*
 * Gives subclasses a Bridge implementation in which every accessor resolves to one of two sources:
 * the shared ViewAdapter.INSTANCE, or the object that ViewAdapter.INSTANCE.copy returns for this
 * instance. Getters for provider, parameters, controller, factory, registry, status, holder and
 * chain settings view go through getInstance, while base, view, device, descriptor, track, mixer,
 * chain node, settings and clone go through getCoreObject.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;

public abstract class AbstractBridge extends BaseNode implements Bridge {

    protected AbstractBridge() {
    }

    protected final void onAttach() {
    }

    public CoreObject getCoreObject() {
        // A subclass that is not both a CoreObject and a ChainNodeView makes this cast throw
        // ClassCastException. Copy runs again on every call, since no getter caches the result.
        return (CoreObject) ViewAdapter.INSTANCE.copy((ChainNodeView) (CoreObject) this);
    }

    public ViewAdapter getInstance() {
        return ViewAdapter.INSTANCE;
    }

    @Override
    public Provider getProvider() {
        return getInstance();
    }

    @Override
    public BaseNode getBase() {
        return getCoreObject();
    }

    @Override
    public DeviceParameters getParameters() {
        return getInstance();
    }

    @Override
    public ChainNodeView getView() {
        return getCoreObject();
    }

    @Override
    public ViewAdapter getController() {
        return getInstance();
    }

    @Override
    public CoreObject getDevice() {
        return getCoreObject();
    }

    @Override
    public Factory getFactory() {
        return getInstance();
    }

    @Override
    public CoreObject getDescriptor() {
        return getCoreObject();
    }

    @Override
    public Registry getRegistry() {
        return getInstance();
    }

    @Override
    public Track getTrack() {
        return getCoreObject();
    }

    @Override
    public Status getStatus() {
        return getInstance();
    }

    @Override
    public Mixer getMixer() {
        return getCoreObject();
    }

    @Override
    public DeviceChainHolder getHolder() {
        return getInstance();
    }

    @Override
    public ChainNode getChainNode() {
        return getCoreObject();
    }

    @Override
    public ChainNodeSettings getSettings() {
        return getCoreObject();
    }

    @Override
    public DeviceChainSettingsView getChainSettingsView() {
        return getInstance();
    }

    @Override
    public Object clone() {
        // Returns the copied core object instead of calling Object.clone, so no
        // CloneNotSupportedException can arise here.
        return getCoreObject();
    }
}
