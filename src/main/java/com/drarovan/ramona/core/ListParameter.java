/*
 * A typed NodePath with no additions; equality ignores the subclass.
 */
package com.drarovan.ramona.core;

public class ListParameter extends NodePath {
  public ListParameter(ChainNodeView node, Object key) {
    super(node, key);
  }
}
