/*
 * Keeps sixteen boolean flags on a chain node settings object, each starting true, and lets
 * callers read them, change them and subscribe to their changes. Every flag takes the same path:
 * setX passes the value to applyX, which returns at once when nothing changes; otherwise it stores
 * the new value, calls the overridable onXChanged hook with the old value, and then, if this
 * instance has a ChangeSupport in that flag's map, fires a change event carrying a new
 * BooleanParameter. The listener maps are static and shared by all instances, keyed by the
 * instance, so dispose must run to drop this instance's entries. The settings, view and clone
 * overrides at the end all route through getHandle and getKind.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParameter;
import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;
import java.util.HashMap;

/**
 * Subclasses react to flag changes by overriding the protected onXChanged hooks, which run after
 * the field is stored and before listeners are notified. They can also call the protected applyX
 * methods directly to get the same comparison and notification without going through setX.
 */
public abstract class AbstractObservableFlags extends ChainNodeSettings implements FlagsProvider
{


    /**
     * Leaves every flag at its field initializer value of true and creates no listener map; maps
     * appear only when the first listener of a given flag is added.
     */
    protected AbstractObservableFlags()
    {
    }



    /**
     * Does nothing, and being final it cannot be overridden; the flag defaults come only from the
     * field initializers.
     */
    protected final void initDefaults()
    {
    }



    /**
     * Because the listener maps are static, an instance that is never disposed stays reachable as
     * a map key for as long as it has listeners. This method removes its entry from every flag map
     * that exists and then lets the superclass finish.
     */
    @Override
    public void dispose()
    {
        // Disposing the same instance twice fails this check when assertions are enabled.
        assert Asserts.check(! isDisposed());

        // Removes this instance's whole entry, with all of its listeners at once, whereas
        // removeEnabledListener drops one listener at a time. A null map means no enabled listener
        // was ever added to any instance, so there is nothing to remove.
        if (enabledListeners != null)
            enabledListeners.remove((Object)this);

        if (selectedListeners != null)
            selectedListeners.remove((Object)this);

        if (expandedListeners != null)
            expandedListeners.remove((Object)this);

        if (editableListeners != null)
            editableListeners.remove((Object)this);

        if (movableListeners != null)
            movableListeners.remove((Object)this);

        if (mutedListeners != null)
            mutedListeners.remove((Object)this);

        if (soloedListeners != null)
            soloedListeners.remove((Object)this);

        if (armedListeners != null)
            armedListeners.remove((Object)this);

        if (recordingListeners != null)
            recordingListeners.remove((Object)this);

        if (loopingListeners != null)
            loopingListeners.remove((Object)this);

        if (pinnedListeners != null)
            pinnedListeners.remove((Object)this);

        if (hiddenListeners != null)
            hiddenListeners.remove((Object)this);

        if (dirtyListeners != null)
            dirtyListeners.remove((Object)this);

        if (queuedListeners != null)
            queuedListeners.remove((Object)this);

        if (frozenListeners != null)
            frozenListeners.remove((Object)this);

        if (trackedListeners != null)
            trackedListeners.remove((Object)this);


        // The superclass dispose runs last, after the entries in all sixteen flag maps have been
        // removed.
        super.dispose();
    }




    /**
     * Passes this object, cast to ObjectHandle and then to ChainNodeView, to
     * ObjectKind.DEFAULT.copy and casts the result back to ObjectHandle. The first cast requires
     * the runtime object to be an ObjectHandle, otherwise a ClassCastException is thrown.
     * getSettings, getView and clone all return the result of this method.
     */
    public ObjectHandle getHandle()
    {
        return (ObjectHandle) ObjectKind.DEFAULT.copy((ChainNodeView) (ObjectHandle) this);
    }




    /**
     * Reports the DEFAULT kind unless a subclass overrides this. The kind supplies the key for
     * every flag's BooleanParameter and is also what getParameters and getSettingsView return, so
     * an override changes all of these together.
     */
    public ObjectKind getKind()
    {
        return ObjectKind.DEFAULT;
    }



    /**
     * Builds a new BooleanParameter on each call, pairing this node with the kind's enabled key.
     * applyEnabled calls it to describe the flag in its change events, so listeners see whatever
     * key getKind currently provides.
     */
    public BooleanParameter getEnabledValue()
    {
        assert Asserts.check(isAccessible());

        return new BooleanParameter(this, getKind().enabledKey());
    }

    /**
     * Reads the field directly, without the comparison or notification that writes go through.
     */
    public boolean getEnabled()
    {
        assert Asserts.check(isAccessible());

        return enabled;
    }

    /**
     * All the work, including the no-change test and the notification, happens in applyEnabled,
     * which subclasses may override to alter every path that sets this flag.
     */
    public void setEnabled(boolean value)
    {
        assert isAccessible();

        applyEnabled(value);
    }

    /**
     * Worked example: with enabled true, applyEnabled(false) stores false, calls
     * onEnabledChanged(true), and then fires (parameter, false, true) to this instance's
     * listeners. A second applyEnabled(false) finds no difference and does nothing, so listeners
     * are never told of a repeated value.
     */
    protected void applyEnabled(boolean value)
    {
        assert isAccessible();

        if (value != enabled)
        {
            final boolean oldValue = enabled;
            // The field is assigned before the hook and the listeners run, so both see the new
            // value through getEnabled and get the previous value only as an argument.
            enabled = value;
            onEnabledChanged(oldValue);
            // A null map means no enabled listener has been added to any instance yet.
            if (enabledListeners != null)
            {
                final ChangeSupport changeSupport = (ChangeSupport) enabledListeners.get(this);
                // The map is shared, so a missing entry means that this instance in particular has
                // no enabled listeners, even when other instances do.
                if (changeSupport != null)
                    changeSupport.fireValueChanged(getEnabledValue(), value, oldValue);
            }
        }
    }

