package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.DirectParameterDisplayedValueChangedCallback;
import com.drarovan.extension.callback.StringArrayValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.Device;
import com.drarovan.extension.controller.api.DirectParameterValueDisplayObserver;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.control_surface.values.ComputedBooleanValue;
import com.drarovan.flt.control_surface.values.ComputedStringValue;
import unnamed.DeviceTarget;
import unnamed.PresetSearchSession;
import unnamed.SampleResource;
import unnamed.ValueEvent;

/**
 * A script's view of a device: its name, presets, parameters and contents. Each target gets a
 * preset search session of its own while the proxy follows it.
 */
public class DeviceProxy extends ControlSurfaceObject implements Device {
  PresetSearchSession mPresetSearchSession;
  final ComputedBooleanValue mHasLayersValue = new ComputedBooleanValue(this, false);
  final ComputedStringValue mSampleName = new ComputedStringValue(this);
  private final DeviceProxy$10 mContentsListener = new DeviceProxy$10(this);
  private final DeviceProxy$PluginBusCountListener mPluginBusCountListener =
      new DeviceProxy$PluginBusCountListener(this);
  private final DeviceProxy$SamplerResourceListener mSamplerResourceListener =
      new DeviceProxy$SamplerResourceListener(this);

  public DeviceProxy(ControlSurfaceObject parent) {
    super(parent);
  }

  @Override
  public void addNameObserver(StringValueChangedCallback callback) {
    addObserver(new DeviceProxy$3(this, getContext(), callback));
  }

  @Override
  public void addSampleNameObserver(StringValueChangedCallback callback) {
    mSampleName.addValueObserver(callback);
  }

  @Override
  public void addPresetNamesObserver(StringArrayValueChangedCallback callback) {
    addObserver(new DeviceProxy$4(this, getContext(), callback));
  }

  @Override
  public void addPresetCategoriesObserver(StringArrayValueChangedCallback callback) {
    addObserver(new DeviceProxy$5(this, getContext(), callback));
  }

  @Override
  public void addPresetCreatorsObserver(StringArrayValueChangedCallback callback) {
    addObserver(new DeviceProxy$6(this, getContext(), callback));
  }

  @Override
  public void loadPreset(int index) {
    exec(new DeviceProxy$7(this, index));
  }

  @Override
  public void selectPresetCategory(int index) {
    exec(new DeviceProxy$8(this, index));
  }

  @Override
  public void selectPresetCreator(int index) {
    exec(new DeviceProxy$9(this, index));
  }

  @Override
  public void showPresetCreator() {
    exec(new DeviceProxy$1(this));
  }

  @Override
  public void activate() {
    exec(new DeviceProxy$2(this));
  }

  @Override
  public BooleanValue hasLayers() {
    return mHasLayersValue;
  }

  @Override
  public DirectParameterValueDisplayObserver addDirectParameterObserver(int maxChars,
      DirectParameterDisplayedValueChangedCallback callback) {
    return new DeviceProxy$DirectParamterDisplayedValueObserverInfo(this, callback, maxChars);
  }

  void updatePresetSearchSessionFromStoredState() {
    mPresetSearchSession.updateFromStoredState();
  }

  void showPresetNotification(String text, String prefix) {
    Application.instance().getDefaultWindow().showNotification(prefix + text);
  }

  String getPresetCreatorPrefix() {
    return "Preset creator: ";
  }

  /** Reads whether the device has layers and its sample's name again. */
  void deviceContentsChanged() {
    DeviceTarget device = (DeviceTarget) getTarget();
    mPluginBusCountListener.eventOccurred(new ValueEvent<>(device, device.getPluginBusCount(), null));
    mSamplerResourceListener.eventOccurred(new ValueEvent<>(device, device.getSampleResource(), null));
  }

  /** Queues one callback per id, with the displayed value at the same index. */
  void queueNotifyDirectParameterInitialDisplayedValues(
      DirectParameterDisplayedValueChangedCallback callback, String[] ids, String[] values) {
    for (int i = 0; i < ids.length; i++) {
      String id = ids[i];
      String value = values[i];
      getContext().queueCallback(() -> callback.valueChanged(id, value));
    }
  }

  @Override
  protected void connectToTarget(Object target) {
    DeviceTarget device = (DeviceTarget) target;
    mPresetSearchSession = new PresetSearchSession(device);
    device.addContentsListener(mContentsListener);
    device.addPluginBusCountListener(mPluginBusCountListener);
    device.addSampleResourceListener(mSamplerResourceListener);
    deviceContentsChanged();
    super.connectToTarget(target);
  }

  @Override
  protected void disconnectFromTarget(Object target) {
    DeviceTarget device = (DeviceTarget) target;
    super.disconnectFromTarget(target);
    device.removeSampleResourceListener(mSamplerResourceListener);
    device.removePluginBusCountListener(mPluginBusCountListener);
    device.removeContentsListener(mContentsListener);
    mPluginBusCountListener.eventOccurred(new ValueEvent<>(null, 0, null));
    mSamplerResourceListener.eventOccurred(new ValueEvent<SampleResource>(null, null, null));
    mPresetSearchSession = null;
  }
}
