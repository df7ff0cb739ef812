/*
 * Eight getters through which an implementer hands out its related descriptors, delegates,
 * listener and settings views, adding no behaviour of its own.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;

/** The delegate and helper accessors of BaseResultNode. */
public interface Node {
  HelperType getHelperType();
  NodeBase getParentNode();
  DeviceParameters getFactoryType();
  ChainNodeView getCoreDelegate();
  ResultListener getListener();
  TaskDelegate getTaskDelegate();
  ChainNodeSettings getTaskCore();
  DeviceChainSettingsView getWatcher();
}
