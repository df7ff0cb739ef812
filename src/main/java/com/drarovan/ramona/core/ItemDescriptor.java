package com.drarovan.ramona.core;

import unnamed.DeviceParameters;

/** The descriptor of the items other objects list. */
public class ItemDescriptor extends DeviceParameters {
  public static final ItemDescriptor INSTANCE = new ItemDescriptor();

  private ItemDescriptor() {
    super("item", 25040);
  }
}