    /**
     * Empty default hook. An override runs after the field is updated and before any listener is
     * notified, so it can adjust related state first.
     */
    protected void onEnabledChanged(boolean oldValue)
    {
        assert Asserts.check(isAccessible());

        // NOP
    }

    /**
     * Creates the shared map on first use, then this instance's ChangeSupport on its first
     * listener, and adds the listener to it. The listener must be non-null and the instance not
     * yet disposed, but these are checked only when assertions are on.
     */
    public void addEnabledListener(ValueListener2 listener)
    {
        assert Asserts.check(listener != null);
        assert Asserts.check(isAccessible());
        assert Asserts.check(!isDisposed());

        if (enabledListeners == null)
            enabledListeners = new HashMap();
        ChangeSupport changeSupport = (ChangeSupport) enabledListeners.get(this);
        if (changeSupport == null)
        {
            changeSupport = new ChangeSupport();
            enabledListeners.put(this, changeSupport);
        }
        changeSupport.addListener(listener);
    }

    /**
     * Drops one listener. When the count reaches zero it removes this instance's entry, so the
     * shared map does not keep the instance alive holding an empty ChangeSupport; a later add
     * creates a new one. With assertions on, calling this before any enabled listener exists on
     * any instance fails the check below; with assertions off, the null guard turns it into a
     * no-op.
     */
    public void removeEnabledListener(ValueListener2 listener)
    {
        assert Asserts.check(isAccessible());
        assert Asserts.check(enabledListeners != null);

        if (enabledListeners != null)
        {
            final ChangeSupport changeSupport = (ChangeSupport) enabledListeners.get(this);
            if (changeSupport != null)
            {
                changeSupport.removeListener(listener);
                if (changeSupport.getListenerCount() == 0)
                    enabledListeners.remove(this);
            }
        }
    }

    // Listeners are kept per instance in lazily created static maps
    private static HashMap enabledListeners;

    /**
     * Starts true like every flag here. Subclasses can assign it directly, but doing so skips the
     * comparison, the hook and the listeners.
     */
    protected boolean enabled = true;






    /**
     * Creates a new BooleanParameter on the kind's selected key for each event that applySelected
     * fires.
     */
    public BooleanParameter getSelectedValue()
    {
        assert Asserts.check(isAccessible());

        return new BooleanParameter(this, getKind().selectedKey());
    }

    public boolean getSelected()
    {
        assert Asserts.check(isAccessible());

        return selected;
    }

    public void setSelected(boolean value)
    {
        assert isAccessible();

        applySelected(value);
    }

    /**
     * Follows the same order as applyEnabled: compare, store, call onSelectedChanged with the old
     * value, then notify only this instance's listeners. Setting the value the flag already holds
     * does nothing.
     */
    protected void applySelected(boolean value)
    {
        assert isAccessible();

        if (value != selected)
        {
            final boolean oldValue = selected;
            // Stored before the hook so that onSelectedChanged reads the new value from the field.
            selected = value;
            onSelectedChanged(oldValue);
            if (selectedListeners != null)
            {
                final ChangeSupport changeSupport = (ChangeSupport) selectedListeners.get(this);
                if (changeSupport != null)
                    changeSupport.fireValueChanged(getSelectedValue(), value, oldValue);
            }
        }
    }

    /**
     * Empty default hook, run after selected changes and before its listeners are notified.
     */
    protected void onSelectedChanged(boolean oldValue)
    {
        assert Asserts.check(isAccessible());

        // NOP
    }

    /**
     * Adds the listener under this instance's key in the shared selected map, creating the map and
     * the ChangeSupport on first use.
     */
    public void addSelectedListener(ValueListener2 listener)
    {
        assert Asserts.check(listener != null);
        assert Asserts.check(isAccessible());
        assert Asserts.check(!isDisposed());

        if (selectedListeners == null)
            selectedListeners = new HashMap();
        ChangeSupport changeSupport = (ChangeSupport) selectedListeners.get(this);
        if (changeSupport == null)
        {
            changeSupport = new ChangeSupport();
            selectedListeners.put(this, changeSupport);
        }
        changeSupport.addListener(listener);
    }

    /**
     * Removes the listener and deletes this instance's entry once its listener count reaches zero.
     */
    public void removeSelectedListener(ValueListener2 listener)
    {
        assert Asserts.check(isAccessible());
        assert Asserts.check(selectedListeners != null);

        if (selectedListeners != null)
        {
            final ChangeSupport changeSupport = (ChangeSupport) selectedListeners.get(this);
            if (changeSupport != null)
            {
                changeSupport.removeListener(listener);
                if (changeSupport.getListenerCount() == 0)
                    selectedListeners.remove(this);
            }
        }
    }

    /**
     * Shared by all instances; each key is an instance and each value is that instance's
     * ChangeSupport for the selected flag.
     */
    private static HashMap selectedListeners;

    protected boolean selected = true;






    /**
     * Named differently from the other flag parameter getters, but it plays the same part:
     * applyExpanded calls it to build the parameter carried by each expanded event.
     */
    public BooleanParameter getExpandedValueParameter()
    {
        assert Asserts.check(isAccessible());

        return new BooleanParameter(this, getKind().expandedKey());
    }

    public boolean getExpanded()
    {
        assert Asserts.check(isAccessible());

        return expanded;
    }

    public void setExpanded(boolean value)
    {
        assert isAccessible();

        applyExpanded(value);
    }

    /**
     * Example: with expanded true, applyExpanded(false) stores false, calls
     * onExpandedChanged(true) and fires (parameter, false, true); calling applyExpanded(true)
     * afterwards fires (parameter, true, false).
     */
    protected void applyExpanded(boolean value)
    {
        assert isAccessible();

        if (value != expanded)
        {
            final boolean oldValue = expanded;
            expanded = value;
            onExpandedChanged(oldValue);
            if (expandedListeners != null)
            {
                final ChangeSupport changeSupport = (ChangeSupport) expandedListeners.get(this);
                if (changeSupport != null)
                    changeSupport.fireValueChanged(getExpandedValueParameter(), value, oldValue);
            }
        }
    }

