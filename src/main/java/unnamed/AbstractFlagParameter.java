/*
 * Holds ten boolean flags for a parameter node and lets callers observe changes to each one. The
 * ten flags all follow the same pattern. A setter delegates to a protected update method. That
 * method stores the value only when it differs, then calls an empty change hook, then notifies any
 * listeners registered for this instance. Listeners live in static maps shared by every instance,
 * keyed by the instance, each value being a change-support object. The dispose method removes this
 * instance's entries from all ten maps. The overrides at the end route every inherited factory and
 * target accessor to this class's factory and its copy method.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParameter;
import com.drarovan.ramona.core.ChainNodeView;
import com.drarovan.ramona.core.ChainNodeSettings;
import java.util.HashMap;

public abstract class AbstractFlagParameter extends ModelObject implements FlagProperties {
   // Listener support per instance, each map created on first registration
   private static HashMap enabledListeners;
   /**
    * Defaults are split: enabled, active, visible, expanded and selected start true, while muted,
    * soloed, recording, locked and pinned start false.
    */
   protected boolean enabled = true;
   /**
    * Holds active listeners keyed by instance, in the same way as the enabled map above.
    */
   private static HashMap activeListeners;
   protected boolean active = true;
   /**
    * Holds muted listeners keyed by instance; like every listener map, it is only read while the
    * update methods run.
    */
   private static HashMap mutedListeners;
   protected boolean muted = false;
   private static HashMap soloedListeners;
   protected boolean soloed = false;
   private static HashMap recordingListeners;
   protected boolean recording = false;
   private static HashMap lockedListeners;
   protected boolean locked = false;
   private static HashMap visibleListeners;
   protected boolean visible = true;
   private static HashMap expandedListeners;
   protected boolean expanded = true;
   private static HashMap pinnedListeners;
   protected boolean pinned = false;
   private static HashMap selectedListeners;
   protected boolean selected = true;

   /**
    * Does nothing itself; every flag already has its starting value from its field initializer.
    */
   protected AbstractFlagParameter() {
   }

   /**
    * Empty and final, so subclasses can call it but cannot put their own setup here.
    */
   protected final void init() {
   }

   @Override
   public void dispose() {
      // Under assertions a second dispose fails here; without assertions the check is skipped and
      // the removals below simply find nothing.
      assert Checks.verify(!this.isDisposed());

      // Each map can still be null if no listener of that kind was ever added to any instance, so
      // every removal is guarded.
      if (enabledListeners != null) {
         enabledListeners.remove(this);
      }

      if (activeListeners != null) {
         activeListeners.remove(this);
      }

      if (mutedListeners != null) {
         mutedListeners.remove(this);
      }

      if (soloedListeners != null) {
         soloedListeners.remove(this);
      }

      if (recordingListeners != null) {
         recordingListeners.remove(this);
      }

      if (lockedListeners != null) {
         lockedListeners.remove(this);
      }

      if (visibleListeners != null) {
         visibleListeners.remove(this);
      }

      if (expandedListeners != null) {
         expandedListeners.remove(this);
      }

      if (pinnedListeners != null) {
         pinnedListeners.remove(this);
      }

      if (selectedListeners != null) {
         selectedListeners.remove(this);
      }

      // The parent dispose runs only after all ten entries are gone, so this instance's key no
      // longer sits in any shared map.
      super.dispose();
   }

   public FlagParameter getTarget() {
      // Builds a new object through the factory's copy of this instance, viewed as a chain node;
      // each call makes a fresh copy.
      return (FlagParameter)FlagParameterFactory.INSTANCE.copy((ChainNodeView)((FlagParameter)this));
   }

   public FlagParameterFactory getFactory() {
      // Always the shared factory instance; the value and accessor methods below read their
      // property descriptors from it.
      return FlagParameterFactory.INSTANCE;
   }

   public BooleanParameter getEnabledValue() {
      assert Checks.verify(this.isAccessible());

      // Pairs this instance with the enabled property descriptor; a new wrapper is made on every
      // call, including once for each change event.
      return new BooleanParameter(this, this.getFactory().enabledProperty());
   }

   public boolean getEnabled() {
      assert Checks.verify(this.isAccessible());

      return this.enabled;
   }

   /**
    * Delegates to the update method, so a subclass that overrides updateEnabled controls every
    * change that goes through the setter.
    */
   public void setEnabled(boolean value) {
      assert this.isAccessible();

      this.updateEnabled(value);
   }

   protected void updateEnabled(boolean value) {
      assert this.isAccessible();

      // A value equal to the current one returns here: no hook and no event. For example, with
      // enabled at its default true, setEnabled(true) does nothing.
      if (value != this.enabled) {
         boolean oldValue = this.enabled;
         // The field is written before the hook runs, so the hook reads the new value from the
         // field and gets the previous one as its argument.
         this.enabled = value;
         this.onEnabledChanged(oldValue);
         // No map means no instance ever registered for this flag, and no entry means none
         // registered for this one, so the change still happens silently.
         if (enabledListeners != null) {
            ChangeSupport support = (ChangeSupport)enabledListeners.get(this);
            if (support != null) {
               // Listeners get the property wrapper, the new value and the old value in that
               // order; setEnabled(false) from the default passes (wrapper, false, true).
               support.fireValueChanged(this.getEnabledValue(), value, oldValue);
            }
         }
      }

   }

   /**
    * Empty hook for subclasses, called once per real change before any listener hears of it.
    */
   protected void onEnabledChanged(boolean oldValue) {
      assert Checks.verify(this.isAccessible());

   }

   public void addEnabledListener(ValueListener2 listener) {
      // All three checks run only with assertions enabled; otherwise none of these preconditions
      // is tested before registering.
      assert Checks.verify(listener != null);

      assert Checks.verify(this.isAccessible());

      assert Checks.verify(!this.isDisposed());

      // Created lazily on the first registration by any instance and never set back to null by
      // this class.
      if (enabledListeners == null) {
         enabledListeners = new HashMap();
      }

      ChangeSupport support = (ChangeSupport)enabledListeners.get(this);
      // The first listener for this instance creates its support object, and later listeners reuse
      // it, so each instance has at most one entry per map.
      if (support == null) {
         support = new ChangeSupport();
         enabledListeners.put(this, support);
      }

      support.addListener(listener);
   }

   /**
    * Unlike the add method, this one does not assert that the listener is non-null.
    */
   public void removeEnabledListener(ValueListener2 listener) {
      assert Checks.verify(this.isAccessible());

      // With assertions on, removing before any enabled listener was ever registered fails here;
      // with them off, the null guard below makes it a no-op.
      assert Checks.verify(enabledListeners != null);

      if (enabledListeners != null) {
         ChangeSupport support = (ChangeSupport)enabledListeners.get(this);
         if (support != null) {
            support.removeListener(listener);
            // The instance's entry is dropped once its last listener leaves. For example, after
            // two adds and two removes the entry is gone, and a later add creates a fresh support
            // object.
            if (support.getListenerCount() == 0) {
               enabledListeners.remove(this);
            }
         }
      }

   }

   public BooleanParameter getActiveValue() {
      assert Checks.verify(this.isAccessible());

      // Same wrapper pattern as the enabled value, using the factory's active descriptor.
      return new BooleanParameter(this, this.getFactory().activeProperty());
   }

   public boolean getActive() {
      assert Checks.verify(this.isAccessible());

      return this.active;
   }

   public void setActive(boolean value) {
      assert this.isAccessible();

      this.updateActive(value);
   }

   protected void updateActive(boolean value) {
      assert this.isAccessible();

      // Active starts true, so setActive(false) is the first call that reaches the hook and
      // listeners, with the old value true.
      if (value != this.active) {
         boolean oldValue = this.active;
         this.active = value;
         this.onActiveChanged(oldValue);
         if (activeListeners != null) {
            ChangeSupport support = (ChangeSupport)activeListeners.get(this);
            if (support != null) {
               support.fireValueChanged(this.getActiveValue(), value, oldValue);
            }
         }
      }

   }

   protected void onActiveChanged(boolean oldValue) {
      assert Checks.verify(this.isAccessible());

   }

   /**
    * Registers per instance through the shared active map, using the same lazy creation as the
    * enabled listeners.
    */
   public void addActiveListener(ValueListener2 listener) {
      assert Checks.verify(listener != null);

      assert Checks.verify(this.isAccessible());

      assert Checks.verify(!this.isDisposed());

      if (activeListeners == null) {
         activeListeners = new HashMap();
      }

      ChangeSupport support = (ChangeSupport)activeListeners.get(this);
      if (support == null) {
         support = new ChangeSupport();
         activeListeners.put(this, support);
      }

      support.addListener(listener);
   }

   public void removeActiveListener(ValueListener2 listener) {
      assert Checks.verify(this.isAccessible());

      assert Checks.verify(activeListeners != null);

      if (activeListeners != null) {
         ChangeSupport support = (ChangeSupport)activeListeners.get(this);
         if (support != null) {
            support.removeListener(listener);
            // Empty supports are removed so the shared map keeps entries only for instances with
            // active listeners.
            if (support.getListenerCount() == 0) {
               activeListeners.remove(this);
            }
         }
      }

   }

   public BooleanParameter getMutedValue() {
      assert Checks.verify(this.isAccessible());

      return new BooleanParameter(this, this.getFactory().mutedProperty());
   }

   public boolean getMuted() {
      assert Checks.verify(this.isAccessible());

      return this.muted;
   }

   public void setMuted(boolean value) {
      assert this.isAccessible();

      this.updateMuted(value);
   }

   protected void updateMuted(boolean value) {
      assert this.isAccessible();

      // Muted starts false; setMuted(true) then fires (wrapper, true, false), and a repeated
      // setMuted(true) fires nothing.
      if (value != this.muted) {
         boolean oldValue = this.muted;
         this.muted = value;
         this.onMutedChanged(oldValue);
         if (mutedListeners != null) {
            ChangeSupport support = (ChangeSupport)mutedListeners.get(this);
            if (support != null) {
               support.fireValueChanged(this.getMutedValue(), value, oldValue);
            }
         }
      }

   }

   protected void onMutedChanged(boolean oldValue) {
      assert Checks.verify(this.isAccessible());

   }

   /**
    * Adding one listener twice calls addListener twice on the same support object; how duplicates
    * are handled is left to that object.
    */
   public void addMutedListener(ValueListener2 listener) {
      assert Checks.verify(listener != null);

      assert Checks.verify(this.isAccessible());

      assert Checks.verify(!this.isDisposed());

      if (mutedListeners == null) {
         mutedListeners = new HashMap();
      }

      ChangeSupport support = (ChangeSupport)mutedListeners.get(this);
      if (support == null) {
         support = new ChangeSupport();
         mutedListeners.put(this, support);
      }

      support.addListener(listener);
   }

   public void removeMutedListener(ValueListener2 listener) {
      assert Checks.verify(this.isAccessible());

      // This assertion concerns the shared map, not this instance's entry, so it passes whenever
      // any instance has ever added a muted listener.
      assert Checks.verify(mutedListeners != null);

      if (mutedListeners != null) {
         ChangeSupport support = (ChangeSupport)mutedListeners.get(this);
         if (support != null) {
            support.removeListener(listener);
            if (support.getListenerCount() == 0) {
               mutedListeners.remove(this);
            }
         }
      }

   }

   public BooleanParameter getSoloedValue() {
      assert Checks.verify(this.isAccessible());

      return new BooleanParameter(this, this.getFactory().soloedProperty());
   }

   public boolean getSoloed() {
      assert Checks.verify(this.isAccessible());

      return this.soloed;
   }

   public void setSoloed(boolean value) {
      assert this.isAccessible();

      this.updateSoloed(value);
   }

   protected void updateSoloed(boolean value) {
      assert this.isAccessible();

      // Soloed starts false, so only a call with true can change it the first time.
      if (value != this.soloed) {
         boolean oldValue = this.soloed;
         this.soloed = value;
         this.onSoloedChanged(oldValue);
         if (soloedListeners != null) {
            ChangeSupport support = (ChangeSupport)soloedListeners.get(this);
            if (support != null) {
               support.fireValueChanged(this.getSoloedValue(), value, oldValue);
            }
         }
      }

   }

   /**
    * Override to react to soloed changes; the field already holds the new value when this runs.
    */
   protected void onSoloedChanged(boolean oldValue) {
      assert Checks.verify(this.isAccessible());

   }

   public void addSoloedListener(ValueListener2 listener) {
      assert Checks.verify(listener != null);

      assert Checks.verify(this.isAccessible());

      assert Checks.verify(!this.isDisposed());

      if (soloedListeners == null) {
         soloedListeners = new HashMap();
      }

      ChangeSupport support = (ChangeSupport)soloedListeners.get(this);
      if (support == null) {
         support = new ChangeSupport();
         soloedListeners.put(this, support);
      }

      support.addListener(listener);
   }

   public void removeSoloedListener(ValueListener2 listener) {
      assert Checks.verify(this.isAccessible());

      // A remove with no entry for this instance, or for an unknown listener, changes nothing
      // beyond calling removeListener on an existing support.
      assert Checks.verify(soloedListeners != null);

      if (soloedListeners != null) {
         ChangeSupport support = (ChangeSupport)soloedListeners.get(this);
         if (support != null) {
            support.removeListener(listener);
            if (support.getListenerCount() == 0) {
               soloedListeners.remove(this);
            }
         }
      }

   }

   public BooleanParameter getRecordingValue() {
      assert Checks.verify(this.isAccessible());

      return new BooleanParameter(this, this.getFactory().recordingProperty());
   }

   public boolean getRecording() {
      assert Checks.verify(this.isAccessible());

      return this.recording;
   }

   public void setRecording(boolean value) {
      assert this.isAccessible();

      this.updateRecording(value);
   }

   protected void updateRecording(boolean value) {
      assert this.isAccessible();

      // Recording starts false; changing it runs the hook first, so listeners see any side effects
      // the hook has already made.
      if (value != this.recording) {
         boolean oldValue = this.recording;
         this.recording = value;
         this.onRecordingChanged(oldValue);
         if (recordingListeners != null) {
            ChangeSupport support = (ChangeSupport)recordingListeners.get(this);
            if (support != null) {
               support.fireValueChanged(this.getRecordingValue(), value, oldValue);
            }
         }
      }

   }

   protected void onRecordingChanged(boolean oldValue) {
      assert Checks.verify(this.isAccessible());

   }

   /**
    * Recording listeners are stored in their own map, separate from the other nine flags.
    */
   public void addRecordingListener(ValueListener2 listener) {
      assert Checks.verify(listener != null);

      assert Checks.verify(this.isAccessible());

      assert Checks.verify(!this.isDisposed());

      if (recordingListeners == null) {
         recordingListeners = new HashMap();
      }

      ChangeSupport support = (ChangeSupport)recordingListeners.get(this);
      if (support == null) {
         support = new ChangeSupport();
         recordingListeners.put(this, support);
      }

      support.addListener(listener);
   }

   public void removeRecordingListener(ValueListener2 listener) {
      assert Checks.verify(this.isAccessible());

      assert Checks.verify(recordingListeners != null);

      if (recordingListeners != null) {
         ChangeSupport support = (ChangeSupport)recordingListeners.get(this);
         if (support != null) {
            support.removeListener(listener);
            // The entry is removed only when the count reaches exactly zero after this removal.
            if (support.getListenerCount() == 0) {
               recordingListeners.remove(this);
            }
         }
      }

   }

   public BooleanParameter getLockedValue() {
      assert Checks.verify(this.isAccessible());

      return new BooleanParameter(this, this.getFactory().lockedProperty());
   }

   public boolean getLocked() {
      assert Checks.verify(this.isAccessible());

      return this.locked;
   }

   public void setLocked(boolean value) {
      assert this.isAccessible();

      this.updateLocked(value);
   }

   protected void updateLocked(boolean value) {
      assert this.isAccessible();

      // Locked starts false, and as with every flag here, changing it does not stop the other
      // flags' setters from working.
      if (value != this.locked) {
         boolean oldValue = this.locked;
         this.locked = value;
         this.onLockedChanged(oldValue);
         if (lockedListeners != null) {
            ChangeSupport support = (ChangeSupport)lockedListeners.get(this);
            if (support != null) {
               support.fireValueChanged(this.getLockedValue(), value, oldValue);
            }
         }
      }

   }

   protected void onLockedChanged(boolean oldValue) {
      assert Checks.verify(this.isAccessible());

   }

   /**
    * The instance must not be disposed, because dispose is where this instance's locked entry is
    * removed.
    */
   public void addLockedListener(ValueListener2 listener) {
      assert Checks.verify(listener != null);

      assert Checks.verify(this.isAccessible());

      assert Checks.verify(!this.isDisposed());

      if (lockedListeners == null) {
         lockedListeners = new HashMap();
      }

      ChangeSupport support = (ChangeSupport)lockedListeners.get(this);
      if (support == null) {
         support = new ChangeSupport();
         lockedListeners.put(this, support);
      }

      support.addListener(listener);
   }

   public void removeLockedListener(ValueListener2 listener) {
      assert Checks.verify(this.isAccessible());

      assert Checks.verify(lockedListeners != null);

      if (lockedListeners != null) {
         ChangeSupport support = (ChangeSupport)lockedListeners.get(this);
         if (support != null) {
            support.removeListener(listener);
            if (support.getListenerCount() == 0) {
               lockedListeners.remove(this);
            }
         }
      }

   }

   /**
    * Wraps the visible property; comparing the wrapper with an earlier one depends on the
    * wrapper's own equality, since each call builds a new one.
    */
   public BooleanParameter getVisibleValue() {
      assert Checks.verify(this.isAccessible());

      return new BooleanParameter(this, this.getFactory().visibleProperty());
   }

   public boolean getVisible() {
      assert Checks.verify(this.isAccessible());

      return this.visible;
   }

   public void setVisible(boolean value) {
      assert this.isAccessible();

      this.updateVisible(value);
   }

   protected void updateVisible(boolean value) {
      assert this.isAccessible();

      // Visible starts true; setVisible(false) fires (wrapper, false, true), and a later
      // setVisible(true) fires (wrapper, true, false).
      if (value != this.visible) {
         boolean oldValue = this.visible;
         this.visible = value;
         this.onVisibleChanged(oldValue);
         if (visibleListeners != null) {
            ChangeSupport support = (ChangeSupport)visibleListeners.get(this);
            if (support != null) {
               support.fireValueChanged(this.getVisibleValue(), value, oldValue);
            }
         }
      }

   }

   protected void onVisibleChanged(boolean oldValue) {
      assert Checks.verify(this.isAccessible());

   }

   /**
    * Listeners added to one instance are not told about another instance's visible changes,
    * because lookups use the instance as key.
    */
   public void addVisibleListener(ValueListener2 listener) {
      assert Checks.verify(listener != null);

      assert Checks.verify(this.isAccessible());

      assert Checks.verify(!this.isDisposed());

      if (visibleListeners == null) {
         visibleListeners = new HashMap();
      }

      ChangeSupport support = (ChangeSupport)visibleListeners.get(this);
      if (support == null) {
         support = new ChangeSupport();
         visibleListeners.put(this, support);
      }

      support.addListener(listener);
   }

   public void removeVisibleListener(ValueListener2 listener) {
      assert Checks.verify(this.isAccessible());

      assert Checks.verify(visibleListeners != null);

      if (visibleListeners != null) {
         ChangeSupport support = (ChangeSupport)visibleListeners.get(this);
         if (support != null) {
            support.removeListener(listener);
            if (support.getListenerCount() == 0) {
               visibleListeners.remove(this);
            }
         }
      }

   }

   public BooleanParameter getExpandedValue() {
      assert Checks.verify(this.isAccessible());

      return new BooleanParameter(this, this.getFactory().expandedProperty());
   }

   public boolean getExpanded() {
      assert Checks.verify(this.isAccessible());

      return this.expanded;
   }

   public void setExpanded(boolean value) {
      assert this.isAccessible();

      this.updateExpanded(value);
   }

   protected void updateExpanded(boolean value) {
      assert this.isAccessible();

      // Expanded starts true, so the first change always goes to false.
      if (value != this.expanded) {
         boolean oldValue = this.expanded;
         this.expanded = value;
         this.onExpandedChanged(oldValue);
         if (expandedListeners != null) {
            ChangeSupport support = (ChangeSupport)expandedListeners.get(this);
            if (support != null) {
               support.fireValueChanged(this.getExpandedValue(), value, oldValue);
            }
         }
      }

   }

   protected void onExpandedChanged(boolean oldValue) {
      assert Checks.verify(this.isAccessible());

   }

   /**
    * Expanded listeners are keyed the same way and are removed on dispose along with the other
    * nine kinds.
    */
   public void addExpandedListener(ValueListener2 listener) {
      assert Checks.verify(listener != null);

      assert Checks.verify(this.isAccessible());

      assert Checks.verify(!this.isDisposed());

      if (expandedListeners == null) {
         expandedListeners = new HashMap();
      }

      ChangeSupport support = (ChangeSupport)expandedListeners.get(this);
      if (support == null) {
         support = new ChangeSupport();
         expandedListeners.put(this, support);
      }

      support.addListener(listener);
   }

   public void removeExpandedListener(ValueListener2 listener) {
      assert Checks.verify(this.isAccessible());

      assert Checks.verify(expandedListeners != null);

      if (expandedListeners != null) {
         ChangeSupport support = (ChangeSupport)expandedListeners.get(this);
         if (support != null) {
            support.removeListener(listener);
            if (support.getListenerCount() == 0) {
               expandedListeners.remove(this);
            }
         }
      }

   }

   public BooleanParameter getPinnedValue() {
      assert Checks.verify(this.isAccessible());

      return new BooleanParameter(this, this.getFactory().pinnedProperty());
   }

   public boolean getPinned() {
      assert Checks.verify(this.isAccessible());

      return this.pinned;
   }

   public void setPinned(boolean value) {
      assert this.isAccessible();

      this.updatePinned(value);
   }

   protected void updatePinned(boolean value) {
      assert this.isAccessible();

      // Pinned starts false; only a real transition reaches onPinnedChanged and the pinned
      // listeners.
      if (value != this.pinned) {
         boolean oldValue = this.pinned;
         this.pinned = value;
         this.onPinnedChanged(oldValue);
         if (pinnedListeners != null) {
            ChangeSupport support = (ChangeSupport)pinnedListeners.get(this);
            if (support != null) {
               support.fireValueChanged(this.getPinnedValue(), value, oldValue);
            }
         }
      }

   }

   protected void onPinnedChanged(boolean oldValue) {
      assert Checks.verify(this.isAccessible());

   }

   /**
    * Same lazy, per-instance registration as the other flags, in the pinned map.
    */
   public void addPinnedListener(ValueListener2 listener) {
      assert Checks.verify(listener != null);

      assert Checks.verify(this.isAccessible());

      assert Checks.verify(!this.isDisposed());

      if (pinnedListeners == null) {
         pinnedListeners = new HashMap();
      }

      ChangeSupport support = (ChangeSupport)pinnedListeners.get(this);
      if (support == null) {
         support = new ChangeSupport();
         pinnedListeners.put(this, support);
      }

      support.addListener(listener);
   }

   public void removePinnedListener(ValueListener2 listener) {
      assert Checks.verify(this.isAccessible());

      assert Checks.verify(pinnedListeners != null);

      if (pinnedListeners != null) {
         ChangeSupport support = (ChangeSupport)pinnedListeners.get(this);
         if (support != null) {
            support.removeListener(listener);
            if (support.getListenerCount() == 0) {
               pinnedListeners.remove(this);
            }
         }
      }

   }

   public BooleanParameter getSelectedValue() {
      assert Checks.verify(this.isAccessible());

      return new BooleanParameter(this, this.getFactory().selectedProperty());
   }

   public boolean getSelected() {
      assert Checks.verify(this.isAccessible());

      return this.selected;
   }

   public void setSelected(boolean value) {
      assert this.isAccessible();

      this.updateSelected(value);
   }

   protected void updateSelected(boolean value) {
      assert this.isAccessible();

      // Selected starts true, unlike the other flags that begin false, so deselecting is the first
      // change seen.
      if (value != this.selected) {
         boolean oldValue = this.selected;
         this.selected = value;
         this.onSelectedChanged(oldValue);
         if (selectedListeners != null) {
            ChangeSupport support = (ChangeSupport)selectedListeners.get(this);
            if (support != null) {
               support.fireValueChanged(this.getSelectedValue(), value, oldValue);
            }
         }
      }

   }

   protected void onSelectedChanged(boolean oldValue) {
      assert Checks.verify(this.isAccessible());

   }

   /**
    * Registers a selected listener; any exception thrown inside update while firing would come
    * from the support object, after the field has already changed.
    */
   public void addSelectedListener(ValueListener2 listener) {
      assert Checks.verify(listener != null);

      assert Checks.verify(this.isAccessible());

      assert Checks.verify(!this.isDisposed());

      if (selectedListeners == null) {
         selectedListeners = new HashMap();
      }

      ChangeSupport support = (ChangeSupport)selectedListeners.get(this);
      if (support == null) {
         support = new ChangeSupport();
         selectedListeners.put(this, support);
      }

      support.addListener(listener);
   }

   public void removeSelectedListener(ValueListener2 listener) {
      assert Checks.verify(this.isAccessible());

      assert Checks.verify(selectedListeners != null);

      if (selectedListeners != null) {
         ChangeSupport support = (ChangeSupport)selectedListeners.get(this);
         if (support != null) {
            support.removeListener(listener);
            if (support.getListenerCount() == 0) {
               selectedListeners.remove(this);
            }
         }
      }

   }

   // Inherited accessors narrowed to this parameter's factory and target
   @Override
   public ModelObjectFactory getModelObjectFactory() {
      // All of these overrides return the one factory under each inherited factory type, so
      // callers working at any level of the hierarchy reach the same object.
      return this.getFactory();
   }

   @Override
   public ModelObject getModelObjectTarget() {
      // Each target override calls getTarget, so every call here makes a new copy rather than
      // returning a cached one.
      return this.getTarget();
   }

   @Override
   public DeviceParameters getChainNodeViewFactory() {
      return this.getFactory();
   }

   @Override
   public ChainNodeView getChainNodeViewTarget() {
      return this.getTarget();
   }

   @Override
   public ValueNodeFactory getValueNodeFactory() {
      return this.getFactory();
   }

   @Override
   public ValueNode getValueNodeTarget() {
      return this.getTarget();
   }

   @Override
   public ParameterNodeFactory getParameterNodeFactory() {
      return this.getFactory();
   }

   @Override
   public ParameterNode getParameterNodeTarget() {
      return this.getTarget();
   }

   @Override
   public FlagNodeFactory getFlagNodeFactory() {
      return this.getFactory();
   }

   @Override
   public FlagNode getFlagNodeTarget() {
      return this.getTarget();
   }

   @Override
   public FlagParameterBaseFactory getFlagParameterBaseFactory() {
      return this.getFactory();
   }

   @Override
   public FlagParameterBase getFlagParameterBaseTarget() {
      return this.getTarget();
   }

   @Override
   public ChainNodeSettings getTargetNode() {
      // The settings view of the target is the same fresh copy that getTarget produces.
      return this.getTarget();
   }

   @Override
   public DeviceChainSettingsView getBaseFactory() {
      // Answers the base factory request with the shared factory as well.
      return this.getFactory();
   }

   @Override
   public Object clone() {
      // Cloning does not call the parent clone; it returns the factory copy from getTarget
      // instead.
      return this.getTarget();
   }
}
