/*
 * Declares what a bound node that owns parameter links offers: its source event reference, its key
 * source, copies of itself as a node, a view and settings, child views by index, and its device
 * chain settings view. The remaining methods are fixed accessors for eleven slot ports, two output
 * endpoints, thirteen parameter attachables, a modulator holder and its context reference.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;
import com.drarovan.ramona.core.ReferenceParameter;

/** A node that owns parameter links: the child, copy and key accessors of AbstractBoundNode. */
public interface ParameterHost extends OwnerNode {
  ReferenceParameter getSourceEvent();
  KeySource getKeySource();
  ParentNode copyNode();
  ChainNodeView getChildView(int i);
  ChainNodeView copyView();
  ChainNodeSettings copySettings();
  DeviceChainSettingsView getDeviceChainSettingsView();
  Port getSlot11Port();
  Port getSlot10Port();
  Port getSlot9Port();
  Endpoint getOutput2Endpoint();
  Endpoint getOutput1Endpoint();
  Port getSlot8Port();
  Port getSlot7Port();
  Port getSlot6Port();
  Port getSlot5Port();
  Port getSlot4Port();
  Port getSlot3Port();
  Port getSlot2Port();
  Attachable getParameter13Attachable();
  Port getSlot1Port();
  Holder getModulatorHolder();
  Attachable getParameter12Attachable();
  Attachable getParameter11Attachable();
  Attachable getParameter10Attachable();
  Attachable getParameter9Attachable();
  Attachable getParameter8Attachable();
  Attachable getParameter7Attachable();
  Attachable getParameter6Attachable();
  Attachable getParameter5Attachable();
  Attachable getParameter4Attachable();
  Attachable getParameter3Attachable();
  Attachable getParameter2Attachable();
  Attachable getParameter1Attachable();
  ContextRef getContextRef();
}
