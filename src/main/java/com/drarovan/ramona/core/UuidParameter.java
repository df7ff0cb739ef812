/*
 * A typed NodePath with no additions; equality compares only node identity and key.
 */
package com.drarovan.ramona.core;

public class UuidParameter extends NodePath {
  public UuidParameter(ChainNodeView node, Object key) {
    super(node, key);
  }
}
