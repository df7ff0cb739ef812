/*
 * Gives the same layout typed at several class levels, so callers pick the type they need without
 * casting. Getters come in factory-named and device-named forms, each at a different level.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;

/** What a window layout (PanelLayout) offers its callers: itself and its descriptor by type. */
public interface Viewable {
  ComponentFactory getFactoryBase();
  Component getDeviceBase();
  DeviceParameters getFactoryDescriptor();
  ChainNodeView getDeviceRef();
  ViewComponentInfo getFactoryInfo();
  ViewComponent getDeviceInfo();
  ParameterOwner getFactoryMeta();
  BaseObject getDeviceMeta();
  FactoryHandle getFactoryHandle();
  EntityRef getDeviceHandle();
  SnapshotSource getFactoryRef();
  DescriptorSource getDeviceLink();
  ChainNodeSettings getDeviceView();
  DeviceChainSettingsView getFactoryView();
}
