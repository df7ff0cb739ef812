/*
 * Adapts a document device to the controller Device interface. Script calls on the control-surface
 * thread either register observer adapters through addObserver or queue Runnable actions through
 * exec; both then run on the document thread against the current target. When the proxy is pointed
 * at a device, connectToTarget creates a fresh PresetSearchSession and attaches three listeners.
 * It then pushes the layer flag and the sample name before the observers connect. Disconnect runs
 * these steps in reverse and drops the session. The observers read the session through the proxy,
 * so it must exist while they are connected, and they reach the script only through the context's
 * callback queue.
 */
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
import com.drarovan.flt.document.core.iface.DisplaySettingsOwner;
import com.drarovan.ramona.core.CoreObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import unnamed.ArrayUtil;
import unnamed.CallbackProxy;
import unnamed.Checks;
import unnamed.ContentsEvent;
import unnamed.Context;
import unnamed.Descriptor;
import unnamed.DeviceTarget;
import unnamed.Dispatcher;
import unnamed.DisplayName;
import unnamed.DisplaySettings;
import unnamed.ListListener;
import unnamed.Listener;
import unnamed.ObservableList;
import unnamed.Parameter;
import unnamed.PluginParameter;
import unnamed.PresetCategoryBank;
import unnamed.PresetCreatorBank;
import unnamed.PresetEntry;
import unnamed.PresetFile;
import unnamed.PresetResults;
import unnamed.PresetSearchSession;
import unnamed.SampleResource;
import unnamed.ValueEvent;
import unnamed.ValueListener2;

/**
 * A script's view of a device: its name, presets, parameters and contents. Each target gets a
 * preset search session of its own while the proxy follows it.
 */
public class DeviceProxy extends ControlSurfaceObject implements Device {
  /**
   * Package-private so the nested actions and observers can reach it. It is non-null only between
   * connectToTarget and disconnectFromTarget, and every reader either checks it or runs only
   * inside that span.
   */
  PresetSearchSession mPresetSearchSession;
  /**
   * Starts false and is set only by PluginBusCountListener, from the device's bus count.
   */
  final ComputedBooleanValue mHasLayersValue = new ComputedBooleanValue(this, false);
  /**
   * Written only by SamplerResourceListener, which skips names that have not changed.
   */
  final ComputedStringValue mSampleName = new ComputedStringValue(this);
  /**
   * Each listener object is made once per proxy and reused for every target, so the instance added
   * on connect is the same one removed on disconnect.
   */
  private final ContentsListener mContentsListener = new ContentsListener(this);
  private final PluginBusCountListener mPluginBusCountListener =
      new PluginBusCountListener(this);
  private final SamplerResourceListener mSamplerResourceListener =
      new SamplerResourceListener(this);

  public DeviceProxy(ControlSurfaceObject parent) {
    super(parent);
  }

  @Override
  public void addNameObserver(StringValueChangedCallback callback) {
    // The observer receives this proxy's context, so its values reach the script through the
    // context's callback queue.
    addObserver(new NameObserver(this, getContext(), callback));
  }

  @Override
  public void addSampleNameObserver(StringValueChangedCallback callback) {
    // Unlike the other observers, this one is added straight to the computed value, which
    // SamplerResourceListener keeps current, instead of going through addObserver.
    mSampleName.addValueObserver(callback);
  }

  @Override
  public void addPresetNamesObserver(StringArrayValueChangedCallback callback) {
    addObserver(new PresetNamesObserver(this, getContext(), callback));
  }

  @Override
  public void addPresetCategoriesObserver(StringArrayValueChangedCallback callback) {
    addObserver(new PresetCategoriesObserver(this, getContext(), callback));
  }

  @Override
  public void addPresetCreatorsObserver(StringArrayValueChangedCallback callback) {
    addObserver(new PresetCreatorsObserver(this, getContext(), callback));
  }

  @Override
  public void loadPreset(int index) {
    // The index is not checked here; LoadPresetAction checks it against the preset results when it
    // runs on the document thread.
    exec(new LoadPresetAction(this, index));
  }

  @Override
  public void selectPresetCategory(int index) {
    exec(new SelectPresetCategoryAction(this, index));
  }

  @Override
  public void selectPresetCreator(int index) {
    exec(new SelectPresetCreatorAction(this, index));
  }

