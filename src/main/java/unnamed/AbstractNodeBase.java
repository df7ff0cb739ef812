package unnamed;

/**
 * An abstract node that answers each of its many typed accessors by calling one of two methods.
 * getDefault is abstract and must be supplied by a subclass. getFallback here always throws
 * IllegalStateException, so every accessor routed to it fails unless a subclass overrides
 * getFallback.
 */
public abstract class AbstractNodeBase extends BaseNode implements BaseNodeModel {
    protected AbstractNodeBase() {
    }

    protected final void reset() {
    }

    public abstract DefaultNode getDefault();

    /**
     * Throws unconditionally; only an override makes the accessors that call this usable.
     */
    public DefaultNodeType getFallback() {
        throw new IllegalStateException();
    }

    @Override
    public BaseNodeType getRuntime() {
        return this.getFallback();
    }

    @Override
    public BaseNode getBase() {
        return this.getDefault();
    }

    @Override
    public DeviceParameters getRoot() {
        return this.getFallback();
    }

    @Override
    public com.drarovan.ramona.core.ChainNodeView getNode() {
        return this.getDefault();
    }

    @Override
    public ViewNodeType getView() {
        return this.getFallback();
    }

    @Override
    public SpecNode getSpec() {
        return this.getDefault();
    }

    @Override
    public HandleNodeType getHandle() {
        return this.getFallback();
    }

    @Override
    public ModelNode getModel() {
        return this.getDefault();
    }

    @Override
    public ParentNodeType getRootView() {
        return this.getFallback();
    }

    @Override
    public BaseNode getParentNode() {
        return this.getDefault();
    }

    @Override
    public PeerNodeType getTree() {
        return this.getFallback();
    }

    @Override
    public PeerNode getPeer() {
        return this.getDefault();
    }

    @Override
    public HostNodeType getContainer() {
        return this.getFallback();
    }

    @Override
    public HostNode getHost() {
        return this.getDefault();
    }

    @Override
    public com.drarovan.ramona.core.ChainNodeSettings getTarget() {
        return this.getDefault();
    }

    @Override
    public DeviceChainSettingsView getSource() {
        return this.getFallback();
    }

    @Override
    public Object clone() {
        // Returns whatever getDefault returns instead of calling super.clone, so no field-by-field
        // copy is made here.
        return this.getDefault();
    }
}
