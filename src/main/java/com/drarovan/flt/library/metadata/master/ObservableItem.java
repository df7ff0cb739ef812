/*
 * Holds eleven observable attributes of a metadata item and tells registered listeners when one
 * changes. The attributes are the strings name, title, comment and unit, the int index, and the
 * flags enabled, visible, muted, locked, selected and expanded. Every attribute takes the same
 * path. The public setter calls a protected apply method, which ignores an equal value, stores the
 * new one, runs an overridable on...Changed hook and then fires the listeners kept for this item.
 * Those listeners sit in class-wide static maps from item to ChangeSupport, one map per attribute,
 * which the add and remove methods and dispose maintain. The property objects carried by each
 * event are built from getDelegate, which a subclass must override.
 */
package com.drarovan.flt.library.metadata.master;

import java.util.HashMap;

import com.drarovan.ramona.core.BooleanParameter;
import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;
import com.drarovan.ramona.core.IntParameter;
import com.drarovan.ramona.core.TypeValueParameter;

import unnamed.ChangeSupport;
import unnamed.Checks;
import unnamed.DeviceChainSettingsView;
import unnamed.DescriptorSource;
import unnamed.DeviceParameters;
import unnamed.EntityRef;
import unnamed.FactoryHandle;
import unnamed.MetadataEntry;
import unnamed.ParameterOwner;
import unnamed.SnapshotSource;
import unnamed.ValueListener2;

/**
 * A subclass supplies getOwner and overrides getDelegate. The base getDelegate always throws, so
 * property accessors, event firing and the delegate bridge methods all depend on that override.
 */
public abstract class ObservableItem extends MetadataNode implements MetadataEntry {
   protected ObservableItem() {
   }

   /**
    * Writes all eleven fields directly and bypasses the apply methods, so no hook runs and no
    * listener is notified. That suits seeding state before anything observes the item. Unlike the
    * apply methods, nothing here asserts that the strings are non-null.
    */
   protected final void initialize(String name, String title, String comment, int index, String unit, boolean enabled, boolean visible, boolean muted, boolean locked, boolean selected, boolean expanded) {
      this.name = name;
      this.title = title;
      this.comment = comment;
      this.index = index;
      this.unit = unit;
      this.enabled = enabled;
      this.visible = visible;
      this.muted = muted;
      this.locked = locked;
      this.selected = selected;
      this.expanded = expanded;
   }

   @Override
   public void dispose() {
      // A second dispose on the same item trips this assertion when assertions are enabled.
      assert Checks.verify(!isDisposed());

      // Each static table holds this item as a strong key. Without these removals the item and its
      // ChangeSupport would stay reachable through the class-wide maps after disposal. A null
      // table means no listener of that kind was ever added anywhere, so there is nothing to
      // remove.
      if(nameListeners != null) {
         nameListeners.remove(this);
      }

      if(titleListeners != null) {
         titleListeners.remove(this);
      }

      if(commentListeners != null) {
         commentListeners.remove(this);
      }

      if(indexListeners != null) {
         indexListeners.remove(this);
      }

      if(unitListeners != null) {
         unitListeners.remove(this);
      }

      if(enabledListeners != null) {
         enabledListeners.remove(this);
      }

      if(visibleListeners != null) {
         visibleListeners.remove(this);
      }

      if(mutedListeners != null) {
         mutedListeners.remove(this);
      }

      if(lockedListeners != null) {
         lockedListeners.remove(this);
      }

      if(selectedListeners != null) {
         selectedListeners.remove(this);
      }

      if(expandedListeners != null) {
         expandedListeners.remove(this);
      }

      // This item's listener entries are cleared before the superclass runs its own teardown.
      super.dispose();
   }

   public abstract ItemOwner getOwner();

   /**
    * The base version always throws IllegalStateException. A change with no listeners attached
    * still succeeds, because apply methods only build a property when a ChangeSupport exists for
    * this item. The first change made after a listener is attached throws unless a subclass
    * overrides this method.
    */
   public ValueEvent getDelegate() {
      throw new IllegalStateException();
   }

