/*
 * Declares the getters through which a bridge hands out its provider, node, parameters, view,
 * controller, device, factory, registry, track, status, mixer and chain settings.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;

/** The core-object and adapter accessors of AbstractBridge. */
public interface Bridge {
  Provider getProvider();
  BaseNode getBase();
  DeviceParameters getParameters();
  ChainNodeView getView();
  ViewAdapter getController();
  CoreObject getDevice();
  Factory getFactory();
  CoreObject getDescriptor();
  Registry getRegistry();
  Track getTrack();
  Status getStatus();
  Mixer getMixer();
  DeviceChainHolder getHolder();
  ChainNode getChainNode();
  ChainNodeSettings getSettings();
  DeviceChainSettingsView getChainSettingsView();
}
