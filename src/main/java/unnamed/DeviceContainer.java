/*
 * Lists what a holder can ask of a device chain: three state flags, four boolean parameters, a
 * setter for its children, and accessors that return the chain under its various descriptor and
 * node types. It declares behavior only; each implementer decides how these accessors map onto one
 * object.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParameter;
import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;
import java.util.List;

/** A device chain as its holders see it: flags, children and settings accessors. */
public interface DeviceContainer {
  boolean isEnabled();
  boolean isVisible();
  boolean isActive();
  BooleanParameter pinnedParameter();
  BooleanParameter foldedParameter();
  BooleanParameter linkedParameter();
  BooleanParameter recordingParameter();
  /**
   * The list is raw, so its element type is not checked at compile time.
   */
  void setChildren(List value);
  DeviceChainSettings getDeviceChainSettings();
  Device2 getDeviceNode();
  DeviceParameters getDeviceParameters();
  ChainNodeView getChainNodeView();
  DeviceChainHolder getDeviceChainHolder();
  ChainNode getChainNode();
  ChainNodeSettings getChainNodeSettings();
  DeviceChainSettingsView getDeviceChainSettingsView();
}
