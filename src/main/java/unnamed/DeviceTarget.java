/*
 * Contract through which presets and controller scripts read and change a device: its components,
 * parameters, preset files and filter, plugin bus count and sample resource. The contents, bus
 * count and sample resource each come with a matching add and remove listener method.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/** A device as the parts that follow it (presets, controller scripts) see it. */
public interface DeviceTarget {
  /** The device's component of the type, or null. */
  <T> T getComponent(Class<T> type);

  void loadPresetFile(String path);

  /** The parameter with the id, or null. */
  Parameter getParameter(String id);

  List<PresetFile> getPresets();

  /** The preset filter stored on the device: the selected name per filter kind. */
  Map<String, String> getPresetFilter();

  int getPluginBusCount();

  SampleResource getSampleResource();

  void addContentsListener(Listener<ContentsEvent> listener);

  void removeContentsListener(Listener<ContentsEvent> listener);

  void addPluginBusCountListener(ValueListener2 listener);

  void removePluginBusCountListener(ValueListener2 listener);

  void addSampleResourceListener(ValueListener2 listener);

  void removeSampleResourceListener(ValueListener2 listener);
}
