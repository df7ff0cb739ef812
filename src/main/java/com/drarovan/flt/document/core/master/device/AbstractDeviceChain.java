/*
 * Keeps a device chain's own state: a name, a byte index clamped to 0..9 and fourteen boolean
 * flags. Every change to these follows one path. A final setX records the new value in the current
 * UndoTransaction, applyX may adjust it, and assignX skips equal values, calls recordChange,
 * stores the field, runs the onXChanged hook and notifies that property's listeners. Listeners for
 * each of the sixteen properties sit in a static map keyed by chain, which is created on first
 * registration and pruned when a chain's last listener leaves or the chain is disposed. Subclasses
 * supply settings(), which gives every property id and the settings views, plus getNode() and
 * applyChildren.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.HashMap;
import java.util.List;

import com.drarovan.ramona.core.UndoTransaction;

import unnamed.Assertions;
import unnamed.ChangeSupport;
import unnamed.Device2;
import unnamed.DeviceChainHolder;
import unnamed.DeviceChainSettings;
import unnamed.DeviceChainSettingsView;
import unnamed.DeviceContainer;
import unnamed.DeviceParameters;
import unnamed.ChainNode;
import unnamed.ValueListener2;

/**
 * A subclass must override settings() and implement getNode() and applyChildren(List); every other
 * member has a working body here. Each accessor below starts by asserting hasAccess(). With
 * assertions on, a call made without access fails with AssertionError before any state is read or
 * written.
 */
public abstract class AbstractDeviceChain extends Device2 implements DeviceContainer {
   /**
    * The initializer sets the default directly, so recordChange is not called and no listener
    * hears of it. The first name event comes from the first assignName call with a different
    * string.
    */
   protected String name = "DEVICE_CHAIN";

   // Listener registries are shared by all instances and keyed by the owning chain.
   private static HashMap nameListeners;

   /**
    * Protected and empty: the field initializers give each property its starting value.
    */
   protected AbstractDeviceChain() {
   }

   /**
    * Final and empty, so subclasses may call it but cannot change what it does.
    */
   protected final void initialize() {
   }

   /**
    * Double disposal is rejected only while assertions are on. With assertions off, a second call
    * repeats the sixteen removals, which find no entry, and calls super.dispose() again.
    */
   @Override
   public void dispose() {
      if (!assertionsDisabled && !Assertions.check(!isDisposed())) {
         throw new AssertionError();
      } else {
         // Each registry is static and holds the chain as a key with a strong reference. Without
         // these removals a disposed chain and its listeners would stay reachable for as long as
         // the class is loaded. A disposed chain fails the check above when assertions are on,
         // and then nothing is removed.
         if (nameListeners != null) {
            nameListeners.remove(this);
         }
         if (enabledListeners != null) {
            enabledListeners.remove(this);
         }
         if (visibleListeners != null) {
            visibleListeners.remove(this);
         }
         if (bypassedListeners != null) {
            bypassedListeners.remove(this);
         }
         if (activeListeners != null) {
            activeListeners.remove(this);
         }
         if (lockedListeners != null) {
            lockedListeners.remove(this);
         }
         if (collapsedListeners != null) {
            collapsedListeners.remove(this);
         }
         if (mutedListeners != null) {
            mutedListeners.remove(this);
         }
         if (hiddenListeners != null) {
            hiddenListeners.remove(this);
         }
         if (expandedListeners != null) {
            expandedListeners.remove(this);
         }
         if (selectedListeners != null) {
            selectedListeners.remove(this);
         }
         if (indexListeners != null) {
            indexListeners.remove(this);
         }
         if (pinnedListeners != null) {
            pinnedListeners.remove(this);
         }
         if (foldedListeners != null) {
            foldedListeners.remove(this);
         }
         if (linkedListeners != null) {
            linkedListeners.remove(this);
         }
         if (recordingListeners != null) {
            recordingListeners.remove(this);
         }
         // Runs only after every listener registry has dropped this chain.
         super.dispose();
      }
   }

   /**
    * Supplies the object that getDeviceNode, getChainNodeView, getChainNode and
    * getChainNodeSettings hand out, so the returned node must satisfy all four of those return
    * types.
    */
   public abstract DeviceChainNode getNode();

   /**
    * Its declared type, DeviceChainSettingsImpl, is what the settings-backed getters at the end
    * return under four different interface types.
    */
   public DeviceChainSettingsImpl settings() {
      // This base always throws IllegalStateException, so a subclass must override it. Every
      // parameter accessor, every assign method (through recordChange) and the settings-backed view
      // getters below call it and would fail otherwise.
      throw new IllegalStateException();
   }

