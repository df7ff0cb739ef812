/*
 * Models one device in a chain and keeps its state in plain fields and collections. Callers read
 * these and, through the live lists and maps that are returned, edit them directly. Three listener
 * groups report changes: loading a preset file fires a contents event, and the bus-count and
 * sample setters fire value-changed events carrying the new value before the old. Components are
 * looked up by type, and the first match wins. The host process is created with the device and
 * never replaced.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DisplaySettingsOwner;
import com.drarovan.ramona.core.CoreObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A device of a device chain in the document: its name, components, presets, parameters, layers,
 * plug-in bus count and sample, as presets and controller scripts see it.
 */
public class Device extends Device2 implements DeviceTarget, DisplaySettingsOwner, CoreObject {
  private final DisplaySettings displaySettings = new DisplaySettings();
  private final List<Object> components = new ArrayList<>();
  private final List<PresetFile> presets = new ArrayList<>();
  private final Map<String, String> presetFilter = new HashMap<>();
  private final Map<String, Parameter> parameters = new HashMap<>();
  private final List<DeviceLayer> layers = new ArrayList<>();
  private final EventSupport contentsListeners = new EventSupport();
  private final ChangeSupport busCountListeners = new ChangeSupport();
  private final ChangeSupport sampleListeners = new ChangeSupport();
  /**
   * Starts at one bus; the setter stores whatever count it is given.
   */
  private int pluginBusCount = 1;
  private SampleResource sampleResource;
  private String loadedPresetFile;
  private final HostProcess host = new HostProcess();

  /** The process the device runs in. */
  public HostProcess getHost() {
    return host;
  }

  @Override
  public DisplaySettings getDisplaySettings() {
    return displaySettings;
  }

  @Override
  public <T> T getComponent(Class<T> type) {
    // Scans in insertion order, so when two components match the type, the one added first is
    // returned; if none matches, the result is null.
    for (Object component : components) {
      if (type.isInstance(component)) {
        return type.cast(component);
      }
    }
    return null;
  }

  public void addComponent(Object component) {
    // Duplicates are kept, but getComponent still returns only the earliest match.
    components.add(component);
  }

  /** Takes the preset file as the device's contents; listeners hear of the new contents. */
  @Override
  public void loadPresetFile(String path) {
    // The path is stored before the event fires, so listeners that call getLoadedPresetFile
    // already see the new file.
    loadedPresetFile = path;
    contentsListeners.fireEvent(new ContentsEvent());
  }

  public String getLoadedPresetFile() {
    return loadedPresetFile;
  }

  @Override
  public List<PresetFile> getPresets() {
    // Live list: changes that callers make to it change the device's presets.
    return presets;
  }

  @Override
  public Map<String, String> getPresetFilter() {
    return presetFilter;
  }

  @Override
  public Parameter getParameter(String id) {
    // Null when no parameter has that id.
    return parameters.get(id);
  }

  /** The parameters by id. */
  public Map<String, Parameter> getParameters() {
    return parameters;
  }

  public List<DeviceLayer> getLayers() {
    return layers;
  }

  @Override
  public int getPluginBusCount() {
    return pluginBusCount;
  }

  public void setPluginBusCount(int count) {
    // The old value is captured first so the event carries both; going from 1 to 2 fires (this, 2,
    // 1).
    int old = pluginBusCount;
    pluginBusCount = count;
    busCountListeners.fireValueChanged(this, count, old);
  }

  @Override
  public SampleResource getSampleResource() {
    return sampleResource;
  }

  public void setSampleResource(SampleResource resource) {
    // Same pattern as the bus count: device, new resource, then old resource, and either resource
    // may be null.
    SampleResource old = sampleResource;
    sampleResource = resource;
    sampleListeners.fireValueChanged(this, resource, old);
  }

  @Override
  public void addContentsListener(Listener<ContentsEvent> listener) {
    // Contents listeners hear only loadPresetFile, not bus-count or sample changes.
    contentsListeners.addListener(listener);
  }

  @Override
  public void removeContentsListener(Listener<ContentsEvent> listener) {
    contentsListeners.removeListener(listener);
  }

  @Override
  public void addPluginBusCountListener(ValueListener2 listener) {
    busCountListeners.addListener(listener);
  }

  @Override
  public void removePluginBusCountListener(ValueListener2 listener) {
    busCountListeners.removeListener(listener);
  }

  @Override
  public void addSampleResourceListener(ValueListener2 listener) {
    sampleListeners.addListener(listener);
  }

  @Override
  public void removeSampleResourceListener(ValueListener2 listener) {
    sampleListeners.removeListener(listener);
  }
}
