/*
 * Holds a component id fixed at construction and returns it unchanged; nothing here checks the id.
 */
package com.drarovan.flt.device;

/** A reference to a component, by its id. */
public class ComponentRef {
  private final String componentId;

  public ComponentRef(String componentId) {
    this.componentId = componentId;
  }

  public String getComponentId() {
    return componentId;
  }
}
