/*
 * Declares only getters, with no behaviour: a track's type and base, root parameters, and related
 * node, mixer, lane, send, clip, slot, scene, target and source objects.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;

/** The holder and spec accessors of AbstractTrackBase. */
public interface PresetCategoryList {
  TrackType getTrackType();
  TrackBase getTrackBase();
  DeviceParameters getRoot();
  ChainNodeView getNode();
  MixerType getMixer();
  LaneNode getLane();
  SendType getSend();
  ClipNode getClip();
  SlotType getSlot();
  SceneNode getScene();
  ChainNodeSettings getTarget();
  DeviceChainSettingsView getSource();
}