  @Override
  public void showPresetCreator() {
    exec(new ShowPresetCreatorAction(this));
  }

  @Override
  public void activate() {
    exec(new ActivateAction(this));
  }

  @Override
  public BooleanValue hasLayers() {
    return mHasLayersValue;
  }

  @Override
  public DirectParameterValueDisplayObserver addDirectParameterObserver(int maxChars,
      DirectParameterDisplayedValueChangedCallback callback) {
    // Nothing is observed until setObservedParameterIds is called on the returned object, and the
    // values reported then come from whichever target is current at that moment.
    return new DirectParamterDisplayedValueObserverInfo(this, callback, maxChars);
  }

  /**
   * Must run only while a session exists; ShowPresetCreatorAction checks this before calling it.
   */
  void updatePresetSearchSessionFromStoredState() {
    mPresetSearchSession.updateFromStoredState();
  }

  void showPresetNotification(String text, String prefix) {
    // The prefix goes before the text, so an entry named X shows as "Preset creator: X".
    Application.instance().getDefaultWindow().showNotification(prefix + text);
  }

  String getPresetCreatorPrefix() {
    return "Preset creator: ";
  }

  /** Reads whether the device has layers and its sample's name again. */
  void deviceContentsChanged() {
    // Casts the current target, so it may run only while a DeviceTarget is set: connectToTarget
    // calls it after setTarget has stored the target, and ContentsListener is attached only
    // between connect and disconnect.
    DeviceTarget device = (DeviceTarget) getTarget();
    // The events are built here by hand, so the same listeners handle both live changes and this
    // refresh.
    mPluginBusCountListener.eventOccurred(new ValueEvent<>(device, device.getPluginBusCount(), null));
    mSamplerResourceListener.eventOccurred(new ValueEvent<>(device, device.getSampleResource(), null));
  }

  /** Queues one callback per id, with the displayed value at the same index. */
  void queueNotifyDirectParameterInitialDisplayedValues(
      DirectParameterDisplayedValueChangedCallback callback, String[] ids, String[] values) {
    // values must be at least as long as ids; each id and value is captured in its own lambda, so
    // later changes to the arrays do not affect what is queued.
    for (int i = 0; i < ids.length; i++) {
      String id = ids[i];
      String value = values[i];
      getContext().queueCallback(() -> callback.valueChanged(id, value));
    }
  }

  @Override
  protected void connectToTarget(Object target) {
    DeviceTarget device = (DeviceTarget) target;
    // The session is made before super.connectToTarget connects the observers, because the preset
    // observers read it in their connectTo.
    mPresetSearchSession = new PresetSearchSession(device);
    device.addContentsListener(mContentsListener);
    device.addPluginBusCountListener(mPluginBusCountListener);
    device.addSampleResourceListener(mSamplerResourceListener);
    // Sets the layer flag and the sample name from the new device at once, instead of waiting for
    // its first event.
    deviceContentsChanged();
    super.connectToTarget(target);
  }

  @Override
  protected void disconnectFromTarget(Object target) {
    DeviceTarget device = (DeviceTarget) target;
    // The observers disconnect first, while the session still exists, because the preset observers
    // remove their listeners from it.
    super.disconnectFromTarget(target);
    device.removeSampleResourceListener(mSamplerResourceListener);
    device.removePluginBusCountListener(mPluginBusCountListener);
    device.removeContentsListener(mContentsListener);
    // These synthetic events, with a count of zero and a null resource, reset the layer flag to
    // false and the sample name to empty.
    mPluginBusCountListener.eventOccurred(new ValueEvent<>(null, 0, null));
    mSamplerResourceListener.eventOccurred(new ValueEvent<SampleResource>(null, null, null));
    // Cleared last, so any action that runs afterwards sees no session and does nothing.
    mPresetSearchSession = null;
  }

  /**
   * Document-thread action queued by showPresetCreator; it refreshes the session from its stored
   * state before reading the creator bank.
   */
  static class ShowPresetCreatorAction implements Runnable {
     final DeviceProxy proxy;

     ShowPresetCreatorAction(DeviceProxy proxy) {
        this.proxy = proxy;
     }

