/*
 * Holds the state of a layout made of two integer properties (a scroll position and a section
 * height) and fifteen boolean flags, and reports each change to listeners registered per instance.
 * A setter either hands the value to a named setting found through findSetting or calls the
 * matching apply method. The apply method stores the value only when it differs, runs a protected
 * hook for subclasses, and then fires the ChangeSupport kept for this instance in a static map.
 * There is one such map per property, and all instances share it. dispose removes this instance
 * from all seventeen maps before the base teardown. The closing overrides expose the singleton
 * DeviceFactory and a WindowLayout copy of this object under several interface types.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParameter;
import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;
import com.drarovan.ramona.core.IntParameter;
import com.drarovan.ramona.core.InvariantFailedException;

import java.util.HashMap;

/**
 * Every property repeats the same chain: a getter reads the field, a value method builds a
 * parameter descriptor, the setter routes the value, apply changes it and notifies, a hook lets
 * subclasses react, and an add and remove pair manages listeners. Subclasses extend behaviour by
 * overriding the protected apply and hook methods, which this class calls from the setters and
 * apply methods.
 */
public abstract class PanelLayout extends Component implements Viewable
{
    /**
     * Does no work, so a new instance starts with the field initializers' defaults. Those defaults
     * never pass through an apply method, so constructing a layout fires no listener.
     */
    protected PanelLayout()
    {
    }

    /**
     * Final with an empty body: subclasses may call it but cannot give it behaviour, and it
     * touches none of the properties.
     */
    protected final void initState()
    {
    }

    /**
     * Expects a live instance; the check sits in an assert, so it runs only with assertions
     * enabled. With assertions on, a second dispose call fails there.
     */
    @Override
    public void dispose()
    {
        assert Invariants.check(!isDisposed());

        // Each registry is a static map that holds this instance as a key. Without these removals,
        // a disposed layout and its ChangeSupport objects would stay reachable for as long as the
        // class is loaded. A null map only means no listener of that kind was ever added.
        if (sceneScrollListeners != null)
        {
            sceneScrollListeners.remove(this);
        }

        if (metersVisibleListeners != null)
        {
            metersVisibleListeners.remove(this);
        }

        if (leftPanelVisibleListeners != null)
        {
            leftPanelVisibleListeners.remove(this);
        }

        if (clocksVisibleListeners != null)
        {
            clocksVisibleListeners.remove(this);
        }

        if (bottomPanelVisibleListeners != null)
        {
            bottomPanelVisibleListeners.remove(this);
        }

        if (clipLauncherVisibleListeners != null)
        {
            clipLauncherVisibleListeners.remove(this);
        }

        if (mixerVisibleListeners != null)
        {
            mixerVisibleListeners.remove(this);
        }

        if (sendsSectionVisibleListeners != null)
        {
            sendsSectionVisibleListeners.remove(this);
        }

        if (browserVisibleListeners != null)
        {
            browserVisibleListeners.remove(this);
        }

        if (devicesVisibleListeners != null)
        {
            devicesVisibleListeners.remove(this);
        }

        if (ioSectionVisibleListeners != null)
        {
            ioSectionVisibleListeners.remove(this);
        }

        if (notesVisibleListeners != null)
        {
            notesVisibleListeners.remove(this);
        }

        if (deviceChainSectionVisibleListeners != null)
        {
            deviceChainSectionVisibleListeners.remove(this);
        }

        if (inspectorVisibleListeners != null)
        {
            inspectorVisibleListeners.remove(this);
        }

        if (crossfadeSectionVisibleListeners != null)
        {
            crossfadeSectionVisibleListeners.remove(this);
        }

        if (controlSectionHeightListeners != null)
        {
            controlSectionHeightListeners.remove(this);
        }

        if (clipLauncherBigHeightListeners != null)
        {
            clipLauncherBigHeightListeners.remove(this);
        }

        // Runs after every registry has dropped this instance. If an apply method runs during the
        // base teardown, its lookup finds no entry, so no listener hears about it.
        super.dispose();
    }

    /**
     * Casts this to WindowLayout and passes it to the singleton factory's copy method. A subclass
     * that is not a WindowLayout fails here with ClassCastException. The device-side bridging
     * overrides below and clone() all route through this method.
     */
    public WindowLayout getDevice()
    {
        return (WindowLayout) DeviceFactory.INSTANCE.copy((ChainNodeView) (WindowLayout) this);
    }

    /**
     * Always returns the one shared instance, so every layout reports the same factory. Every
     * value method below takes its field descriptor from it.
     */
    public DeviceFactory getFactory()
    {
        return DeviceFactory.INSTANCE;
    }

    /**
     * Creates a new IntParameter on every call, pairing this instance with the factory's
     * descriptor for the scroll position. applySceneScrollPosition passes one of these to
     * listeners as the source of a change.
     */
    public IntParameter getSceneScrollPositionValue()
    {
        assert Invariants.check(isValid());
        return new IntParameter(this, getFactory().sceneScrollPositionField());
    }

    /**
     * Returns the stored field. Within this class, only applySceneScrollPosition writes that
     * field.
     */
    public int getSceneScrollPosition()
    {
        assert Invariants.check(isValid());
        return this.sceneScrollPosition;
    }

    /**
     * Sends the new position either into the setting named scene_scroll_position or straight into
     * applySceneScrollPosition. If the setting exists but is not settable, the call does nothing:
     * the field keeps its value and no listener fires.
     */
    public void setSceneScrollPosition(int value)
    {
        assert (isValid()) != false;

        value = Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE);