    /**
     * Empty default hook for expanded changes, run before listeners are notified.
     */
    protected void onExpandedChanged(boolean oldValue)
    {
        assert Asserts.check(isAccessible());

        // NOP
    }

    /**
     * The first expanded listener of any instance creates the shared map, and the first one of
     * this instance creates its ChangeSupport.
     */
    public void addExpandedListener(ValueListener2 listener)
    {
        assert Asserts.check(listener != null);
        assert Asserts.check(isAccessible());
        assert Asserts.check(!isDisposed());

        if (expandedListeners == null)
            expandedListeners = new HashMap();
        ChangeSupport changeSupport = (ChangeSupport) expandedListeners.get(this);
        if (changeSupport == null)
        {
            changeSupport = new ChangeSupport();
            expandedListeners.put(this, changeSupport);
        }
        changeSupport.addListener(listener);
    }

    /**
     * Removes one expanded listener and deletes this instance's entry once no listeners remain.
     */
    public void removeExpandedListener(ValueListener2 listener)
    {
        assert Asserts.check(isAccessible());
        assert Asserts.check(expandedListeners != null);

        if (expandedListeners != null)
        {
            final ChangeSupport changeSupport = (ChangeSupport) expandedListeners.get(this);
            if (changeSupport != null)
            {
                changeSupport.removeListener(listener);
                if (changeSupport.getListenerCount() == 0)
                    expandedListeners.remove(this);
            }
        }
    }

    /**
     * Static map of each instance's ChangeSupport for the expanded flag; dispose clears this
     * instance's entry.
     */
    private static HashMap expandedListeners;

    protected boolean expanded = true;






    public BooleanParameter getEditableValue()
    {
        assert Asserts.check(isAccessible());

        return new BooleanParameter(this, getKind().editableKey());
    }

    public boolean getEditable()
    {
        assert Asserts.check(isAccessible());

        return editable;
    }

    public void setEditable(boolean value)
    {
        assert isAccessible();

        applyEditable(value);
    }

    /**
     * No event fires unless the value actually changes; the hook then runs with the old value,
     * before listeners get the new and old values along with getEditableValue.
     */
    protected void applyEditable(boolean value)
    {
        assert isAccessible();

        if (value != editable)
        {
            final boolean oldValue = editable;
            editable = value;
            onEditableChanged(oldValue);
            if (editableListeners != null)
            {
                final ChangeSupport changeSupport = (ChangeSupport) editableListeners.get(this);
                if (changeSupport != null)
                    changeSupport.fireValueChanged(getEditableValue(), value, oldValue);
            }
        }
    }

    /**
     * Empty default hook for editable changes.
     */
    protected void onEditableChanged(boolean oldValue)
    {
        assert Asserts.check(isAccessible());

        // NOP
    }

    /**
     * Lazily creates the editable map and this instance's ChangeSupport, then adds the listener.
     */
    public void addEditableListener(ValueListener2 listener)
    {
        assert Asserts.check(listener != null);
        assert Asserts.check(isAccessible());
        assert Asserts.check(!isDisposed());

        if (editableListeners == null)
            editableListeners = new HashMap();
        ChangeSupport changeSupport = (ChangeSupport) editableListeners.get(this);
        if (changeSupport == null)
        {
            changeSupport = new ChangeSupport();
            editableListeners.put(this, changeSupport);
        }
        changeSupport.addListener(listener);
    }

    /**
     * Once the listener count reaches zero this instance's entry is deleted, so the next add
     * starts with a new ChangeSupport.
     */
    public void removeEditableListener(ValueListener2 listener)
    {
        assert Asserts.check(isAccessible());
        assert Asserts.check(editableListeners != null);

        if (editableListeners != null)
        {
            final ChangeSupport changeSupport = (ChangeSupport) editableListeners.get(this);
            if (changeSupport != null)
            {
                changeSupport.removeListener(listener);
                if (changeSupport.getListenerCount() == 0)
                    editableListeners.remove(this);
            }
        }
    }

    /**
     * Shared between instances, so a lookup by this instance finds only this instance's editable
     * listeners.
     */
    private static HashMap editableListeners;

    protected boolean editable = true;






    public BooleanParameter getMovableValue()
    {
        assert Asserts.check(isAccessible());

        return new BooleanParameter(this, getKind().movableKey());
    }

    public boolean getMovable()
    {
        assert Asserts.check(isAccessible());

        return movable;
    }

    public void setMovable(boolean value)
    {
        assert isAccessible();

        applyMovable(value);
    }

    /**
     * Same comparison, store, hook and notify steps as the other flags, applied to movable and to
     * the movable map.
     */
    protected void applyMovable(boolean value)
    {
        assert isAccessible();

        if (value != movable)
        {
            final boolean oldValue = movable;
            movable = value;
            onMovableChanged(oldValue);
            if (movableListeners != null)
            {
                final ChangeSupport changeSupport = (ChangeSupport) movableListeners.get(this);
                if (changeSupport != null)
                    changeSupport.fireValueChanged(getMovableValue(), value, oldValue);
            }
        }
    }

    /**
     * Empty default hook for movable changes.
     */
    protected void onMovableChanged(boolean oldValue)
    {
        assert Asserts.check(isAccessible());

        // NOP
    }

    /**
     * Creates the movable map and this instance's ChangeSupport as needed, then adds the listener.
     */
    public void addMovableListener(ValueListener2 listener)
    {
        assert Asserts.check(listener != null);
        assert Asserts.check(isAccessible());
        assert Asserts.check(!isDisposed());

        if (movableListeners == null)
            movableListeners = new HashMap();
        ChangeSupport changeSupport = (ChangeSupport) movableListeners.get(this);
        if (changeSupport == null)
        {
            changeSupport = new ChangeSupport();
            movableListeners.put(this, changeSupport);
        }
        changeSupport.addListener(listener);
    }