     @Override
     public void run() {
        // Skipped without a target or a preset search session, since the creator bank comes from the
        // session.
        if (this.proxy.getTarget() != null && this.proxy.mPresetSearchSession != null) {
           this.proxy.updatePresetSearchSessionFromStoredState();
           PresetCreatorBank crBank = this.proxy.mPresetSearchSession.getCreatorBank();
           // The bank is updated before item 0 is read, so the entry shown reflects the refreshed
           // session.
           crBank.update();
           // Only the first creator entry is shown, and a null entry shows nothing.
           PresetEntry crEntry = crBank.getItem(0);
           if (crEntry != null) {
              this.proxy.showPresetNotification(crEntry.getName(), this.proxy.getPresetCreatorPrefix());
           }
        }
     }
  }

  /**
   * Document-thread action queued by activate; it does nothing when there is no target.
   */
  static class ActivateAction implements Runnable {
     final DeviceProxy proxy;

     ActivateAction(DeviceProxy proxy) {
        this.proxy = proxy;
     }

     @Override
     public void run() {
        if (this.proxy.getTarget() != null) {
           // Only targets with a Descriptor component go to the handler of its host; otherwise the
           // run does nothing.
           Descriptor descriptor = ((DeviceTarget)this.proxy.getTarget()).getComponent(Descriptor.class);
           if (descriptor != null) {
              // The target is cast to CoreObject for the handler, so a DeviceTarget that is not a
              // CoreObject throws ClassCastException here.
              descriptor.getHost().getHandler().handle((CoreObject)this.proxy.getTarget());
           }
        }
     }
  }

  /**
   * Reports the owner's display name as text. An empty string stands for no name and for no
   * connection.
   */
  static class NameObserver extends CallbackProxy<DisplaySettingsOwner, StringValueChangedCallback> {
     /**
      * Kept so that disconnectFrom removes the listener from the same settings object it was added
      * to, even if the owner's settings change later.
      */
     DisplaySettings mDisplaySettings;
     /**
      * One listener instance per observer, reused on every connect.
      */
     public Listener<ValueEvent<DisplayName>> mSourceListener = new DisplayNameListener(this);
     final DeviceProxy proxy;

     NameObserver(DeviceProxy proxy, Context context, StringValueChangedCallback callback) {
        super(context, callback);
        this.proxy = proxy;
     }

     @Override
     public void connectTo(DisplaySettingsOwner owner) {
        this.mDisplaySettings = owner.getDisplaySettings();
        this.mDisplaySettings.addListener(this.mSourceListener);
        // The current name is sent at once, so the callback need not wait for the first change.
        this.sendName(this.mDisplaySettings.getDisplayName());
     }

     @Override
     public void disconnectFrom(DisplaySettingsOwner owner) {
        this.mDisplaySettings.removeListener(this.mSourceListener);
        this.mDisplaySettings = null;
        // After detaching, the reported name is cleared to an empty string.
        this.sendName((DisplayName)null);
     }

     @Override
     public Class getObjectClass() {
        // ControlSurfaceObject connects this observer only to targets that are
        // DisplaySettingsOwner instances.
        return DisplaySettingsOwner.class;
     }

     /**
      * A name whose text is "Polysynth" sends "Polysynth", and null sends "".
      */
     final void sendName(DisplayName name) {
        if (name != null) {
           this.sendValue(name.getText());
        } else {
           this.sendValue("");
        }
     }

     /**
      * All values reach the callback through queueCallback rather than directly.
      */
     private void sendValue(String value) {
        this.queueCallback(() -> this.mCallback.valueChanged(value));
     }
  }

  /**
   * Passes each new display name from the watched settings on to the parent's callback.
   */
  static class DisplayNameListener implements Listener<ValueEvent<DisplayName>> {
     final NameObserver parent;

     DisplayNameListener(NameObserver parent) {
        this.parent = parent;
     }

     @Override
     public void eventOccurred(ValueEvent<DisplayName> event) {
        // Every event resends the full name, and a null value becomes "" in sendName.
        this.parent.sendName(event.getValue());
     }
  }

  /**
   * Publishes the names of all current preset search results. An empty array is sent on disconnect
   * or when no target remains.
   */
  static class PresetNamesObserver extends CallbackProxy<DeviceTarget, StringArrayValueChangedCallback> {
     /**
      * True while a deferred rebuild is scheduled; it stops a second one from being queued.
      */
     private boolean mHasInvalidatedPresetNames;
     /**
      * Both listener objects are fixed per observer, so the instances added in connectTo are the
      * ones removed in disconnectFrom.
      */
     public ListListener mPresetsListener = new PresetResultsListener(this);
     /**
      * The same listener instance serves both the category bank and the creator bank.
      */
     public Listener mPresetListener = new PresetBanksListener(this);
     final DeviceProxy proxy;