   public TypeValueParameter nameProperty() {
      assert Checks.verify(this.isAccessible());

      // Builds a new parameter object on every call, pairing this item with the delegate's name
      // field descriptor, so two calls do not yield the same instance.
      return new TypeValueParameter(this, this.getDelegate().nameField());
   }

   public String getName() {
      assert Checks.verify(this.isAccessible());

      return this.name;
   }

   public void setName(String name) {
      assert Checks.verify(this.isAccessible());

      // Routes through applyName, so an override of applyName intercepts every public change of
      // the name.
      this.applyName(name);
   }

   protected void applyName(String name) {
      assert Checks.verify(this.isAccessible());

      // A null name trips the assertion. With assertions disabled, name.equals below throws
      // NullPointerException instead.
      assert Checks.verify(name != null);

      // Setting the current value again does nothing: no hook runs and no event fires. For
      // example, with name "Kick", setName("Kick") returns at once, while setName("Snare") goes on
      // to store and notify.
      if(!name.equals(this.name)) {
         String oldName = this.name;
         this.name = name;
         // The hook runs after the field is updated and before listeners hear of it. An override
         // therefore sees the new value in this.name and the previous one in its argument.
         this.onNameChanged(oldName);
         if(nameListeners != null) {
            // The table is shared by every instance, so only the entry stored under this item is
            // looked up; other items' name listeners are not called.
            ChangeSupport listener = (ChangeSupport)nameListeners.get(this);
            if(listener != null) {
               // Listeners receive the property first, then the new value, then the old one.
               listener.fireValueChanged(this.nameProperty(), name, oldName);
            }
         }

      }
   }

   /**
    * An empty hook for subclasses; the base version only asserts accessibility.
    */
   protected void onNameChanged(String oldValue) {
      assert Checks.verify(this.isAccessible());

   }

   /**
    * Creates the shared map on first use and this item's ChangeSupport on its first listener, then
    * adds the listener to it. Adding after dispose is rejected by assertion, because dispose has
    * already removed this item's entry.
    */
   public void addNameListener(ValueListener2 listener) {
      assert Checks.verify(listener != null);

      assert Checks.verify(this.isAccessible());

      assert Checks.verify(!this.isDisposed());

      if(nameListeners == null) {
         nameListeners = new HashMap();
      }

      ChangeSupport table = (ChangeSupport)nameListeners.get(this);
      if(table == null) {
         table = new ChangeSupport();
         nameListeners.put(this, table);
      }

      table.addListener(listener);
   }

   /**
    * Calling this before any name listener was ever added, on any item, trips the assertion when
    * assertions are enabled. Otherwise it quietly does nothing.
    */
   public void removeNameListener(ValueListener2 listener) {
      assert Checks.verify(this.isAccessible());

      assert Checks.verify(nameListeners != null);

      if(nameListeners != null) {
         ChangeSupport table = (ChangeSupport)nameListeners.get(this);
         if(table != null) {
            table.removeListener(listener);
            // When the last listener leaves, the entry is dropped so the static map no longer
            // holds this item. The next add then starts a fresh ChangeSupport.
            if(table.getListenerCount() == 0) {
               nameListeners.remove(this);
            }
         }
      }

   }

   public TypeValueParameter titleProperty() {
      assert Checks.verify(this.isAccessible());

      // Same construction as nameProperty, paired with the delegate's title field.
      return new TypeValueParameter(this, this.getDelegate().titleField());
   }

   @Override
   public String getTitle() {
      assert Checks.verify(this.isAccessible());

      return this.title;
   }

   public void setTitle(String title) {
      assert Checks.verify(this.isAccessible());

      this.applyTitle(title);
   }

