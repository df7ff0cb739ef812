package unnamed;

import java.util.List;

/**
 * An abstract parent node that answers its accessors through three helpers. asNode passes this
 * object to the shared ConcreteNodeType instance's copy method. asRoot returns that shared
 * instance. getChildAt casts the parent's child at an index. The index-taking accessors use
 * getChildAt, and the rest use asNode or asRoot.
 */
public abstract class AbstractRamonaNode extends ParentNode implements NodeModel {
    protected AbstractRamonaNode() {
    }

    protected final void initialize() {
    }

    public ConcreteNode asNode() {
        // This object is cast to ConcreteNode, so any subclass that is not a ConcreteNode gets a
        // ClassCastException here and from every accessor that relies on asNode.
        return (ConcreteNode) ConcreteNodeType.INSTANCE.copy((com.drarovan.ramona.core.ChainNodeView) (ConcreteNode) this);
    }

    public ConcreteNodeType asRoot() {
        return ConcreteNodeType.INSTANCE;
    }

    @Override
    public List getChildren() {
        return super.getChildren();
    }

    public ChildNode getChildAt(final int n) {
        // A child that is not a ChildNode throws ClassCastException; out-of-range handling is left
        // to the parent's getChild.
        return (ChildNode) super.getChild(n);
    }

    @Override
    public ParentNodeType getRootView() {
        return this.asRoot();
    }

    @Override
    public ParentNode getParentNode() {
        return this.asNode();
    }

    @Override
    public DeviceParameters getRoot() {
        return this.asRoot();
    }

    @Override
    public com.drarovan.ramona.core.ChainNodeView getItem(final int n) {
        return this.getChildAt(n);
    }

    @Override
    public com.drarovan.ramona.core.ChainNodeView getNode() {
        return this.asNode();
    }

    @Override
    public EntryNode getEntry(final int n) {
        return this.getChildAt(n);
    }

    @Override
    public PeerNodeType getTree() {
        return this.asRoot();
    }

    @Override
    public PeerNode getPeer() {
        return this.asNode();
    }

    @Override
    public com.drarovan.ramona.core.ChainNodeSettings getElement(final int n) {
        return this.getChildAt(n);
    }

    @Override
    public HostNodeType getContainer() {
        return this.asRoot();
    }

    @Override
    public HostNode getHost() {
        return this.asNode();
    }

    @Override
    public com.drarovan.ramona.core.ChainNodeSettings getTarget() {
        return this.asNode();
    }

    @Override
    public DeviceChainSettingsView getSource() {
        return this.asRoot();
    }

    @Override
    public Object clone() {
        // Returns the result of asNode, which is the copy made by the shared instance.
        return this.asNode();
    }
}
