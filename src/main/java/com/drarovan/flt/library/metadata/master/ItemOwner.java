/*
 * Names ValueEvent's shared descriptor as its delegate and answers getOwner with that descriptor's
 * copy of this item, cast back to ItemOwner.
 */
package com.drarovan.flt.library.metadata.master;

import com.drarovan.ramona.core.ChainNodeView;

/** A metadata item of the library, made by ValueEvent's factory. */
public class ItemOwner extends ObservableItem {
  @Override
  public ItemOwner getOwner() {
    return (ItemOwner) ValueEvent.INSTANCE.copy((ChainNodeView) this);
  }

  @Override
  public ValueEvent getDelegate() {
    return ValueEvent.INSTANCE;
  }
}