    /**
     * Deletes this instance's movable entry once its last listener is removed.
     */
    public void removeMovableListener(ValueListener2 listener)
    {
        assert Asserts.check(isAccessible());
        assert Asserts.check(movableListeners != null);

        if (movableListeners != null)
        {
            final ChangeSupport changeSupport = (ChangeSupport) movableListeners.get(this);
            if (changeSupport != null)
            {
                changeSupport.removeListener(listener);
                if (changeSupport.getListenerCount() == 0)
                    movableListeners.remove(this);
            }
        }
    }

    /**
     * Static map of each instance's ChangeSupport for the movable flag.
     */
    private static HashMap movableListeners;

    protected boolean movable = true;






    public BooleanParameter getMutedValue()
    {
        assert Asserts.check(isAccessible());

        return new BooleanParameter(this, getKind().mutedKey());
    }

    public boolean getMuted()
    {
        assert Asserts.check(isAccessible());

        return muted;
    }

    public void setMuted(boolean value)
    {
        assert isAccessible();

        applyMuted(value);
    }

    /**
     * Example: muted starts true, so setMuted(true) on a new instance fires nothing;
     * setMuted(false) stores false, calls onMutedChanged(true) and fires (parameter, false, true).
     */
    protected void applyMuted(boolean value)
    {
        assert isAccessible();

        if (value != muted)
        {
            final boolean oldValue = muted;
            muted = value;
            onMutedChanged(oldValue);
            if (mutedListeners != null)
            {
                final ChangeSupport changeSupport = (ChangeSupport) mutedListeners.get(this);
                if (changeSupport != null)
                    changeSupport.fireValueChanged(getMutedValue(), value, oldValue);
            }
        }
    }

    /**
     * Empty default hook for muted changes.
     */
    protected void onMutedChanged(boolean oldValue)
    {
        assert Asserts.check(isAccessible());

        // NOP
    }

    /**
     * Adds the listener under this instance's key in the shared muted map, creating the map and
     * the ChangeSupport on first use.
     */
    public void addMutedListener(ValueListener2 listener)
    {
        assert Asserts.check(listener != null);
        assert Asserts.check(isAccessible());
        assert Asserts.check(!isDisposed());

        if (mutedListeners == null)
            mutedListeners = new HashMap();
        ChangeSupport changeSupport = (ChangeSupport) mutedListeners.get(this);
        if (changeSupport == null)
        {
            changeSupport = new ChangeSupport();
            mutedListeners.put(this, changeSupport);
        }
        changeSupport.addListener(listener);
    }

    /**
     * Removes one muted listener and deletes the entry when none remain.
     */
    public void removeMutedListener(ValueListener2 listener)
    {
        assert Asserts.check(isAccessible());
        assert Asserts.check(mutedListeners != null);

        if (mutedListeners != null)
        {
            final ChangeSupport changeSupport = (ChangeSupport) mutedListeners.get(this);
            if (changeSupport != null)
            {
                changeSupport.removeListener(listener);
                if (changeSupport.getListenerCount() == 0)
                    mutedListeners.remove(this);
            }
        }
    }

    /**
     * Static map of each instance's ChangeSupport for the muted flag.
     */
    private static HashMap mutedListeners;

    protected boolean muted = true;






    public BooleanParameter getSoloedValue()
    {
        assert Asserts.check(isAccessible());

        return new BooleanParameter(this, getKind().soloedKey());
    }

    public boolean getSoloed()
    {
        assert Asserts.check(isAccessible());

        return soloed;
    }

    public void setSoloed(boolean value)
    {
        assert isAccessible();

        applySoloed(value);
    }

    /**
     * Stores the new soloed value before calling the hook and notifying this instance's listeners;
     * a value equal to the current one changes nothing and fires nothing.
     */
    protected void applySoloed(boolean value)
    {
        assert isAccessible();

        if (value != soloed)
        {
            final boolean oldValue = soloed;
            soloed = value;
            onSoloedChanged(oldValue);
            if (soloedListeners != null)
            {
                final ChangeSupport changeSupport = (ChangeSupport) soloedListeners.get(this);
                if (changeSupport != null)
                    changeSupport.fireValueChanged(getSoloedValue(), value, oldValue);
            }
        }
    }

    /**
     * Empty default hook for soloed changes.
     */
    protected void onSoloedChanged(boolean oldValue)
    {
        assert Asserts.check(isAccessible());

        // NOP
    }

    /**
     * Creates the soloed map and this instance's ChangeSupport as needed, then adds the listener.
     */
    public void addSoloedListener(ValueListener2 listener)
    {
        assert Asserts.check(listener != null);
        assert Asserts.check(isAccessible());
        assert Asserts.check(!isDisposed());

        if (soloedListeners == null)
            soloedListeners = new HashMap();
        ChangeSupport changeSupport = (ChangeSupport) soloedListeners.get(this);
        if (changeSupport == null)
        {
            changeSupport = new ChangeSupport();
            soloedListeners.put(this, changeSupport);
        }
        changeSupport.addListener(listener);
    }

    /**
     * Deletes this instance's soloed entry once its listener count reaches zero.
     */
    public void removeSoloedListener(ValueListener2 listener)
    {
        assert Asserts.check(isAccessible());
        assert Asserts.check(soloedListeners != null);

        if (soloedListeners != null)
        {
            final ChangeSupport changeSupport = (ChangeSupport) soloedListeners.get(this);
            if (changeSupport != null)
            {
                changeSupport.removeListener(listener);
                if (changeSupport.getListenerCount() == 0)
                    soloedListeners.remove(this);
            }
        }
    }

    /**
     * Static map of each instance's ChangeSupport for the soloed flag.
     */
    private static HashMap soloedListeners;

