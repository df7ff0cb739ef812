/*
 * A typed NodePath with no additions; hashing and equality come from NodePath.
 */
package com.drarovan.ramona.core;

public class TypeValueParameter extends NodePath {
  public TypeValueParameter(ChainNodeView node, Object key) {
    super(node, key);
  }
}
