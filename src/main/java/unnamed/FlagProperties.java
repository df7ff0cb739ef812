/*
 * Lists the accessors of an AbstractFlagParameter in pairs: a descriptor and a typed target for
 * each level of its class chain, from ModelObject through ChainNodeView, ValueNode, ParameterNode,
 * FlagNode and FlagParameterBase. It also offers the target as ChainNodeSettings and the base
 * factory.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;

/** What an AbstractFlagParameter offers its callers: its target and descriptor by type. */
public interface FlagProperties {
  ModelObjectFactory getModelObjectFactory();
  ModelObject getModelObjectTarget();
  DeviceParameters getChainNodeViewFactory();
  ChainNodeView getChainNodeViewTarget();
  ValueNodeFactory getValueNodeFactory();
  ValueNode getValueNodeTarget();
  ParameterNodeFactory getParameterNodeFactory();
  ParameterNode getParameterNodeTarget();
  FlagNodeFactory getFlagNodeFactory();
  FlagNode getFlagNodeTarget();
  FlagParameterBaseFactory getFlagParameterBaseFactory();
  FlagParameterBase getFlagParameterBaseTarget();
  /**
   * The same target seen as ChainNodeSettings; the pairs above give it typed at each level.
   */
  ChainNodeSettings getTargetNode();
  DeviceChainSettingsView getBaseFactory();
}
