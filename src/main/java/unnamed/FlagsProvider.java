/*
 * Four getters that expose the settings, parameters, view and settings view of
 * AbstractObservableFlags.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;

/** The handle and kind accessors of AbstractObservableFlags. */
public interface FlagsProvider {
  ChainNodeSettings getSettings();
  DeviceParameters getParameters();
  ChainNodeView getView();
  DeviceChainSettingsView getSettingsView();
}
