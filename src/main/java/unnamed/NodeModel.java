/*
 * Getters through which an implementer exposes its root, parent, peer and host nodes together with
 * their types, plus three lookups by int index: getItem, getEntry and getElement.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;

/** The node and type accessors of AbstractRamonaNode. */
public interface NodeModel {
  ParentNodeType getRootView();
  ParentNode getParentNode();
  DeviceParameters getRoot();
  ChainNodeView getItem(int n);
  ChainNodeView getNode();
  EntryNode getEntry(int n);
  PeerNodeType getTree();
  PeerNode getPeer();
  ChainNodeSettings getElement(int n);
  HostNodeType getContainer();
  HostNode getHost();
  ChainNodeSettings getTarget();
  DeviceChainSettingsView getSource();
}