     PresetNamesObserver(DeviceProxy proxy, Context context, StringArrayValueChangedCallback callback) {
        super(context, callback);
        this.proxy = proxy;
     }

     @Override
     public void connectTo(DeviceTarget target) {
        // The current names are queued before any listener is added, so the script has a list from
        // the moment of connection.
        this.sendValue(target);
        // The results and both banks all trigger a rebuild. Each listener added here is removed in
        // disconnectFrom.
        this.proxy.mPresetSearchSession.getResults().addListener(this.mPresetsListener);
        this.proxy.mPresetSearchSession.getCategoryBank().addListener(this.mPresetListener);
        this.proxy.mPresetSearchSession.getCreatorBank().addListener(this.mPresetListener);
     }

     @Override
     public void disconnectFrom(DeviceTarget target) {
        // Relies on the session still existing, which holds because
        // DeviceProxy.disconnectFromTarget disconnects the observers before it clears the session.
        this.proxy.mPresetSearchSession.getResults().removeListener(this.mPresetsListener);
        this.proxy.mPresetSearchSession.getCategoryBank().removeListener(this.mPresetListener);
        this.proxy.mPresetSearchSession.getCreatorBank().removeListener(this.mPresetListener);
        this.queueCallback(() -> this.mCallback.valueChanged(new String[0]));
     }

     public void sendValue(DeviceTarget target) {
        PresetResults results = this.proxy.mPresetSearchSession.getResults();
        // The size is narrowed to int, and results are read by index from 0 to count - 1.
        int count = (int)results.getSize();
        String[] names = new String[count];

        for(int i = 0; i < count; ++i) {
           // Every result is cast to PresetFile, so the results must hold only PresetFile items.
           PresetFile file = (PresetFile)results.get(i);
           names[i] = file.getName();
        }

        this.queueCallback(() -> this.mCallback.valueChanged(names));
     }

     @Override
     public Class getObjectClass() {
        // Observers of this kind connect only to DeviceTarget objects.
        return DeviceTarget.class;
     }

     // Coalesces repeated invalidations into a single deferred update.
     final void invalidatePresetNames() {
        // Three list changes in one UI turn set the flag once and queue one rebuild, while a
        // change after that rebuild has run queues another.
        if (!this.mHasInvalidatedPresetNames) {
           this.mHasInvalidatedPresetNames = true;
           // The flag is cleared only after the rebuild has run. Invalidations that arrive before
           // then are absorbed by the pending rebuild.
           Dispatcher.get().invokeLater(() -> {
              this.validatePresetNames();
              this.mHasInvalidatedPresetNames = false;
           });
        }
     }

     private void validatePresetNames() {
        // The target may be gone by the time the deferred rebuild runs; in that case an empty list
        // is sent.
        if (this.proxy.getTarget() != null) {
           // Relies on the session being present whenever a target is set, which connectToTarget
           // ensures by creating it before the observers connect.
           PresetResults results = this.proxy.mPresetSearchSession.getResults();
           int count = (int)results.getSize();
           String[] names = new String[count];

           for(int i = 0; i < count; ++i) {
              PresetFile file = (PresetFile)results.get(i);
              names[i] = file.getName();
           }

           this.queueCallback(() -> this.mCallback.valueChanged(names));
        } else {
           this.queueCallback(() -> this.mCallback.valueChanged(new String[0]));
        }
     }
  }

  /**
   * Treats every list change the same way, including attach and detach: each one asks the parent to
   * rebuild the preset names. Repeated calls collapse into one deferred rebuild.
   */
  static class PresetResultsListener extends ListListener {
     final PresetNamesObserver parent;

     PresetResultsListener(PresetNamesObserver parent) {
        this.parent = parent;
     }

     @Override
     public void addedAsListenerTo(ObservableList list) {
        this.parent.invalidatePresetNames();
     }

     @Override
     public void aboutToRemoveAsListenerFrom(ObservableList list) {
        this.parent.invalidatePresetNames();
     }

     @Override
     public void insertedItems(ObservableList list, int start, int end) {
        this.parent.invalidatePresetNames();
     }