   protected void applyTitle(String title) {
      assert Checks.verify(this.isAccessible());

      assert Checks.verify(title != null);

      // Title follows the name sequence: equality check, store, hook with the old title, then
      // listeners for this item only.
      if(!title.equals(this.title)) {
         String oldTitle = this.title;
         this.title = title;
         this.onTitleChanged(oldTitle);
         if(titleListeners != null) {
            ChangeSupport listener = (ChangeSupport)titleListeners.get(this);
            if(listener != null) {
               listener.fireValueChanged(this.titleProperty(), title, oldTitle);
            }
         }

      }
   }

   protected void onTitleChanged(String oldValue) {
      assert Checks.verify(this.isAccessible());

   }

   public void addTitleListener(ValueListener2 listener) {
      assert Checks.verify(listener != null);

      assert Checks.verify(this.isAccessible());

      assert Checks.verify(!this.isDisposed());

      // The title map is created independently of the other maps, so an item may have title
      // listeners while the name map is still null.
      if(titleListeners == null) {
         titleListeners = new HashMap();
      }

      ChangeSupport table = (ChangeSupport)titleListeners.get(this);
      if(table == null) {
         table = new ChangeSupport();
         titleListeners.put(this, table);
      }

      table.addListener(listener);
   }

   public void removeTitleListener(ValueListener2 listener) {
      assert Checks.verify(this.isAccessible());

      assert Checks.verify(titleListeners != null);

      if(titleListeners != null) {
         ChangeSupport table = (ChangeSupport)titleListeners.get(this);
         if(table != null) {
            table.removeListener(listener);
            if(table.getListenerCount() == 0) {
               titleListeners.remove(this);
            }
         }
      }

   }

   public TypeValueParameter commentProperty() {
      assert Checks.verify(this.isAccessible());

      return new TypeValueParameter(this, this.getDelegate().commentField());
   }

   @Override
   public String getComment() {
      assert Checks.verify(this.isAccessible());

      return this.comment;
   }

   public void setComment(String comment) {
      assert Checks.verify(this.isAccessible());

      this.applyComment(comment);
   }

   protected void applyComment(String comment) {
      assert Checks.verify(this.isAccessible());

      assert Checks.verify(comment != null);

      // Unequal text replaces the old comment. The hook sees the previous text before any comment
      // listener is told.
      if(!comment.equals(this.comment)) {
         String oldComment = this.comment;
         this.comment = comment;
         this.onCommentChanged(oldComment);
         if(commentListeners != null) {
            ChangeSupport listener = (ChangeSupport)commentListeners.get(this);
            if(listener != null) {
               listener.fireValueChanged(this.commentProperty(), comment, oldComment);
            }
         }

      }
   }

   protected void onCommentChanged(String oldValue) {
      assert Checks.verify(this.isAccessible());

   }

   public void addCommentListener(ValueListener2 listener) {
      assert Checks.verify(listener != null);

      assert Checks.verify(this.isAccessible());

      assert Checks.verify(!this.isDisposed());

      if(commentListeners == null) {
         commentListeners = new HashMap();
      }

      // One ChangeSupport per item per attribute. Adding a second comment listener to the same
      // item reuses the entry created by the first.
      ChangeSupport table = (ChangeSupport)commentListeners.get(this);
      if(table == null) {
         table = new ChangeSupport();
         commentListeners.put(this, table);
      }

      table.addListener(listener);
   }

   public void removeCommentListener(ValueListener2 listener) {
      assert Checks.verify(this.isAccessible());

      assert Checks.verify(commentListeners != null);

      if(commentListeners != null) {
         ChangeSupport table = (ChangeSupport)commentListeners.get(this);
         if(table != null) {
            table.removeListener(listener);
            if(table.getListenerCount() == 0) {
               commentListeners.remove(this);
            }
         }
      }

   }

   public IntParameter indexProperty() {
      assert Checks.verify(this.isAccessible());

      // Index uses IntParameter instead of the string parameter type, paired with the delegate's
      // index field.
      return new IntParameter(this, this.getDelegate().indexField());
   }

   public int getIndex() {
      assert Checks.verify(this.isAccessible());

      return this.index;
   }

