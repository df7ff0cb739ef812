/*
 * Declares how a parameter view reports its descriptor and core under each of the model's types,
 * and declares bind, through which its owner attaches it under a key.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;

/** A parameter view (AbstractParameter5): its core and descriptor by type; its owner binds it. */
public interface ParameterView {
  ParameterDefinition getDefinition();
  BaseParameter getBase();
  DeviceParameters getMetadata();
  ChainNodeView getHandle();
  FactoryHandle getFactory();
  EntityRef getHost();
  SnapshotSource getRegistry();
  DescriptorSource getProxy();
  ChainNodeSettings getReference();
  DeviceChainSettingsView getSpec();

  void bind(Link key, ChainNodeSettings owner);
}
