/*
 * Typed accessors onto one parameter object: descriptors for its text and flag properties, handles
 * of the object at several type levels, its three ports and its host node.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParameter;
import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;
import com.drarovan.ramona.core.ReferenceParameter;
import com.drarovan.ramona.core.TypeValueParameter;

/** What an AbstractParameter4 offers its callers: property wrappers, ports, host and descriptor. */
public interface Setting2 {
  /**
   * Text-valued properties come as TypeValueParameter, on-off ones as BooleanParameter and the
   * target as a ReferenceParameter.
   */
  TypeValueParameter nameDescriptor();
  ReferenceParameter targetDescriptor();
  TypeValueParameter descriptionDescriptor();
  TypeValueParameter categoryDescriptor();
  TypeValueParameter shortLabelDescriptor();
  BooleanParameter enabledParameter();
  BooleanParameter visibleParameter();
  BooleanParameter lockedParameter();
  BooleanParameter activeParameter();
  TypeValueParameter tooltipDescriptor();
  BooleanParameter selectedParameter();
  BooleanParameter armedParameter();
  TypeValueParameter hintDescriptor();
  TypeValueParameter formatDescriptor();
  /**
   * The same object reached through its settings, parameter, view and catalog types.
   */
  ChainNodeSettings getSettingsHandle();
  DeviceParameters getPropertySet();
  ChainNodeView getViewHandle();
  DeviceChainSettingsView getPropertyCatalog();
  /**
   * Of the three ports, only the middle one is a ConnectorNode; the outer two are PortNodes.
   */
  PortNode getRightPortNode();
  ConnectorNode getMidPortNode();
  PortNode getLeftPortNode();
  OwnerNode getHostNode();
}
