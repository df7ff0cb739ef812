/*
 * A typed NodePath that DoubleValueParameter and ParameterEvent extend; it adds nothing to
 * NodePath.
 */
package com.drarovan.ramona.core;

public class DoubleParameter extends NodePath {
  public DoubleParameter(ChainNodeView node, Object key) {
    super(node, key);
  }
}