   public void setIndex(int index) {
      assert Checks.verify(this.isAccessible());

      assert Checks.verify(this.isAccessible());

      // The bounds given to min and max are the limits of int, so every int reaches applyIndex
      // unchanged. For example, -7 gives max(-7, MIN) = -7 and then min(-7, MAX) = -7.
      this.applyIndex(Math.min(Math.max(index, -2147483648), 2147483647));
   }

   protected void applyIndex(int index) {
      assert Checks.verify(index >= -2147483648);

      assert Checks.verify(index <= 2147483647);

      assert Checks.verify(this.isAccessible());

      // Primitive comparison with no null case. Only a different number stores, runs
      // onIndexChanged and notifies. Going from 3 to 3 does nothing, while going from 3 to 4 fires
      // with new 4 and old 3.
      if(index != this.index) {
         int oldIndex = this.index;
         this.index = index;
         this.onIndexChanged(oldIndex);
         if(indexListeners != null) {
            ChangeSupport listener = (ChangeSupport)indexListeners.get(this);
            if(listener != null) {
               // The event carries the new index first and the old index second, matching the
               // order used by the string attributes.
               listener.fireValueChanged(this.indexProperty(), index, oldIndex);
            }
         }

      }
   }

   protected void onIndexChanged(int oldValue) {
      assert Checks.verify(this.isAccessible());

   }

   public void addIndexListener(ValueListener2 listener) {
      assert Checks.verify(listener != null);

      assert Checks.verify(this.isAccessible());

      assert Checks.verify(!this.isDisposed());

      if(indexListeners == null) {
         indexListeners = new HashMap();
      }

      // Index listeners are stored under this item in their own map, apart from the other
      // attributes' maps.
      ChangeSupport table = (ChangeSupport)indexListeners.get(this);
      if(table == null) {
         table = new ChangeSupport();
         indexListeners.put(this, table);
      }

      table.addListener(listener);
   }

   public void removeIndexListener(ValueListener2 listener) {
      assert Checks.verify(this.isAccessible());

      assert Checks.verify(indexListeners != null);

      if(indexListeners != null) {
         ChangeSupport table = (ChangeSupport)indexListeners.get(this);
         if(table != null) {
            table.removeListener(listener);
            if(table.getListenerCount() == 0) {
               // When this item's last index listener is removed, its entry leaves the map; the
               // map itself stays allocated for later adds.
               indexListeners.remove(this);
            }
         }
      }

   }

   public TypeValueParameter unitProperty() {
      assert Checks.verify(this.isAccessible());

      return new TypeValueParameter(this, this.getDelegate().unitField());
   }

   @Override
   public String getUnit() {
      assert Checks.verify(this.isAccessible());

      return this.unit;
   }

   public void setUnit(String unit) {
      assert Checks.verify(this.isAccessible());

      this.applyUnit(unit);
   }

   protected void applyUnit(String unit) {
      assert Checks.verify(this.isAccessible());

      assert Checks.verify(unit != null);

      // A null unit fails the assertion above or, without assertions, throws from equals here.
      if(!unit.equals(this.unit)) {
         String oldUnit = this.unit;
         this.unit = unit;
         this.onUnitChanged(oldUnit);
         if(unitListeners != null) {
            ChangeSupport listener = (ChangeSupport)unitListeners.get(this);
            if(listener != null) {
               // Unit listeners get unitProperty(), which is built from the delegate, so this step
               // also needs an overridden getDelegate.
               listener.fireValueChanged(this.unitProperty(), unit, oldUnit);
            }
         }

      }
   }

   protected void onUnitChanged(String oldValue) {
      assert Checks.verify(this.isAccessible());

   }

   public void addUnitListener(ValueListener2 listener) {
      assert Checks.verify(listener != null);

      assert Checks.verify(this.isAccessible());

      assert Checks.verify(!this.isDisposed());

      if(unitListeners == null) {
         unitListeners = new HashMap();
      }

      ChangeSupport table = (ChangeSupport)unitListeners.get(this);
      if(table == null) {
         table = new ChangeSupport();
         unitListeners.put(this, table);
      }

      table.addListener(listener);
   }

