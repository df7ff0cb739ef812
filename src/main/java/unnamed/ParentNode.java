/*
 * Abstract node that owns an ordered child list, created on first insert, and three ports bound to
 * keys from the shared NodeContext. Children are changed through attachChild, removeChild and
 * removeAllChildren, which record each change and notify observers. Observers live per node in one
 * static map shared by all ParentNode instances; it is created on first addListener and pruned
 * when a node's observer list empties or the node is disposed. The interface views return either
 * the NodeContext singleton or the result of toNodeRef.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;
import com.drarovan.ramona.core.NodePath;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public abstract class ParentNode extends BaseNode implements NodeInterface
{
    protected Port primaryPort;
    protected Port secondaryPort;
    protected AutomationPort automationPort;
    /**
     * Static and shared: maps each node that has observers to its ObserverList; null until the
     * first addListener, so every reader checks for null.
     */
    private static HashMap listenerMap;
    /**
     * Null until the first attachChild and reset to null by removeAllChildren; accessors treat
     * null as empty.
     */
    protected List children;
    
    /**
     * Stores each port and registers this node as its owner under the matching context key, in the
     * order primary, secondary, automation; each port must be non-null.
     */
    protected final void connectPorts(final Port port, final Port port2, final AutomationPort automationPort) {
        assert Assertions.check(port != null);
        (this.primaryPort = port).setOwner(this.getContext().primaryKey(), this);
        assert Assertions.check(port2 != null);
        (this.secondaryPort = port2).setOwner(this.getContext().secondaryKey(), this);
        assert Assertions.check(automationPort != null);
        (this.automationPort = automationPort).setOwner(this.getContext().automationKey(), this);
    }
    
    @Override
    public void dispose() {
        assert Assertions.check(!this.isDisposed());
        if (ParentNode.listenerMap != null) {
            ParentNode.listenerMap.remove(this);
        }
        super.dispose();
    }
    
    /**
     * Returns what NodeContext.INSTANCE.copy gives for this node, not this object; clone and the
     * as... views all go through it.
     */
    public NodeRef toNodeRef() {
        return (NodeRef)NodeContext.INSTANCE.copy((ChainNodeView)(NodeRef)this);
    }
    
    public NodeContext getContext() {
        return NodeContext.INSTANCE;
    }
    
    public Port getPrimaryPort() {
        return this.primaryPort;
    }
    
    public Port getSecondaryPort() {
        return this.secondaryPort;
    }
    
    public AutomationPort getAutomationPort() {
        return this.automationPort;
    }
    
    /**
     * Read-only view; while children is null an empty list is returned.
     */
    public List getChildren() {
        assert Assertions.check(this.isAccessible());
        return (this.children == null) ? Collections.emptyList() : Collections.unmodifiableList((List<?>)this.children);
    }
    
    public NodePath getLocator() {
        // Builds a new NodePath from this node and the context key on each call.
        assert Assertions.check(this.isAccessible());
        return new NodePath(this, this.getContext().key());
    }
    
    public int getChildCount() {
        assert Assertions.check(this.isAccessible());
        return (this.children == null) ? 0 : this.children.size();
    }
    
    /**
     * The index must be in [0, getChildCount()); with assertions off, a bad index fails in the
     * list access.
     */
    public ChainNodeSettings getChild(final int n) {
        assert Assertions.check(n >= 0);
        assert Assertions.check(n < this.getChildCount());
        assert Assertions.check(this.isAccessible());
        return (ChainNodeSettings)this.children.get(n);
    }
    
    /**
     * -1 when there are no children or the node is not among them.
     */
    public int indexOf(final ChainNodeView childRef) {
        assert Assertions.check(childRef != null);
        assert Assertions.check(childRef instanceof ChainNodeSettings);
        assert Assertions.check(this.isAccessible());
        return (this.children == null) ? -1 : this.children.indexOf(childRef);
    }
    
    /**
     * Overridable entry point; addChild goes through it with the current count, so appends take
     * the same path.
     */
    public void insertChild(final ChainNodeSettings child, final int n) {
        assert Assertions.check(this.isAccessible());
        this.attachChild(child, n);
    }
    
    public final void addChild(final ChainNodeSettings child) {
        assert Assertions.check(this.isAccessible());
        this.insertChild(child, this.getChildCount());
    }
    
    /**
     * Null is rejected even with assertions off; the child must not already be here or have an
     * owner, and n may equal the count to append, e.g. with 2 children n = 2 appends and n = 3
     * fails the assertion.
     */
    public void attachChild(final ChainNodeSettings child, final int n) {
        if (child == null) {
            throw new IllegalArgumentException();
        }
        assert Assertions.check(this.children == null || !this.children.contains(child));
        assert Assertions.check(child.getOwnerNode() == null);
        assert Assertions.check(n >= 0 && n <= this.getChildCount());
        assert Assertions.check(this.isAccessible());
        if (this.children == null) {
            this.children = new ArrayList();
        }
        // recordInsert runs before the list changes. ObserverList observers hear only after the
        // child is inserted, attached and registered.
        this.recordInsert(this.getContext().key(), this, child, n);
        this.children.add(n, child);
        child.setOwner(this.getContext().key(), this);
        this.registerChild(child);
        if (ParentNode.listenerMap != null) {
            final ObserverList instance = (ObserverList)ParentNode.listenerMap.get(this);
            if (instance != null) {
                instance.fireAdded(new NodePath(this, this.getContext().key()), n, 1);
            }
        }
    }
    
    /**
     * n must be the child's current position. Unlike attachChild, observers hear fireRemoved
     * before the list shrinks; the child is then unbound with a null link and owner, and b is
     * passed on to recordRemove.
     */
    protected void removeChild(final ChainNodeSettings child, final int n, final boolean b) {
        assert Assertions.check(child != null);
        assert Assertions.check(this.children != null);
        assert Assertions.check(this.children.contains(child));
        assert Assertions.check(child.getOwnerNode() == this);
        assert Assertions.check(n >= 0 && n < this.children.size());
        assert Assertions.check(((ChainNodeSettings)this.children.get(n)).equals(child));
        assert Assertions.check(this.isAccessible());
        this.recordRemove(this.getContext().key(), this, child, n, b);
        if (ParentNode.listenerMap != null) {
            final ObserverList instance = (ObserverList)ParentNode.listenerMap.get(this);
            if (instance != null) {
                instance.fireRemoved(new NodePath(this, this.getContext().key()), n, 1);
            }
        }
        this.children.remove(n);
        child.bind((Link)null, (ChainNodeSettings)null);
    }
    
    /**
     * An empty or null list returns without recording anything. Otherwise one clear is recorded,
     * one fireRemoved covers positions 0 to size, every child is unbound, and the list is set to
     * null rather than cleared.
     */
    protected void removeAllChildren() {
        assert Assertions.check(this.isAccessible());
        if (this.children == null || this.children.isEmpty()) {
            return;
        }
        this.recordClear(this.getContext().key(), this);
        if (ParentNode.listenerMap != null) {
            final ObserverList instance = (ObserverList)ParentNode.listenerMap.get(this);
            if (instance != null) {
                instance.fireRemoved(new NodePath(this, this.getContext().key()), 0, this.children.size());
            }
        }
        for (final ChainNodeSettings child : (List<ChainNodeSettings>)this.children) {
            child.bind((Link)null, (ChainNodeSettings)null);
        }
        this.children = null;
    }
    
    /**
     * Creates the shared map and this node's ObserverList on demand, then registers the observer
     * together with this node's locator.
     */
    public void addListener(final NodeObserver observer) {
        assert Assertions.check(observer != null);
        assert Assertions.check(this.isAccessible());
        assert Assertions.check(!this.isDisposed());
        if (ParentNode.listenerMap == null) {
            ParentNode.listenerMap = new HashMap();
        }
        ObserverList instance = (ObserverList)ParentNode.listenerMap.get(this);
        if (instance == null) {
            instance = new ObserverList();
            ParentNode.listenerMap.put(this, instance);
        }
        instance.addObserver(this.getLocator(), observer);
    }
    
    /**
     * The map must exist when this is called; once the node's ObserverList is empty its entry is
     * removed, so the map holds only nodes that have observers.
     */
    public void removeListener(final NodeObserver observer) {
        assert Assertions.check(observer != null);
        assert Assertions.check(this.isAccessible());
        assert Assertions.check(ParentNode.listenerMap != null);
        if (ParentNode.listenerMap != null) {
            final ObserverList instance = (ObserverList)ParentNode.listenerMap.get(this);
            if (instance != null) {
                instance.removeObserver(this.getLocator(), observer);
                if (instance.isEmpty()) {
                    ParentNode.listenerMap.remove(this);
                }
            }
        }
    }
    
    /**
     * These interface methods hand back either the NodeContext singleton or a toNodeRef result
     * rather than this node.
     */
    @Override
    public ContextType getContextType() {
        return this.getContext();
    }
    
    @Override
    public BaseNode asBaseNode() {
        return this.toNodeRef();
    }
    
    @Override
    public DeviceParameters getDeviceParameters() {
        return this.getContext();
    }
    
    @Override
    public ChainNodeView asChainNodeView() {
        return this.toNodeRef();
    }
    
    @Override
    public ChainNodeSettings asChainSettings() {
        return this.toNodeRef();
    }
    
    @Override
    public DeviceChainSettingsView getSettingsView() {
        return this.getContext();
    }
    
    @Override
    public Object clone() {
        return this.toNodeRef();
    }
    
    /**
     * Ports stay unset here until a subclass calls connectPorts.
     */
    protected ParentNode() {
    }
}
