/*
 * Describes a parent node by its primary children and path, its enabled flag, and the settings,
 * parameters and views of its host and context. The children list is raw, so callers must cast
 * each element they read.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;
import com.drarovan.ramona.core.NodePath;
import java.util.List;
import unnamed.DeviceChainSettingsView;
import unnamed.DeviceParameters;

/** A node with an owned list of children and an enabled flag. */
public interface IParentNode {
  List getPrimaryChildren();

  NodePath primaryPath();

  boolean isEnabled();

  ChainNodeSettings getHostSettings();

  DeviceParameters getContextParameters();

  ChainNodeView getHostView();

  DeviceChainSettingsView getContextView();
}
