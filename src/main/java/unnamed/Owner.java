/*
 * Extends OwnerNode with getters for a settings view, a settings context, an object view and an
 * object descriptor.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;

public interface Owner extends OwnerNode {
  ChainNodeSettings getSettingsView();

  DeviceChainSettingsView getSettingsContext();

  ChainNodeView getObjectView();

  DeviceParameters getObjectContext();
}
