/*
 * Lets an object present itself as chain node settings and as a view, each with its model or type
 * context.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;

public interface Bindable {
  ChainNodeSettings asChainNodeSettings();

  DeviceParameters getModelContext();

  ChainNodeView asChainNodeView();

  DeviceChainSettingsView getTypeContext();
}
