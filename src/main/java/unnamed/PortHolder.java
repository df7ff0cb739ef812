/*
 * Declares, without behaviour, two boolean state queries, four methods returning a
 * BooleanParameter, and accessors for related handles, contexts, registries, a value and three
 * connectable ports. Implementers decide whether the BooleanParameter methods build a fresh
 * parameter on each call.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParameter;
import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;

/** The flags, ports and handle accessors of AbstractObservable. */
public interface PortHolder {
  boolean isActive();
  boolean isArmed();
  BooleanParameter newControlPortEvent();
  BooleanParameter newVisibleEvent();
  BooleanParameter newLockedEvent();
  BooleanParameter newSoloedEvent();
  CopySource asHandle();
  ChainNodeView asNodeHandleRef();
  Domain getDomainContext();
  ReifiedContext getOwnerContext();
  ChainNodeSettings asTypedHandle();
  Node2 asParentNode();
  DeviceParameters getRegistry();
  DeviceChainSettingsView getRegistryContext();
  Connectable getPortAsConnectable();
  ValueLike getValueLike();
  Connectable getControlPortConnectable();
  Connectable getOutputPortConnectable();
}