     @Override
     public void changedItems(ObservableList list, int start, int end) {
        this.parent.invalidatePresetNames();
     }

     @Override
     public void aboutToRemoveItems(ObservableList list, int start, int end) {
        this.parent.invalidatePresetNames();
     }

     /**
      * The single-item hooks invalidate as well, so a rebuild follows whichever kind of
      * notification the list sends.
      */
     @Override
     protected void insertedItem(ObservableList list, Object item, int index) {
        this.parent.invalidatePresetNames();
     }

     @Override
     protected void aboutToRemoveItem(ObservableList list, Object item, int index) {
        this.parent.invalidatePresetNames();
     }
  }

  /**
   * Changes in the category or creator bank also invalidate the preset names.
   */
  static class PresetBanksListener implements Listener {
     final PresetNamesObserver parent;

     PresetBanksListener(PresetNamesObserver parent) {
        this.parent = parent;
     }

     @Override
     public void eventOccurred(Object event) {
        // The event's content is not read; any bank event leads to one coalesced rebuild.
        this.parent.invalidatePresetNames();
     }
  }

  /**
   * Publishes the preset category names with the bank's any item first. This matches the indices
   * that SelectPresetCategoryAction selects by.
   */
  static class PresetCategoriesObserver extends CallbackProxy<DeviceTarget, StringArrayValueChangedCallback> {
     /**
      * One listener per observer, added in connectTo and removed in disconnectFrom.
      */
     public Listener mPresetCategoryListener = new PresetCategoryBankListener(this);
     final DeviceProxy proxy;

     PresetCategoriesObserver(DeviceProxy proxy, Context context, StringArrayValueChangedCallback callback) {
        super(context, callback);
        this.proxy = proxy;
     }

     @Override
     public void connectTo(DeviceTarget target) {
        // The current list is sent before listening starts, so the callback has values from the
        // moment of connection.
        this.sendValue(target);
        this.proxy.mPresetSearchSession.getCategoryBank().addListener(this.mPresetCategoryListener);
     }

     public void sendValue(DeviceTarget target) {
        PresetCategoryBank bank = this.proxy.mPresetSearchSession.getCategoryBank();
        // The items are cast to PresetEntry, and the any item comes from getAnyItem rather than
        // from this list.
        List items = bank.getItems();
        int size = items.size();
        // The first entry is the bank's "any" item, followed by the bank's items.
        String[] names = new String[size + 1];
        // Example: two categories give a three-entry array, with the any item at 0 and the
        // categories at 1 and 2.
        names[0] = bank.getAnyItem().getName();

        for(int i = 0; i < size; ++i) {
           PresetEntry entry = (PresetEntry)items.get(i);
           names[i + 1] = entry.getName();
        }

        this.queueCallback(() -> this.mCallback.valueChanged(names));
     }

     @Override
     public Class getObjectClass() {
        return DeviceTarget.class;
     }

     @Override
     public void disconnectFrom(DeviceTarget target) {
        // Needs the session, which DeviceProxy keeps until its observers have been disconnected.
        this.proxy.mPresetSearchSession.getCategoryBank().removeListener(this.mPresetCategoryListener);
        // An empty array tells the callback that the list is gone after disconnect.
        this.queueCallback(() -> this.mCallback.valueChanged(new String[0]));
     }
  }

  /**
   * Resends the full category list for the current target on any bank event.
   */
  static class PresetCategoryBankListener implements Listener {
     final PresetCategoriesObserver parent;

     PresetCategoryBankListener(PresetCategoriesObserver parent) {
        this.parent = parent;
     }

     @Override
     public void eventOccurred(Object event) {
        // The event is not read; the full list is rebuilt from the session of the proxy's current
        // target.
        this.parent.sendValue((DeviceTarget)this.parent.proxy.getTarget());
     }
  }

  /**
   * Publishes the preset creator names with the bank's any item first. This matches the indices that
   * SelectPresetCreatorAction selects by.
   */
  static class PresetCreatorsObserver extends CallbackProxy<DeviceTarget, StringArrayValueChangedCallback> {
     /**
      * One listener per observer, added in connectTo and removed in disconnectFrom.
      */
     public Listener mPresetCreatorListener = new PresetCreatorBankListener(this);
     final DeviceProxy proxy;