    protected boolean soloed = true;






    public BooleanParameter getArmedValue()
    {
        assert Asserts.check(isAccessible());

        return new BooleanParameter(this, getKind().armedKey());
    }

    public boolean getArmed()
    {
        assert Asserts.check(isAccessible());

        return armed;
    }

    public void setArmed(boolean value)
    {
        assert isAccessible();

        applyArmed(value);
    }

    /**
     * The same comparison, store, hook and notify sequence, using armedListeners and the kind's
     * armed key for the event parameter.
     */
    protected void applyArmed(boolean value)
    {
        assert isAccessible();

        if (value != armed)
        {
            final boolean oldValue = armed;
            armed = value;
            onArmedChanged(oldValue);
            if (armedListeners != null)
            {
                final ChangeSupport changeSupport = (ChangeSupport) armedListeners.get(this);
                if (changeSupport != null)
                    changeSupport.fireValueChanged(getArmedValue(), value, oldValue);
            }
        }
    }

    /**
     * Empty default hook for armed changes.
     */
    protected void onArmedChanged(boolean oldValue)
    {
        assert Asserts.check(isAccessible());

        // NOP
    }

    /**
     * Creates the armed map and this instance's ChangeSupport as needed, then adds the listener.
     */
    public void addArmedListener(ValueListener2 listener)
    {
        assert Asserts.check(listener != null);
        assert Asserts.check(isAccessible());
        assert Asserts.check(!isDisposed());

        if (armedListeners == null)
            armedListeners = new HashMap();
        ChangeSupport changeSupport = (ChangeSupport) armedListeners.get(this);
        if (changeSupport == null)
        {
            changeSupport = new ChangeSupport();
            armedListeners.put(this, changeSupport);
        }
        changeSupport.addListener(listener);
    }

    /**
     * Deletes this instance's armed entry once its last listener is removed.
     */
    public void removeArmedListener(ValueListener2 listener)
    {
        assert Asserts.check(isAccessible());
        assert Asserts.check(armedListeners != null);

        if (armedListeners != null)
        {
            final ChangeSupport changeSupport = (ChangeSupport) armedListeners.get(this);
            if (changeSupport != null)
            {
                changeSupport.removeListener(listener);
                if (changeSupport.getListenerCount() == 0)
                    armedListeners.remove(this);
            }
        }
    }

    /**
     * Static map of each instance's ChangeSupport for the armed flag.
     */
    private static HashMap armedListeners;

    protected boolean armed = true;






    public BooleanParameter getRecordingValue()
    {
        assert Asserts.check(isAccessible());

        return new BooleanParameter(this, getKind().recordingKey());
    }

    public boolean getRecording()
    {
        assert Asserts.check(isAccessible());

        return recording;
    }

    public void setRecording(boolean value)
    {
        assert isAccessible();

        applyRecording(value);
    }

    /**
     * Example: with recording true, applyRecording(false) fires (parameter, false, true) once;
     * repeating the call fires nothing because the values already match.
     */
    protected void applyRecording(boolean value)
    {
        assert isAccessible();

        if (value != recording)
        {
            final boolean oldValue = recording;
            recording = value;
            onRecordingChanged(oldValue);
            if (recordingListeners != null)
            {
                final ChangeSupport changeSupport = (ChangeSupport) recordingListeners.get(this);
                if (changeSupport != null)
                    changeSupport.fireValueChanged(getRecordingValue(), value, oldValue);
            }
        }
    }

    /**
     * Empty default hook for recording changes.
     */
    protected void onRecordingChanged(boolean oldValue)
    {
        assert Asserts.check(isAccessible());

        // NOP
    }

    /**
     * Creates the recording map and this instance's ChangeSupport as needed, then adds the
     * listener.
     */
    public void addRecordingListener(ValueListener2 listener)
    {
        assert Asserts.check(listener != null);
        assert Asserts.check(isAccessible());
        assert Asserts.check(!isDisposed());

        if (recordingListeners == null)
            recordingListeners = new HashMap();
        ChangeSupport changeSupport = (ChangeSupport) recordingListeners.get(this);
        if (changeSupport == null)
        {
            changeSupport = new ChangeSupport();
            recordingListeners.put(this, changeSupport);
        }
        changeSupport.addListener(listener);
    }

    /**
     * Deletes this instance's recording entry when its listener count drops to zero.
     */
    public void removeRecordingListener(ValueListener2 listener)
    {
        assert Asserts.check(isAccessible());
        assert Asserts.check(recordingListeners != null);

        if (recordingListeners != null)
        {
            final ChangeSupport changeSupport = (ChangeSupport) recordingListeners.get(this);
            if (changeSupport != null)
            {
                changeSupport.removeListener(listener);
                if (changeSupport.getListenerCount() == 0)
                    recordingListeners.remove(this);
            }
        }
    }

    /**
     * Static map of each instance's ChangeSupport for the recording flag.
     */
    private static HashMap recordingListeners;

    protected boolean recording = true;






    public BooleanParameter getLoopingValue()
    {
        assert Asserts.check(isAccessible());

        return new BooleanParameter(this, getKind().loopingKey());
    }

    public boolean getLooping()
    {
        assert Asserts.check(isAccessible());

        return looping;
    }

    public void setLooping(boolean value)
    {
        assert isAccessible();

        applyLooping(value);
    }

    /**
     * Stores the new looping value, calls the hook with the old one, then fires to this instance's
     * listeners if it has any.
     */
    protected void applyLooping(boolean value)
    {
        assert isAccessible();

        if (value != looping)
        {
            final boolean oldValue = looping;
            looping = value;
            onLoopingChanged(oldValue);
            if (loopingListeners != null)
            {
                final ChangeSupport changeSupport = (ChangeSupport) loopingListeners.get(this);
                if (changeSupport != null)
                    changeSupport.fireValueChanged(getLoopingValue(), value, oldValue);
            }
        }
    }

