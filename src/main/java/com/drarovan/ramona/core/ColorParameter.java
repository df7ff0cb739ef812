/*
 * A typed NodePath with no additions; equality ignores the subclass and compares only node and
 * key.
 */
package com.drarovan.ramona.core;

public class ColorParameter extends NodePath {
  public ColorParameter(ChainNodeView node, Object key) {
    super(node, key);
  }
}
