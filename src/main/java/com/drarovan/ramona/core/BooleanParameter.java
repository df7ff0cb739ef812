/*
 * A typed NodePath that adds nothing. It equals any NodePath with the same node and key, whatever
 * its subclass.
 */
package com.drarovan.ramona.core;

public class BooleanParameter extends NodePath {
  public BooleanParameter(ChainNodeView node, Object key) {
    super(node, key);
  }
}
