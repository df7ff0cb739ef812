/*
 * A typed NodePath with no additions; equality ignores the subclass.
 */
package com.drarovan.ramona.core;

public class ReferenceParameter extends NodePath {
  public ReferenceParameter(ChainNodeView node, Object key) {
    super(node, key);
  }
}