        // A bound setting takes precedence over setting the field directly
        IntegerSetting intSetting = (IntegerSetting) findSetting("scene_scroll_position");
        // The cast runs before this null check. A null result passes the cast, but a setting of
        // any other type throws ClassCastException on the line above.
        if (intSetting != null)
        {
            if (intSetting.isSettable())
            {
                // On this path the method itself neither writes the field nor notifies anyone; the
                // value goes only to the setting.
                intSetting.setIntegerValue(value);
            }
        }
        else
        {
            // Reached only when no setting by that name is found, and this is the only path where
            // the setter stores the value itself.
            applySceneScrollPosition(value);
        }
    }

    /**
     * Stores newValue and notifies only when it differs from the field. Example: with the position
     * at 0, applySceneScrollPosition(12) sets the field to 12, calls
     * onSceneScrollPositionChanged(0), and then fires (parameter, 12, 0). A second call with 12
     * changes nothing and fires nothing.
     */
    protected void applySceneScrollPosition(int newValue)
    {
        assert Invariants.check(newValue >= Integer.MIN_VALUE);
        assert Invariants.check(newValue <= Integer.MAX_VALUE);
        assert Invariants.check(isValid());

        if (newValue != this.sceneScrollPosition)
        {
            // The old value is captured before the write so the hook and the listeners both
            // receive what the field held before.
            final int oldValue = this.sceneScrollPosition;
            this.sceneScrollPosition = newValue;

            // The hook runs after the write and before any listener, so an override sees the new
            // value in the field and gets to act first.
            onSceneScrollPositionChanged(oldValue);

            if (sceneScrollListeners != null)
            {
                // Only the ChangeSupport stored under this instance is fired. Listeners of other
                // layouts in the same static map hear nothing.
                final ChangeSupport es = (ChangeSupport) sceneScrollListeners.get(this);
                if (es != null)
                {
                    final IntParameter p = getSceneScrollPositionValue();
                    es.fireValueChanged(p, newValue, oldValue);
                }
            }
        }
    }

    /**
     * Override point for subclasses. It receives the previous position while the field already
     * holds the new one; the base version only checks validity.
     */
    protected void onSceneScrollPositionChanged(int oldValue)
    {
        assert Invariants.check(isValid());
    }

    /**
     * Creates the static map on first use, then one ChangeSupport for this instance when it
     * registers its first listener, and adds the listener to it. The listener must be non-null and
     * the instance undisposed; both are checked only when assertions are enabled.
     */
    public void addSceneScrollListener(ValueListener2 listener)
    {
        assert Invariants.check(listener != null);
        assert Invariants.check(isValid());
        assert Invariants.check(!isDisposed());

        // The map stays null until some instance of any subclass registers a scroll listener.
        if (sceneScrollListeners == null)
        {
            sceneScrollListeners = new HashMap();
        }

        ChangeSupport es = (ChangeSupport) sceneScrollListeners.get(this);
        if (es == null)
        {
            es = new ChangeSupport();
            sceneScrollListeners.put(this, es);
        }

        es.addListener(listener);
    }

    /**
     * The assertion expects an earlier registration, but when assertions are off the null check
     * below makes the call return quietly.
     */
    public void removeSceneScrollListener(ValueListener2 listener)
    {
        assert Invariants.check(isValid());
        assert Invariants.check(sceneScrollListeners != null);

        if (sceneScrollListeners != null)
        {
            final ChangeSupport es = (ChangeSupport) sceneScrollListeners.get(this);
            if (es != null)
            {
                es.removeListener(listener);

                // When the last listener is removed, this instance's entry is deleted, so the
                // static map no longer references the layout; the now empty map itself is kept.
                if (es.getListenerCount() == 0)
                {
                    sceneScrollListeners.remove(this);
                }
            }
        }
    }

    // Listener registries are static and keyed by the owning instance
    private static HashMap sceneScrollListeners;
    /**
     * Starts at 0. The initializer bypasses applySceneScrollPosition, so this default is never
     * announced to listeners.
     */
    protected int sceneScrollPosition = 0;

    /**
     * Builds a new BooleanParameter on each call, bound to the factory's meters field.
     * applyMetersVisible sends it with each change.
     */
    public BooleanParameter getMetersVisibleValue()
    {
        assert Invariants.check(isValid());
        return new BooleanParameter(this, getFactory().metersVisibleField());
    }

    public boolean getMetersVisible()
    {
        assert Invariants.check(isValid());
        return this.metersVisible;
    }

    /**
     * Looks up the setting named are_meters_visible first. A setting that is found but not
     * settable swallows the request; only when no such setting exists does the value reach
     * applyMetersVisible.
     */
    public void setMetersVisible(boolean metersVisible)
    {
        assert (isValid()) != false;

        BoolParameter p = findSetting("are_meters_visible");
        if (p != null)
        {
            if (p.isSettable())
            {
                // The setter stops here on this path: it does not touch the field and fires no
                // listener itself.
                p.setValue(metersVisible);
            }
        }
        else
        {
            applyMetersVisible(metersVisible);
        }
    }

    /**
     * Example: with metersVisible false, applyMetersVisible(true) stores true, calls
     * onMetersVisibleChanged(false), and fires (parameter, true, false). Repeating the call with
     * true is a no-op because the values match.
     */
    protected void applyMetersVisible(boolean newValue)
    {
        assert (isValid()) != false;

        if (newValue != this.metersVisible)
        {
            final boolean oldValue = this.metersVisible;
            this.metersVisible = newValue;

            // Calls the subclass hook before notifying listeners, in the same order as the scroll
            // property.
            onMetersVisibleChanged(oldValue);

            if (metersVisibleListeners != null)
            {
                final ChangeSupport es = (ChangeSupport) metersVisibleListeners.get(this);
                if (es != null)
                {
                    final BooleanParameter p = getMetersVisibleValue();
                    es.fireValueChanged(p, newValue, oldValue);
                }
            }
        }
    }

    /**
     * Receives the previous flag while the field already holds the new one; the base version does
     * nothing beyond its validity check.
     */
    protected void onMetersVisibleChanged(boolean oldValue)
    {
        assert Invariants.check(isValid());
    }

    /**
     * Uses the same two levels as the scroll listeners: a static map created lazily, holding one
     * ChangeSupport per instance.
     */
    public void addMetersVisibleListener(ValueListener2 listener)
    {
        assert Invariants.check(listener != null);
        assert Invariants.check(isValid());
        assert Invariants.check(!isDisposed());

        if (metersVisibleListeners == null)
        {
            metersVisibleListeners = new HashMap();
        }

        ChangeSupport es = (ChangeSupport) metersVisibleListeners.get(this);
        if (es == null)
        {
            es = new ChangeSupport();
            metersVisibleListeners.put(this, es);
        }

        es.addListener(listener);
    }

    /**
     * Deletes this instance's entry once its listener count drops to zero.
     */
    public void removeMetersVisibleListener(ValueListener2 listener)
    {
        assert Invariants.check(isValid());
        assert Invariants.check(metersVisibleListeners != null);

        if (metersVisibleListeners != null)
        {
            final ChangeSupport es = (ChangeSupport) metersVisibleListeners.get(this);
            if (es != null)
            {
                es.removeListener(listener);

                if (es.getListenerCount() == 0)
                {
                    metersVisibleListeners.remove(this);
                }
            }
        }
    }

    private static HashMap metersVisibleListeners;
    /**
     * Starts false and is not announced, since initializers skip applyMetersVisible.
     */
    protected boolean metersVisible = false;

    public BooleanParameter getLeftPanelVisibleValue()
    {
        assert Invariants.check(isValid());
        // Creates a new descriptor per call, tied to the factory's left panel field.
        return new BooleanParameter(this, getFactory().leftPanelVisibleField());
    }

    public boolean getLeftPanelVisible()
    {
        assert Invariants.check(isValid());
        return this.leftPanelVisible;
    }

    /**
     * Does no setting lookup, so every call goes directly to applyLeftPanelVisible.
     */
    public void setLeftPanelVisible(boolean leftPanelVisible)
    {
        assert (isValid()) != false;

        applyLeftPanelVisible(leftPanelVisible);
    }

    /**
     * Notifies only on a real change. With the default true, setLeftPanelVisible(true) does
     * nothing, while false fires (parameter, false, true) after onLeftPanelVisibleChanged(true).
     */
    protected void applyLeftPanelVisible(boolean newValue)
    {
        assert (isValid()) != false;

        if (newValue != this.leftPanelVisible)
        {
            final boolean oldValue = this.leftPanelVisible;
            this.leftPanelVisible = newValue;

            onLeftPanelVisibleChanged(oldValue);

            if (leftPanelVisibleListeners != null)
            {
                final ChangeSupport es = (ChangeSupport) leftPanelVisibleListeners.get(this);
                if (es != null)
                {
                    final BooleanParameter p = getLeftPanelVisibleValue();
                    es.fireValueChanged(p, newValue, oldValue);
                }
            }
        }
    }

    /**
     * Hook for subclasses; the field already holds the new flag when this runs.
     */
    protected void onLeftPanelVisibleChanged(boolean oldValue)
    {
        assert Invariants.check(isValid());
    }

    /**
     * Lazily creates the static map and this instance's ChangeSupport, then adds the listener.
     */
    public void addLeftPanelVisibleListener(ValueListener2 listener)
    {
        assert Invariants.check(listener != null);
        assert Invariants.check(isValid());
        assert Invariants.check(!isDisposed());

        if (leftPanelVisibleListeners == null)
        {
            leftPanelVisibleListeners = new HashMap();
        }

        ChangeSupport es = (ChangeSupport) leftPanelVisibleListeners.get(this);
        if (es == null)
        {
            es = new ChangeSupport();
            leftPanelVisibleListeners.put(this, es);
        }

        es.addListener(listener);
    }

    /**
     * When this instance's last listener is removed, its entry leaves the static map.
     */
    public void removeLeftPanelVisibleListener(ValueListener2 listener)
    {
        assert Invariants.check(isValid());
        assert Invariants.check(leftPanelVisibleListeners != null);

        if (leftPanelVisibleListeners != null)
        {
            final ChangeSupport es = (ChangeSupport) leftPanelVisibleListeners.get(this);
            if (es != null)
            {
                es.removeListener(listener);

                if (es.getListenerCount() == 0)
                {
                    leftPanelVisibleListeners.remove(this);
                }
            }
        }
    }

    private static HashMap leftPanelVisibleListeners;
    /**
     * Starts true, the opposite default from metersVisible and clocksVisible.
     */
    protected boolean leftPanelVisible = true;

    public BooleanParameter getClocksVisibleValue()
    {
        assert Invariants.check(isValid());
        return new BooleanParameter(this, getFactory().clocksVisibleField());
    }

    public boolean getClocksVisible()
    {
        assert Invariants.check(isValid());
        return this.clocksVisible;
    }

    /**
     * Routed through the are_clocks_visible setting when one is found and settable. If the setting
     * is found but not settable, the call has no effect; if none is found, the value is applied
     * directly.
     */
    public void setClocksVisible(boolean clocksVisible)
    {
        assert (isValid()) != false;

        BoolParameter p = findSetting("are_clocks_visible");
        if (p != null)
        {
            if (p.isSettable())
            {
                p.setValue(clocksVisible);
            }
        }
        else
        {
            applyClocksVisible(clocksVisible);
        }
    }

    /**
     * Changes the field, runs the hook, then fires this instance's listeners, but only when the
     * flag actually flips.
     */
    protected void applyClocksVisible(boolean newValue)
    {
        assert (isValid()) != false;

        if (newValue != this.clocksVisible)
        {
            final boolean oldValue = this.clocksVisible;
            this.clocksVisible = newValue;

            onClocksVisibleChanged(oldValue);

            if (clocksVisibleListeners != null)
            {
                final ChangeSupport es = (ChangeSupport) clocksVisibleListeners.get(this);
                if (es != null)
                {
                    final BooleanParameter p = getClocksVisibleValue();
                    es.fireValueChanged(p, newValue, oldValue);
                }
            }
        }
    }

    /**
     * Override point that receives the flag's previous value.
     */
    protected void onClocksVisibleChanged(boolean oldValue)
    {
        assert Invariants.check(isValid());
    }

    /**
     * Requires a non-null listener and an undisposed instance when assertions are on; the map and
     * the per-instance ChangeSupport are created on demand.
     */
    public void addClocksVisibleListener(ValueListener2 listener)
    {
        assert Invariants.check(listener != null);
        assert Invariants.check(isValid());
        assert Invariants.check(!isDisposed());

        if (clocksVisibleListeners == null)
        {
            clocksVisibleListeners = new HashMap();
        }

        ChangeSupport es = (ChangeSupport) clocksVisibleListeners.get(this);
        if (es == null)
        {
            es = new ChangeSupport();
            clocksVisibleListeners.put(this, es);
        }

        es.addListener(listener);
    }

    /**
     * Returns quietly when nothing was ever registered and assertions are off.
     */
    public void removeClocksVisibleListener(ValueListener2 listener)
    {
        assert Invariants.check(isValid());
        assert Invariants.check(clocksVisibleListeners != null);

        if (clocksVisibleListeners != null)
        {
            final ChangeSupport es = (ChangeSupport) clocksVisibleListeners.get(this);
            if (es != null)
            {
                es.removeListener(listener);

                if (es.getListenerCount() == 0)
                {
                    clocksVisibleListeners.remove(this);
                }
            }
        }
    }

    private static HashMap clocksVisibleListeners;
    /**
     * Starts false without any notification.
     */
    protected boolean clocksVisible = false;

    public BooleanParameter getBottomPanelVisibleValue()
    {
        assert Invariants.check(isValid());
        // Creates a new BooleanParameter for the bottom panel field each time.
        return new BooleanParameter(this, getFactory().bottomPanelVisibleField());
    }

    public boolean getBottomPanelVisible()
    {
        assert Invariants.check(isValid());
        return this.bottomPanelVisible;
    }

    /**
     * No setting lookup is done; the value goes straight to applyBottomPanelVisible.
     */
    public void setBottomPanelVisible(boolean bottomPanelVisible)
    {
        assert (isValid()) != false;

        applyBottomPanelVisible(bottomPanelVisible);
    }

    /**
     * Example: with the default true, applyBottomPanelVisible(false) stores false, calls
     * onBottomPanelVisibleChanged(true), then fires (parameter, false, true).
     */
    protected void applyBottomPanelVisible(boolean newValue)
    {
        assert (isValid()) != false;

        if (newValue != this.bottomPanelVisible)
        {
            final boolean oldValue = this.bottomPanelVisible;
            this.bottomPanelVisible = newValue;

            onBottomPanelVisibleChanged(oldValue);

            if (bottomPanelVisibleListeners != null)
            {
                final ChangeSupport es = (ChangeSupport) bottomPanelVisibleListeners.get(this);
                if (es != null)
                {
                    final BooleanParameter p = getBottomPanelVisibleValue();
                    es.fireValueChanged(p, newValue, oldValue);
                }
            }
        }
    }

    /**
     * Subclass hook; it runs between the write and the listener notification.
     */
    protected void onBottomPanelVisibleChanged(boolean oldValue)
    {
        assert Invariants.check(isValid());
    }

    /**
     * Registration is per instance: listeners added here fire only for changes on this object.
     */
    public void addBottomPanelVisibleListener(ValueListener2 listener)
    {
        assert Invariants.check(listener != null);
        assert Invariants.check(isValid());
        assert Invariants.check(!isDisposed());

        if (bottomPanelVisibleListeners == null)
        {
            bottomPanelVisibleListeners = new HashMap();
        }

        ChangeSupport es = (ChangeSupport) bottomPanelVisibleListeners.get(this);
        if (es == null)
        {
            es = new ChangeSupport();
            bottomPanelVisibleListeners.put(this, es);
        }

        es.addListener(listener);
    }

    /**
     * Drops this instance's entry from the shared map when no listeners remain.
     */
    public void removeBottomPanelVisibleListener(ValueListener2 listener)
    {
        assert Invariants.check(isValid());
        assert Invariants.check(bottomPanelVisibleListeners != null);

        if (bottomPanelVisibleListeners != null)
        {
            final ChangeSupport es = (ChangeSupport) bottomPanelVisibleListeners.get(this);
            if (es != null)
            {
                es.removeListener(listener);

                if (es.getListenerCount() == 0)
                {
                    bottomPanelVisibleListeners.remove(this);
                }
            }
        }
    }

    private static HashMap bottomPanelVisibleListeners;
    /**
     * Starts true and is set by the initializer, so nothing fires for it.
     */
    protected boolean bottomPanelVisible = true;

    public BooleanParameter getClipLauncherVisibleValue()
    {
        assert Invariants.check(isValid());
        // Creates a fresh descriptor per call, bound to the factory's clip launcher field.
        return new BooleanParameter(this, getFactory().clipLauncherVisibleField());
    }

    public boolean getClipLauncherVisible()
    {
        assert Invariants.check(isValid());
        return this.clipLauncherVisible;
    }

    /**
     * Prefers the setting named is_clip_launcher_visible. When that setting is found but not
     * settable, the request is dropped; only when it is not found is the value applied here.
     */
    public void setClipLauncherVisible(boolean clipLauncherVisible)
    {
        assert (isValid()) != false;

        BoolParameter p = findSetting("is_clip_launcher_visible");
        if (p != null)
        {
            if (p.isSettable())
            {
                p.setValue(clipLauncherVisible);
            }
        }
        else
        {
            applyClipLauncherVisible(clipLauncherVisible);
        }
    }

    /**
     * Stores and notifies only when newValue differs from clipLauncherVisible; an equal value
     * leaves everything untouched.
     */
    protected void applyClipLauncherVisible(boolean newValue)
    {
        assert (isValid()) != false;

        if (newValue != this.clipLauncherVisible)
        {
            final boolean oldValue = this.clipLauncherVisible;
            this.clipLauncherVisible = newValue;

            onClipLauncherVisibleChanged(oldValue);

            if (clipLauncherVisibleListeners != null)
            {
                final ChangeSupport es = (ChangeSupport) clipLauncherVisibleListeners.get(this);
                if (es != null)
                {
                    final BooleanParameter p = getClipLauncherVisibleValue();
                    es.fireValueChanged(p, newValue, oldValue);
                }
            }
        }
    }

    /**
     * Called with the old flag after the field changes and before listeners fire.
     */
    protected void onClipLauncherVisibleChanged(boolean oldValue)
    {
        assert Invariants.check(isValid());
    }

    /**
     * Creates the static map and this instance's ChangeSupport on first use.
     */
    public void addClipLauncherVisibleListener(ValueListener2 listener)
    {
        assert Invariants.check(listener != null);
        assert Invariants.check(isValid());
        assert Invariants.check(!isDisposed());

        if (clipLauncherVisibleListeners == null)
        {
            clipLauncherVisibleListeners = new HashMap();
        }

        ChangeSupport es = (ChangeSupport) clipLauncherVisibleListeners.get(this);
        if (es == null)
        {
            es = new ChangeSupport();
            clipLauncherVisibleListeners.put(this, es);
        }

        es.addListener(listener);
    }

    /**
     * Removes this instance's entry once its listener count reaches zero.
     */
    public void removeClipLauncherVisibleListener(ValueListener2 listener)
    {
        assert Invariants.check(isValid());
        assert Invariants.check(clipLauncherVisibleListeners != null);

        if (clipLauncherVisibleListeners != null)
        {
            final ChangeSupport es = (ChangeSupport) clipLauncherVisibleListeners.get(this);
            if (es != null)
            {
                es.removeListener(listener);

                if (es.getListenerCount() == 0)
                {
                    clipLauncherVisibleListeners.remove(this);
                }
            }
        }
    }

    private static HashMap clipLauncherVisibleListeners;
    /**
     * Starts true.
     */
    protected boolean clipLauncherVisible = true;

    public BooleanParameter getMixerVisibleValue()
    {
        assert Invariants.check(isValid());
        // Creates a new descriptor for the mixer field on every call.
        return new BooleanParameter(this, getFactory().mixerVisibleField());
    }

    public boolean getMixerVisible()
    {
        assert Invariants.check(isValid());
        return this.mixerVisible;
    }

    /**
     * Skips any setting lookup; every call reaches applyMixerVisible.
     */
    public void setMixerVisible(boolean mixerVisible)
    {
        assert (isValid()) != false;

        applyMixerVisible(mixerVisible);
    }

    /**
     * Example: mixerVisible true and applyMixerVisible(true) does nothing;
     * applyMixerVisible(false) writes false, calls the hook with true, then fires (parameter,
     * false, true).
     */
    protected void applyMixerVisible(boolean newValue)
    {
        assert (isValid()) != false;

        if (newValue != this.mixerVisible)
        {
            final boolean oldValue = this.mixerVisible;
            this.mixerVisible = newValue;

            onMixerVisibleChanged(oldValue);

            if (mixerVisibleListeners != null)
            {
                final ChangeSupport es = (ChangeSupport) mixerVisibleListeners.get(this);
                if (es != null)
                {
                    final BooleanParameter p = getMixerVisibleValue();
                    es.fireValueChanged(p, newValue, oldValue);
                }
            }
        }
    }

    /**
     * Override point; the base version only checks validity.
     */
    protected void onMixerVisibleChanged(boolean oldValue)
    {
        assert Invariants.check(isValid());
    }

    /**
     * Lazily builds the two levels of registration: a shared map, then one ChangeSupport per
     * instance.
     */
    public void addMixerVisibleListener(ValueListener2 listener)
    {
        assert Invariants.check(listener != null);
        assert Invariants.check(isValid());
        assert Invariants.check(!isDisposed());

        if (mixerVisibleListeners == null)
        {
            mixerVisibleListeners = new HashMap();
        }

        ChangeSupport es = (ChangeSupport) mixerVisibleListeners.get(this);
        if (es == null)
        {
            es = new ChangeSupport();
            mixerVisibleListeners.put(this, es);
        }

        es.addListener(listener);
    }

    /**
     * When this instance's last listener is removed, the instance is no longer referenced from the
     * static map.
     */
    public void removeMixerVisibleListener(ValueListener2 listener)
    {
        assert Invariants.check(isValid());
        assert Invariants.check(mixerVisibleListeners != null);

        if (mixerVisibleListeners != null)
        {
            final ChangeSupport es = (ChangeSupport) mixerVisibleListeners.get(this);
            if (es != null)
            {
                es.removeListener(listener);

                if (es.getListenerCount() == 0)
                {
                    mixerVisibleListeners.remove(this);
                }
            }
        }
    }

    private static HashMap mixerVisibleListeners;
    /**
     * Starts true, and no listener is told about this default.
     */
    protected boolean mixerVisible = true;

    public BooleanParameter getSendsSectionVisibleValue()
    {
        assert Invariants.check(isValid());
        // Builds a new parameter for the sends section field on each call.
        return new BooleanParameter(this, getFactory().sendsSectionVisibleField());
    }

    public boolean getSendsSectionVisible()
    {
        assert Invariants.check(isValid());
        return this.sendsSectionVisible;
    }

    /**
     * Looks for a setting named is_sends_section_visible and writes to it if it is settable. If it
     * is found but read-only, nothing changes; if it is not found, the value is applied here.
     */
    public void setSendsSectionVisible(boolean sendsSectionVisible)
    {
        assert (isValid()) != false;

        BoolParameter p = findSetting("is_sends_section_visible");
        if (p != null)
        {
            if (p.isSettable())
            {
                p.setValue(sendsSectionVisible);
            }
        }
        else
        {
            applySendsSectionVisible(sendsSectionVisible);
        }
    }

    /**
     * Writes the field, runs the hook, and fires listeners, only when the flag changes.
     */
    protected void applySendsSectionVisible(boolean newValue)
    {
        assert (isValid()) != false;

        if (newValue != this.sendsSectionVisible)
        {
            final boolean oldValue = this.sendsSectionVisible;
            this.sendsSectionVisible = newValue;

            onSendsSectionVisibleChanged(oldValue);

            if (sendsSectionVisibleListeners != null)
            {
                final ChangeSupport es = (ChangeSupport) sendsSectionVisibleListeners.get(this);
                if (es != null)
                {
                    final BooleanParameter p = getSendsSectionVisibleValue();
                    es.fireValueChanged(p, newValue, oldValue);
                }
            }
        }
    }

    /**
     * Hook that receives the previous flag after the field has been updated.
     */
    protected void onSendsSectionVisibleChanged(boolean oldValue)
    {
        assert Invariants.check(isValid());
    }

    /**
     * Lazily creates the shared map and this instance's ChangeSupport.
     */
    public void addSendsSectionVisibleListener(ValueListener2 listener)
    {
        assert Invariants.check(listener != null);
        assert Invariants.check(isValid());
        assert Invariants.check(!isDisposed());

        if (sendsSectionVisibleListeners == null)
        {
            sendsSectionVisibleListeners = new HashMap();
        }

        ChangeSupport es = (ChangeSupport) sendsSectionVisibleListeners.get(this);
        if (es == null)
        {
            es = new ChangeSupport();
            sendsSectionVisibleListeners.put(this, es);
        }

        es.addListener(listener);
    }

    /**
     * Deletes this instance's entry once no listeners remain.
     */
    public void removeSendsSectionVisibleListener(ValueListener2 listener)
    {
        assert Invariants.check(isValid());
        assert Invariants.check(sendsSectionVisibleListeners != null);

        if (sendsSectionVisibleListeners != null)
        {
            final ChangeSupport es = (ChangeSupport) sendsSectionVisibleListeners.get(this);
            if (es != null)
            {
                es.removeListener(listener);

                if (es.getListenerCount() == 0)
                {
                    sendsSectionVisibleListeners.remove(this);
                }
            }
        }
    }

    private static HashMap sendsSectionVisibleListeners;
    /**
     * Starts true.
     */
    protected boolean sendsSectionVisible = true;

    public BooleanParameter getBrowserVisibleValue()
    {
        assert Invariants.check(isValid());
        // Creates a fresh BooleanParameter for the browser field.
        return new BooleanParameter(this, getFactory().browserVisibleField());
    }

    public boolean getBrowserVisible()
    {
        assert Invariants.check(isValid());
        return this.browserVisible;
    }

    /**
     * Applies the value directly; no named setting is consulted.
     */
    public void setBrowserVisible(boolean browserVisible)
    {
        assert (isValid()) != false;

        applyBrowserVisible(browserVisible);
    }

    /**
     * Example: browserVisible true, applyBrowserVisible(false) stores false, calls
     * onBrowserVisibleChanged(true), and fires (parameter, false, true).
     */
    protected void applyBrowserVisible(boolean newValue)
    {
        assert (isValid()) != false;

        if (newValue != this.browserVisible)
        {
            final boolean oldValue = this.browserVisible;
            this.browserVisible = newValue;

            onBrowserVisibleChanged(oldValue);

            if (browserVisibleListeners != null)
            {
                final ChangeSupport es = (ChangeSupport) browserVisibleListeners.get(this);
                if (es != null)
                {
                    final BooleanParameter p = getBrowserVisibleValue();
                    es.fireValueChanged(p, newValue, oldValue);
                }
            }
        }
    }

    /**
     * Subclass hook that runs before the listeners.
     */
    protected void onBrowserVisibleChanged(boolean oldValue)
    {
        assert Invariants.check(isValid());
    }

    /**
     * Per-instance registration in a map shared by all layouts, created when it is first needed.
     */
    public void addBrowserVisibleListener(ValueListener2 listener)
    {
        assert Invariants.check(listener != null);
        assert Invariants.check(isValid());
        assert Invariants.check(!isDisposed());

        if (browserVisibleListeners == null)
        {
            browserVisibleListeners = new HashMap();
        }

        ChangeSupport es = (ChangeSupport) browserVisibleListeners.get(this);
        if (es == null)
        {
            es = new ChangeSupport();
            browserVisibleListeners.put(this, es);
        }

        es.addListener(listener);
    }

    /**
     * Removes the listener and drops the instance's entry once the count reaches zero.
     */
    public void removeBrowserVisibleListener(ValueListener2 listener)
    {
        assert Invariants.check(isValid());
        assert Invariants.check(browserVisibleListeners != null);

        if (browserVisibleListeners != null)
        {
            final ChangeSupport es = (ChangeSupport) browserVisibleListeners.get(this);
            if (es != null)
            {
                es.removeListener(listener);

                if (es.getListenerCount() == 0)
                {
                    browserVisibleListeners.remove(this);
                }
            }
        }
    }

    private static HashMap browserVisibleListeners;
    /**
     * Starts true.
     */
    protected boolean browserVisible = true;

    public BooleanParameter getDevicesVisibleValue()
    {
        assert Invariants.check(isValid());
        // Creates a new descriptor for the devices field per call.
        return new BooleanParameter(this, getFactory().devicesVisibleField());
    }

    public boolean getDevicesVisible()
    {
        assert Invariants.check(isValid());
        return this.devicesVisible;
    }

    /**
     * No setting lookup is done; the value goes straight to applyDevicesVisible.
     */
    public void setDevicesVisible(boolean devicesVisible)
    {
        assert (isValid()) != false;

        applyDevicesVisible(devicesVisible);
    }

    /**
     * Notifies only on a real change, calling the hook first and the listeners second.
     */
    protected void applyDevicesVisible(boolean newValue)
    {
        assert (isValid()) != false;

        if (newValue != this.devicesVisible)
        {
            final boolean oldValue = this.devicesVisible;
            this.devicesVisible = newValue;

            onDevicesVisibleChanged(oldValue);

            if (devicesVisibleListeners != null)
            {
                final ChangeSupport es = (ChangeSupport) devicesVisibleListeners.get(this);
                if (es != null)
                {
                    final BooleanParameter p = getDevicesVisibleValue();
                    es.fireValueChanged(p, newValue, oldValue);
                }
            }
        }
    }

    /**
     * Override point with the previous flag; the field already holds the new one.
     */
    protected void onDevicesVisibleChanged(boolean oldValue)
    {
        assert Invariants.check(isValid());
    }

    /**
     * Registers in controlSectionHeightListeners, the registry of the integer height property
     * declared further down, not in the devices registry. Its removal counterpart is
     * removeControlSectionHeightListener.
     */
    public void addControlSectionHeightListener(ValueListener2 listener)
    {
        assert Invariants.check(listener != null);
        assert Invariants.check(isValid());
        assert Invariants.check(!isDisposed());

        if (controlSectionHeightListeners == null)
        {
            controlSectionHeightListeners = new HashMap();
        }

        ChangeSupport es = (ChangeSupport) controlSectionHeightListeners.get(this);
        if (es == null)
        {
            es = new ChangeSupport();
            controlSectionHeightListeners.put(this, es);
        }

        es.addListener(listener);
    }

    /**
     * Lazily creates the devices map and this instance's ChangeSupport, then adds the listener.
     */
    public void addDevicesVisibleListener(ValueListener2 listener)
    {
        assert Invariants.check(listener != null);
        assert Invariants.check(isValid());
        assert Invariants.check(!isDisposed());

        if (devicesVisibleListeners == null)
        {
            devicesVisibleListeners = new HashMap();
        }

        ChangeSupport es = (ChangeSupport) devicesVisibleListeners.get(this);
        if (es == null)
        {
            es = new ChangeSupport();
            devicesVisibleListeners.put(this, es);
        }

        es.addListener(listener);
    }

    /**
     * Drops this instance's devices entry once its last listener is removed.
     */
    public void removeDevicesVisibleListener(ValueListener2 listener)
    {
        assert Invariants.check(isValid());
        assert Invariants.check(devicesVisibleListeners != null);

        if (devicesVisibleListeners != null)
        {
            final ChangeSupport es = (ChangeSupport) devicesVisibleListeners.get(this);
            if (es != null)
            {
                es.removeListener(listener);

                if (es.getListenerCount() == 0)
                {
                    devicesVisibleListeners.remove(this);
                }
            }
        }
    }

    private static HashMap devicesVisibleListeners;
    /**
     * Starts true.
     */
    protected boolean devicesVisible = true;

    public BooleanParameter getIoSectionVisibleValue()
    {
        assert Invariants.check(isValid());
        // Builds a new parameter for the io section field on each call.
        return new BooleanParameter(this, getFactory().ioSectionVisibleField());
    }

    public boolean getIoSectionVisible()
    {
        assert Invariants.check(isValid());
        return this.ioSectionVisible;
    }

    /**
     * Writes through the setting named is_io_section_visible when it is found and settable, and
     * does nothing when it is found but not settable. Only when no such setting is found is the
     * value applied directly.
     */
    public void setIoSectionVisible(boolean ioSectionVisible)
    {
        assert (isValid()) != false;

        BoolParameter p = findSetting("is_io_section_visible");
        if (p != null)
        {
            if (p.isSettable())
            {
                p.setValue(ioSectionVisible);
            }
        }
        else
        {
            applyIoSectionVisible(ioSectionVisible);
        }
    }

    /**
     * Example: with the default true, applyIoSectionVisible(false) writes false, calls the hook
     * with true, then fires (parameter, false, true).
     */
    protected void applyIoSectionVisible(boolean newValue)
    {
        assert (isValid()) != false;

        if (newValue != this.ioSectionVisible)
        {
            final boolean oldValue = this.ioSectionVisible;
            this.ioSectionVisible = newValue;

            onIoSectionVisibleChanged(oldValue);

            if (ioSectionVisibleListeners != null)
            {
                final ChangeSupport es = (ChangeSupport) ioSectionVisibleListeners.get(this);
                if (es != null)
                {
                    final BooleanParameter p = getIoSectionVisibleValue();
                    es.fireValueChanged(p, newValue, oldValue);
                }
            }
        }
    }

    /**
     * Subclass hook; the base version only checks validity.
     */
    protected void onIoSectionVisibleChanged(boolean oldValue)
    {
        assert Invariants.check(isValid());
    }

    /**
     * Adds the listener to this instance's ChangeSupport, creating the map and the ChangeSupport
     * first if needed.
     */
    public void addIoSectionVisibleListener(ValueListener2 listener)
    {
        assert Invariants.check(listener != null);
        assert Invariants.check(isValid());
        assert Invariants.check(!isDisposed());

        if (ioSectionVisibleListeners == null)
        {
            ioSectionVisibleListeners = new HashMap();
        }

        ChangeSupport es = (ChangeSupport) ioSectionVisibleListeners.get(this);
        if (es == null)
        {
            es = new ChangeSupport();
            ioSectionVisibleListeners.put(this, es);
        }

        es.addListener(listener);
    }

    /**
     * Returns quietly with assertions off if nothing was registered.
     */
    public void removeIoSectionVisibleListener(ValueListener2 listener)
    {
        assert Invariants.check(isValid());
        assert Invariants.check(ioSectionVisibleListeners != null);

        if (ioSectionVisibleListeners != null)
        {
            final ChangeSupport es = (ChangeSupport) ioSectionVisibleListeners.get(this);
            if (es != null)
            {
                es.removeListener(listener);

                if (es.getListenerCount() == 0)
                {
                    ioSectionVisibleListeners.remove(this);
                }
            }
        }
    }

    private static HashMap ioSectionVisibleListeners;
    /**
     * Starts true.
     */
    protected boolean ioSectionVisible = true;

    public BooleanParameter getNotesVisibleValue()
    {
        assert Invariants.check(isValid());
        // Creates a new BooleanParameter for the notes field per call.
        return new BooleanParameter(this, getFactory().notesVisibleField());
    }

    public boolean getNotesVisible()
    {
        assert Invariants.check(isValid());
        return this.notesVisible;
    }

    /**
     * Calls applyNotesVisible directly, without any setting lookup.
     */
    public void setNotesVisible(boolean notesVisible)
    {
        assert (isValid()) != false;

        applyNotesVisible(notesVisible);
    }

    /**
     * Stores and fires only when newValue differs; an equal value is ignored.
     */
    protected void applyNotesVisible(boolean newValue)
    {
        assert (isValid()) != false;

        if (newValue != this.notesVisible)
        {
            final boolean oldValue = this.notesVisible;
            this.notesVisible = newValue;

            onNotesVisibleChanged(oldValue);

            if (notesVisibleListeners != null)
            {
                final ChangeSupport es = (ChangeSupport) notesVisibleListeners.get(this);
                if (es != null)
                {
                    final BooleanParameter p = getNotesVisibleValue();
                    es.fireValueChanged(p, newValue, oldValue);
                }
            }
        }
    }

    /**
     * Runs with the old flag after the write and before notification.
     */
    protected void onNotesVisibleChanged(boolean oldValue)
    {
        assert Invariants.check(isValid());
    }

    /**
     * Lazily creates the shared map and this instance's ChangeSupport.
     */
    public void addNotesVisibleListener(ValueListener2 listener)
    {
        assert Invariants.check(listener != null);
        assert Invariants.check(isValid());
        assert Invariants.check(!isDisposed());

        if (notesVisibleListeners == null)
        {
            notesVisibleListeners = new HashMap();
        }

        ChangeSupport es = (ChangeSupport) notesVisibleListeners.get(this);
        if (es == null)
        {
            es = new ChangeSupport();
            notesVisibleListeners.put(this, es);
        }

        es.addListener(listener);
    }

    /**
     * Removes this instance's entry when its listener count falls to zero.
     */
    public void removeNotesVisibleListener(ValueListener2 listener)
    {
        assert Invariants.check(isValid());
        assert Invariants.check(notesVisibleListeners != null);

        if (notesVisibleListeners != null)
        {
            final ChangeSupport es = (ChangeSupport) notesVisibleListeners.get(this);
            if (es != null)
            {
                es.removeListener(listener);

                if (es.getListenerCount() == 0)
                {
                    notesVisibleListeners.remove(this);
                }
            }
        }
    }

    private static HashMap notesVisibleListeners;
    /**
     * Starts true.
     */
    protected boolean notesVisible = true;

    public BooleanParameter getDeviceChainSectionVisibleValue()
    {
        assert Invariants.check(isValid());
        // Builds a new parameter for the device chain section field each time.
        return new BooleanParameter(this, getFactory().deviceChainSectionVisibleField());
    }

    public boolean getDeviceChainSectionVisible()
    {
        assert Invariants.check(isValid());
        return this.deviceChainSectionVisible;
    }

    /**
     * Routes the value through the setting named is_device_chain_section_visible when one exists.
     * A read-only setting makes the call a no-op; when no setting exists, the value is applied
     * here.
     */
    public void setDeviceChainSectionVisible(boolean deviceChainSectionVisible)
    {
        assert (isValid()) != false;

        BoolParameter p = findSetting("is_device_chain_section_visible");
        if (p != null)
        {
            if (p.isSettable())
            {
                p.setValue(deviceChainSectionVisible);
            }
        }
        else
        {
            applyDeviceChainSectionVisible(deviceChainSectionVisible);
        }
    }

    /**
     * Example: deviceChainSectionVisible true, a call with false stores false, calls the hook with
     * true, then fires (parameter, false, true); a call with true does nothing.
     */
    protected void applyDeviceChainSectionVisible(boolean newValue)
    {
        assert (isValid()) != false;

        if (newValue != this.deviceChainSectionVisible)
        {
            final boolean oldValue = this.deviceChainSectionVisible;
            this.deviceChainSectionVisible = newValue;

            onDeviceChainSectionVisibleChanged(oldValue);

            if (deviceChainSectionVisibleListeners != null)
            {
                final ChangeSupport es = (ChangeSupport) deviceChainSectionVisibleListeners.get(this);
                if (es != null)
                {
                    final BooleanParameter p = getDeviceChainSectionVisibleValue();
                    es.fireValueChanged(p, newValue, oldValue);
                }
            }
        }
    }

    /**
     * Override point receiving the previous flag.
     */
    protected void onDeviceChainSectionVisibleChanged(boolean oldValue)
    {
        assert Invariants.check(isValid());
    }

    /**
     * Per-instance listener registration in a shared static map that is created on first use.
     */
    public void addDeviceChainSectionVisibleListener(ValueListener2 listener)
    {
        assert Invariants.check(listener != null);
        assert Invariants.check(isValid());
        assert Invariants.check(!isDisposed());

        if (deviceChainSectionVisibleListeners == null)
        {
            deviceChainSectionVisibleListeners = new HashMap();
        }

        ChangeSupport es = (ChangeSupport) deviceChainSectionVisibleListeners.get(this);
        if (es == null)
        {
            es = new ChangeSupport();
            deviceChainSectionVisibleListeners.put(this, es);
        }

        es.addListener(listener);
    }

    /**
     * Cleans up this instance's entry once no listeners remain.
     */
    public void removeDeviceChainSectionVisibleListener(ValueListener2 listener)
    {
        assert Invariants.check(isValid());
        assert Invariants.check(deviceChainSectionVisibleListeners != null);

        if (deviceChainSectionVisibleListeners != null)
        {
            final ChangeSupport es = (ChangeSupport) deviceChainSectionVisibleListeners.get(this);
            if (es != null)
            {
                es.removeListener(listener);

                if (es.getListenerCount() == 0)
                {
                    deviceChainSectionVisibleListeners.remove(this);
                }
            }
        }
    }

    private static HashMap deviceChainSectionVisibleListeners;
    /**
     * Starts true.
     */
    protected boolean deviceChainSectionVisible = true;

    public BooleanParameter getInspectorVisibleValue()
    {
        assert Invariants.check(isValid());
        // Creates a new descriptor for the inspector field per call.
        return new BooleanParameter(this, getFactory().inspectorVisibleField());
    }

    public boolean getInspectorVisible()
    {
        assert Invariants.check(isValid());
        return this.inspectorVisible;
    }

    /**
     * Applies directly, with no setting lookup.
     */
    public void setInspectorVisible(boolean inspectorVisible)
    {
        assert (isValid()) != false;

        applyInspectorVisible(inspectorVisible);
    }

    /**
     * Writes the field, calls the hook, then fires listeners, but only when the value flips.
     */
    protected void applyInspectorVisible(boolean newValue)
    {
        assert (isValid()) != false;

        if (newValue != this.inspectorVisible)
        {
            final boolean oldValue = this.inspectorVisible;
            this.inspectorVisible = newValue;

            onInspectorVisibleChanged(oldValue);

            if (inspectorVisibleListeners != null)
            {
                final ChangeSupport es = (ChangeSupport) inspectorVisibleListeners.get(this);
                if (es != null)
                {
                    final BooleanParameter p = getInspectorVisibleValue();
                    es.fireValueChanged(p, newValue, oldValue);
                }
            }
        }
    }

    /**
     * Subclass hook that sees the new value in the field and the old one as its argument.
     */
    protected void onInspectorVisibleChanged(boolean oldValue)
    {
        assert Invariants.check(isValid());
    }

    /**
     * Creates the map and this instance's ChangeSupport when needed, then adds the listener.
     */
    public void addInspectorVisibleListener(ValueListener2 listener)
    {
        assert Invariants.check(listener != null);
        assert Invariants.check(isValid());
        assert Invariants.check(!isDisposed());

        if (inspectorVisibleListeners == null)
        {
            inspectorVisibleListeners = new HashMap();
        }

        ChangeSupport es = (ChangeSupport) inspectorVisibleListeners.get(this);
        if (es == null)
        {
            es = new ChangeSupport();
            inspectorVisibleListeners.put(this, es);
        }

        es.addListener(listener);
    }

    /**
     * Deletes this instance's entry when its last listener leaves.
     */
    public void removeInspectorVisibleListener(ValueListener2 listener)
    {
        assert Invariants.check(isValid());
        assert Invariants.check(inspectorVisibleListeners != null);

        if (inspectorVisibleListeners != null)
        {
            final ChangeSupport es = (ChangeSupport) inspectorVisibleListeners.get(this);
            if (es != null)
            {
                es.removeListener(listener);

                if (es.getListenerCount() == 0)
                {
                    inspectorVisibleListeners.remove(this);
                }
            }
        }
    }

    private static HashMap inspectorVisibleListeners;
    /**
     * Starts true.
     */
    protected boolean inspectorVisible = true;

    public BooleanParameter getCrossfadeSectionVisibleValue()
    {
        assert Invariants.check(isValid());
        // Builds a new BooleanParameter for the crossfade section field.
        return new BooleanParameter(this, getFactory().crossfadeSectionVisibleField());
    }

    public boolean getCrossfadeSectionVisible()
    {
        assert Invariants.check(isValid());
        return this.crossfadeSectionVisible;
    }

    /**
     * Tries the setting named is_crossfade_section_visible first. A found but unsettable setting
     * drops the request, and a missing one leads to a direct apply.
     */
    public void setCrossfadeSectionVisible(boolean crossfadeSectionVisible)
    {
        assert (isValid()) != false;

        BoolParameter p = findSetting("is_crossfade_section_visible");
        if (p != null)
        {
            if (p.isSettable())
            {
                p.setValue(crossfadeSectionVisible);
            }
        }
        else
        {
            applyCrossfadeSectionVisible(crossfadeSectionVisible);
        }
    }

    /**
     * Example: with the default false, applyCrossfadeSectionVisible(true) stores true, calls the
     * hook with false, and fires (parameter, true, false).
     */
    protected void applyCrossfadeSectionVisible(boolean newValue)
    {
        assert (isValid()) != false;

        if (newValue != this.crossfadeSectionVisible)
        {
            final boolean oldValue = this.crossfadeSectionVisible;
            this.crossfadeSectionVisible = newValue;

            onCrossfadeSectionVisibleChanged(oldValue);

            if (crossfadeSectionVisibleListeners != null)
            {
                final ChangeSupport es = (ChangeSupport) crossfadeSectionVisibleListeners.get(this);
                if (es != null)
                {
                    final BooleanParameter p = getCrossfadeSectionVisibleValue();
                    es.fireValueChanged(p, newValue, oldValue);
                }
            }
        }
    }

    /**
     * Override point; the base version only checks validity.
     */
    protected void onCrossfadeSectionVisibleChanged(boolean oldValue)
    {
        assert Invariants.check(isValid());
    }

    /**
     * Lazily creates the shared map and this instance's ChangeSupport.
     */
    public void addCrossfadeSectionVisibleListener(ValueListener2 listener)
    {
        assert Invariants.check(listener != null);
        assert Invariants.check(isValid());
        assert Invariants.check(!isDisposed());

        if (crossfadeSectionVisibleListeners == null)
        {
            crossfadeSectionVisibleListeners = new HashMap();
        }

        ChangeSupport es = (ChangeSupport) crossfadeSectionVisibleListeners.get(this);
        if (es == null)
        {
            es = new ChangeSupport();
            crossfadeSectionVisibleListeners.put(this, es);
        }

        es.addListener(listener);
    }

    /**
     * Removes this instance's entry once the count reaches zero.
     */
    public void removeCrossfadeSectionVisibleListener(ValueListener2 listener)
    {
        assert Invariants.check(isValid());
        assert Invariants.check(crossfadeSectionVisibleListeners != null);

        if (crossfadeSectionVisibleListeners != null)
        {
            final ChangeSupport es = (ChangeSupport) crossfadeSectionVisibleListeners.get(this);
            if (es != null)
            {
                es.removeListener(listener);

                if (es.getListenerCount() == 0)
                {
                    crossfadeSectionVisibleListeners.remove(this);
                }
            }
        }
    }

    private static HashMap crossfadeSectionVisibleListeners;
    /**
     * Starts false, one of the four boolean defaults here that are false.
     */
    protected boolean crossfadeSectionVisible = false;

    public IntParameter getControlSectionHeightValue()
    {
        assert Invariants.check(isValid());
        // Creates a new IntParameter bound to the factory's control section height field on each
        // call.
        return new IntParameter(this, getFactory().controlSectionHeightField());
    }

    public int getControlSectionHeight()
    {
        assert Invariants.check(isValid());
        // Returns the stored height; within this class, only applyControlSectionHeight writes it.
        return this.controlSectionHeight;
    }

    /**
     * Sends the height to the setting named control_section_height or, when no such setting is
     * found, to applyControlSectionHeight. A found but unsettable setting leaves the height
     * unchanged and fires nothing.
     */
    public void setControlSectionHeight(int value)
    {
        assert (isValid()) != false;

        value = Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE);

        // As in the scroll setter, the cast happens before the null check: null passes, but a
        // setting of another type throws ClassCastException.
        IntegerSetting intSetting = (IntegerSetting) findSetting("control_section_height");
        if (intSetting != null)
        {
            if (intSetting.isSettable())
            {
                intSetting.setIntegerValue(value);
            }
        }
        else
        {
            applyControlSectionHeight(value);
        }
    }

    /**
     * Example: with the height at its default of 200, applyControlSectionHeight(320) stores 320,
     * calls onControlSectionHeightChanged(200), then fires (parameter, 320, 200). Passing 200
     * again fires nothing.
     */
    protected void applyControlSectionHeight(int newValue)
    {
        assert Invariants.check(newValue >= Integer.MIN_VALUE);
        assert Invariants.check(newValue <= Integer.MAX_VALUE);
        assert Invariants.check(isValid());

        if (newValue != this.controlSectionHeight)
        {
            final int oldValue = this.controlSectionHeight;
            this.controlSectionHeight = newValue;

            onControlSectionHeightChanged(oldValue);

            if (controlSectionHeightListeners != null)
            {
                final ChangeSupport es = (ChangeSupport) controlSectionHeightListeners.get(this);
                if (es != null)
                {
                    final IntParameter p = getControlSectionHeightValue();
                    es.fireValueChanged(p, newValue, oldValue);
                }
            }
        }
    }

    /**
     * Hook for subclasses, receiving the previous height while the field already holds the new
     * one.
     */
    protected void onControlSectionHeightChanged(int oldValue)
    {
        assert Invariants.check(isValid());
    }

    /**
     * Counterpart of addControlSectionHeightListener; it drops this instance's entry once its last
     * listener is removed.
     */
    public void removeControlSectionHeightListener(ValueListener2 listener)
    {
        assert Invariants.check(isValid());
        assert Invariants.check(controlSectionHeightListeners != null);

        if (controlSectionHeightListeners != null)
        {
            final ChangeSupport es = (ChangeSupport) controlSectionHeightListeners.get(this);
            if (es != null)
            {
                es.removeListener(listener);

                if (es.getListenerCount() == 0)
                {
                    controlSectionHeightListeners.remove(this);
                }
            }
        }
    }

    private static HashMap controlSectionHeightListeners;
    /**
     * Starts at 200 through the initializer, so no change event is fired for it.
     */
    protected int controlSectionHeight = 200;

    public BooleanParameter getClipLauncherBigHeightValue()
    {
        assert Invariants.check(isValid());
        // Creates a new descriptor for the clip launcher big height field on each call.
        return new BooleanParameter(this, getFactory().clipLauncherBigHeightField());
    }

    public boolean getClipLauncherBigHeight()
    {
        assert Invariants.check(isValid());
        return this.clipLauncherBigHeight;
    }

    /**
     * Prefers the setting named is_clip_launcher_big_height, writing to it only if it is settable.
     * When no setting is found, the value is applied here.
     */
    public void setClipLauncherBigHeight(boolean clipLauncherBigHeight)
    {
        assert (isValid()) != false;

        BoolParameter p = findSetting("is_clip_launcher_big_height");
        if (p != null)
        {
            if (p.isSettable())
            {
                p.setValue(clipLauncherBigHeight);
            }
        }
        else
        {
            applyClipLauncherBigHeight(clipLauncherBigHeight);
        }
    }

    /**
     * Stores and notifies only when the flag flips; the hook runs before the listeners.
     */
    protected void applyClipLauncherBigHeight(boolean newValue)
    {
        assert (isValid()) != false;

        if (newValue != this.clipLauncherBigHeight)
        {
            final boolean oldValue = this.clipLauncherBigHeight;
            this.clipLauncherBigHeight = newValue;

            onClipLauncherBigHeightChanged(oldValue);

            if (clipLauncherBigHeightListeners != null)
            {
                final ChangeSupport es = (ChangeSupport) clipLauncherBigHeightListeners.get(this);
                if (es != null)
                {
                    final BooleanParameter p = getClipLauncherBigHeightValue();
                    es.fireValueChanged(p, newValue, oldValue);
                }
            }
        }
    }

    /**
     * Override point receiving the previous flag.
     */
    protected void onClipLauncherBigHeightChanged(boolean oldValue)
    {
        assert Invariants.check(isValid());
    }

    /**
     * Lazily builds the shared map and this instance's ChangeSupport, then adds the listener.
     */
    public void addClipLauncherBigHeightListener(ValueListener2 listener)
    {
        assert Invariants.check(listener != null);
        assert Invariants.check(isValid());
        assert Invariants.check(!isDisposed());

        if (clipLauncherBigHeightListeners == null)
        {
            clipLauncherBigHeightListeners = new HashMap();
        }

        ChangeSupport es = (ChangeSupport) clipLauncherBigHeightListeners.get(this);
        if (es == null)
        {
            es = new ChangeSupport();
            clipLauncherBigHeightListeners.put(this, es);
        }

        es.addListener(listener);
    }

    /**
     * Drops this instance's entry when no listeners remain.
     */
    public void removeClipLauncherBigHeightListener(ValueListener2 listener)
    {
        assert Invariants.check(isValid());
        assert Invariants.check(clipLauncherBigHeightListeners != null);

        if (clipLauncherBigHeightListeners != null)
        {
            final ChangeSupport es = (ChangeSupport) clipLauncherBigHeightListeners.get(this);
            if (es != null)
            {
                es.removeListener(listener);

                if (es.getListenerCount() == 0)
                {
                    clipLauncherBigHeightListeners.remove(this);
                }
            }
        }
    }

    private static HashMap clipLauncherBigHeightListeners;
    /**
     * Starts false.
     */
    protected boolean clipLauncherBigHeight = false;

    /**
     * Adds no checks of its own: none of the seventeen properties is inspected here, and only the
     * base class's validation runs.
     */
    @Override
    public void validate() throws InvariantFailedException
    {
        super.validate();
    }

    /**
     * Every factory-side bridge method returns the same singleton under a different interface
     * type. Every device-side bridge goes through getDevice(), so each one carries that method's
     * WindowLayout cast.
     */
    @Override
    public ComponentFactory getFactoryBase()
    {
        // Returns the same singleton as getFactory, widened to ComponentFactory; no new object is
        // created.
        return this.getFactory();
    }

    @Override
    public Component getDeviceBase()
    {
        return this.getDevice();
    }

    @Override
    public DeviceParameters getFactoryDescriptor()
    {
        return this.getFactory();
    }

    @Override
    public ChainNodeView getDeviceRef()
    {
        // Presents the WindowLayout as a ChainNodeView, the same type getDevice casts to when it
        // hands this object to the factory.
        return this.getDevice();
    }

    @Override
    public ViewComponentInfo getFactoryInfo()
    {
        return this.getFactory();
    }

    @Override
    public ViewComponent getDeviceInfo()
    {
        return this.getDevice();
    }

    @Override
    public ParameterOwner getFactoryMeta()
    {
        return this.getFactory();
    }

    @Override
    public BaseObject getDeviceMeta()
    {
        return this.getDevice();
    }

    @Override
    public FactoryHandle getFactoryHandle()
    {
        return this.getFactory();
    }

    @Override
    public EntityRef getDeviceHandle()
    {
        return this.getDevice();
    }

    @Override
    public SnapshotSource getFactoryRef()
    {
        return this.getFactory();
    }

    @Override
    public DescriptorSource getDeviceLink()
    {
        return this.getDevice();
    }

    @Override
    public ChainNodeSettings getDeviceView()
    {
        // Exposes the device-side copy through its ChainNodeSettings interface.
        return this.getDevice();
    }

    @Override
    public DeviceChainSettingsView getFactoryView()
    {
        // Exposes the factory singleton through its DeviceChainSettingsView interface.
        return this.getFactory();
    }

	/**
	 * Never calls Object.clone, so no Cloneable check applies and CloneNotSupportedException
	 * cannot arise. The result is whatever getDevice returns from the factory copy.
	 */
	@Override
	public Object clone() {
		return this.getDevice();
	}

}
