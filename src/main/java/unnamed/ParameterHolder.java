/*
 * Declares getters that hand back a panel-settings object's target descriptor and its core or
 * descriptor as each of the model's base types, so callers take the type they need without
 * casting.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;

/** What panel settings (AbstractPanelSettings) offer their callers: core and descriptor. */
public interface ParameterHolder {
  ParameterOwner getTargetType();
  BaseObject asBaseObject();
  DeviceParameters asTypeObject();
  ChainNodeView asCoreObject();
  FactoryHandle asFactory();
  EntityRef asEntity();
  SnapshotSource asSnapshot();
  DescriptorSource asDescriptor();
  ChainNodeSettings asCoreTarget();
  DeviceChainSettingsView asView();
}