    /**
     * Empty default hook for looping changes.
     */
    protected void onLoopingChanged(boolean oldValue)
    {
        assert Asserts.check(isAccessible());

        // NOP
    }

    /**
     * Creates the looping map and this instance's ChangeSupport as needed, then adds the listener.
     */
    public void addLoopingListener(ValueListener2 listener)
    {
        assert Asserts.check(listener != null);
        assert Asserts.check(isAccessible());
        assert Asserts.check(!isDisposed());

        if (loopingListeners == null)
            loopingListeners = new HashMap();
        ChangeSupport changeSupport = (ChangeSupport) loopingListeners.get(this);
        if (changeSupport == null)
        {
            changeSupport = new ChangeSupport();
            loopingListeners.put(this, changeSupport);
        }
        changeSupport.addListener(listener);
    }

    /**
     * Deletes this instance's looping entry once no listeners remain.
     */
    public void removeLoopingListener(ValueListener2 listener)
    {
        assert Asserts.check(isAccessible());
        assert Asserts.check(loopingListeners != null);

        if (loopingListeners != null)
        {
            final ChangeSupport changeSupport = (ChangeSupport) loopingListeners.get(this);
            if (changeSupport != null)
            {
                changeSupport.removeListener(listener);
                if (changeSupport.getListenerCount() == 0)
                    loopingListeners.remove(this);
            }
        }
    }

    /**
     * Static map of each instance's ChangeSupport for the looping flag.
     */
    private static HashMap loopingListeners;

    protected boolean looping = true;






    public BooleanParameter getPinnedValue()
    {
        assert Asserts.check(isAccessible());

        return new BooleanParameter(this, getKind().pinnedKey());
    }

    public boolean getPinned()
    {
        assert Asserts.check(isAccessible());

        return pinned;
    }

    public void setPinned(boolean value)
    {
        assert isAccessible();

        applyPinned(value);
    }

    /**
     * Same comparison, store, hook and notify steps, applied to pinned.
     */
    protected void applyPinned(boolean value)
    {
        assert isAccessible();

        if (value != pinned)
        {
            final boolean oldValue = pinned;
            pinned = value;
            onPinnedChanged(oldValue);
            if (pinnedListeners != null)
            {
                final ChangeSupport changeSupport = (ChangeSupport) pinnedListeners.get(this);
                if (changeSupport != null)
                    changeSupport.fireValueChanged(getPinnedValue(), value, oldValue);
            }
        }
    }

    /**
     * Empty default hook for pinned changes.
     */
    protected void onPinnedChanged(boolean oldValue)
    {
        assert Asserts.check(isAccessible());

        // NOP
    }

    /**
     * Creates the pinned map and this instance's ChangeSupport as needed, then adds the listener.
     */
    public void addPinnedListener(ValueListener2 listener)
    {
        assert Asserts.check(listener != null);
        assert Asserts.check(isAccessible());
        assert Asserts.check(!isDisposed());

        if (pinnedListeners == null)
            pinnedListeners = new HashMap();
        ChangeSupport changeSupport = (ChangeSupport) pinnedListeners.get(this);
        if (changeSupport == null)
        {
            changeSupport = new ChangeSupport();
            pinnedListeners.put(this, changeSupport);
        }
        changeSupport.addListener(listener);
    }

    /**
     * Deletes this instance's pinned entry once its last listener is removed.
     */
    public void removePinnedListener(ValueListener2 listener)
    {
        assert Asserts.check(isAccessible());
        assert Asserts.check(pinnedListeners != null);

        if (pinnedListeners != null)
        {
            final ChangeSupport changeSupport = (ChangeSupport) pinnedListeners.get(this);
            if (changeSupport != null)
            {
                changeSupport.removeListener(listener);
                if (changeSupport.getListenerCount() == 0)
                    pinnedListeners.remove(this);
            }
        }
    }

    /**
     * Static map of each instance's ChangeSupport for the pinned flag.
     */
    private static HashMap pinnedListeners;

    protected boolean pinned = true;






    public BooleanParameter getHiddenValue()
    {
        assert Asserts.check(isAccessible());

        return new BooleanParameter(this, getKind().hiddenKey());
    }

    public boolean getHidden()
    {
        assert Asserts.check(isAccessible());

        return hidden;
    }

    public void setHidden(boolean value)
    {
        assert isAccessible();

        applyHidden(value);
    }

    /**
     * Example: hidden starts true, so setHidden(false) stores false, calls onHiddenChanged(true)
     * and fires (parameter, false, true) to this instance's hidden listeners.
     */
    protected void applyHidden(boolean value)
    {
        assert isAccessible();

        if (value != hidden)
        {
            final boolean oldValue = hidden;
            hidden = value;
            onHiddenChanged(oldValue);
            if (hiddenListeners != null)
            {
                final ChangeSupport changeSupport = (ChangeSupport) hiddenListeners.get(this);
                if (changeSupport != null)
                    changeSupport.fireValueChanged(getHiddenValue(), value, oldValue);
            }
        }
    }

    /**
     * Empty default hook for hidden changes.
     */
    protected void onHiddenChanged(boolean oldValue)
    {
        assert Asserts.check(isAccessible());

        // NOP
    }

    /**
     * Creates the hidden map and this instance's ChangeSupport as needed, then adds the listener.
     */
    public void addHiddenListener(ValueListener2 listener)
    {
        assert Asserts.check(listener != null);
        assert Asserts.check(isAccessible());
        assert Asserts.check(!isDisposed());

        if (hiddenListeners == null)
            hiddenListeners = new HashMap();
        ChangeSupport changeSupport = (ChangeSupport) hiddenListeners.get(this);
        if (changeSupport == null)
        {
            changeSupport = new ChangeSupport();
            hiddenListeners.put(this, changeSupport);
        }
        changeSupport.addListener(listener);
    }

