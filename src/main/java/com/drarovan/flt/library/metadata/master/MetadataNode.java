/*
 * Requires subclasses to supply five getter pairs, one per library type: getDelegateBase and
 * getOwnerBase give a ParameterOwner and a MetadataNode, and the View, Handle, Sink and Track
 * pairs follow the same pattern. Nothing is implemented here, so the class fixes only these return
 * types.
 */
package com.drarovan.flt.library.metadata.master;

import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;
import unnamed.BaseObject;
import unnamed.DescriptorSource;
import unnamed.DeviceChainSettingsView;
import unnamed.DeviceParameters;
import unnamed.EntityRef;
import unnamed.FactoryHandle;
import unnamed.ParameterOwner;
import unnamed.SnapshotSource;

/** A metadata item: its bridges answer with its descriptor or with the item itself. */
public abstract class MetadataNode extends BaseObject {
  public abstract ParameterOwner getDelegateBase();

  public abstract MetadataNode getOwnerBase();

  public abstract DeviceParameters getDelegateView();

  public abstract ChainNodeView getOwnerView();

  public abstract FactoryHandle getDelegateHandle();

  public abstract EntityRef getOwnerHandle();

  public abstract SnapshotSource getDelegateSink();

  public abstract DescriptorSource getOwnerSink();

  public abstract ChainNodeSettings getOwnerTrack();

  public abstract DeviceChainSettingsView getDelegateTrack();
}