   /**
    * Builds a new TypeValueParameter on every call from this chain and the name id that settings()
    * gives. setName uses it as the undo record key and assignName passes it to listeners.
    */
   public com.drarovan.ramona.core.TypeValueParameter nameParameter() {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         return new com.drarovan.ramona.core.TypeValueParameter(this, this.settings().nameId());
      }
   }

   /**
    * Reads the field only. Unlike the setter path, it never calls settings().
    */
   public String getName() {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         return this.name;
      }
   }

   /**
    * Entry point for a rename. Because it is final, the undo handling always wraps applyName.
    * Example: with a transaction open, setName("Lead") records the name parameter with "Lead",
    * applies the name, then commits. With none open, only applyName runs.
    */
   public final void setName(String value) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         // A null result means no transaction is open for this chain. The change is then applied
         // with nothing recorded for undo.
         UndoTransaction tx = UndoTransaction.current(this);
         if (tx != null) {
            tx.record(this.nameParameter(), value);
         }

         this.applyName(value);
         // commit runs only after applyName returns. An exception from applyName, the hook or a
         // listener skips it.
         if (tx != null) {
            tx.commit();
         }
      }
   }

   /**
    * Override point between the setter and assignName. The base passes the value through
    * unchanged; applyIndex shows the other use, adjusting the value before it is assigned.
    */
   protected void applyName(String value) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         this.assignName(value);
      }
   }

   /**
    * Requires access and a non-null value. With assertions off, a null value reaches value.equals
    * and throws NullPointerException there.
    */
   protected void assignName(String value) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(value != null)) {
         throw new AssertionError();
      } else {
         // String equality, not identity, decides here. Renaming "Bass" to another String holding
         // "Bass" records nothing and fires nothing.
         if (!value.equals(this.name)) {
            // recordChange sees the new value while this.name still holds the old one, because it
            // runs before the store.
            this.recordChange(this.settings().nameId(), this, value);
            // Saved so that the hook and the listeners both receive the previous name.
            String oldValue = this.name;
            this.name = value;
            // The hook runs before any registered listener, so a subclass has already reacted to
            // the new name when listeners are told.
            this.onNameChanged(oldValue);
            if (nameListeners != null) {
               ChangeSupport s = (ChangeSupport)nameListeners.get(this);
               if (s != null) {
                  // Arguments go in the order parameter, new value, old value. A chain with no
                  // name listeners has no map entry and skips this call.
                  s.fireValueChanged(this.nameParameter(), value, oldValue);
               }
            }
         }

      }
   }

   /**
    * The base version only checks access. An override finds the new name already in this.name and
    * the previous one in oldValue.
    */
   protected void onNameChanged(String oldValue) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      }
   }

   /**
    * The listener must be non-null, and the chain must be accessible and not disposed. The shared
    * map and this chain's ChangeSupport are created on first use.
    */
   public void addNameListener(ValueListener2 listener) {
      if (!assertionsDisabled && !Assertions.check(listener != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(!isDisposed())) {
         throw new AssertionError();
      } else {
         // One map serves all chains. It is created lazily and never set back to null, even when
         // it empties.
         if (nameListeners == null) {
            nameListeners = new HashMap();
         }

         // Each chain gets one ChangeSupport per property, created here when its first listener
         // arrives.
         ChangeSupport s = (ChangeSupport)nameListeners.get(this);
         if (s == null) {
            s = new ChangeSupport();
            nameListeners.put(this, s);
         }

         s.addListener(listener);
      }
   }

   /**
    * With assertions on, calling this before any name listener was ever added fails the map check.
    * With assertions off, the null test below makes it a no-op.
    */
   public void removeNameListener(ValueListener2 listener) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(nameListeners != null)) {
         throw new AssertionError();
      } else {
         if (nameListeners != null) {
            ChangeSupport s = (ChangeSupport)nameListeners.get(this);
            if (s != null) {
               s.removeListener(listener);
               // Removing a chain's last listener drops its entry, so the static map stops holding
               // a reference to this chain for the name property.
               if (s.getListenerCount() == 0) {
                  nameListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Starts true, like visible and active; the other flags start false. As with every default, it
    * is set without recording or notifying.
    */
   protected boolean enabled = true;

   /**
    * Same scheme as nameListeners: created lazily, shared by all chains, one ChangeSupport per
    * chain.
    */
   private static HashMap enabledListeners;

   /**
    * Wraps this chain and settings().enabledId() in a new BooleanParameter. That object is the
    * undo key in setEnabled and the first argument enabled listeners receive.
    */
   public com.drarovan.ramona.core.BooleanParameter enabledParameter() {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         return new com.drarovan.ramona.core.BooleanParameter(
            this,
            this.settings().enabledId()
         );
      }
   }

   /**
    * Implements the supertype's isEnabled from the stored field alone.
    */
   @Override
   public boolean isEnabled() {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         return this.enabled;
      }
   }

   /**
    * Example: with enabled true and a transaction open, setEnabled(false) records the enabled
    * parameter with false, applies, then commits. setEnabled(true) would still record and commit,
    * even though assignEnabled then changes nothing.
    */
   public final void setEnabled(boolean value) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         UndoTransaction tx = UndoTransaction.current(this);
         if (tx != null) {
            tx.record(this.enabledParameter(), value);
         }

         this.applyEnabled(value);
         if (tx != null) {
            tx.commit();
         }
      }
   }

   /**
    * The base passes the flag through. An override may alter it or skip assignEnabled altogether,
    * and the setter's record and commit still happen.
    */
   protected void applyEnabled(boolean value) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         this.assignEnabled(value);
      }
   }

   /**
    * Trace: enabled true, value false. recordChange(enabledId, this, false) runs, the field
    * becomes false, onEnabledChanged(true) runs, then listeners get (parameter, false, true). A
    * second call with false stops at the comparison.
    */
   protected void assignEnabled(boolean value) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         if (value != this.enabled) {
            this.recordChange(this.settings().enabledId(), this, value);
            boolean oldValue = this.enabled;
            this.enabled = value;
            this.onEnabledChanged(oldValue);
            if (enabledListeners != null) {
               ChangeSupport s = (ChangeSupport)enabledListeners.get(this);
               if (s != null) {
                  s.fireValueChanged(this.enabledParameter(), value, oldValue);
               }
            }
         }

      }
   }

   /**
    * Receives the previous flag; this.enabled already holds the new one when it runs.
    */
   protected void onEnabledChanged(boolean oldValue) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      }
   }

   /**
    * Same preconditions as addNameListener: a non-null listener, access, and a chain that is not
    * disposed.
    */
   public void addEnabledListener(ValueListener2 listener) {
      if (!assertionsDisabled && !Assertions.check(listener != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(!isDisposed())) {
         throw new AssertionError();
      } else {
         if (enabledListeners == null) {
            enabledListeners = new HashMap();
         }

         ChangeSupport s = (ChangeSupport)enabledListeners.get(this);
         if (s == null) {
            s = new ChangeSupport();
            enabledListeners.put(this, s);
         }

         s.addListener(listener);
      }
   }

   /**
    * Mirrors removeNameListener, including the assertion that the shared map already exists.
    */
   public void removeEnabledListener(ValueListener2 listener) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(enabledListeners != null)) {
         throw new AssertionError();
      } else {
         if (enabledListeners != null) {
            ChangeSupport s = (ChangeSupport)enabledListeners.get(this);
            if (s != null) {
               s.removeListener(listener);
               // An emptied per-chain set is removed so that the static map does not keep this
               // chain reachable.
               if (s.getListenerCount() == 0) {
                  enabledListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Starts true. No method in this class ties it to hidden, so both flags can be true at once.
    */
   protected boolean visible = true;

   private static HashMap visibleListeners;

   /**
    * A fresh BooleanParameter keyed by visibleId on each call, used both for the undo record and
    * for listener events.
    */
   public com.drarovan.ramona.core.BooleanParameter visibleParameter() {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         return new com.drarovan.ramona.core.BooleanParameter(
            this,
            this.settings().visibleId()
         );
      }
   }

   /**
    * Implements the supertype's isVisible by returning the field.
    */
   @Override
   public boolean isVisible() {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         return this.visible;
      }
   }

   /**
    * Example without a transaction: on a visible chain, setVisible(false) goes straight to
    * applyVisible and assignVisible, which store false and notify. Nothing is recorded or
    * committed.
    */
   public final void setVisible(boolean value) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         UndoTransaction tx = UndoTransaction.current(this);
         if (tx != null) {
            tx.record(this.visibleParameter(), value);
         }

         this.applyVisible(value);
         if (tx != null) {
            tx.commit();
         }
      }
   }

   protected void applyVisible(boolean value) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         this.assignVisible(value);
      }
   }

   /**
    * Only a real change goes through recordChange, the store, the hook and the listeners, in that
    * order. Setting the current value has no effect.
    */
   protected void assignVisible(boolean value) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         if (value != this.visible) {
            this.recordChange(this.settings().visibleId(), this, value);
            boolean oldValue = this.visible;
            this.visible = value;
            this.onVisibleChanged(oldValue);
            if (visibleListeners != null) {
               ChangeSupport s = (ChangeSupport)visibleListeners.get(this);
               if (s != null) {
                  s.fireValueChanged(this.visibleParameter(), value, oldValue);
               }
            }
         }

      }
   }

   /**
    * Called with the previous visibility after the field is updated and before listeners are
    * notified.
    */
   protected void onVisibleChanged(boolean oldValue) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      }
   }

   /**
    * Creates the shared map and this chain's ChangeSupport on demand, then adds the listener to
    * it.
    */
   public void addVisibleListener(ValueListener2 listener) {
      if (!assertionsDisabled && !Assertions.check(listener != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(!isDisposed())) {
         throw new AssertionError();
      } else {
         if (visibleListeners == null) {
            visibleListeners = new HashMap();
         }

         ChangeSupport s = (ChangeSupport)visibleListeners.get(this);
         if (s == null) {
            s = new ChangeSupport();
            visibleListeners.put(this, s);
         }

         s.addListener(listener);
      }
   }

   /**
    * With assertions on, the shared map must already exist. An empty per-chain set is dropped
    * afterwards.
    */
   public void removeVisibleListener(ValueListener2 listener) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(visibleListeners != null)) {
         throw new AssertionError();
      } else {
         if (visibleListeners != null) {
            ChangeSupport s = (ChangeSupport)visibleListeners.get(this);
            if (s != null) {
               s.removeListener(listener);
               if (s.getListenerCount() == 0) {
                  visibleListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Starts false. Apart from its own accessors and change path, no method in this class reads it.
    */
   protected boolean bypassed = false;

   private static HashMap bypassedListeners;

   /**
    * Each call returns a new BooleanParameter built from bypassedId. Like every parameter factory
    * here, it depends on settings() being overridden.
    */
   public com.drarovan.ramona.core.BooleanParameter bypassedParameter() {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         return new com.drarovan.ramona.core.BooleanParameter(
            this,
            this.settings().bypassedId()
         );
      }
   }

   /**
    * Unlike isEnabled, isVisible and isActive, this getter overrides nothing; it just returns the
    * field.
    */
   public boolean isBypassed() {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         return this.bypassed;
      }
   }

   /**
    * Example: setBypassed(true) inside an open transaction records the bypassed parameter with
    * true, then applyBypassed runs, then the transaction commits.
    */
   public final void setBypassed(boolean value) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         UndoTransaction tx = UndoTransaction.current(this);
         if (tx != null) {
            tx.record(this.bypassedParameter(), value);
         }

         this.applyBypassed(value);
         if (tx != null) {
            tx.commit();
         }
      }
   }

   protected void applyBypassed(boolean value) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         this.assignBypassed(value);
      }
   }

   /**
    * Trace: bypassed false, value true. The change is recorded, the field set,
    * onBypassedChanged(false) called, and listeners receive (parameter, true, false).
    */
   protected void assignBypassed(boolean value) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         if (value != this.bypassed) {
            this.recordChange(this.settings().bypassedId(), this, value);
            boolean oldValue = this.bypassed;
            this.bypassed = value;
            this.onBypassedChanged(oldValue);
            if (bypassedListeners != null) {
               ChangeSupport s = (ChangeSupport)bypassedListeners.get(this);
               if (s != null) {
                  s.fireValueChanged(this.bypassedParameter(), value, oldValue);
               }
            }
         }

      }
   }

   /**
    * Hook with the previous state. The base does nothing beyond its access check.
    */
   protected void onBypassedChanged(boolean oldValue) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      }
   }

   /**
    * Registers under this chain's entry in the shared bypassed map, creating the map or the entry
    * when absent.
    */
   public void addBypassedListener(ValueListener2 listener) {
      if (!assertionsDisabled && !Assertions.check(listener != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(!isDisposed())) {
         throw new AssertionError();
      } else {
         if (bypassedListeners == null) {
            bypassedListeners = new HashMap();
         }

         ChangeSupport s = (ChangeSupport)bypassedListeners.get(this);
         if (s == null) {
            s = new ChangeSupport();
            bypassedListeners.put(this, s);
         }

         s.addListener(listener);
      }
   }

   /**
    * Listeners are removed only from this chain's own entry; other chains' bypassed listeners are
    * untouched.
    */
   public void removeBypassedListener(ValueListener2 listener) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(bypassedListeners != null)) {
         throw new AssertionError();
      } else {
         if (bypassedListeners != null) {
            ChangeSupport s = (ChangeSupport)bypassedListeners.get(this);
            if (s != null) {
               s.removeListener(listener);
               if (s.getListenerCount() == 0) {
                  bypassedListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Starts true, one of the three flags with a true default.
    */
   protected boolean active = true;

   private static HashMap activeListeners;

   /**
    * New BooleanParameter on each call, keyed by activeId.
    */
   public com.drarovan.ramona.core.BooleanParameter activeParameter() {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         return new com.drarovan.ramona.core.BooleanParameter(
            this,
            this.settings().activeId()
         );
      }
   }

   /**
    * Implements the supertype's isActive from the field.
    */
   @Override
   public boolean isActive() {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         return this.active;
      }
   }

   /**
    * Example: setActive(false) on an active chain records false in an open transaction, lets
    * applyActive forward it, and commits once assignActive and its listeners return.
    */
   public final void setActive(boolean value) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         UndoTransaction tx = UndoTransaction.current(this);
         if (tx != null) {
            tx.record(this.activeParameter(), value);
         }

         this.applyActive(value);
         if (tx != null) {
            tx.commit();
         }
      }
   }

   protected void applyActive(boolean value) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         this.assignActive(value);
      }
   }

   /**
    * The comparison blocks redundant events: setting active to true on an active chain neither
    * records nor notifies.
    */
   protected void assignActive(boolean value) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         if (value != this.active) {
            this.recordChange(this.settings().activeId(), this, value);
            boolean oldValue = this.active;
            this.active = value;
            this.onActiveChanged(oldValue);
            if (activeListeners != null) {
               ChangeSupport s = (ChangeSupport)activeListeners.get(this);
               if (s != null) {
                  s.fireValueChanged(this.activeParameter(), value, oldValue);
               }
            }
         }

      }
   }

   /**
    * Receives the old value; this.active is already updated when it runs.
    */
   protected void onActiveChanged(boolean oldValue) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      }
   }

   /**
    * Asserts a non-null listener, access and a chain that is not disposed, then adds the listener
    * to the shared active map.
    */
   public void addActiveListener(ValueListener2 listener) {
      if (!assertionsDisabled && !Assertions.check(listener != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(!isDisposed())) {
         throw new AssertionError();
      } else {
         if (activeListeners == null) {
            activeListeners = new HashMap();
         }

         ChangeSupport s = (ChangeSupport)activeListeners.get(this);
         if (s == null) {
            s = new ChangeSupport();
            activeListeners.put(this, s);
         }

         s.addListener(listener);
      }
   }

   /**
    * With assertions off and no active listener ever registered, the null test makes this a no-op.
    */
   public void removeActiveListener(ValueListener2 listener) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(activeListeners != null)) {
         throw new AssertionError();
      } else {
         if (activeListeners != null) {
            ChangeSupport s = (ChangeSupport)activeListeners.get(this);
            if (s != null) {
               s.removeListener(listener);
               if (s.getListenerCount() == 0) {
                  activeListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Starts false. No setter in this class consults it, so a locked chain still accepts every
    * change made through these methods.
    */
   protected boolean locked = false;

   private static HashMap lockedListeners;

   /**
    * New BooleanParameter keyed by lockedId.
    */
   public com.drarovan.ramona.core.BooleanParameter lockedParameter() {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         return new com.drarovan.ramona.core.BooleanParameter(
            this,
            this.settings().lockedId()
         );
      }
   }

   /**
    * Returns the stored flag without any settings lookup.
    */
   public boolean isLocked() {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         return this.locked;
      }
   }

   /**
    * Example: setLocked(true) records true in the current transaction when one is open, then
    * applies it; without a transaction only the apply step runs.
    */
   public final void setLocked(boolean value) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         UndoTransaction tx = UndoTransaction.current(this);
         if (tx != null) {
            tx.record(this.lockedParameter(), value);
         }

         this.applyLocked(value);
         if (tx != null) {
            tx.commit();
         }
      }
   }

   protected void applyLocked(boolean value) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         this.assignLocked(value);
      }
   }

   /**
    * Trace: locked false, value true. recordChange with lockedId runs, the field becomes true,
    * onLockedChanged(false) is called, then listeners get (parameter, true, false).
    */
   protected void assignLocked(boolean value) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         if (value != this.locked) {
            this.recordChange(this.settings().lockedId(), this, value);
            boolean oldValue = this.locked;
            this.locked = value;
            this.onLockedChanged(oldValue);
            if (lockedListeners != null) {
               ChangeSupport s = (ChangeSupport)lockedListeners.get(this);
               if (s != null) {
                  s.fireValueChanged(this.lockedParameter(), value, oldValue);
               }
            }
         }

      }
   }

   /**
    * Receives the previous lock state; the base does nothing beyond its access check.
    */
   protected void onLockedChanged(boolean oldValue) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      }
   }

   /**
    * Adds to this chain's ChangeSupport in the shared locked map, creating either one when absent.
    */
   public void addLockedListener(ValueListener2 listener) {
      if (!assertionsDisabled && !Assertions.check(listener != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(!isDisposed())) {
         throw new AssertionError();
      } else {
         if (lockedListeners == null) {
            lockedListeners = new HashMap();
         }

         ChangeSupport s = (ChangeSupport)lockedListeners.get(this);
         if (s == null) {
            s = new ChangeSupport();
            lockedListeners.put(this, s);
         }

         s.addListener(listener);
      }
   }

   /**
    * The emptied entry is removed once the last locked listener of this chain leaves.
    */
   public void removeLockedListener(ValueListener2 listener) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(lockedListeners != null)) {
         throw new AssertionError();
      } else {
         if (lockedListeners != null) {
            ChangeSupport s = (ChangeSupport)lockedListeners.get(this);
            if (s != null) {
               s.removeListener(listener);
               if (s.getListenerCount() == 0) {
                  lockedListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Starts false. Nothing in this class links it to expanded, so both can be true at the same
    * time.
    */
   protected boolean collapsed = false;

   private static HashMap collapsedListeners;

   /**
    * New BooleanParameter keyed by collapsedId.
    */
   public com.drarovan.ramona.core.BooleanParameter collapsedParameter() {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         return new com.drarovan.ramona.core.BooleanParameter(
            this,
            this.settings().collapsedId()
         );
      }
   }

   /**
    * Plain field read behind the access assertion.
    */
   public boolean isCollapsed() {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         return this.collapsed;
      }
   }

   /**
    * Example: setCollapsed(true) inside an open transaction records the collapsed parameter with
    * true, applies, then commits.
    */
   public final void setCollapsed(boolean value) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         UndoTransaction tx = UndoTransaction.current(this);
         if (tx != null) {
            tx.record(this.collapsedParameter(), value);
         }

         this.applyCollapsed(value);
         if (tx != null) {
            tx.commit();
         }
      }
   }

   protected void applyCollapsed(boolean value) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         this.assignCollapsed(value);
      }
   }

   /**
    * Unchanged values return early; a real change is recorded, stored, passed to the hook, then
    * sent to listeners.
    */
   protected void assignCollapsed(boolean value) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         if (value != this.collapsed) {
            this.recordChange(this.settings().collapsedId(), this, value);
            boolean oldValue = this.collapsed;
            this.collapsed = value;
            this.onCollapsedChanged(oldValue);
            if (collapsedListeners != null) {
               ChangeSupport s = (ChangeSupport)collapsedListeners.get(this);
               if (s != null) {
                  s.fireValueChanged(this.collapsedParameter(), value, oldValue);
               }
            }
         }

      }
   }

   /**
    * Receives the old collapsed state after the field has changed.
    */
   protected void onCollapsedChanged(boolean oldValue) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      }
   }

   /**
    * Same lazy creation as the other add methods, applied to the collapsed map.
    */
   public void addCollapsedListener(ValueListener2 listener) {
      if (!assertionsDisabled && !Assertions.check(listener != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(!isDisposed())) {
         throw new AssertionError();
      } else {
         if (collapsedListeners == null) {
            collapsedListeners = new HashMap();
         }

         ChangeSupport s = (ChangeSupport)collapsedListeners.get(this);
         if (s == null) {
            s = new ChangeSupport();
            collapsedListeners.put(this, s);
         }

         s.addListener(listener);
      }
   }

   /**
    * Removes from this chain's entry and drops the entry once it is empty.
    */
   public void removeCollapsedListener(ValueListener2 listener) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(collapsedListeners != null)) {
         throw new AssertionError();
      } else {
         if (collapsedListeners != null) {
            ChangeSupport s = (ChangeSupport)collapsedListeners.get(this);
            if (s != null) {
               s.removeListener(listener);
               if (s.getListenerCount() == 0) {
                  collapsedListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Starts false. No other method in this class reads it.
    */
   protected boolean muted = false;

   private static HashMap mutedListeners;

   /**
    * New BooleanParameter keyed by mutedId.
    */
   public com.drarovan.ramona.core.BooleanParameter mutedParameter() {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         return new com.drarovan.ramona.core.BooleanParameter(
            this,
            this.settings().mutedId()
         );
      }
   }

   /**
    * Returns the stored flag.
    */
   public boolean isMuted() {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         return this.muted;
      }
   }

   /**
    * Example: muting an unmuted chain with setMuted(true) records true when a transaction is open,
    * then applies it and commits.
    */
   public final void setMuted(boolean value) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         UndoTransaction tx = UndoTransaction.current(this);
         if (tx != null) {
            tx.record(this.mutedParameter(), value);
         }

         this.applyMuted(value);
         if (tx != null) {
            tx.commit();
         }
      }
   }

   protected void applyMuted(boolean value) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         this.assignMuted(value);
      }
   }

   /**
    * Trace: muted false, value true. The change is recorded, muted becomes true,
    * onMutedChanged(false) runs, and listeners receive (parameter, true, false).
    */
   protected void assignMuted(boolean value) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         if (value != this.muted) {
            this.recordChange(this.settings().mutedId(), this, value);
            boolean oldValue = this.muted;
            this.muted = value;
            this.onMutedChanged(oldValue);
            if (mutedListeners != null) {
               ChangeSupport s = (ChangeSupport)mutedListeners.get(this);
               if (s != null) {
                  s.fireValueChanged(this.mutedParameter(), value, oldValue);
               }
            }
         }

      }
   }

   /**
    * Hook with the previous muted state; the base does nothing beyond its access check.
    */
   protected void onMutedChanged(boolean oldValue) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      }
   }

   /**
    * Creates the muted map and this chain's entry on demand before adding the listener.
    */
   public void addMutedListener(ValueListener2 listener) {
      if (!assertionsDisabled && !Assertions.check(listener != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(!isDisposed())) {
         throw new AssertionError();
      } else {
         if (mutedListeners == null) {
            mutedListeners = new HashMap();
         }

         ChangeSupport s = (ChangeSupport)mutedListeners.get(this);
         if (s == null) {
            s = new ChangeSupport();
            mutedListeners.put(this, s);
         }

         s.addListener(listener);
      }
   }

   /**
    * Asserts that the muted map exists, removes the listener and drops an emptied entry.
    */
   public void removeMutedListener(ValueListener2 listener) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(mutedListeners != null)) {
         throw new AssertionError();
      } else {
         if (mutedListeners != null) {
            ChangeSupport s = (ChangeSupport)mutedListeners.get(this);
            if (s != null) {
               s.removeListener(listener);
               if (s.getListenerCount() == 0) {
                  mutedListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Starts false and is stored separately from visible; no method here derives one from the
    * other.
    */
   protected boolean hidden = false;

   private static HashMap hiddenListeners;

   /**
    * New BooleanParameter keyed by hiddenId.
    */
   public com.drarovan.ramona.core.BooleanParameter hiddenParameter() {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         return new com.drarovan.ramona.core.BooleanParameter(
            this,
            this.settings().hiddenId()
         );
      }
   }

   /**
    * Returns the stored hidden flag, never visible negated.
    */
   public boolean isHidden() {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         return this.hidden;
      }
   }

   /**
    * Example: setHidden(true) records true in the open transaction, if there is one, then applies
    * and commits.
    */
   public final void setHidden(boolean value) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         UndoTransaction tx = UndoTransaction.current(this);
         if (tx != null) {
            tx.record(this.hiddenParameter(), value);
         }

         this.applyHidden(value);
         if (tx != null) {
            tx.commit();
         }
      }
   }

   protected void applyHidden(boolean value) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         this.assignHidden(value);
      }
   }

   /**
    * Equal values return without any call. A change is recorded before the field is overwritten,
    * and listeners hear of it last.
    */
   protected void assignHidden(boolean value) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         if (value != this.hidden) {
            this.recordChange(this.settings().hiddenId(), this, value);
            boolean oldValue = this.hidden;
            this.hidden = value;
            this.onHiddenChanged(oldValue);
            if (hiddenListeners != null) {
               ChangeSupport s = (ChangeSupport)hiddenListeners.get(this);
               if (s != null) {
                  s.fireValueChanged(this.hiddenParameter(), value, oldValue);
               }
            }
         }

      }
   }

   /**
    * Receives the previous hidden state.
    */
   protected void onHiddenChanged(boolean oldValue) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      }
   }

   /**
    * Registers in the shared hidden map; the preconditions match the other add methods.
    */
   public void addHiddenListener(ValueListener2 listener) {
      if (!assertionsDisabled && !Assertions.check(listener != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(!isDisposed())) {
         throw new AssertionError();
      } else {
         if (hiddenListeners == null) {
            hiddenListeners = new HashMap();
         }

         ChangeSupport s = (ChangeSupport)hiddenListeners.get(this);
         if (s == null) {
            s = new ChangeSupport();
            hiddenListeners.put(this, s);
         }

         s.addListener(listener);
      }
   }

   /**
    * An emptied entry is removed, so disposal and removal leave no reference to this chain in the
    * hidden map.
    */
   public void removeHiddenListener(ValueListener2 listener) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(hiddenListeners != null)) {
         throw new AssertionError();
      } else {
         if (hiddenListeners != null) {
            ChangeSupport s = (ChangeSupport)hiddenListeners.get(this);
            if (s != null) {
               s.removeListener(listener);
               if (s.getListenerCount() == 0) {
                  hiddenListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Starts false and is kept apart from collapsed.
    */
   protected boolean expanded = false;

   private static HashMap expandedListeners;

   /**
    * New BooleanParameter keyed by expandedId.
    */
   public com.drarovan.ramona.core.BooleanParameter expandedParameter() {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         return new com.drarovan.ramona.core.BooleanParameter(
            this,
            this.settings().expandedId()
         );
      }
   }

   /**
    * Plain read of the stored flag.
    */
   public boolean isExpanded() {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         return this.expanded;
      }
   }

   /**
    * Example: setExpanded(true) with no transaction open skips record and commit and runs
    * applyExpanded alone.
    */
   public final void setExpanded(boolean value) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         UndoTransaction tx = UndoTransaction.current(this);
         if (tx != null) {
            tx.record(this.expandedParameter(), value);
         }

         this.applyExpanded(value);
         if (tx != null) {
            tx.commit();
         }
      }
   }

   protected void applyExpanded(boolean value) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         this.assignExpanded(value);
      }
   }

   /**
    * Trace: expanded false, value true. recordChange runs, the field is set,
    * onExpandedChanged(false) runs, and listeners get (parameter, true, false).
    */
   protected void assignExpanded(boolean value) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         if (value != this.expanded) {
            this.recordChange(this.settings().expandedId(), this, value);
            boolean oldValue = this.expanded;
            this.expanded = value;
            this.onExpandedChanged(oldValue);
            if (expandedListeners != null) {
               ChangeSupport s = (ChangeSupport)expandedListeners.get(this);
               if (s != null) {
                  s.fireValueChanged(this.expandedParameter(), value, oldValue);
               }
            }
         }

      }
   }

   /**
    * Receives the previous expanded state; this.expanded already holds the new one.
    */
   protected void onExpandedChanged(boolean oldValue) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      }
   }

   /**
    * Adds to this chain's entry in the expanded map, creating the map or the entry when absent.
    */
   public void addExpandedListener(ValueListener2 listener) {
      if (!assertionsDisabled && !Assertions.check(listener != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(!isDisposed())) {
         throw new AssertionError();
      } else {
         if (expandedListeners == null) {
            expandedListeners = new HashMap();
         }

         ChangeSupport s = (ChangeSupport)expandedListeners.get(this);
         if (s == null) {
            s = new ChangeSupport();
            expandedListeners.put(this, s);
         }

         s.addListener(listener);
      }
   }

   /**
    * Drops this chain's entry once its last expanded listener leaves.
    */
   public void removeExpandedListener(ValueListener2 listener) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(expandedListeners != null)) {
         throw new AssertionError();
      } else {
         if (expandedListeners != null) {
            ChangeSupport s = (ChangeSupport)expandedListeners.get(this);
            if (s != null) {
               s.removeListener(listener);
               if (s.getListenerCount() == 0) {
                  expandedListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Starts false. Each chain keeps its own flag, and nothing here clears other chains' selection
    * when this one changes.
    */
   protected boolean selected = false;

   private static HashMap selectedListeners;

   /**
    * New BooleanParameter keyed by selectedId.
    */
   public com.drarovan.ramona.core.BooleanParameter selectedParameter() {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         return new com.drarovan.ramona.core.BooleanParameter(
            this,
            this.settings().selectedId()
         );
      }
   }

   /**
    * Returns the stored flag.
    */
   public boolean isSelected() {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         return this.selected;
      }
   }

   /**
    * Example: setSelected(true) records the selected parameter with true in an open transaction,
    * applies, then commits.
    */
   public final void setSelected(boolean value) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         UndoTransaction tx = UndoTransaction.current(this);
         if (tx != null) {
            tx.record(this.selectedParameter(), value);
         }

         this.applySelected(value);
         if (tx != null) {
            tx.commit();
         }
      }
   }

   protected void applySelected(boolean value) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         this.assignSelected(value);
      }
   }

   /**
    * A real change goes through recordChange, the store, the hook and the listeners, in that
    * order; a repeat of the current value does nothing.
    */
   protected void assignSelected(boolean value) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         if (value != this.selected) {
            this.recordChange(this.settings().selectedId(), this, value);
            boolean oldValue = this.selected;
            this.selected = value;
            this.onSelectedChanged(oldValue);
            if (selectedListeners != null) {
               ChangeSupport s = (ChangeSupport)selectedListeners.get(this);
               if (s != null) {
                  s.fireValueChanged(this.selectedParameter(), value, oldValue);
               }
            }
         }

      }
   }

   /**
    * Receives the old selection state.
    */
   protected void onSelectedChanged(boolean oldValue) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      }
   }

   /**
    * Creates the selected map and this chain's entry lazily before adding the listener.
    */
   public void addSelectedListener(ValueListener2 listener) {
      if (!assertionsDisabled && !Assertions.check(listener != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(!isDisposed())) {
         throw new AssertionError();
      } else {
         if (selectedListeners == null) {
            selectedListeners = new HashMap();
         }

         ChangeSupport s = (ChangeSupport)selectedListeners.get(this);
         if (s == null) {
            s = new ChangeSupport();
            selectedListeners.put(this, s);
         }

         s.addListener(listener);
      }
   }

   /**
    * Removes from this chain's entry and prunes it when empty.
    */
   public void removeSelectedListener(ValueListener2 listener) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(selectedListeners != null)) {
         throw new AssertionError();
      } else {
         if (selectedListeners != null) {
            ChangeSupport s = (ChangeSupport)selectedListeners.get(this);
            if (s != null) {
               s.removeListener(listener);
               if (s.getListenerCount() == 0) {
                  selectedListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Stored as a byte. applyIndex keeps it within 0..9, which a byte holds, and getIndex widens it
    * back to int.
    */
   protected byte index = 0;

   private static HashMap indexListeners;

   /**
    * New IntParameter keyed by indexId on each call.
    */
   public com.drarovan.ramona.core.IntParameter indexParameter() {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         return new com.drarovan.ramona.core.IntParameter(
            this,
            this.settings().indexId()
         );
      }
   }

   /**
    * Widens the stored byte to int.
    */
   public int getIndex() {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         return this.index;
      }
   }

   /**
    * Example: setIndex(15) records 15 in the open transaction, then applyIndex stores 9;
    * setIndex(-2) records -2 and stores 0. The transaction receives the value as passed, before
    * clamping.
    */
   public final void setIndex(int value) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         UndoTransaction tx = UndoTransaction.current(this);
         if (tx != null) {
            tx.record(this.indexParameter(), value);
         }

         this.applyIndex(value);
         if (tx != null) {
            tx.commit();
         }
      }
   }

   /**
    * Only the clamped value reaches assignIndex. With the index already 9, setIndex(12) ends as a
    * no-op once 12 is clamped to 9.
    */
   protected void applyIndex(int value) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         // clamp into the accepted range 0..9
         this.assignIndex(Math.min(Math.max(value, 0), 9));
      }
   }

   /**
    * Checks 0..9 itself, because a subclass calling it directly bypasses the clamp. With
    * assertions off, an out-of-range value would be narrowed by the byte cast; 200, for example,
    * would be stored as -56.
    */
   protected void assignIndex(int value) {
      if (!assertionsDisabled && !Assertions.check(value >= 0)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(value <= 9)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         // The int argument is compared with the widened byte, so 3 against a stored 3 is equal
         // and nothing happens.
         if (value != this.index) {
            this.recordChange(this.settings().indexId(), this, value);
            byte oldValue = this.index;
            // The narrowing cast keeps the value exactly because it already lies in 0..9.
            this.index = (byte)value;
            this.onIndexChanged(oldValue);
            if (indexListeners != null) {
               ChangeSupport s = (ChangeSupport)indexListeners.get(this);
               if (s != null) {
                  // oldValue is widened so listeners receive two int values; a move from 0 to 3
                  // fires (parameter, 3, 0).
                  s.fireValueChanged(this.indexParameter(), value, (int)oldValue);
               }
            }
         }

      }
   }

   /**
    * Takes an int; the byte old value is widened at the call in assignIndex.
    */
   protected void onIndexChanged(int oldValue) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      }
   }

   /**
    * Registers in the shared index map; the preconditions match the boolean properties.
    */
   public void addIndexListener(ValueListener2 listener) {
      if (!assertionsDisabled && !Assertions.check(listener != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(!isDisposed())) {
         throw new AssertionError();
      } else {
         if (indexListeners == null) {
            indexListeners = new HashMap();
         }

         ChangeSupport s = (ChangeSupport)indexListeners.get(this);
         if (s == null) {
            s = new ChangeSupport();
            indexListeners.put(this, s);
         }

         s.addListener(listener);
      }
   }

   /**
    * Removes from this chain's index entry and prunes it when empty.
    */
   public void removeIndexListener(ValueListener2 listener) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(indexListeners != null)) {
         throw new AssertionError();
      } else {
         if (indexListeners != null) {
            ChangeSupport s = (ChangeSupport)indexListeners.get(this);
            if (s != null) {
               s.removeListener(listener);
               if (s.getListenerCount() == 0) {
                  indexListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Starts false.
    */
   protected boolean pinned = false;

   private static HashMap pinnedListeners;

   /**
    * Overrides a supertype method, unlike isPinned below; it returns a new BooleanParameter keyed
    * by pinnedId.
    */
   @Override
   public com.drarovan.ramona.core.BooleanParameter pinnedParameter() {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         return new com.drarovan.ramona.core.BooleanParameter(
            this,
            this.settings().pinnedId()
         );
      }
   }

   /**
    * Returns the stored flag.
    */
   public boolean isPinned() {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         return this.pinned;
      }
   }

   /**
    * Example: setPinned(true) records true in the open transaction, applies it, then commits.
    */
   public final void setPinned(boolean value) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         UndoTransaction tx = UndoTransaction.current(this);
         if (tx != null) {
            tx.record(this.pinnedParameter(), value);
         }

         this.applyPinned(value);
         if (tx != null) {
            tx.commit();
         }
      }
   }

   protected void applyPinned(boolean value) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         this.assignPinned(value);
      }
   }

   /**
    * Trace: pinned false, value true. recordChange runs, the field is set, onPinnedChanged(false)
    * is called, and listeners get (parameter, true, false).
    */
   protected void assignPinned(boolean value) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         if (value != this.pinned) {
            this.recordChange(this.settings().pinnedId(), this, value);
            boolean oldValue = this.pinned;
            this.pinned = value;
            this.onPinnedChanged(oldValue);
            if (pinnedListeners != null) {
               ChangeSupport s = (ChangeSupport)pinnedListeners.get(this);
               if (s != null) {
                  s.fireValueChanged(this.pinnedParameter(), value, oldValue);
               }
            }
         }

      }
   }

   /**
    * Receives the previous pinned state.
    */
   protected void onPinnedChanged(boolean oldValue) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      }
   }

   /**
    * Adds to this chain's entry in the shared pinned map, created on demand.
    */
   public void addPinnedListener(ValueListener2 listener) {
      if (!assertionsDisabled && !Assertions.check(listener != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(!isDisposed())) {
         throw new AssertionError();
      } else {
         if (pinnedListeners == null) {
            pinnedListeners = new HashMap();
         }

         ChangeSupport s = (ChangeSupport)pinnedListeners.get(this);
         if (s == null) {
            s = new ChangeSupport();
            pinnedListeners.put(this, s);
         }

         s.addListener(listener);
      }
   }

   /**
    * Prunes this chain's pinned entry once it is empty.
    */
   public void removePinnedListener(ValueListener2 listener) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(pinnedListeners != null)) {
         throw new AssertionError();
      } else {
         if (pinnedListeners != null) {
            ChangeSupport s = (ChangeSupport)pinnedListeners.get(this);
            if (s != null) {
               s.removeListener(listener);
               if (s.getListenerCount() == 0) {
                  pinnedListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Starts false.
    */
   protected boolean folded = false;

   private static HashMap foldedListeners;

   /**
    * Overrides a supertype method and returns a new BooleanParameter keyed by foldedId.
    */
   @Override
   public com.drarovan.ramona.core.BooleanParameter foldedParameter() {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         return new com.drarovan.ramona.core.BooleanParameter(
            this,
            this.settings().foldedId()
         );
      }
   }

   /**
    * Returns the stored flag.
    */
   public boolean isFolded() {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         return this.folded;
      }
   }

   /**
    * Example: setFolded(false) on an unfolded chain still records and commits when a transaction
    * is open, although assignFolded then changes nothing.
    */
   public final void setFolded(boolean value) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         UndoTransaction tx = UndoTransaction.current(this);
         if (tx != null) {
            tx.record(this.foldedParameter(), value);
         }

         this.applyFolded(value);
         if (tx != null) {
            tx.commit();
         }
      }
   }

   protected void applyFolded(boolean value) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         this.assignFolded(value);
      }
   }

   /**
    * Equal values return early; otherwise the order is record, store, hook, notify.
    */
   protected void assignFolded(boolean value) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         if (value != this.folded) {
            this.recordChange(this.settings().foldedId(), this, value);
            boolean oldValue = this.folded;
            this.folded = value;
            this.onFoldedChanged(oldValue);
            if (foldedListeners != null) {
               ChangeSupport s = (ChangeSupport)foldedListeners.get(this);
               if (s != null) {
                  s.fireValueChanged(this.foldedParameter(), value, oldValue);
               }
            }
         }

      }
   }

   /**
    * Receives the previous folded state.
    */
   protected void onFoldedChanged(boolean oldValue) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      }
   }

   /**
    * Registers in the shared folded map, created on first use.
    */
   public void addFoldedListener(ValueListener2 listener) {
      if (!assertionsDisabled && !Assertions.check(listener != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(!isDisposed())) {
         throw new AssertionError();
      } else {
         if (foldedListeners == null) {
            foldedListeners = new HashMap();
         }

         ChangeSupport s = (ChangeSupport)foldedListeners.get(this);
         if (s == null) {
            s = new ChangeSupport();
            foldedListeners.put(this, s);
         }

         s.addListener(listener);
      }
   }

   /**
    * Removes the listener and drops an emptied entry.
    */
   public void removeFoldedListener(ValueListener2 listener) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(foldedListeners != null)) {
         throw new AssertionError();
      } else {
         if (foldedListeners != null) {
            ChangeSupport s = (ChangeSupport)foldedListeners.get(this);
            if (s != null) {
               s.removeListener(listener);
               if (s.getListenerCount() == 0) {
                  foldedListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Starts false.
    */
   protected boolean linked = false;

   private static HashMap linkedListeners;

   /**
    * Overrides a supertype method and returns a new BooleanParameter keyed by linkedId.
    */
   @Override
   public com.drarovan.ramona.core.BooleanParameter linkedParameter() {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         return new com.drarovan.ramona.core.BooleanParameter(
            this,
            this.settings().linkedId()
         );
      }
   }

   /**
    * Returns the stored flag.
    */
   public boolean isLinked() {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         return this.linked;
      }
   }

   /**
    * Example: setLinked(true) records the linked parameter with true in an open transaction,
    * applies, then commits.
    */
   public final void setLinked(boolean value) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         UndoTransaction tx = UndoTransaction.current(this);
         if (tx != null) {
            tx.record(this.linkedParameter(), value);
         }

         this.applyLinked(value);
         if (tx != null) {
            tx.commit();
         }
      }
   }

   protected void applyLinked(boolean value) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         this.assignLinked(value);
      }
   }

   /**
    * Trace: linked false, value true. The change is recorded, linked becomes true,
    * onLinkedChanged(false) runs, and listeners receive (parameter, true, false).
    */
   protected void assignLinked(boolean value) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         if (value != this.linked) {
            this.recordChange(this.settings().linkedId(), this, value);
            boolean oldValue = this.linked;
            this.linked = value;
            this.onLinkedChanged(oldValue);
            if (linkedListeners != null) {
               ChangeSupport s = (ChangeSupport)linkedListeners.get(this);
               if (s != null) {
                  s.fireValueChanged(this.linkedParameter(), value, oldValue);
               }
            }
         }

      }
   }

   /**
    * Receives the previous linked state.
    */
   protected void onLinkedChanged(boolean oldValue) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      }
   }

   /**
    * Adds to this chain's entry in the shared linked map, created on demand.
    */
   public void addLinkedListener(ValueListener2 listener) {
      if (!assertionsDisabled && !Assertions.check(listener != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(!isDisposed())) {
         throw new AssertionError();
      } else {
         if (linkedListeners == null) {
            linkedListeners = new HashMap();
         }

         ChangeSupport s = (ChangeSupport)linkedListeners.get(this);
         if (s == null) {
            s = new ChangeSupport();
            linkedListeners.put(this, s);
         }

         s.addListener(listener);
      }
   }

   /**
    * Prunes this chain's linked entry once its last listener is removed.
    */
   public void removeLinkedListener(ValueListener2 listener) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(linkedListeners != null)) {
         throw new AssertionError();
      } else {
         if (linkedListeners != null) {
            ChangeSupport s = (ChangeSupport)linkedListeners.get(this);
            if (s != null) {
               s.removeListener(listener);
               if (s.getListenerCount() == 0) {
                  linkedListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Starts false.
    */
   protected boolean recording = false;

   private static HashMap recordingListeners;

   /**
    * Overrides a supertype method and returns a new BooleanParameter keyed by recordingId.
    */
   @Override
   public com.drarovan.ramona.core.BooleanParameter recordingParameter() {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         return new com.drarovan.ramona.core.BooleanParameter(
            this,
            this.settings().recordingId()
         );
      }
   }

   /**
    * Returns the stored flag.
    */
   public boolean isRecording() {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         return this.recording;
      }
   }

   /**
    * Example: setRecording(true) records true in the open transaction, applies, then commits.
    */
   public final void setRecording(boolean value) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         UndoTransaction tx = UndoTransaction.current(this);
         if (tx != null) {
            tx.record(this.recordingParameter(), value);
         }

         this.applyRecording(value);
         if (tx != null) {
            tx.commit();
         }
      }
   }

   protected void applyRecording(boolean value) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         this.assignRecording(value);
      }
   }

   /**
    * A real change is recorded, stored, passed to onRecordingChanged with the old value, then sent
    * to listeners; repeats do nothing.
    */
   protected void assignRecording(boolean value) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         if (value != this.recording) {
            this.recordChange(this.settings().recordingId(), this, value);
            boolean oldValue = this.recording;
            this.recording = value;
            this.onRecordingChanged(oldValue);
            if (recordingListeners != null) {
               ChangeSupport s = (ChangeSupport)recordingListeners.get(this);
               if (s != null) {
                  s.fireValueChanged(this.recordingParameter(), value, oldValue);
               }
            }
         }

      }
   }

   /**
    * Receives the previous recording state.
    */
   protected void onRecordingChanged(boolean oldValue) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      }
   }

   /**
    * Registers in the shared recording map, the last of the sixteen registries that dispose
    * clears.
    */
   public void addRecordingListener(ValueListener2 listener) {
      if (!assertionsDisabled && !Assertions.check(listener != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(!isDisposed())) {
         throw new AssertionError();
      } else {
         if (recordingListeners == null) {
            recordingListeners = new HashMap();
         }

         ChangeSupport s = (ChangeSupport)recordingListeners.get(this);
         if (s == null) {
            s = new ChangeSupport();
            recordingListeners.put(this, s);
         }

         s.addListener(listener);
      }
   }

   /**
    * Removes from this chain's recording entry and prunes it when empty.
    */
   public void removeRecordingListener(ValueListener2 listener) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !Assertions.check(recordingListeners != null)) {
         throw new AssertionError();
      } else {
         if (recordingListeners != null) {
            ChangeSupport s = (ChangeSupport)recordingListeners.get(this);
            if (s != null) {
               s.removeListener(listener);
               if (s.getListenerCount() == 0) {
                  recordingListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * New ListParameter keyed by childrenId; setChildren uses it as the undo record key.
    */
   public com.drarovan.ramona.core.ListParameter childrenParameter() {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         return new com.drarovan.ramona.core.ListParameter(
            this,
            this.settings().childrenId()
         );
      }
   }

   /**
    * Records the list wrapped in a one-element Object array, passes the list to the subclass's
    * applyChildren, and ends with tx.flush() instead of commit(). This class keeps no children
    * field, equality check or listener map; those belong to applyChildren.
    */
   @Override
   public final void setChildren(List value) {
      if (!assertionsDisabled && !Assertions.check(hasAccess())) {
         throw new AssertionError();
      } else {
         UndoTransaction tx = UndoTransaction.current(this);
         if (tx != null) {
            tx.record(this.childrenParameter(), new Object[]{value});
         }

         this.applyChildren(value);
         if (tx != null) {
            tx.flush();
         }
      }
   }

   /**
    * Abstract: each subclass decides how the child list is stored and reported.
    */
   protected abstract void applyChildren(List children);

   /**
    * Returns the same settings() object as getDeviceParameters, getDeviceChainHolder and
    * getDeviceChainSettingsView, so that one object implements all four interfaces. None of these
    * view getters asserts hasAccess.
    */
   @Override
   public DeviceChainSettings getDeviceChainSettings() {
      return this.settings();
   }

   /**
    * Like getChainNodeView, getChainNode and getChainNodeSettings, this returns getNode()
    * unchanged, under the interface type each override declares.
    */
   @Override
   public Device2 getDeviceNode() {
      return this.getNode();
   }

   @Override
   public DeviceParameters getDeviceParameters() {
      return this.settings();
   }

   @Override
   public com.drarovan.ramona.core.ChainNodeView getChainNodeView() {
      return this.getNode();
   }

   @Override
   public DeviceChainHolder getDeviceChainHolder() {
      return this.settings();
   }

   @Override
   public ChainNode getChainNode() {
      return this.getNode();
   }

   @Override
   public com.drarovan.ramona.core.ChainNodeSettings getChainNodeSettings() {
      return this.getNode();
   }

   @Override
   public DeviceChainSettingsView getDeviceChainSettingsView() {
      return this.settings();
   }

   @Override
   public Object clone() {
      return this.getNode();
   }

   /**
    * Fixed once, when the class is initialized. When it is true, every guard of the form
    * !assertionsDisabled && ... stops at the first operand, so Assertions.check is never called
    * and none of these checks run.
    */
   static final boolean assertionsDisabled = !AbstractDeviceChain.class.desiredAssertionStatus();
}