   public void removeUnitListener(ValueListener2 listener) {
      assert Checks.verify(this.isAccessible());

      assert Checks.verify(unitListeners != null);

      if(unitListeners != null) {
         ChangeSupport table = (ChangeSupport)unitListeners.get(this);
         if(table != null) {
            table.removeListener(listener);
            if(table.getListenerCount() == 0) {
               unitListeners.remove(this);
            }
         }
      }

   }

   public BooleanParameter enabledProperty() {
      assert Checks.verify(this.isAccessible());

      // Flags use BooleanParameter, with a new instance per call.
      return new BooleanParameter(this, this.getDelegate().enabledField());
   }

   public boolean isEnabled() {
      assert Checks.verify(this.isAccessible());

      return this.enabled;
   }

   public void setEnabled(boolean enabled) {
      assert Checks.verify(this.isAccessible());

      this.applyEnabled(enabled);
   }

   protected void applyEnabled(boolean enabled) {
      assert Checks.verify(this.isAccessible());

      // Flags need no null check and fire only on a flip. Because the values differ, the old flag
      // passed to the hook and listeners is always the negation of the new one: setEnabled(true)
      // on a disabled item passes old = false.
      if(enabled != this.enabled) {
         boolean oldEnabled = this.enabled;
         this.enabled = enabled;
         this.onEnabledChanged(oldEnabled);
         if(enabledListeners != null) {
            ChangeSupport listener = (ChangeSupport)enabledListeners.get(this);
            if(listener != null) {
               listener.fireValueChanged(this.enabledProperty(), enabled, oldEnabled);
            }
         }

      }
   }

   protected void onEnabledChanged(boolean oldValue) {
      assert Checks.verify(this.isAccessible());

   }

   public void addEnabledListener(ValueListener2 listener) {
      assert Checks.verify(listener != null);

      assert Checks.verify(this.isAccessible());

      assert Checks.verify(!this.isDisposed());

      if(enabledListeners == null) {
         enabledListeners = new HashMap();
      }

      // The same lazy two-level creation as the other attributes: the map on first use, then this
      // item's ChangeSupport.
      ChangeSupport table = (ChangeSupport)enabledListeners.get(this);
      if(table == null) {
         table = new ChangeSupport();
         enabledListeners.put(this, table);
      }

      table.addListener(listener);
   }

   public void removeEnabledListener(ValueListener2 listener) {
      assert Checks.verify(this.isAccessible());

      assert Checks.verify(enabledListeners != null);

      if(enabledListeners != null) {
         ChangeSupport table = (ChangeSupport)enabledListeners.get(this);
         if(table != null) {
            table.removeListener(listener);
            if(table.getListenerCount() == 0) {
               enabledListeners.remove(this);
            }
         }
      }

   }

   public BooleanParameter visibleProperty() {
      assert Checks.verify(this.isAccessible());

      return new BooleanParameter(this, this.getDelegate().visibleField());
   }

   public boolean isVisible() {
      assert Checks.verify(this.isAccessible());

      return this.visible;
   }

   public void setVisible(boolean visible) {
      assert Checks.verify(this.isAccessible());

      this.applyVisible(visible);
   }

   protected void applyVisible(boolean visible) {
      assert Checks.verify(this.isAccessible());

      // The same flip rule as enabled: setVisible(false) on an item whose flag is already false
      // does nothing.
      if(visible != this.visible) {
         boolean oldVisible = this.visible;
         this.visible = visible;
         this.onVisibleChanged(oldVisible);
         if(visibleListeners != null) {
            ChangeSupport listener = (ChangeSupport)visibleListeners.get(this);
            if(listener != null) {
               // The visible event carries the new flag and then the old one.
               listener.fireValueChanged(this.visibleProperty(), visible, oldVisible);
            }
         }

      }
   }

