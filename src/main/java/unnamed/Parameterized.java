/*
 * Declares the getters through which an AbstractParameter3 hands back its descriptor and its
 * handle as each of the model's base and settings types.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;

/** What an AbstractParameter3 offers its callers: its handle and its descriptor by type. */
public interface Parameterized {
  ParameterDefinition getParamFactory();
  BaseParameter getParentHandle();
  DeviceParameters getTypeRef();
  ChainNodeView getHostHandle();
  FactoryHandle getModelRef();
  EntityRef getValueRef();
  SnapshotSource getFactoryRef();
  DescriptorSource getHandleRef();
  ChainNodeSettings getHandleRef2();
  DeviceChainSettingsView getFactoryRef2();
}