    /**
     * Deletes this instance's hidden entry when its listener count reaches zero.
     */
    public void removeHiddenListener(ValueListener2 listener)
    {
        assert Asserts.check(isAccessible());
        assert Asserts.check(hiddenListeners != null);

        if (hiddenListeners != null)
        {
            final ChangeSupport changeSupport = (ChangeSupport) hiddenListeners.get(this);
            if (changeSupport != null)
            {
                changeSupport.removeListener(listener);
                if (changeSupport.getListenerCount() == 0)
                    hiddenListeners.remove(this);
            }
        }
    }

    /**
     * Static map of each instance's ChangeSupport for the hidden flag.
     */
    private static HashMap hiddenListeners;

    protected boolean hidden = true;






    public BooleanParameter getDirtyValue()
    {
        assert Asserts.check(isAccessible());

        return new BooleanParameter(this, getKind().dirtyKey());
    }

    public boolean getDirty()
    {
        assert Asserts.check(isAccessible());

        return dirty;
    }

    public void setDirty(boolean value)
    {
        assert isAccessible();

        applyDirty(value);
    }

    /**
     * Stores the new dirty value and fires only when it differs from the current one, so listeners
     * see each transition exactly once.
     */
    protected void applyDirty(boolean value)
    {
        assert isAccessible();

        if (value != dirty)
        {
            final boolean oldValue = dirty;
            dirty = value;
            onDirtyChanged(oldValue);
            if (dirtyListeners != null)
            {
                final ChangeSupport changeSupport = (ChangeSupport) dirtyListeners.get(this);
                if (changeSupport != null)
                    changeSupport.fireValueChanged(getDirtyValue(), value, oldValue);
            }
        }
    }

    /**
     * Empty default hook for dirty changes.
     */
    protected void onDirtyChanged(boolean oldValue)
    {
        assert Asserts.check(isAccessible());

        // NOP
    }

    /**
     * Creates the dirty map and this instance's ChangeSupport as needed, then adds the listener.
     */
    public void addDirtyListener(ValueListener2 listener)
    {
        assert Asserts.check(listener != null);
        assert Asserts.check(isAccessible());
        assert Asserts.check(!isDisposed());

        if (dirtyListeners == null)
            dirtyListeners = new HashMap();
        ChangeSupport changeSupport = (ChangeSupport) dirtyListeners.get(this);
        if (changeSupport == null)
        {
            changeSupport = new ChangeSupport();
            dirtyListeners.put(this, changeSupport);
        }
        changeSupport.addListener(listener);
    }

    /**
     * Deletes this instance's dirty entry once no listeners remain.
     */
    public void removeDirtyListener(ValueListener2 listener)
    {
        assert Asserts.check(isAccessible());
        assert Asserts.check(dirtyListeners != null);

        if (dirtyListeners != null)
        {
            final ChangeSupport changeSupport = (ChangeSupport) dirtyListeners.get(this);
            if (changeSupport != null)
            {
                changeSupport.removeListener(listener);
                if (changeSupport.getListenerCount() == 0)
                    dirtyListeners.remove(this);
            }
        }
    }

    /**
     * Static map of each instance's ChangeSupport for the dirty flag.
     */
    private static HashMap dirtyListeners;

    protected boolean dirty = true;






    public BooleanParameter getQueuedValue()
    {
        assert Asserts.check(isAccessible());

        return new BooleanParameter(this, getKind().queuedKey());
    }

    public boolean getQueued()
    {
        assert Asserts.check(isAccessible());

        return queued;
    }

    public void setQueued(boolean value)
    {
        assert isAccessible();

        applyQueued(value);
    }

    /**
     * Same comparison, store, hook and notify sequence, applied to queued.
     */
    protected void applyQueued(boolean value)
    {
        assert isAccessible();

        if (value != queued)
        {
            final boolean oldValue = queued;
            queued = value;
            onQueuedChanged(oldValue);
            if (queuedListeners != null)
            {
                final ChangeSupport changeSupport = (ChangeSupport) queuedListeners.get(this);
                if (changeSupport != null)
                    changeSupport.fireValueChanged(getQueuedValue(), value, oldValue);
            }
        }
    }

    /**
     * Empty default hook for queued changes.
     */
    protected void onQueuedChanged(boolean oldValue)
    {
        assert Asserts.check(isAccessible());

        // NOP
    }

    /**
     * Creates the queued map and this instance's ChangeSupport as needed, then adds the listener.
     */
    public void addQueuedListener(ValueListener2 listener)
    {
        assert Asserts.check(listener != null);
        assert Asserts.check(isAccessible());
        assert Asserts.check(!isDisposed());

        if (queuedListeners == null)
            queuedListeners = new HashMap();
        ChangeSupport changeSupport = (ChangeSupport) queuedListeners.get(this);
        if (changeSupport == null)
        {
            changeSupport = new ChangeSupport();
            queuedListeners.put(this, changeSupport);
        }
        changeSupport.addListener(listener);
    }

    /**
     * Deletes this instance's queued entry once its last listener is removed.
     */
    public void removeQueuedListener(ValueListener2 listener)
    {
        assert Asserts.check(isAccessible());
        assert Asserts.check(queuedListeners != null);

        if (queuedListeners != null)
        {
            final ChangeSupport changeSupport = (ChangeSupport) queuedListeners.get(this);
            if (changeSupport != null)
            {
                changeSupport.removeListener(listener);
                if (changeSupport.getListenerCount() == 0)
                    queuedListeners.remove(this);
            }
        }
    }

    /**
     * Static map of each instance's ChangeSupport for the queued flag.
     */
    private static HashMap queuedListeners;

    protected boolean queued = true;






    public BooleanParameter getFrozenValue()
    {
        assert Asserts.check(isAccessible());

        return new BooleanParameter(this, getKind().frozenKey());
    }

    public boolean getFrozen()
    {
        assert Asserts.check(isAccessible());

        return frozen;
    }