   protected void onVisibleChanged(boolean oldValue) {
      assert Checks.verify(this.isAccessible());

   }

   public void addVisibleListener(ValueListener2 listener) {
      assert Checks.verify(listener != null);

      assert Checks.verify(this.isAccessible());

      assert Checks.verify(!this.isDisposed());

      if(visibleListeners == null) {
         visibleListeners = new HashMap();
      }

      ChangeSupport table = (ChangeSupport)visibleListeners.get(this);
      if(table == null) {
         table = new ChangeSupport();
         visibleListeners.put(this, table);
      }

      table.addListener(listener);
   }

   public void removeVisibleListener(ValueListener2 listener) {
      assert Checks.verify(this.isAccessible());

      assert Checks.verify(visibleListeners != null);

      if(visibleListeners != null) {
         ChangeSupport table = (ChangeSupport)visibleListeners.get(this);
         if(table != null) {
            table.removeListener(listener);
            if(table.getListenerCount() == 0) {
               visibleListeners.remove(this);
            }
         }
      }

   }

   public BooleanParameter mutedProperty() {
      assert Checks.verify(this.isAccessible());

      return new BooleanParameter(this, this.getDelegate().mutedField());
   }

   public boolean isMuted() {
      assert Checks.verify(this.isAccessible());

      return this.muted;
   }

   public void setMuted(boolean muted) {
      assert Checks.verify(this.isAccessible());

      this.applyMuted(muted);
   }

   protected void applyMuted(boolean muted) {
      assert Checks.verify(this.isAccessible());

      // Muted changes fire through mutedProperty, which requires a delegate from the subclass once
      // a muted listener exists.
      if(muted != this.muted) {
         boolean oldMuted = this.muted;
         this.muted = muted;
         this.onMutedChanged(oldMuted);
         if(mutedListeners != null) {
            ChangeSupport listener = (ChangeSupport)mutedListeners.get(this);
            if(listener != null) {
               listener.fireValueChanged(this.mutedProperty(), muted, oldMuted);
            }
         }

      }
   }

   protected void onMutedChanged(boolean oldValue) {
      assert Checks.verify(this.isAccessible());

   }

   public void addMutedListener(ValueListener2 listener) {
      assert Checks.verify(listener != null);

      assert Checks.verify(this.isAccessible());

      assert Checks.verify(!this.isDisposed());

      if(mutedListeners == null) {
         mutedListeners = new HashMap();
      }

      ChangeSupport table = (ChangeSupport)mutedListeners.get(this);
      if(table == null) {
         table = new ChangeSupport();
         mutedListeners.put(this, table);
      }

      table.addListener(listener);
   }

   public void removeMutedListener(ValueListener2 listener) {
      assert Checks.verify(this.isAccessible());

      assert Checks.verify(mutedListeners != null);

      if(mutedListeners != null) {
         ChangeSupport table = (ChangeSupport)mutedListeners.get(this);
         if(table != null) {
            table.removeListener(listener);
            if(table.getListenerCount() == 0) {
               mutedListeners.remove(this);
            }
         }
      }

   }

   public BooleanParameter lockedProperty() {
      assert Checks.verify(this.isAccessible());

      return new BooleanParameter(this, this.getDelegate().lockedField());
   }

   public boolean isLocked() {
      assert Checks.verify(this.isAccessible());

      return this.locked;
   }

   public void setLocked(boolean locked) {
      assert Checks.verify(this.isAccessible());

      this.applyLocked(locked);
   }

   protected void applyLocked(boolean locked) {
      assert Checks.verify(this.isAccessible());

      // Locking only toggles the stored flag and notifies. None of the setters in this class check
      // locked, so they still change values while it is true.
      if(locked != this.locked) {
         boolean oldLocked = this.locked;
         this.locked = locked;
         this.onLockedChanged(oldLocked);
         if(lockedListeners != null) {
            ChangeSupport listener = (ChangeSupport)lockedListeners.get(this);
            if(listener != null) {
               listener.fireValueChanged(this.lockedProperty(), locked, oldLocked);
            }
         }

      }
   }

