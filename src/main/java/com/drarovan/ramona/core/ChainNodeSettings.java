/*
 * Base of the model-object tree. An owner adopts a child by calling setOwner on the child and then
 * registerChild on itself. Registration passes the owner's NodeHost down recursively, and
 * releasing a child with a null owner detaches the host from it and from its subtree. The host is
 * the state that every node consults: it decides thread access, receives journal entries from the
 * record methods and runs queued work. Each of these does nothing while nodeHost is null. read
 * restores fields from a DocumentReader and wires strong child references in the same
 * setOwner-then-registerChild order.
 */
package com.drarovan.ramona.core;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.serial.DocumentReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import unnamed.Assertions;
import unnamed.Link;
import unnamed.ReferenceStrength;

/**
 * The root of every model object: its owner link, the host (document) it lives in, its registered
 * children and its lifecycle. Identity is object identity, so nodes can key maps.
 */
public abstract class ChainNodeSettings implements ChainNodeView {
  /**
   * Set only through setOwner, which attach and bind forward to; findByType walks this chain
   * upward.
   */
  private ChainNodeSettings ownerNode;
  private Link ownerLink;
  /**
   * Package-private so that UndoTransaction.current can read it directly. It stays null until an
   * owner with a host registers this node or NodeHost.attach makes the node a root.
   */
  NodeHost nodeHost;
  private boolean disposed;
  /**
   * Created lazily on the first registration. setOwner(null) on a child removes that child from
   * this list.
   */
  private List<ChainNodeSettings> registeredChildren;

  protected ChainNodeSettings() {}

  /** Lifecycle hook for a freshly built object. */
  protected void initialize() {}

  /** Restores the values the document holds for this object, by field. */
  public void read(DocumentReader reader) throws InvalidDocumentException {
    // Each value is first stored through the key owner's setField, so the field is set before any
    // child wiring. Entries arrive in the reader's LinkedHashMap insertion order.
    for (Map.Entry<Link, Object> entry : reader.entries()) {
      Link key = entry.getKey();
      key.getOwner().setField(this, key, entry.getValue());
      // Only a STRONG reference makes the value a child; any other strength stores the field but
      // leaves the value's owner and host unchanged.
      if (entry.getValue() instanceof ChainNodeSettings
          && key.getStrength() == ReferenceStrength.STRONG) {
        ((ChainNodeSettings) entry.getValue()).setOwner(key, this);
        // Registration follows setOwner, which is the order the owner side expects; it also hands
        // this node's host to the new child if there is one.
        registerChild((ChainNodeSettings) entry.getValue());
      }
    }
  }

  public void finishInit() {}

  /**
   * Turns validate's outcome into a boolean. Only InvariantFailedException is caught, so any other
   * exception thrown by an override still propagates.
   */
  public boolean isConsistent() {
    try {
      validate();
      return true;
    } catch (InvariantFailedException e) {
      return false;
    }
  }

  public void validate() throws InvariantFailedException {}

  public void dispose() {
    // With assertions enabled, a second dispose fails the check; otherwise the flag is simply set
    // again. Owner, host and children are left as they are.
    assert Assertions.check(!disposed);
    disposed = true;
  }

  public boolean isMergeable() {
    return false;
  }

  /** Not disposed, and on the host's thread (any thread while there is no host). */
  public boolean isAccessible() {
    // Example: a node without a host is accessible from any thread, but once it is attached, a
    // call from any thread other than the one that constructed the NodeHost returns false.
    return !disposed && (nodeHost == null || nodeHost.isHostThread());
  }

  public boolean isValid() {
    return isAccessible();
  }

  public boolean isAccessAllowed() {
    return isAccessible();
  }

  public boolean isDisposed() {
    return disposed;
  }