    public void setFrozen(boolean value)
    {
        assert isAccessible();

        applyFrozen(value);
    }

    /**
     * Example: with frozen true, applyFrozen(false) calls onFrozenChanged(true) and then fires
     * (parameter, false, true); the hook always runs before the listeners.
     */
    protected void applyFrozen(boolean value)
    {
        assert isAccessible();

        if (value != frozen)
        {
            final boolean oldValue = frozen;
            frozen = value;
            onFrozenChanged(oldValue);
            if (frozenListeners != null)
            {
                final ChangeSupport changeSupport = (ChangeSupport) frozenListeners.get(this);
                if (changeSupport != null)
                    changeSupport.fireValueChanged(getFrozenValue(), value, oldValue);
            }
        }
    }

    /**
     * Empty default hook for frozen changes.
     */
    protected void onFrozenChanged(boolean oldValue)
    {
        assert Asserts.check(isAccessible());

        // NOP
    }

    /**
     * Creates the frozen map and this instance's ChangeSupport as needed, then adds the listener.
     */
    public void addFrozenListener(ValueListener2 listener)
    {
        assert Asserts.check(listener != null);
        assert Asserts.check(isAccessible());
        assert Asserts.check(!isDisposed());

        if (frozenListeners == null)
            frozenListeners = new HashMap();
        ChangeSupport changeSupport = (ChangeSupport) frozenListeners.get(this);
        if (changeSupport == null)
        {
            changeSupport = new ChangeSupport();
            frozenListeners.put(this, changeSupport);
        }
        changeSupport.addListener(listener);
    }

    /**
     * Deletes this instance's frozen entry when its listener count drops to zero.
     */
    public void removeFrozenListener(ValueListener2 listener)
    {
        assert Asserts.check(isAccessible());
        assert Asserts.check(frozenListeners != null);

        if (frozenListeners != null)
        {
            final ChangeSupport changeSupport = (ChangeSupport) frozenListeners.get(this);
            if (changeSupport != null)
            {
                changeSupport.removeListener(listener);
                if (changeSupport.getListenerCount() == 0)
                    frozenListeners.remove(this);
            }
        }
    }

    /**
     * Static map of each instance's ChangeSupport for the frozen flag.
     */
    private static HashMap frozenListeners;

    protected boolean frozen = true;






    public BooleanParameter getTrackedValue()
    {
        assert Asserts.check(isAccessible());

        return new BooleanParameter(this, getKind().trackedKey());
    }

    public boolean getTracked()
    {
        assert Asserts.check(isAccessible());

        return tracked;
    }

    public void setTracked(boolean value)
    {
        assert isAccessible();

        applyTracked(value);
    }

    /**
     * Stores the new tracked value, calls the hook with the old one, then notifies this instance's
     * listeners, if any, using getTrackedValue.
     */
    protected void applyTracked(boolean value)
    {
        assert isAccessible();

        if (value != tracked)
        {
            final boolean oldValue = tracked;
            tracked = value;
            onTrackedChanged(oldValue);
            if (trackedListeners != null)
            {
                final ChangeSupport changeSupport = (ChangeSupport) trackedListeners.get(this);
                if (changeSupport != null)
                    changeSupport.fireValueChanged(getTrackedValue(), value, oldValue);
            }
        }
    }

    /**
     * Empty default hook for tracked changes.
     */
    protected void onTrackedChanged(boolean oldValue)
    {
        assert Asserts.check(isAccessible());

        // NOP
    }

    /**
     * Creates the tracked map and this instance's ChangeSupport as needed, then adds the listener.
     */
    public void addTrackedListener(ValueListener2 listener)
    {
        assert Asserts.check(listener != null);
        assert Asserts.check(isAccessible());
        assert Asserts.check(!isDisposed());

        if (trackedListeners == null)
            trackedListeners = new HashMap();
        ChangeSupport changeSupport = (ChangeSupport) trackedListeners.get(this);
        if (changeSupport == null)
        {
            changeSupport = new ChangeSupport();
            trackedListeners.put(this, changeSupport);
        }
        changeSupport.addListener(listener);
    }

    /**
     * Deletes this instance's tracked entry once no listeners remain.
     */
    public void removeTrackedListener(ValueListener2 listener)
    {
        assert Asserts.check(isAccessible());
        assert Asserts.check(trackedListeners != null);

        if (trackedListeners != null)
        {
            final ChangeSupport changeSupport = (ChangeSupport) trackedListeners.get(this);
            if (changeSupport != null)
            {
                changeSupport.removeListener(listener);
                if (changeSupport.getListenerCount() == 0)
                    trackedListeners.remove(this);
            }
        }
    }

    /**
     * Static map of each instance's ChangeSupport for the tracked flag; dispose removes this
     * instance's entry along with those of the other fifteen maps.
     */
    private static HashMap trackedListeners;

    protected boolean tracked = true;


    /**
     * Returns the result of getHandle, so each call goes through ObjectKind.DEFAULT.copy again and
     * is subject to the same ObjectHandle cast.
     */
    @Override
    public ChainNodeSettings getSettings()
    {
        return getHandle();
    }

    /**
     * Returns the kind from getKind as the parameters object, so a subclass that overrides getKind
     * changes this result too.
     */
    @Override
    public DeviceParameters getParameters()
    {
        return getKind();
    }

    /**
     * Returns the same kind of result as getSettings, produced by a new call to getHandle.
     */
    @Override
    public ChainNodeView getView()
    {
        return getHandle();
    }

    /**
     * Returns the kind from getKind, the same object that getParameters returns.
     */
    @Override
    public DeviceChainSettingsView getSettingsView()
    {
        return getKind();
    }

    /**
     * Returns getHandle() instead of calling super.clone, so no field-by-field copy is made here;
     * the result is whatever ObjectKind.DEFAULT.copy returns for this node.
     */
    @Override
    public Object clone()
    {
        return getHandle();
    }
}
