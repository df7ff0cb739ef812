/*
 * A DoubleParameter subtype with no additions; it still equals any NodePath with the same node and
 * key.
 */
package com.drarovan.ramona.core;

public class DoubleValueParameter extends DoubleParameter {
  public DoubleValueParameter(ChainNodeView node, Object key) {
    super(node, key);
  }
}
