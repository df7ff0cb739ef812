/*
 * Wraps a single ComponentRef fixed at construction; getComponent returns that same reference,
 * unchecked for null.
 */
package com.drarovan.flt.library.metadata.master;

import com.drarovan.flt.device.ComponentRef;

/** Metadata of a component in the library. */
public class ComponentMetadata {
  private final ComponentRef component;

  public ComponentMetadata(ComponentRef component) {
    this.component = component;
  }

  public ComponentRef getComponent() {
    return component;
  }
}
