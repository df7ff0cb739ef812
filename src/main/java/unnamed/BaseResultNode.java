/*
 * Result node that answers each accessor either with the shared NodeHelper singleton or with the
 * NodeDelegate that helper's copy method returns for this node. The helper type, factory type,
 * listener and watcher getters return the singleton. The parent, core delegate, task delegate,
 * task core and clone getters call getDelegate again on every call.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;

public abstract class BaseResultNode extends NodeBase implements Node {
    protected final void init() { }

    protected BaseResultNode() { }

    // This node is expected to be a NodeDelegate itself; the shared helper resolves the delegate to use.
    public NodeDelegate getDelegate() {
        // The cast of this to NodeDelegate throws ClassCastException for any subclass that does
        // not implement that interface.
        return (NodeDelegate) NodeHelper.INSTANCE.copy((ChainNodeView) (NodeDelegate) this);
    }

    public NodeHelper getHelper() {
        return NodeHelper.INSTANCE;
    }

    @Override
    public HelperType getHelperType() {
        return getHelper();
    }

    @Override
    public NodeBase getParentNode() {
        return getDelegate();
    }

    @Override
    public DeviceParameters getFactoryType() {
        return getHelper();
    }

    @Override
    public ChainNodeView getCoreDelegate() {
        return getDelegate();
    }

    @Override
    public ResultListener getListener() {
        return getHelper();
    }

    @Override
    public TaskDelegate getTaskDelegate() {
        return getDelegate();
    }

    @Override
    public ChainNodeSettings getTaskCore() {
        return getDelegate();
    }

    @Override
    public DeviceChainSettingsView getWatcher() {
        return getHelper();
    }

    @Override
    public Object clone() {
        return getDelegate();
    }
}
