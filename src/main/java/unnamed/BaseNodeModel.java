/*
 * Declares getters for the node in each of its roles (runtime and view types, spec, model, peer,
 * host, parent and settings), so callers reach every role through one interface.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;

/** The node and type accessors of AbstractNodeBase. */
public interface BaseNodeModel {
  BaseNodeType getRuntime();
  BaseNode getBase();
  DeviceParameters getRoot();
  ChainNodeView getNode();
  ViewNodeType getView();
  SpecNode getSpec();
  HandleNodeType getHandle();
  ModelNode getModel();
  ParentNodeType getRootView();
  BaseNode getParentNode();
  PeerNodeType getTree();
  PeerNode getPeer();
  HostNodeType getContainer();
  HostNode getHost();
  ChainNodeSettings getTarget();
  DeviceChainSettingsView getSource();
}