     PresetCreatorsObserver(DeviceProxy proxy, Context context, StringArrayValueChangedCallback callback) {
        super(context, callback);
        this.proxy = proxy;
     }

     @Override
     public void connectTo(DeviceTarget target) {
        // The current list is sent before listening starts, so the callback has values from the
        // moment of connection.
        this.sendValue(target);
        this.proxy.mPresetSearchSession.getCreatorBank().addListener(this.mPresetCreatorListener);
     }

     public void sendValue(DeviceTarget target) {
        PresetCreatorBank bank = this.proxy.mPresetSearchSession.getCreatorBank();
        // The items are cast to PresetEntry, and the any item comes from getAnyItem rather than
        // from this list.
        List items = bank.getItems();
        int size = items.size();
        // The first entry is the bank's "any" item, followed by the bank's items.
        String[] names = new String[size + 1];
        // Example: two creators give a three-entry array, with the any item at 0 and the creators at
        // 1 and 2.
        names[0] = bank.getAnyItem().getName();

        for(int i = 0; i < size; ++i) {
           PresetEntry entry = (PresetEntry)items.get(i);
           names[i + 1] = entry.getName();
        }

        this.queueCallback(() -> this.mCallback.valueChanged(names));
     }

     @Override
     public Class getObjectClass() {
        return DeviceTarget.class;
     }

     @Override
     public void disconnectFrom(DeviceTarget target) {
        // Needs the session, which DeviceProxy keeps until its observers have been disconnected.
        this.proxy.mPresetSearchSession.getCreatorBank().removeListener(this.mPresetCreatorListener);
        // An empty array tells the callback that the list is gone after disconnect.
        this.queueCallback(() -> this.mCallback.valueChanged(new String[0]));
     }
  }

  /**
   * Resends the full creator list for the current target on any bank event.
   */
  static class PresetCreatorBankListener implements Listener {
     final PresetCreatorsObserver parent;

     PresetCreatorBankListener(PresetCreatorsObserver parent) {
        this.parent = parent;
     }

     @Override
     public void eventOccurred(Object event) {
        // The event is not read; the full list is rebuilt from the session of the proxy's current
        // target.
        this.parent.sendValue((DeviceTarget)this.parent.proxy.getTarget());
     }
  }

  /**
   * Loads the preset result at the given index into the target. Out-of-range indices, or a missing
   * session or target, do nothing.
   */
  static class LoadPresetAction implements Runnable {
     /**
      * Taken from DeviceProxy's assertion status, so the checks below follow whether assertions
      * are enabled for that class.
      */
     private static final boolean assertionsDisabled = !DeviceProxy.class.desiredAssertionStatus();
     final int index;
     final DeviceProxy proxy;

     LoadPresetAction(DeviceProxy proxy, int index) {
        this.proxy = proxy;
        this.index = index;
     }

     @Override
     public void run() {
        if (this.proxy.getTarget() != null && this.proxy.mPresetSearchSession != null) {
           PresetResults results = this.proxy.mPresetSearchSession.getResults();
           // The long size is compared without narrowing; with three results, indices 0 to 2 load
           // and 3 or -1 do nothing.
           if (this.index >= 0 && this.index < results.getSize()) {
              PresetFile file = (PresetFile)results.get(this.index);

              // A null file within range trips this check when assertions are on; otherwise it is
              // skipped.
              if (!assertionsDisabled && !Checks.check(file != null)) {
                 throw new AssertionError();
              }

              if (file != null) {
                 // The absolute path is passed on, so a preset file given with a relative path
                 // resolves against the working directory.
                 String path = file.getFile().getAbsolutePath();
                 ((DeviceTarget)this.proxy.getTarget()).loadPresetFile(path);
              }
           }
        }
     }
  }

  /**
   * Document-thread action: index 0 clears the category selection, 1 up to the item count selects
   * that item, and any other value is ignored.
   */
  static class SelectPresetCategoryAction implements Runnable {
     final int index;
     final DeviceProxy proxy;

     SelectPresetCategoryAction(DeviceProxy proxy, int index) {
        this.proxy = proxy;
        this.index = index;
     }

