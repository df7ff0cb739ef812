/*
 * A DoubleParameter subtype with no additions; equality still compares only node and key.
 */
package com.drarovan.ramona.core;

public class ParameterEvent extends DoubleParameter {
  public ParameterEvent(ChainNodeView node, Object key) {
    super(node, key);
  }
}
