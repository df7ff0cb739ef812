/*
 * A typed NodePath with no additions; its value access goes through the key's descriptor.
 */
package com.drarovan.ramona.core;

public class LongParameter extends NodePath {
  public LongParameter(ChainNodeView node, Object key) {
    super(node, key);
  }
}
