/*
 * A typed NodePath with no additions; hashing and equality come from NodePath.
 */
package com.drarovan.ramona.core;

public class IntParameter extends NodePath {
  public IntParameter(ChainNodeView node, Object key) {
    super(node, key);
  }
}
