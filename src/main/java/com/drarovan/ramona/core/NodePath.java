/*
 * Pairs an object with a key and forwards reads and writes to the descriptor that owns the key.
 * UndoTransaction uses it to read values before and after a change and to write them back.
 */
package com.drarovan.ramona.core;

import java.util.Objects;
import unnamed.Link;

/**
 * One property of one object: the object and the key. Equal when both are the same; the value is
 * read and written through the key's descriptor.
 */
public class NodePath {
  private final ChainNodeView node;
  private final Object key;

  public NodePath(ChainNodeView node, Object key) {
    this.node = node;
    this.key = key;
  }

  public ChainNodeView getNode() {
    return node;
  }

  public Object getKey() {
    return key;
  }

  /**
   * The key must be a Link despite its Object type; any other key makes this cast, and the one in
   * setValue, throw ClassCastException.
   */
  public Object getValue() {
    return ((Link) key).getOwner().getValue(node, (Link) key);
  }

  public void setValue(Object value) {
    ((Link) key).getOwner().setValue(node, (Link) key, value);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof NodePath
        && ((NodePath) o).node == node
        && Objects.equals(((NodePath) o).key, key);
  }

  @Override
  public int hashCode() {
    // Uses the node's identity hash to match the == test in equals, which keeps hashCode
    // consistent with equality.
    return System.identityHashCode(node) * 31 + Objects.hashCode(key);
  }

  @Override
  public String toString() {
    return key + " of " + node;
  }
}