  /** Gives this object its owner under the owner's key; (null, null) releases it. */
  public void setOwner(Link key, ChainNodeSettings owner) {
    // On release, the host is detached only when this node was actually found and removed from the
    // old owner's list and currently has a host; a node that was never registered keeps its host.
    if (owner == null) {
      ChainNodeSettings old = ownerNode;
      if (old != null && old.registeredChildren != null && old.registeredChildren.remove(this)
          && nodeHost != null) {
        detachHost(nodeHost);
      }
    }
    // Both fields are overwritten on every call, so (null, null) leaves the node without an owner
    // and findByType then finds nothing.
    ownerLink = key;
    ownerNode = owner;
  }

  public void attach(Link key, ChainNodeSettings owner) {
    setOwner(key, owner);
  }

  public void bind(Link key, ChainNodeSettings owner) {
    setOwner(key, owner);
  }

  public ChainNodeView getOwnerNode() {
    return ownerNode;
  }

  public Link getOwnerLink() {
    return ownerLink;
  }

  /** Owner side, after setOwner: keeps the child and passes the host down to it. */
  protected void registerChild(ChainNodeView node) {
    // The cast requires every ChainNodeView passed here to be a ChainNodeSettings; any other
    // implementation throws ClassCastException.
    ChainNodeSettings child = (ChainNodeSettings) node;
    if (registeredChildren == null) {
      registeredChildren = new ArrayList<>();
    }
    // contains relies on equals, which this class leaves as identity. Registering the same child
    // again is therefore a no-op and does not reattach the host.
    if (!registeredChildren.contains(child)) {
      registeredChildren.add(child);
      // A child registered before this owner has a host gets one later, when attachHost recurses
      // through this list.
      if (nodeHost != null) {
        child.attachHost(nodeHost);
      }
    }
  }

  /**
   * Overwrites the host on this node and on every registered descendant, depth first; a subtree
   * that already had another host is moved to the new one.
   */
  protected void attachHost(NodeHost host) {
    nodeHost = host;
    if (registeredChildren != null) {
      for (ChainNodeSettings child : registeredChildren) {
        child.attachHost(host);
      }
    }
  }

  /**
   * Children are detached before this node's own host is cleared. The argument is only passed
   * along and is never compared with the current host.
   */
  protected void detachHost(NodeHost host) {
    if (registeredChildren != null) {
      for (ChainNodeSettings child : registeredChildren) {
        child.detachHost(host);
      }
    }
    nodeHost = null;
  }

  /** Queues the task on the host; without a host nothing is queued. */
  protected void runLater(Runnable task) {
    if (nodeHost != null) {
      nodeHost.runLater(task);
    }
  }

  /** The nearest owner that is of the given class, or null. */
  public Object findByType(Class type) {
    // Starts at the owner, not at this node, so a node never finds itself. Example: with owners A
    // and then B above this node, and only B an instance of type, the loop checks A and then
    // returns B.
    for (ChainNodeSettings node = ownerNode; node != null; node = node.ownerNode) {
      if (type.isInstance(node)) {
        return node;
      }
    }
    return null;
  }

  public void recordChange(Link key, ChainNodeSettings node, Object value) {
    recordChange(key, node, value, false);
  }

  /** Passed to the host's journal before the field changes; nothing is kept without a host. */
  public void recordChange(Link key, ChainNodeSettings node, Object value, boolean contained) {
    // The kind is a plain string, and an index of -1 means no position. The insert, remove and
    // clear methods below pass their own kind, and remove reuses the flag slot for removeData.
    if (nodeHost != null) {
      nodeHost.journal(new NodeHost.Change("change", key, node, value, -1, contained));
    }
  }

  public void recordInsert(Link key, ChainNodeSettings owner, ChainNodeSettings child, int index) {
    if (nodeHost != null) {
      nodeHost.journal(new NodeHost.Change("insert", key, owner, child, index, false));
    }
  }

  public void recordRemove(
      Link key, ChainNodeSettings owner, ChainNodeSettings child, int index, boolean removeData) {
    if (nodeHost != null) {
      nodeHost.journal(new NodeHost.Change("remove", key, owner, child, index, removeData));
    }
  }

  public void recordClear(Link key, ChainNodeSettings owner) {
    if (nodeHost != null) {
      nodeHost.journal(new NodeHost.Change("clear", key, owner, null, -1, false));
    }
  }
}
