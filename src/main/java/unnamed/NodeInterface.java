/*
 * Six accessors through which a node hands out its context type, a BaseNode view and its other
 * views and descriptors.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;

public interface NodeInterface {
  ContextType getContextType();

  BaseNode asBaseNode();

  DeviceParameters getDeviceParameters();

  ChainNodeView asChainNodeView();

  ChainNodeSettings asChainSettings();

  DeviceChainSettingsView getSettingsView();
}
