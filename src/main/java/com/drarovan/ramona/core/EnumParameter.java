/*
 * A typed NodePath with no additions; its value is read and written through the key's descriptor.
 */
package com.drarovan.ramona.core;

public class EnumParameter extends NodePath {
  public EnumParameter(ChainNodeView node, Object key) {
    super(node, key);
  }
}
