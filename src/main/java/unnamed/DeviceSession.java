/*
 * Accessors that give a device session as chain node settings and as a chain node view, plus its
 * parameters and settings view.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;

/** The session and context-root accessors of a device session. */
public interface DeviceSession {
  ChainNodeSettings asChainNodeSettings();
  DeviceParameters getDeviceParameters();
  ChainNodeView asChainNodeView();
  DeviceChainSettingsView getSettingsView();
}
