/*
 * A typed NodePath with no additions; equality compares only node identity and key.
 */
package com.drarovan.ramona.core;

public class FloatParameter extends NodePath {
  public FloatParameter(ChainNodeView node, Object key) {
    super(node, key);
  }
}