   protected void onLockedChanged(boolean oldValue) {
      assert Checks.verify(this.isAccessible());

   }

   public void addLockedListener(ValueListener2 listener) {
      assert Checks.verify(listener != null);

      assert Checks.verify(this.isAccessible());

      assert Checks.verify(!this.isDisposed());

      if(lockedListeners == null) {
         lockedListeners = new HashMap();
      }

      ChangeSupport table = (ChangeSupport)lockedListeners.get(this);
      if(table == null) {
         table = new ChangeSupport();
         lockedListeners.put(this, table);
      }

      table.addListener(listener);
   }

   public void removeLockedListener(ValueListener2 listener) {
      assert Checks.verify(this.isAccessible());

      assert Checks.verify(lockedListeners != null);

      if(lockedListeners != null) {
         ChangeSupport table = (ChangeSupport)lockedListeners.get(this);
         if(table != null) {
            table.removeListener(listener);
            if(table.getListenerCount() == 0) {
               lockedListeners.remove(this);
            }
         }
      }

   }

   public BooleanParameter selectedProperty() {
      assert Checks.verify(this.isAccessible());

      return new BooleanParameter(this, this.getDelegate().selectedField());
   }

   public boolean isSelected() {
      assert Checks.verify(this.isAccessible());

      return this.selected;
   }

   public void setSelected(boolean selected) {
      assert Checks.verify(this.isAccessible());

      this.applySelected(selected);
   }

   protected void applySelected(boolean selected) {
      assert Checks.verify(this.isAccessible());

      // The selection hook runs before selectedListeners, so an override that reads isSelected
      // already sees the new state.
      if(selected != this.selected) {
         boolean oldSelected = this.selected;
         this.selected = selected;
         this.onSelectedChanged(oldSelected);
         if(selectedListeners != null) {
            ChangeSupport listener = (ChangeSupport)selectedListeners.get(this);
            if(listener != null) {
               listener.fireValueChanged(this.selectedProperty(), selected, oldSelected);
            }
         }

      }
   }

   protected void onSelectedChanged(boolean oldValue) {
      assert Checks.verify(this.isAccessible());

   }

   public void addSelectedListener(ValueListener2 listener) {
      assert Checks.verify(listener != null);

      assert Checks.verify(this.isAccessible());

      assert Checks.verify(!this.isDisposed());

      if(selectedListeners == null) {
         selectedListeners = new HashMap();
      }

      // Selection listeners are per item, so selecting one item notifies only the listeners added
      // to that item.
      ChangeSupport table = (ChangeSupport)selectedListeners.get(this);
      if(table == null) {
         table = new ChangeSupport();
         selectedListeners.put(this, table);
      }

      table.addListener(listener);
   }

   public void removeSelectedListener(ValueListener2 listener) {
      assert Checks.verify(this.isAccessible());

      assert Checks.verify(selectedListeners != null);

      if(selectedListeners != null) {
         ChangeSupport table = (ChangeSupport)selectedListeners.get(this);
         if(table != null) {
            table.removeListener(listener);
            if(table.getListenerCount() == 0) {
               selectedListeners.remove(this);
            }
         }
      }

   }

   public BooleanParameter expandedProperty() {
      assert Checks.verify(this.isAccessible());

      return new BooleanParameter(this, this.getDelegate().expandedField());
   }

   public boolean isExpanded() {
      assert Checks.verify(this.isAccessible());

      return this.expanded;
   }

   public void setExpanded(boolean expanded) {
      assert Checks.verify(this.isAccessible());

      this.applyExpanded(expanded);
   }

   protected void applyExpanded(boolean expanded) {
      assert Checks.verify(this.isAccessible());

      // Expanding follows the same store, hook, notify order, and the hook gets the flag from
      // before the flip.
      if(expanded != this.expanded) {
         boolean oldExpanded = this.expanded;
         this.expanded = expanded;
         this.onExpandedChanged(oldExpanded);
         if(expandedListeners != null) {
            ChangeSupport listener = (ChangeSupport)expandedListeners.get(this);
            if(listener != null) {
               listener.fireValueChanged(this.expandedProperty(), expanded, oldExpanded);
            }
         }

      }
   }