     @Override
     public void run() {
        // Without a session there is no bank, so nothing changes.
        if (this.proxy.mPresetSearchSession != null) {
           PresetCategoryBank bank = this.proxy.mPresetSearchSession.getCategoryBank();
           // Index 0 is the "any" entry; higher indices select item (index - 1).
           if (this.index == 0) {
              bank.clearSelection();
           } else if (this.index > 0 && bank.getItemCount() >= this.index) {
              // With two categories, index 2 selects the bank's item 1 and index 3 is ignored.
              bank.select(bank.getItem(this.index - 1));
           }
        }
     }
  }

  /**
   * Document-thread action: index 0 clears the creator selection, 1 up to the item count selects
   * that item, and any other value is ignored.
   */
  static class SelectPresetCreatorAction implements Runnable {
     final int index;
     final DeviceProxy proxy;

     SelectPresetCreatorAction(DeviceProxy proxy, int index) {
        this.proxy = proxy;
        this.index = index;
     }

     @Override
     public void run() {
        // Without a session there is no bank, so nothing changes.
        if (this.proxy.mPresetSearchSession != null) {
           PresetCreatorBank bank = this.proxy.mPresetSearchSession.getCreatorBank();
           // Index 0 is the "any" entry; higher indices select item (index - 1).
           if (this.index == 0) {
              bank.clearSelection();
           } else if (this.index > 0 && bank.getItemCount() >= this.index) {
              // With two creators, index 1 selects the bank's item 0 and index 3 is ignored.
              bank.select(bank.getItem(this.index - 1));
           }
        }
     }
  }

  /**
   * Forwards every device contents event to the proxy and ignores the event itself.
   */
  static class ContentsListener implements Listener<ContentsEvent> {
      final DeviceProxy proxy;

      ContentsListener(DeviceProxy proxy) {
          this.proxy = proxy;
      }

      @Override
      public void eventOccurred(ContentsEvent event) {
          // Needs a target, because deviceContentsChanged casts it; the listener is attached only
          // between connect and disconnect.
          this.proxy.deviceContentsChanged();
      }
  }

  /**
   * Watches a set of device parameters by id. Ids arrive on the control surface thread and are
   * applied on the document thread.
   */
  static class DirectParamterDisplayedValueObserverInfo implements DirectParameterValueDisplayObserver, ValueListener2<ValueEvent<Object>> {
     /**
      * Receives one call per id, in sorted id order, each time a set of ids is applied.
      */
     final DirectParameterDisplayedValueChangedCallback mCallback;
     final int mMaxChars;
     String[] mObservedParameterIds;
     /**
      * The plugin parameters this object currently listens to; it is read and changed only on the
      * document thread.
      */
     private List mObservedPluginParameters;
     private static final boolean assertionsDisabled = !DeviceProxy.class.desiredAssertionStatus();
     final DeviceProxy proxy;

     public DirectParamterDisplayedValueObserverInfo(DeviceProxy proxy, DirectParameterDisplayedValueChangedCallback callback, int maxChars) {
        this.proxy = proxy;
        this.mCallback = callback;
        this.mMaxChars = maxChars;
     }

     @Override
     public void setObservedParameterIds(String[] ids) {
        // Must be called on the control-surface thread, where scripts run; the check applies only
        // when assertions are enabled.
        if (!assertionsDisabled && !Checks.check(this.proxy.isControlSurfaceThread())) {
           throw new AssertionError();
        } else {
           String[] sortedIds;
           // Null and empty input both become an empty array. The clone stops the sort from
           // reordering the caller's array.
           if (ids != null && ids.length > 0) {
              sortedIds = ids.clone();
              Arrays.sort(sortedIds);
           } else {
              sortedIds = new String[0];
           }

           // The work moves to the document thread, which receives the sorted copy.
           this.proxy.exec(() -> this.doSetObservedParameterIds(sortedIds));
        }
     }

     private void doSetObservedParameterIds(String[] ids) {
        // The sortedness checked here is guaranteed by setObservedParameterIds, which sorts a copy
        // before handing it over.
        if (!assertionsDisabled && !Checks.check(this.proxy.isDocumentThread())) {
           throw new AssertionError();
        } else if (!assertionsDisabled && !Checks.check(ids != null)) {
           throw new AssertionError();
        } else if (!assertionsDisabled && !Checks.check(ArrayUtil.isSorted(ids))) {
           throw new AssertionError();
        } else {
           // Listeners from the previous id set are removed before the new set is attached, so a
           // parameter kept across calls holds this listener only once.
           if (this.mObservedPluginParameters != null) {
              Iterator iterator = this.mObservedPluginParameters.iterator();

              while(iterator.hasNext()) {
                 PluginParameter observed = (PluginParameter)iterator.next();
                 observed.removeListener(this);
              }

              // The list is cleared rather than dropped, so the next set of ids reuses it.
              this.mObservedPluginParameters.clear();
           }

           if (!assertionsDisabled && !Checks.check(this.mObservedPluginParameters == null || this.mObservedPluginParameters.isEmpty())) {
              throw new AssertionError();
           }

           // The target is the one current when this task runs, which may differ from the one
           // current when the ids were set.
           DeviceTarget target = (DeviceTarget)this.proxy.getTarget();
           // There is one displayed value per id, in sorted id order. Ids without a parameter, and
           // every id when there is no target, get an empty string.
           String[] displayedValues = new String[ids.length];
           if (target != null) {
              for(int i = 0; i < ids.length; ++i) {
                 // An id the target does not know fails the assertion when assertions are on; when
                 // they are off, it falls to the empty-string branch.
                 Parameter parameter = target.getParameter(ids[i]);

                 if (!assertionsDisabled && !Checks.check(parameter != null)) {
                    throw new AssertionError();
                 }

                 if (parameter != null) {
                    // Only plugin parameters get a listener; other parameters are read once here.
                    if (parameter instanceof PluginParameter) {
                       PluginParameter pluginParameter = (PluginParameter)parameter;
                       if (this.mObservedPluginParameters == null) {
                          // Created lazily with room for every id, the most plugin parameters that
                          // one set can add.
                          this.mObservedPluginParameters = new ArrayList(ids.length);
                       }

                       if (!assertionsDisabled && !Checks.check(this.mObservedPluginParameters != null)) {
                          throw new AssertionError();
                       }

                       this.mObservedPluginParameters.add(pluginParameter);
                       // This one object is the listener for every observed plugin parameter.
                       pluginParameter.addListener(this);
                    }

                    // The ids {"b", "a"} arrive as {"a", "b"}; "a", a PluginParameter, gets a
                    // listener, while "b", a plain Parameter, is only read here.
                    displayedValues[i] = parameter.getDisplayValue();
                 } else {
                    displayedValues[i] = "";
                 }
              }
           } else {
              for(int i = 0; i < ids.length; ++i) {
                 displayedValues[i] = "";
              }
           }

           // The ids and the displayed values line up index for index.
           this.proxy.queueNotifyDirectParameterInitialDisplayedValues(this.mCallback, ids, displayedValues);
           // Stored after the values are queued, as the set of ids now observed.
           this.mObservedParameterIds = ids;
        }
     }

     @Override
     public void eventOccurred(ValueEvent<Object> event) {
     }
  }

  /**
   * Turns bus-count events, whether live or built by DeviceProxy, into the hasLayers flag.
   */
  static class PluginBusCountListener implements ValueListener2<ValueEvent<Integer>> {
     final DeviceProxy proxy;

     PluginBusCountListener(DeviceProxy proxy) {
        this.proxy = proxy;
     }

     @Override
     public void eventOccurred(ValueEvent<Integer> event) {
        // The Integer is unboxed here; DeviceProxy's own reset event passes 0, so the flag drops
        // to false on disconnect.
        int busCount = event.getValue();
        // More than one bus counts as having layers; zero or one bus means none.
        boolean hasLayers = busCount > 1;
        this.proxy.mHasLayersValue.setBoolValue(hasLayers);
     }
  }

  /**
   * Turns sample-resource events, whether live or built by DeviceProxy, into the sample name
   * value.
   */
  static class SamplerResourceListener implements ValueListener2<ValueEvent<SampleResource>> {
     final DeviceProxy proxy;

     SamplerResourceListener(DeviceProxy proxy) {
        this.proxy = proxy;
     }

     @Override
     public void eventOccurred(ValueEvent<SampleResource> event) {
        String name = "";
        SampleResource resource;
        // A null resource reports an empty name.
        if ((resource = event.getValue()) != null) {
           name = resource.getName();
        }

        // The name is set only when it differs, so an unchanged name causes no update.
        if (!this.proxy.mSampleName.getValue().equals(name)) {
           this.proxy.mSampleName.setValue(name);
        }

     }
  }
}