   protected void onExpandedChanged(boolean oldValue) {
      assert Checks.verify(this.isAccessible());

   }

   public void addExpandedListener(ValueListener2 listener) {
      assert Checks.verify(listener != null);

      assert Checks.verify(this.isAccessible());

      assert Checks.verify(!this.isDisposed());

      if(expandedListeners == null) {
         expandedListeners = new HashMap();
      }

      // This item's expanded entry is created on the first expanded listener and reused
      // afterwards.
      ChangeSupport table = (ChangeSupport)expandedListeners.get(this);
      if(table == null) {
         table = new ChangeSupport();
         expandedListeners.put(this, table);
      }

      table.addListener(listener);
   }

   public void removeExpandedListener(ValueListener2 listener) {
      assert Checks.verify(this.isAccessible());

      assert Checks.verify(expandedListeners != null);

      // Removal is keyed by this item, so expanded listeners on other items are untouched.
      if(expandedListeners != null) {
         ChangeSupport table = (ChangeSupport)expandedListeners.get(this);
         if(table != null) {
            table.removeListener(listener);
            if(table.getListenerCount() == 0) {
               expandedListeners.remove(this);
            }
         }
      }

   }

   /**
    * The bridge methods below expose the same delegate and owner under different interface types.
    * Every delegate bridge goes through getDelegate and so throws unless a subclass overrides it.
    */
   @Override
   public ParameterOwner getDelegateBase() {
      return this.getDelegate();
   }

   @Override
   public MetadataNode getOwnerBase() {
      // This compiles because ItemOwner is assignable to MetadataNode. The later owner bridges
      // likewise require it to be a ChainNodeView, EntityRef, DescriptorSource and
      // ChainNodeSettings.
      return this.getOwner();
   }

   @Override
   public DeviceParameters getDelegateView() {
      // Each delegate bridge requires ValueEvent to be assignable to the declared return type:
      // ParameterOwner, DeviceParameters, FactoryHandle, SnapshotSource and
      // DeviceChainSettingsView.
      return this.getDelegate();
   }

   @Override
   public ChainNodeView getOwnerView() {
      return this.getOwner();
   }

   @Override
   public FactoryHandle getDelegateHandle() {
      return this.getDelegate();
   }

   @Override
   public EntityRef getOwnerHandle() {
      return this.getOwner();
   }

   @Override
   public SnapshotSource getDelegateSink() {
      return this.getDelegate();
   }

   @Override
   public DescriptorSource getOwnerSink() {
      return this.getOwner();
   }

   @Override
   public ChainNodeSettings getOwnerTrack() {
      return this.getOwner();
   }

   @Override
   public DeviceChainSettingsView getDelegateTrack() {
      return this.getDelegate();
   }

   @Override
   public Object clone() {
      return this.getOwner();
   }

   // Listener tables shared by all instances, keyed by instance and created lazily.
   private static HashMap nameListeners;
   private static HashMap titleListeners;
   private static HashMap commentListeners;
   private static HashMap indexListeners;
   private static HashMap unitListeners;
   private static HashMap enabledListeners;
   private static HashMap visibleListeners;
   private static HashMap mutedListeners;
   private static HashMap lockedListeners;
   private static HashMap selectedListeners;
   private static HashMap expandedListeners;
   /**
    * Per-instance values start at the defaults shown until initialize or the setters replace them.
    * Of those, only the setters run hooks and notify listeners.
    */
   protected String name = "";
   protected String title = "";
   protected String comment = "";
   protected int index = 0;
   protected String unit = "";
   protected boolean enabled = false;
   protected boolean visible = false;
   protected boolean muted = false;
   protected boolean locked = false;
   protected boolean selected = false;
   protected boolean expanded = false;
}
