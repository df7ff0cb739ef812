/*
 * Stores the editable settings of a zone and announces changes made to them: identity, color,
 * parent and target references, key and velocity ranges, tuning, timing and loop points,
 * direction, play mode and three mix values. A typical change enters through a setter that may
 * open an undo record, passes the raw value through a clamp or apply step, and ends in a store
 * method that reports the change with recordChange, calls an overridable hook and then fires the
 * zone's listeners. Listeners for each property live in static HashMaps that are shared by all
 * zones and keyed by zone, so dispose has to clear this zone's entries. initialize fills the
 * fields for construction without any of that machinery. Subclasses implement handleEvent for
 * dispatched events. The interface overrides at the end all return either the factory singleton or
 * the result of getCoreInstance.
 */
package unnamed;

import com.drarovan.ramona.core.UndoTransaction;
import java.util.HashMap;
import java.util.UUID;

/**
 * Abstract because handleEvent has no body here. getCoreInstance casts this to Lane, so a concrete
 * subclass that is not a Lane throws ClassCastException there and in every override that calls it.
 */
public abstract class AbstractZone extends ChainNode implements ZoneInterface {
    // Listener registries are static and keyed by zone instance; each is created on first use.
    private static HashMap uuidListeners = null;
    /**
     * Null until initialize or setUuid assigns it. storeUuid rejects null, so once a UUID is set
     * it cannot be cleared through the setters.
     */
    protected UUID uuid = null;
    private static HashMap colorListeners = null;
    /**
     * All four components start at zero. initialize does not touch the color, so in this class
     * only storeColor replaces it.
     */
    protected Color color = new Color(0.0F, 0.0F, 0.0F, 0.0F);
    private static HashMap parentListeners = null;
    /**
     * Null by default. applyParent links each new parent back to this zone through setOwner, and
     * then unlinks the old parent once listeners have run.
     */
    protected TrackRef parent;
    private static HashMap targetListeners = null;
    /**
     * A plain reference with no owner link. In this class only applyTarget writes it.
     */
    protected SourceRef target;
    private static HashMap lowKeyListeners = null;
    /**
     * Key, velocity and pitch-center fields are bytes, and every one of their clamps allows at
     * most 127, the largest byte. So the narrowing cast in each store never wraps for input that
     * came through a clamp.
     */
    protected byte lowKey = 0;
    private static HashMap rootKeyListeners = null;
    protected byte rootKey = 0;
    private static HashMap lowVelocityListeners = null;
    /**
     * Both velocity bounds default to the edges of the 1..127 range that their clamps enforce.
     * Velocity is the only byte group whose lower bound is 1 rather than 0.
     */
    protected byte lowVelocity = 1;
    private static HashMap highVelocityListeners = null;
    protected byte highVelocity = 127;
    private static HashMap highKeyListeners = null;
    protected byte highKey = 0;
    private static HashMap pitchCenterListeners = null;
    /**
     * The default 127 is the top of the 0..127 range that clampPitchCenter allows.
     */
    protected byte pitchCenter = 127;
    private static HashMap coarseTuningListeners = null;
    /**
     * The six tuning, timing and loop fields are shorts because their clamps go up to 128, one
     * past the largest byte. A short holds 128 without wrapping.
     */
    protected short coarseTuning = 0;
    private static HashMap fineTuningListeners = null;
    protected short fineTuning = 0;
    private static HashMap delayListeners = null;
    protected short delay = 0;
    private static HashMap startTimeListeners = null;
    protected short startTime = 0;
    private static HashMap loopStartListeners = null;
    protected short loopStart = 0;
    private static HashMap loopEndListeners = null;
    protected short loopEnd = 0;
    private static HashMap reversedListeners = null;
    /**
     * initialize does not set this field, so it stays false until setReversed changes it.
     */
    protected boolean reversed = false;
    private static HashMap playModeListeners = null;
    /**
     * storePlayMode asserts non-null, so this field never becomes null through the setters.
     * initialize assigns its argument without that check.
     */
    protected PlayMode playMode = PlayMode.ALWAYS_PLAY;
    private static HashMap panListeners = null;
    /**
     * pan, volume and detune start at 0.0, and each of them is clamped to -1.0..1.0 on the setter
     * path.
     */
    protected double pan = 0.0;
    private static HashMap volumeListeners = null;
    protected double volume = 0.0;
    private static HashMap detuneListeners = null;
    protected double detune = 0.0;
    /**
     * Belongs to this zone, unlike the static registries above. The first addEventListener creates
     * it, fireNodeEvent reads it, and dispose does not touch it.
     */
    protected EventSupport notifier;

    /**
     * Leaves every field at its declared default. initialize fills the fields afterwards, and no
     * hooks or listeners run for that.
     */
    protected AbstractZone() {
    }

    /**
     * Stores raw values with narrowing casts and no clamping, no recordChange, no undo record and no
     * listener notification. Callers must pass values already inside the ranges the clamp methods
     * enforce. For example, lowKey 200 becomes (byte) 200 == -56, and coarseTuning 70000 becomes
     * (short) 70000 == 4464. Color, target and reversed are not set here and keep their field
     * defaults.
     */
    protected final void initialize(UUID uuid, TrackRef parent, int lowKey, int rootKey, int lowVelocity, int highVelocity, int highKey, int pitchCenter, int coarseTuning, int fineTuning, int delay, int startTime, int loopStart, int loopEnd, PlayMode playMode, double pan, double volume, double detune) {
        // Stored even when null. storeUuid has a non-null assert, but this method does not.
        this.uuid = uuid;
        // A null parent leaves the field unset and registers no link. Unlike applyParent, registerChild
        // is not called here.
        if (parent != null) {
            this.parent = parent;
            // setOwner ties the parent reference back to this zone under the factory's parent
            // property key. applyParent makes the same call.
            this.parent.setOwner(getFactory().parentProperty(), this);
        }
        // An in-range value passes unchanged; for example, rootKey 60 stays 60. The short fields
        // accept anything up to 32767 here without wrapping, which is far past the 128 that their
        // clamps allow.
        this.lowKey = (byte) lowKey;
        this.rootKey = (byte) rootKey;
        this.lowVelocity = (byte) lowVelocity;
        this.highVelocity = (byte) highVelocity;
        this.highKey = (byte) highKey;
        this.pitchCenter = (byte) pitchCenter;
        this.coarseTuning = (short) coarseTuning;
        this.fineTuning = (short) fineTuning;
        this.delay = (short) delay;
        this.startTime = (short) startTime;
        this.loopStart = (short) loopStart;
        this.loopEnd = (short) loopEnd;
        // Assigned without a null check, unlike storePlayMode.
        this.playMode = playMode;
        this.pan = pan;
        this.volume = volume;
        this.detune = detune;
    }

    @Override
    public void dispose() {
        // The listener registries are static HashMaps that hold this zone as a key. The zone stays
        // reachable until its entries are removed here, or until its last listener of a kind is
        // removed. Each registry may still be null if no listener of that kind was ever added.
        // Must not run twice.
        assert Assertions.check(!isDisposed());
        if (uuidListeners != null) uuidListeners.remove((Object) this);
        if (colorListeners != null) colorListeners.remove((Object) this);
        if (parentListeners != null) parentListeners.remove((Object) this);
        if (targetListeners != null) targetListeners.remove((Object) this);
        if (lowKeyListeners != null) lowKeyListeners.remove((Object) this);
        if (rootKeyListeners != null) rootKeyListeners.remove((Object) this);
        if (lowVelocityListeners != null) lowVelocityListeners.remove((Object) this);
        if (highVelocityListeners != null) highVelocityListeners.remove((Object) this);
        if (highKeyListeners != null) highKeyListeners.remove((Object) this);
        if (pitchCenterListeners != null) pitchCenterListeners.remove((Object) this);
        if (coarseTuningListeners != null) coarseTuningListeners.remove((Object) this);
        if (fineTuningListeners != null) fineTuningListeners.remove((Object) this);
        if (delayListeners != null) delayListeners.remove((Object) this);
        if (startTimeListeners != null) startTimeListeners.remove((Object) this);
        if (loopStartListeners != null) loopStartListeners.remove((Object) this);
        if (loopEndListeners != null) loopEndListeners.remove((Object) this);
        if (reversedListeners != null) reversedListeners.remove((Object) this);
        if (playModeListeners != null) playModeListeners.remove((Object) this);
        if (panListeners != null) panListeners.remove((Object) this);
        if (volumeListeners != null) volumeListeners.remove((Object) this);
        if (detuneListeners != null) detuneListeners.remove((Object) this);
        // Base cleanup runs last, after all twenty-one registries have dropped this zone as a key.
        super.dispose();
    }

    /**
     * Casts this to Lane and widens it to ChainNodeView for the factory's copy method, then casts
     * the result back to Lane. Either cast throws ClassCastException if the runtime types differ.
     * Each call invokes copy again.
     */
    public Lane getCoreInstance() {
        return (Lane) ZoneFactory.INSTANCE.copy((com.drarovan.ramona.core.ChainNodeView) (Lane) this);
    }

    /**
     * Every descriptor, every property key and every factory-typed override in this class goes
     * through this method. An override here therefore changes all of them at once.
     */
    public ZoneFactory getFactory() {
        return ZoneFactory.INSTANCE;
    }

    /**
     * Builds a new parameter object on each call that pairs this zone with the factory's uuid key.
     * setUuid hands it to the undo record, and storeUuid hands it to listeners. The other
     * descriptor methods work the same way with their own parameter types.
     */
    public com.drarovan.ramona.core.UuidParameter uuidDescriptor() {
        assert Assertions.check(canAccess());
        return new com.drarovan.ramona.core.UuidParameter(this, getFactory().uuidProperty());
    }

    /**
     * Returns null until initialize or setUuid supplies a value.
     */
    public UUID getUuid() {
        assert Assertions.check(canAccess());
        return uuid;
    }

    /**
     * Undo is optional. When UndoTransaction.current returns null, the change is applied without a
     * record. record receives the descriptor and the new value before the change, and commit follows
     * it. Every other public setter here follows this pattern.
     */
    public final void setUuid(UUID uuid) {
        assert Assertions.check(canAccess());
        UndoTransaction undo = UndoTransaction.current(this);
        if (undo != null) undo.record(this.uuidDescriptor(), uuid);
        applyUuid(uuid);
        // commit is reached only if applyUuid returns normally. An exception from the store, a
        // hook or a listener leaves the record uncommitted, because there is no finally block.
        if (undo != null) undo.commit();
    }

    /**
     * UUIDs have no range, so this step only forwards to storeUuid. A subclass can override it to
     * intercept every setUuid before the store runs.
     */
    protected void applyUuid(UUID uuid) {
        assert Assertions.check(canAccess());
        storeUuid(uuid);
    }

    /**
     * Order within every store method: return early on an equal value, then recordChange while the
     * field still holds the old value, then assign, then the on...Changed hook, then the
     * per-instance listeners with (descriptor, new, old). Hooks therefore see the new field value,
     * and listeners run after hooks.
     */
    protected void storeUuid(UUID uuid) {
        assert Assertions.check(canAccess());
        assert Assertions.check(uuid != null);
        // While the field is still null, uuid.equals(null) is false, so the first UUID always
        // passes this guard. With assertions disabled, a null argument throws NullPointerException
        // on this call.
        if (uuid.equals((Object) this.uuid)) return;
        recordChange(getFactory().uuidProperty(), this, uuid);
        UUID oldUuid = this.uuid;
        this.uuid = uuid;
        onUuidChanged(oldUuid);
        if (uuidListeners != null) {
            // A zone that has never had a uuid listener has no entry here, so the lookup returns
            // null and nothing fires.
            ChangeSupport support = (ChangeSupport) uuidListeners.get((Object) this);
            if (support != null) {
                support.fireValueChanged(this.uuidDescriptor(), uuid, oldUuid);
            }
        }
    }

    /**
     * An empty hook for subclasses. Only the old UUID is passed in, and the new one is read from
     * the field.
     */
    protected void onUuidChanged(UUID oldUuid) {
        assert Assertions.check(canAccess());
    }

    /**
     * Must not be called after dispose. The static registry and this zone's ChangeSupport are
     * both created on first use. Every add...Listener method follows this shape.
     */
    public void addUuidListener(ValueListener2 listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(canAccess());
        assert Assertions.check(!isDisposed());
        if (uuidListeners == null) {
            uuidListeners = new HashMap();
        }
        ChangeSupport support = (ChangeSupport) uuidListeners.get((Object) this);
        if (support == null) {
            support = new ChangeSupport();
            uuidListeners.put(this, support);
        }
        // Nothing here checks for duplicates. Adding the same listener twice is handled however
        // ChangeSupport handles it.
        support.addListener(listener);
    }

    /**
     * The null-registry assert only runs when assertions are enabled. With them off, removing a
     * listener before any was added does nothing. Once the last listener goes, the map entry is
     * removed, but the registry HashMap itself stays allocated for all zones. Every
     * remove...Listener method below follows this shape, and only the parent and target versions
     * also assert a non-null listener.
     */
    public void removeUuidListener(ValueListener2 listener) {
        assert Assertions.check(canAccess());
        assert Assertions.check(uuidListeners != null);
        if (uuidListeners != null) {
            ChangeSupport support = (ChangeSupport) uuidListeners.get((Object) this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) uuidListeners.remove((Object) this);
            }
        }
    }

    @Override
    public com.drarovan.ramona.core.ColorParameter colorDescriptor() {
        assert Assertions.check(canAccess());
        return new com.drarovan.ramona.core.ColorParameter(this, getFactory().colorProperty());
    }

    public Color getColor() {
        assert Assertions.check(canAccess());
        return color;
    }

    /**
     * Protected, unlike the other value setters, so code outside this package and this class's
     * subclasses cannot change the color. Otherwise it follows the same undo-wrapped path as
     * setUuid.
     */
    protected void setColor(Color color) {
        assert Assertions.check(canAccess());
        UndoTransaction undo = UndoTransaction.current(this);
        if (undo != null) undo.record(this.colorDescriptor(), color);
        applyColor(color);
        if (undo != null) undo.commit();
    }

    protected void applyColor(Color color) {
        assert Assertions.check(canAccess());
        storeColor(color);
    }

    protected void storeColor(Color color) {
        assert Assertions.check(canAccess());
        assert Assertions.check(color != null);
        // Equality is decided by Color.sameAs, not equals. With assertions off, a null color
        // throws NullPointerException here because sameAs is called on it.
        if (color.sameAs(this.color)) return;
        recordChange(getFactory().colorProperty(), this, color);
        Color oldColor = this.color;
        this.color = color;
        onColorChanged(oldColor);
        if (colorListeners != null) {
            ChangeSupport support = (ChangeSupport) colorListeners.get((Object) this);
            if (support != null) {
                support.fireValueChanged(this.colorDescriptor(), color, oldColor);
            }
        }
    }

    protected void onColorChanged(Color oldColor) {
        assert Assertions.check(canAccess());
    }

    public void addColorListener(ValueListener2 listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(canAccess());
        assert Assertions.check(!isDisposed());
        if (colorListeners == null) {
            colorListeners = new HashMap();
        }
        ChangeSupport support = (ChangeSupport) colorListeners.get((Object) this);
        if (support == null) {
            support = new ChangeSupport();
            colorListeners.put(this, support);
        }
        support.addListener(listener);
    }

    public void removeColorListener(ValueListener2 listener) {
        assert Assertions.check(canAccess());
        assert Assertions.check(colorListeners != null);
        if (colorListeners != null) {
            ChangeSupport support = (ChangeSupport) colorListeners.get((Object) this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) colorListeners.remove((Object) this);
            }
        }
    }

    /**
     * May be null. initialize and applyParent are the only writers in this class.
     */
    public TrackRef getParent() {
        assert Assertions.check(canAccess());
        return parent;
    }

    @Override
    public com.drarovan.ramona.core.ReferenceParameter parentDescriptor() {
        assert Assertions.check(canAccess());
        return new com.drarovan.ramona.core.ReferenceParameter(this, getFactory().parentProperty());
    }

    /**
     * Opens no UndoTransaction, unlike the value setters. The change is reported only through
     * recordChange inside applyParent.
     */
    public final void setParent(NodeRef node) {
        assert Assertions.check(canAccess());
        this.applyParentNode(node);
    }

    /**
     * Accepts the wider NodeRef type and narrows it. With assertions off, an argument that is not
     * a TrackRef fails at the cast with ClassCastException. A null argument passes through and
     * clears the parent.
     */
    protected void applyParentNode(NodeRef node) {
        assert Assertions.check(canAccess());
        assert Assertions.check(node == null || node instanceof TrackRef);
        assert Assertions.check(canAccess());
        applyParent((TrackRef) node);
    }

    protected void applyParent(TrackRef parent) {
        assert Assertions.check(parent == null || parent instanceof TrackRef);
        assert Assertions.check(canAccess());
        // Returns early when the old and new parents are both null, or when the old parent equals
        // the new one. Trace: with old P and an unequal new Q, the first clause is true and the
        // second false, so the change proceeds. With old null and new P, the first clause is
        // false, so it proceeds as well.
        if ((this.parent != null || parent == null) && (this.parent == null || this.parent.equals((Object) parent))) return;
        // Unlike the value stores, this call passes a fourth argument: true for the parent here,
        // and false for the target in applyTarget.
        recordChange(getFactory().parentProperty(), this, parent, true);
        TrackRef oldParent = this.parent;
        this.parent = parent;
        // The back-link and registerChild are set up before the hook and listeners run, so they observe
        // a fully attached new parent. Clearing the parent to null skips both.
        if (parent != null) {
            parent.setOwner(getFactory().parentProperty(), this);
            registerChild(parent);
        }
        onParentChanged(oldParent);
        if (parentListeners != null) {
            ChangeSupport support = (ChangeSupport) parentListeners.get((Object) this);
            if (support != null) {
                // A new ReferenceParameter is built inline with the same arguments that
                // parentDescriptor uses. Listeners receive the new and old TrackRef, and either
                // may be null.
                support.fireValueChanged(new com.drarovan.ramona.core.ReferenceParameter(this, getFactory().parentProperty()), parent, oldParent);
            }
        }
        // Detach the previous parent's link.
        if (oldParent != null) {
            // This runs after the hook and the listeners, so while they run the old parent still
            // carries this zone as its owner. Only then is setOwner called on it with null for
            // both the link and the owner.
            oldParent.setOwner((Link) null, (com.drarovan.ramona.core.ChainNodeSettings) null);
        }
    }

    /**
     * Receives the previous parent, which may be null. The field already holds the new parent,
     * which may also be null, and the new parent has already been registered through
     * registerChild.
     */
    protected void onParentChanged(TrackRef oldParent) {
        assert Assertions.check(canAccess());
    }

    public void addParentListener(ValueListener2 listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(canAccess());
        assert Assertions.check(!isDisposed());
        if (parentListeners == null) {
            parentListeners = new HashMap();
        }
        ChangeSupport support = (ChangeSupport) parentListeners.get((Object) this);
        if (support == null) {
            support = new ChangeSupport();
            parentListeners.put(this, support);
        }
        support.addListener(listener);
    }

    public void removeParentListener(ValueListener2 listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(canAccess());
        assert Assertions.check(parentListeners != null);
        if (parentListeners != null) {
            ChangeSupport support = (ChangeSupport) parentListeners.get((Object) this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) parentListeners.remove((Object) this);
            }
        }
    }

    /**
     * May be null. Unlike the parent, the target has no owner link to keep in step.
     */
    public SourceRef getTarget() {
        assert Assertions.check(canAccess());
        return target;
    }

    @Override
    public final void setTarget(Ref ref) {
        assert Assertions.check(canAccess());
        this.applyTargetNode(ref);
    }

    /**
     * The same narrowing as applyParentNode, here from Ref to SourceRef. With assertions off, a
     * wrong type fails at the cast.
     */
    protected void applyTargetNode(Ref ref) {
        assert Assertions.check(canAccess());
        assert Assertions.check(ref == null || ref instanceof SourceRef);
        assert Assertions.check(canAccess());
        applyTarget((SourceRef) ref);
    }

    /**
     * The proceed condition is the inverse of applyParent's guard. It proceeds from null to
     * non-null, and from non-null to any unequal value, including null. Null to null is skipped.
     * No link registration or registerChild happens for the target.
     */
    protected void applyTarget(SourceRef target) {
        assert Assertions.check(target == null || target instanceof SourceRef);
        assert Assertions.check(canAccess());
        if (this.target == null && target != null || this.target != null && !this.target.equals((Object) target)) {
            recordChange(getFactory().targetProperty(), this, target, false);
            SourceRef oldTarget = this.target;
            this.target = target;
            onTargetChanged(oldTarget);
            if (targetListeners != null) {
                ChangeSupport support = (ChangeSupport) targetListeners.get((Object) this);
                if (support != null) {
                    support.fireValueChanged(new com.drarovan.ramona.core.ReferenceParameter(this, getFactory().targetProperty()), target, oldTarget);
                }
            }
        }
    }

    /**
     * An empty hook that gets the previous target. No setOwner or registerChild call happens
     * before it, unlike onParentChanged.
     */
    protected void onTargetChanged(SourceRef oldTarget) {
        assert Assertions.check(canAccess());
    }

    public void addTargetListener(ValueListener2 listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(canAccess());
        assert Assertions.check(!isDisposed());
        if (targetListeners == null) {
            targetListeners = new HashMap();
        }
        ChangeSupport support = (ChangeSupport) targetListeners.get((Object) this);
        if (support == null) {
            support = new ChangeSupport();
            targetListeners.put(this, support);
        }
        support.addListener(listener);
    }

    public void removeTargetListener(ValueListener2 listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(canAccess());
        assert Assertions.check(targetListeners != null);
        if (targetListeners != null) {
            ChangeSupport support = (ChangeSupport) targetListeners.get((Object) this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) targetListeners.remove((Object) this);
            }
        }
    }

    @Override
    public com.drarovan.ramona.core.IntParameter lowKeyDescriptor() {
        assert Assertions.check(canAccess());
        return new com.drarovan.ramona.core.IntParameter(this, getFactory().lowKeyProperty());
    }

    @Override
    public int getLowKey() {
        assert Assertions.check(canAccess());
        return lowKey;
    }

    @Override
    public final void setLowKey(int n) {
        assert Assertions.check(canAccess());
        UndoTransaction undo = UndoTransaction.current(this);
        if (undo != null) undo.record(this.lowKeyDescriptor(), n);
        clampLowKey(n);
        if (undo != null) undo.commit();
    }

    /**
     * Clamps to 0..127 before the store; for example, -3 becomes 0 and 130 becomes 127. This keeps
     * the store's range asserts true on the setter path. The value is not compared with highKey.
     */
    protected void clampLowKey(int lowKey) {
        assert Assertions.check(canAccess());
        assert Assertions.check(canAccess());
        this.storeLowKey(Math.min(Math.max(lowKey, 0), 127));
    }

    protected void storeLowKey(int lowKey) {
        assert Assertions.check(lowKey >= 0);
        assert Assertions.check(lowKey <= 127);
        assert Assertions.check(canAccess());
        // The int argument is compared with the byte field widened to int, so repeating the
        // current key records nothing and fires nothing.
        if (lowKey == this.lowKey) return;
        recordChange(getFactory().lowKeyProperty(), this, lowKey);
        byte oldLowKey = this.lowKey;
        // The cast is lossless because the asserts above confine the value to 0..127.
        this.lowKey = (byte) lowKey;
        onLowKeyChanged(oldLowKey);
        if (lowKeyListeners != null) {
            ChangeSupport support = (ChangeSupport) lowKeyListeners.get((Object) this);
            if (support != null) {
                // The (int) cast makes the old byte travel as an int, the same type as the new
                // value.
                support.fireValueChanged(this.lowKeyDescriptor(), lowKey, (int) oldLowKey);
            }
        }
    }

    /**
     * Gets the old value widened from byte. The new value is already in the field.
     */
    protected void onLowKeyChanged(int oldLowKey) {
        assert Assertions.check(canAccess());
    }

    @Override
    public void addLowKeyListener(ValueListener2 listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(canAccess());
        assert Assertions.check(!isDisposed());
        if (lowKeyListeners == null) {
            lowKeyListeners = new HashMap();
        }
        ChangeSupport support = (ChangeSupport) lowKeyListeners.get((Object) this);
        if (support == null) {
            support = new ChangeSupport();
            lowKeyListeners.put(this, support);
        }
        support.addListener(listener);
    }

    @Override
    public void removeLowKeyListener(ValueListener2 listener) {
        assert Assertions.check(canAccess());
        assert Assertions.check(lowKeyListeners != null);
        if (lowKeyListeners != null) {
            ChangeSupport support = (ChangeSupport) lowKeyListeners.get((Object) this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) lowKeyListeners.remove((Object) this);
            }
        }
    }

    @Override
    public com.drarovan.ramona.core.IntParameter rootKeyDescriptor() {
        assert Assertions.check(canAccess());
        return new com.drarovan.ramona.core.IntParameter(this, getFactory().rootKeyProperty());
    }

    @Override
    public int getRootKey() {
        assert Assertions.check(canAccess());
        return rootKey;
    }

    @Override
    public final void setRootKey(int n) {
        assert Assertions.check(canAccess());
        UndoTransaction undo = UndoTransaction.current(this);
        if (undo != null) undo.record(this.rootKeyDescriptor(), n);
        clampRootKey(n);
        if (undo != null) undo.commit();
    }

    /**
     * Same 0..127 range as lowKey; for example, 128 becomes 127. It is not checked against lowKey
     * or highKey.
     */
    protected void clampRootKey(int rootKey) {
        assert Assertions.check(canAccess());
        assert Assertions.check(canAccess());
        this.storeRootKey(Math.min(Math.max(rootKey, 0), 127));
    }

    protected void storeRootKey(int rootKey) {
        assert Assertions.check(rootKey >= 0);
        assert Assertions.check(rootKey <= 127);
        assert Assertions.check(canAccess());
        // A repeat of the current root key returns here before recordChange.
        if (rootKey == this.rootKey) return;
        recordChange(getFactory().rootKeyProperty(), this, rootKey);
        byte oldRootKey = this.rootKey;
        this.rootKey = (byte) rootKey;
        onRootKeyChanged(oldRootKey);
        if (rootKeyListeners != null) {
            ChangeSupport support = (ChangeSupport) rootKeyListeners.get((Object) this);
            if (support != null) {
                support.fireValueChanged(this.rootKeyDescriptor(), rootKey, (int) oldRootKey);
            }
        }
    }

    protected void onRootKeyChanged(int oldRootKey) {
        assert Assertions.check(canAccess());
    }

    @Override
    public void addRootKeyListener(ValueListener2 listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(canAccess());
        assert Assertions.check(!isDisposed());
        if (rootKeyListeners == null) {
            rootKeyListeners = new HashMap();
        }
        ChangeSupport support = (ChangeSupport) rootKeyListeners.get((Object) this);
        if (support == null) {
            support = new ChangeSupport();
            rootKeyListeners.put(this, support);
        }
        support.addListener(listener);
    }

    @Override
    public void removeRootKeyListener(ValueListener2 listener) {
        assert Assertions.check(canAccess());
        assert Assertions.check(rootKeyListeners != null);
        if (rootKeyListeners != null) {
            ChangeSupport support = (ChangeSupport) rootKeyListeners.get((Object) this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) rootKeyListeners.remove((Object) this);
            }
        }
    }

    @Override
    public com.drarovan.ramona.core.IntParameter lowVelocityDescriptor() {
        assert Assertions.check(canAccess());
        return new com.drarovan.ramona.core.IntParameter(this, getFactory().lowVelocityProperty());
    }

    @Override
    public int getLowVelocity() {
        assert Assertions.check(canAccess());
        return lowVelocity;
    }

    @Override
    public final void setLowVelocity(int n) {
        assert Assertions.check(canAccess());
        UndoTransaction undo = UndoTransaction.current(this);
        if (undo != null) undo.record(this.lowVelocityDescriptor(), n);
        clampLowVelocity(n);
        if (undo != null) undo.commit();
    }

    /**
     * The lower bound is 1, not 0: an input of 0 becomes 1, and 200 becomes 127.
     */
    protected void clampLowVelocity(int lowVelocity) {
        assert Assertions.check(canAccess());
        assert Assertions.check(canAccess());
        this.storeLowVelocity(Math.min(Math.max(lowVelocity, 1), 127));
    }

    protected void storeLowVelocity(int lowVelocity) {
        assert Assertions.check(lowVelocity >= 1);
        assert Assertions.check(lowVelocity <= 127);
        assert Assertions.check(canAccess());
        // The field defaults to 1, so setLowVelocity(0) clamps to 1 and stops here without firing.
        if (lowVelocity == this.lowVelocity) return;
        recordChange(getFactory().lowVelocityProperty(), this, lowVelocity);
        byte oldLowVelocity = this.lowVelocity;
        this.lowVelocity = (byte) lowVelocity;
        onLowVelocityChanged(oldLowVelocity);
        if (lowVelocityListeners != null) {
            ChangeSupport support = (ChangeSupport) lowVelocityListeners.get((Object) this);
            if (support != null) {
                support.fireValueChanged(this.lowVelocityDescriptor(), lowVelocity, (int) oldLowVelocity);
            }
        }
    }

    protected void onLowVelocityChanged(int oldLowVelocity) {
        assert Assertions.check(canAccess());
    }

    @Override
    public void addLowVelocityListener(ValueListener2 listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(canAccess());
        assert Assertions.check(!isDisposed());
        if (lowVelocityListeners == null) {
            lowVelocityListeners = new HashMap();
        }
        ChangeSupport support = (ChangeSupport) lowVelocityListeners.get((Object) this);
        if (support == null) {
            support = new ChangeSupport();
            lowVelocityListeners.put(this, support);
        }
        support.addListener(listener);
    }

    @Override
    public void removeLowVelocityListener(ValueListener2 listener) {
        assert Assertions.check(canAccess());
        assert Assertions.check(lowVelocityListeners != null);
        if (lowVelocityListeners != null) {
            ChangeSupport support = (ChangeSupport) lowVelocityListeners.get((Object) this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) lowVelocityListeners.remove((Object) this);
            }
        }
    }

    @Override
    public com.drarovan.ramona.core.IntParameter highVelocityDescriptor() {
        assert Assertions.check(canAccess());
        return new com.drarovan.ramona.core.IntParameter(this, getFactory().highVelocityProperty());
    }

    @Override
    public int getHighVelocity() {
        assert Assertions.check(canAccess());
        return highVelocity;
    }

    @Override
    public final void setHighVelocity(int n) {
        assert Assertions.check(canAccess());
        UndoTransaction undo = UndoTransaction.current(this);
        if (undo != null) undo.record(this.highVelocityDescriptor(), n);
        clampHighVelocity(n);
        if (undo != null) undo.commit();
    }

    /**
     * Same 1..127 range; for example, -10 becomes 1. Each velocity bound is clamped on its own, so
     * a lowVelocity above highVelocity is stored as given.
     */
    protected void clampHighVelocity(int highVelocity) {
        assert Assertions.check(canAccess());
        assert Assertions.check(canAccess());
        this.storeHighVelocity(Math.min(Math.max(highVelocity, 1), 127));
    }

    protected void storeHighVelocity(int highVelocity) {
        assert Assertions.check(highVelocity >= 1);
        assert Assertions.check(highVelocity <= 127);
        assert Assertions.check(canAccess());
        // The default is 127, so setHighVelocity(500) on a fresh zone clamps to 127 and fires
        // nothing.
        if (highVelocity == this.highVelocity) return;
        recordChange(getFactory().highVelocityProperty(), this, highVelocity);
        byte oldHighVelocity = this.highVelocity;
        this.highVelocity = (byte) highVelocity;
        onHighVelocityChanged(oldHighVelocity);
        if (highVelocityListeners != null) {
            ChangeSupport support = (ChangeSupport) highVelocityListeners.get((Object) this);
            if (support != null) {
                support.fireValueChanged(this.highVelocityDescriptor(), highVelocity, (int) oldHighVelocity);
            }
        }
    }

    protected void onHighVelocityChanged(int oldHighVelocity) {
        assert Assertions.check(canAccess());
    }

    @Override
    public void addHighVelocityListener(ValueListener2 listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(canAccess());
        assert Assertions.check(!isDisposed());
        if (highVelocityListeners == null) {
            highVelocityListeners = new HashMap();
        }
        ChangeSupport support = (ChangeSupport) highVelocityListeners.get((Object) this);
        if (support == null) {
            support = new ChangeSupport();
            highVelocityListeners.put(this, support);
        }
        support.addListener(listener);
    }

    @Override
    public void removeHighVelocityListener(ValueListener2 listener) {
        assert Assertions.check(canAccess());
        assert Assertions.check(highVelocityListeners != null);
        if (highVelocityListeners != null) {
            ChangeSupport support = (ChangeSupport) highVelocityListeners.get((Object) this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) highVelocityListeners.remove((Object) this);
            }
        }
    }

    @Override
    public com.drarovan.ramona.core.IntParameter highKeyDescriptor() {
        assert Assertions.check(canAccess());
        return new com.drarovan.ramona.core.IntParameter(this, getFactory().highKeyProperty());
    }

    @Override
    public int getHighKey() {
        assert Assertions.check(canAccess());
        return highKey;
    }

    @Override
    public final void setHighKey(int n) {
        assert Assertions.check(canAccess());
        UndoTransaction undo = UndoTransaction.current(this);
        if (undo != null) undo.record(this.highKeyDescriptor(), n);
        clampHighKey(n);
        if (undo != null) undo.commit();
    }

    /**
     * Clamped like lowKey, on its own. Nothing here keeps highKey at or above lowKey.
     */
    protected void clampHighKey(int highKey) {
        assert Assertions.check(canAccess());
        assert Assertions.check(canAccess());
        this.storeHighKey(Math.min(Math.max(highKey, 0), 127));
    }

    protected void storeHighKey(int highKey) {
        assert Assertions.check(highKey >= 0);
        assert Assertions.check(highKey <= 127);
        assert Assertions.check(canAccess());
        // A fresh zone holds 0, so setHighKey(-5) clamps to 0 and returns here without a change
        // event.
        if (highKey == this.highKey) return;
        recordChange(getFactory().highKeyProperty(), this, highKey);
        byte oldHighKey = this.highKey;
        this.highKey = (byte) highKey;
        onHighKeyChanged(oldHighKey);
        if (highKeyListeners != null) {
            ChangeSupport support = (ChangeSupport) highKeyListeners.get((Object) this);
            if (support != null) {
                support.fireValueChanged(this.highKeyDescriptor(), highKey, (int) oldHighKey);
            }
        }
    }

    protected void onHighKeyChanged(int oldHighKey) {
        assert Assertions.check(canAccess());
    }

    @Override
    public void addHighKeyListener(ValueListener2 listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(canAccess());
        assert Assertions.check(!isDisposed());
        if (highKeyListeners == null) {
            highKeyListeners = new HashMap();
        }
        ChangeSupport support = (ChangeSupport) highKeyListeners.get((Object) this);
        if (support == null) {
            support = new ChangeSupport();
            highKeyListeners.put(this, support);
        }
        support.addListener(listener);
    }

    @Override
    public void removeHighKeyListener(ValueListener2 listener) {
        assert Assertions.check(canAccess());
        assert Assertions.check(highKeyListeners != null);
        if (highKeyListeners != null) {
            ChangeSupport support = (ChangeSupport) highKeyListeners.get((Object) this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) highKeyListeners.remove((Object) this);
            }
        }
    }

    @Override
    public com.drarovan.ramona.core.IntParameter pitchCenterDescriptor() {
        assert Assertions.check(canAccess());
        return new com.drarovan.ramona.core.IntParameter(this, getFactory().pitchCenterProperty());
    }

    @Override
    public int getPitchCenter() {
        assert Assertions.check(canAccess());
        return pitchCenter;
    }

    @Override
    public final void setPitchCenter(int n) {
        assert Assertions.check(canAccess());
        UndoTransaction undo = UndoTransaction.current(this);
        if (undo != null) undo.record(this.pitchCenterDescriptor(), n);
        clampPitchCenter(n);
        if (undo != null) undo.commit();
    }

    /**
     * Clamps to 0..127; the default 127 is the top of that range, so a larger input on a fresh
     * zone changes nothing.
     */
    protected void clampPitchCenter(int pitchCenter) {
        assert Assertions.check(canAccess());
        assert Assertions.check(canAccess());
        this.storePitchCenter(Math.min(Math.max(pitchCenter, 0), 127));
    }

    protected void storePitchCenter(int pitchCenter) {
        assert Assertions.check(pitchCenter >= 0);
        assert Assertions.check(pitchCenter <= 127);
        assert Assertions.check(canAccess());
        // A repeat of the current value skips recordChange, the hook and the listeners.
        if (pitchCenter == this.pitchCenter) return;
        recordChange(getFactory().pitchCenterProperty(), this, pitchCenter);
        byte oldPitchCenter = this.pitchCenter;
        this.pitchCenter = (byte) pitchCenter;
        onPitchCenterChanged(oldPitchCenter);
        if (pitchCenterListeners != null) {
            ChangeSupport support = (ChangeSupport) pitchCenterListeners.get((Object) this);
            if (support != null) {
                support.fireValueChanged(this.pitchCenterDescriptor(), pitchCenter, (int) oldPitchCenter);
            }
        }
    }

    protected void onPitchCenterChanged(int oldPitchCenter) {
        assert Assertions.check(canAccess());
    }

    @Override
    public void addPitchCenterListener(ValueListener2 listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(canAccess());
        assert Assertions.check(!isDisposed());
        if (pitchCenterListeners == null) {
            pitchCenterListeners = new HashMap();
        }
        ChangeSupport support = (ChangeSupport) pitchCenterListeners.get((Object) this);
        if (support == null) {
            support = new ChangeSupport();
            pitchCenterListeners.put(this, support);
        }
        support.addListener(listener);
    }

    @Override
    public void removePitchCenterListener(ValueListener2 listener) {
        assert Assertions.check(canAccess());
        assert Assertions.check(pitchCenterListeners != null);
        if (pitchCenterListeners != null) {
            ChangeSupport support = (ChangeSupport) pitchCenterListeners.get((Object) this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) pitchCenterListeners.remove((Object) this);
            }
        }
    }

    @Override
    public com.drarovan.ramona.core.IntParameter coarseTuningDescriptor() {
        assert Assertions.check(canAccess());
        return new com.drarovan.ramona.core.IntParameter(this, getFactory().coarseTuningProperty());
    }

    /**
     * Returns the short widened to int, which is 0..128 when the value was set through
     * setCoarseTuning.
     */
    public int getCoarseTuning() {
        assert Assertions.check(canAccess());
        return coarseTuning;
    }

    public final void setCoarseTuning(int n) {
        assert Assertions.check(canAccess());
        UndoTransaction undo = UndoTransaction.current(this);
        if (undo != null) undo.record(this.coarseTuningDescriptor(), n);
        clampCoarseTuning(n);
        if (undo != null) undo.commit();
    }

    /**
     * Clamps to 0..128, which the short field holds without wrapping. For example, 200 becomes 128
     * and -1 becomes 0; no negative tuning value survives this path.
     */
    protected void clampCoarseTuning(int coarseTuning) {
        assert Assertions.check(canAccess());
        assert Assertions.check(canAccess());
        this.storeCoarseTuning(Math.min(Math.max(coarseTuning, 0), 128));
    }

    protected void storeCoarseTuning(int coarseTuning) {
        assert Assertions.check(coarseTuning >= 0);
        assert Assertions.check(coarseTuning <= 128);
        assert Assertions.check(canAccess());
        if (coarseTuning == this.coarseTuning) return;
        recordChange(getFactory().coarseTuningProperty(), this, coarseTuning);
        short oldCoarseTuning = this.coarseTuning;
        // The cast is lossless for 0..128. The same holds for the other five short stores below.
        this.coarseTuning = (short) coarseTuning;
        onCoarseTuningChanged(oldCoarseTuning);
        if (coarseTuningListeners != null) {
            ChangeSupport support = (ChangeSupport) coarseTuningListeners.get((Object) this);
            if (support != null) {
                support.fireValueChanged(this.coarseTuningDescriptor(), coarseTuning, (int) oldCoarseTuning);
            }
        }
    }

    protected void onCoarseTuningChanged(int oldCoarseTuning) {
        assert Assertions.check(canAccess());
    }

    @Override
    public void addCoarseTuningListener(ValueListener2 listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(canAccess());
        assert Assertions.check(!isDisposed());
        if (coarseTuningListeners == null) {
            coarseTuningListeners = new HashMap();
        }
        ChangeSupport support = (ChangeSupport) coarseTuningListeners.get((Object) this);
        if (support == null) {
            support = new ChangeSupport();
            coarseTuningListeners.put(this, support);
        }
        support.addListener(listener);
    }

    @Override
    public void removeCoarseTuningListener(ValueListener2 listener) {
        assert Assertions.check(canAccess());
        assert Assertions.check(coarseTuningListeners != null);
        if (coarseTuningListeners != null) {
            ChangeSupport support = (ChangeSupport) coarseTuningListeners.get((Object) this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) coarseTuningListeners.remove((Object) this);
            }
        }
    }

    @Override
    public com.drarovan.ramona.core.IntParameter fineTuningDescriptor() {
        assert Assertions.check(canAccess());
        return new com.drarovan.ramona.core.IntParameter(this, getFactory().fineTuningProperty());
    }

    public int getFineTuning() {
        assert Assertions.check(canAccess());
        return fineTuning;
    }

    public final void setFineTuning(int n) {
        assert Assertions.check(canAccess());
        UndoTransaction undo = UndoTransaction.current(this);
        if (undo != null) undo.record(this.fineTuningDescriptor(), n);
        clampFineTuning(n);
        if (undo != null) undo.commit();
    }

    /**
     * Same 0..128 clamp as coarse tuning; for example, 129 becomes 128.
     */
    protected void clampFineTuning(int fineTuning) {
        assert Assertions.check(canAccess());
        assert Assertions.check(canAccess());
        this.storeFineTuning(Math.min(Math.max(fineTuning, 0), 128));
    }

    protected void storeFineTuning(int fineTuning) {
        assert Assertions.check(fineTuning >= 0);
        assert Assertions.check(fineTuning <= 128);
        assert Assertions.check(canAccess());
        // Compares the int with the widened short, so equal values stop here.
        if (fineTuning == this.fineTuning) return;
        recordChange(getFactory().fineTuningProperty(), this, fineTuning);
        short oldFineTuning = this.fineTuning;
        this.fineTuning = (short) fineTuning;
        onFineTuningChanged(oldFineTuning);
        if (fineTuningListeners != null) {
            ChangeSupport support = (ChangeSupport) fineTuningListeners.get((Object) this);
            if (support != null) {
                support.fireValueChanged(this.fineTuningDescriptor(), fineTuning, (int) oldFineTuning);
            }
        }
    }

    protected void onFineTuningChanged(int oldFineTuning) {
        assert Assertions.check(canAccess());
    }

    @Override
    public void addFineTuningListener(ValueListener2 listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(canAccess());
        assert Assertions.check(!isDisposed());
        if (fineTuningListeners == null) {
            fineTuningListeners = new HashMap();
        }
        ChangeSupport support = (ChangeSupport) fineTuningListeners.get((Object) this);
        if (support == null) {
            support = new ChangeSupport();
            fineTuningListeners.put(this, support);
        }
        support.addListener(listener);
    }

    @Override
    public void removeFineTuningListener(ValueListener2 listener) {
        assert Assertions.check(canAccess());
        assert Assertions.check(fineTuningListeners != null);
        if (fineTuningListeners != null) {
            ChangeSupport support = (ChangeSupport) fineTuningListeners.get((Object) this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) fineTuningListeners.remove((Object) this);
            }
        }
    }

    @Override
    public com.drarovan.ramona.core.IntParameter delayDescriptor() {
        assert Assertions.check(canAccess());
        return new com.drarovan.ramona.core.IntParameter(this, getFactory().delayProperty());
    }

    public int getDelay() {
        assert Assertions.check(canAccess());
        return delay;
    }

    public final void setDelay(int n) {
        assert Assertions.check(canAccess());
        UndoTransaction undo = UndoTransaction.current(this);
        if (undo != null) undo.record(this.delayDescriptor(), n);
        clampDelay(n);
        if (undo != null) undo.commit();
    }

    /**
     * Clamps to 0..128, so setDelay(1000) stores 128 while the undo record holds 1000.
     */
    protected void clampDelay(int delay) {
        assert Assertions.check(canAccess());
        assert Assertions.check(canAccess());
        this.storeDelay(Math.min(Math.max(delay, 0), 128));
    }

    protected void storeDelay(int delay) {
        assert Assertions.check(delay >= 0);
        assert Assertions.check(delay <= 128);
        assert Assertions.check(canAccess());
        if (delay == this.delay) return;
        recordChange(getFactory().delayProperty(), this, delay);
        short oldDelay = this.delay;
        this.delay = (short) delay;
        onDelayChanged(oldDelay);
        if (delayListeners != null) {
            ChangeSupport support = (ChangeSupport) delayListeners.get((Object) this);
            if (support != null) {
                support.fireValueChanged(this.delayDescriptor(), delay, (int) oldDelay);
            }
        }
    }

    protected void onDelayChanged(int oldDelay) {
        assert Assertions.check(canAccess());
    }

    @Override
    public void addDelayListener(ValueListener2 listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(canAccess());
        assert Assertions.check(!isDisposed());
        if (delayListeners == null) {
            delayListeners = new HashMap();
        }
        ChangeSupport support = (ChangeSupport) delayListeners.get((Object) this);
        if (support == null) {
            support = new ChangeSupport();
            delayListeners.put(this, support);
        }
        support.addListener(listener);
    }

    @Override
    public void removeDelayListener(ValueListener2 listener) {
        assert Assertions.check(canAccess());
        assert Assertions.check(delayListeners != null);
        if (delayListeners != null) {
            ChangeSupport support = (ChangeSupport) delayListeners.get((Object) this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) delayListeners.remove((Object) this);
            }
        }
    }

    @Override
    public com.drarovan.ramona.core.IntParameter startTimeDescriptor() {
        assert Assertions.check(canAccess());
        return new com.drarovan.ramona.core.IntParameter(this, getFactory().startTimeProperty());
    }

    public int getStartTime() {
        assert Assertions.check(canAccess());
        return startTime;
    }

    public final void setStartTime(int n) {
        assert Assertions.check(canAccess());
        UndoTransaction undo = UndoTransaction.current(this);
        if (undo != null) undo.record(this.startTimeDescriptor(), n);
        clampStartTime(n);
        if (undo != null) undo.commit();
    }

    /**
     * Same 0..128 clamp; a negative start time becomes 0.
     */
    protected void clampStartTime(int startTime) {
        assert Assertions.check(canAccess());
        assert Assertions.check(canAccess());
        this.storeStartTime(Math.min(Math.max(startTime, 0), 128));
    }

    protected void storeStartTime(int startTime) {
        assert Assertions.check(startTime >= 0);
        assert Assertions.check(startTime <= 128);
        assert Assertions.check(canAccess());
        if (startTime == this.startTime) return;
        recordChange(getFactory().startTimeProperty(), this, startTime);
        short oldStartTime = this.startTime;
        this.startTime = (short) startTime;
        onStartTimeChanged(oldStartTime);
        if (startTimeListeners != null) {
            ChangeSupport support = (ChangeSupport) startTimeListeners.get((Object) this);
            if (support != null) {
                support.fireValueChanged(this.startTimeDescriptor(), startTime, (int) oldStartTime);
            }
        }
    }

    protected void onStartTimeChanged(int oldStartTime) {
        assert Assertions.check(canAccess());
    }

    @Override
    public void addStartTimeListener(ValueListener2 listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(canAccess());
        assert Assertions.check(!isDisposed());
        if (startTimeListeners == null) {
            startTimeListeners = new HashMap();
        }
        ChangeSupport support = (ChangeSupport) startTimeListeners.get((Object) this);
        if (support == null) {
            support = new ChangeSupport();
            startTimeListeners.put(this, support);
        }
        support.addListener(listener);
    }

    @Override
    public void removeStartTimeListener(ValueListener2 listener) {
        assert Assertions.check(canAccess());
        assert Assertions.check(startTimeListeners != null);
        if (startTimeListeners != null) {
            ChangeSupport support = (ChangeSupport) startTimeListeners.get((Object) this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) startTimeListeners.remove((Object) this);
            }
        }
    }

    @Override
    public com.drarovan.ramona.core.IntParameter loopStartDescriptor() {
        assert Assertions.check(canAccess());
        return new com.drarovan.ramona.core.IntParameter(this, getFactory().loopStartProperty());
    }

    public int getLoopStart() {
        assert Assertions.check(canAccess());
        return loopStart;
    }

    public final void setLoopStart(int n) {
        assert Assertions.check(canAccess());
        UndoTransaction undo = UndoTransaction.current(this);
        if (undo != null) undo.record(this.loopStartDescriptor(), n);
        clampLoopStart(n);
        if (undo != null) undo.commit();
    }

    /**
     * Clamps to 0..128 independently of loopEnd.
     */
    protected void clampLoopStart(int loopStart) {
        assert Assertions.check(canAccess());
        assert Assertions.check(canAccess());
        this.storeLoopStart(Math.min(Math.max(loopStart, 0), 128));
    }

    protected void storeLoopStart(int loopStart) {
        assert Assertions.check(loopStart >= 0);
        assert Assertions.check(loopStart <= 128);
        assert Assertions.check(canAccess());
        if (loopStart == this.loopStart) return;
        recordChange(getFactory().loopStartProperty(), this, loopStart);
        short oldLoopStart = this.loopStart;
        this.loopStart = (short) loopStart;
        onLoopStartChanged(oldLoopStart);
        if (loopStartListeners != null) {
            ChangeSupport support = (ChangeSupport) loopStartListeners.get((Object) this);
            if (support != null) {
                support.fireValueChanged(this.loopStartDescriptor(), loopStart, (int) oldLoopStart);
            }
        }
    }

    protected void onLoopStartChanged(int oldLoopStart) {
        assert Assertions.check(canAccess());
    }

    @Override
    public void addLoopStartListener(ValueListener2 listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(canAccess());
        assert Assertions.check(!isDisposed());
        if (loopStartListeners == null) {
            loopStartListeners = new HashMap();
        }
        ChangeSupport support = (ChangeSupport) loopStartListeners.get((Object) this);
        if (support == null) {
            support = new ChangeSupport();
            loopStartListeners.put(this, support);
        }
        support.addListener(listener);
    }

    @Override
    public void removeLoopStartListener(ValueListener2 listener) {
        assert Assertions.check(canAccess());
        assert Assertions.check(loopStartListeners != null);
        if (loopStartListeners != null) {
            ChangeSupport support = (ChangeSupport) loopStartListeners.get((Object) this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) loopStartListeners.remove((Object) this);
            }
        }
    }

    @Override
    public com.drarovan.ramona.core.IntParameter loopEndDescriptor() {
        assert Assertions.check(canAccess());
        return new com.drarovan.ramona.core.IntParameter(this, getFactory().loopEndProperty());
    }

    public int getLoopEnd() {
        assert Assertions.check(canAccess());
        return loopEnd;
    }

    public final void setLoopEnd(int n) {
        assert Assertions.check(canAccess());
        UndoTransaction undo = UndoTransaction.current(this);
        if (undo != null) undo.record(this.loopEndDescriptor(), n);
        clampLoopEnd(n);
        if (undo != null) undo.commit();
    }

    /**
     * Clamps to 0..128 on its own, so a loopEnd below loopStart is stored as given.
     */
    protected void clampLoopEnd(int loopEnd) {
        assert Assertions.check(canAccess());
        assert Assertions.check(canAccess());
        this.storeLoopEnd(Math.min(Math.max(loopEnd, 0), 128));
    }

    protected void storeLoopEnd(int loopEnd) {
        assert Assertions.check(loopEnd >= 0);
        assert Assertions.check(loopEnd <= 128);
        assert Assertions.check(canAccess());
        // The default is 0, so setLoopEnd(-7) on a fresh zone clamps to 0 and returns here.
        if (loopEnd == this.loopEnd) return;
        recordChange(getFactory().loopEndProperty(), this, loopEnd);
        short oldLoopEnd = this.loopEnd;
        this.loopEnd = (short) loopEnd;
        onLoopEndChanged(oldLoopEnd);
        if (loopEndListeners != null) {
            ChangeSupport support = (ChangeSupport) loopEndListeners.get((Object) this);
            if (support != null) {
                support.fireValueChanged(this.loopEndDescriptor(), loopEnd, (int) oldLoopEnd);
            }
        }
    }

    protected void onLoopEndChanged(int oldLoopEnd) {
        assert Assertions.check(canAccess());
    }

    @Override
    public void addLoopEndListener(ValueListener2 listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(canAccess());
        assert Assertions.check(!isDisposed());
        if (loopEndListeners == null) {
            loopEndListeners = new HashMap();
        }
        ChangeSupport support = (ChangeSupport) loopEndListeners.get((Object) this);
        if (support == null) {
            support = new ChangeSupport();
            loopEndListeners.put(this, support);
        }
        support.addListener(listener);
    }

    @Override
    public void removeLoopEndListener(ValueListener2 listener) {
        assert Assertions.check(canAccess());
        assert Assertions.check(loopEndListeners != null);
        if (loopEndListeners != null) {
            ChangeSupport support = (ChangeSupport) loopEndListeners.get((Object) this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) loopEndListeners.remove((Object) this);
            }
        }
    }

    public com.drarovan.ramona.core.BooleanParameter reversedDescriptor() {
        assert Assertions.check(canAccess());
        return new com.drarovan.ramona.core.BooleanParameter(this, getFactory().reversedProperty());
    }

    public boolean isReversed() {
        assert Assertions.check(canAccess());
        return reversed;
    }

    /**
     * Booleans need no clamp, so this goes through applyReversed rather than a clamp step.
     */
    public final void setReversed(boolean reversed) {
        assert Assertions.check(canAccess());
        UndoTransaction undo = UndoTransaction.current(this);
        if (undo != null) undo.record(this.reversedDescriptor(), reversed);
        applyReversed(reversed);
        if (undo != null) undo.commit();
    }

    protected void applyReversed(boolean reversed) {
        assert Assertions.check(canAccess());
        storeReversed(reversed);
    }

    protected void storeReversed(boolean reversed) {
        assert Assertions.check(canAccess());
        // Setting the current value again records nothing and fires nothing.
        if (reversed == this.reversed) return;
        recordChange(getFactory().reversedProperty(), this, reversed);
        boolean oldReversed = this.reversed;
        this.reversed = reversed;
        onReversedChanged(oldReversed);
        if (reversedListeners != null) {
            ChangeSupport support = (ChangeSupport) reversedListeners.get((Object) this);
            if (support != null) {
                // Listeners receive the new and old booleans, which always differ at this point.
                support.fireValueChanged(this.reversedDescriptor(), reversed, oldReversed);
            }
        }
    }

    protected void onReversedChanged(boolean oldReversed) {
        assert Assertions.check(canAccess());
    }

    public void addReversedListener(ValueListener2 listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(canAccess());
        assert Assertions.check(!isDisposed());
        if (reversedListeners == null) {
            reversedListeners = new HashMap();
        }
        ChangeSupport support = (ChangeSupport) reversedListeners.get((Object) this);
        if (support == null) {
            support = new ChangeSupport();
            reversedListeners.put(this, support);
        }
        support.addListener(listener);
    }

    public void removeReversedListener(ValueListener2 listener) {
        assert Assertions.check(canAccess());
        assert Assertions.check(reversedListeners != null);
        if (reversedListeners != null) {
            ChangeSupport support = (ChangeSupport) reversedListeners.get((Object) this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) reversedListeners.remove((Object) this);
            }
        }
    }

    public com.drarovan.ramona.core.EnumParameter playModeDescriptor() {
        assert Assertions.check(canAccess());
        return new com.drarovan.ramona.core.EnumParameter(this, getFactory().playModeProperty());
    }

    public PlayMode getPlayMode() {
        assert Assertions.check(canAccess());
        return playMode;
    }

    public final void setPlayMode(PlayMode playMode) {
        assert Assertions.check(canAccess());
        UndoTransaction undo = UndoTransaction.current(this);
        if (undo != null) undo.record(this.playModeDescriptor(), playMode);
        applyPlayMode(playMode);
        if (undo != null) undo.commit();
    }

    /**
     * No range step for an enum, so this only forwards to the store. A subclass can override it to
     * intercept the value.
     */
    protected void applyPlayMode(PlayMode playMode) {
        assert Assertions.check(canAccess());
        storePlayMode(playMode);
    }

    protected void storePlayMode(PlayMode playMode) {
        assert Assertions.check(canAccess());
        assert Assertions.check(playMode != null);
        // Compares with equals. With assertions off, a null argument throws NullPointerException
        // here.
        if (playMode.equals((Object) this.playMode)) return;
        recordChange(getFactory().playModeProperty(), this, playMode);
        PlayMode oldPlayMode = this.playMode;
        this.playMode = playMode;
        onPlayModeChanged(oldPlayMode);
        if (playModeListeners != null) {
            ChangeSupport support = (ChangeSupport) playModeListeners.get((Object) this);
            if (support != null) {
                support.fireValueChanged(this.playModeDescriptor(), playMode, oldPlayMode);
            }
        }
    }

    protected void onPlayModeChanged(PlayMode oldPlayMode) {
        assert Assertions.check(canAccess());
    }

    public void addPlayModeListener(ValueListener2 listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(canAccess());
        assert Assertions.check(!isDisposed());
        if (playModeListeners == null) {
            playModeListeners = new HashMap();
        }
        ChangeSupport support = (ChangeSupport) playModeListeners.get((Object) this);
        if (support == null) {
            support = new ChangeSupport();
            playModeListeners.put(this, support);
        }
        support.addListener(listener);
    }

    public void removePlayModeListener(ValueListener2 listener) {
        assert Assertions.check(canAccess());
        assert Assertions.check(playModeListeners != null);
        if (playModeListeners != null) {
            ChangeSupport support = (ChangeSupport) playModeListeners.get((Object) this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) playModeListeners.remove((Object) this);
            }
        }
    }

    public com.drarovan.ramona.core.DoubleParameter panDescriptor() {
        assert Assertions.check(canAccess());
        return new com.drarovan.ramona.core.DoubleParameter(this, getFactory().panProperty());
    }

    public double getPan() {
        assert Assertions.check(canAccess());
        return pan;
    }

    /**
     * Records the raw double before clamping, so setPan(2.5) records 2.5 and stores 1.0.
     */
    public final void setPan(double pan) {
        assert Assertions.check(canAccess());
        UndoTransaction undo = UndoTransaction.current(this);
        if (undo != null) undo.record(this.panDescriptor(), pan);
        clampPan(pan);
        if (undo != null) undo.commit();
    }

    /**
     * Clamps to -1.0..1.0; for example, 1.5 becomes 1.0 and -3.0 becomes -1.0. A NaN argument
     * stays NaN through Math.max and Math.min, so the clamp leaves it as it is.
     */
    protected void clampPan(double pan) {
        assert Assertions.check(canAccess());
        assert Assertions.check(canAccess());
        this.storePan(Math.min(Math.max(pan, -1.0), 1.0));
    }

    protected void storePan(double pan) {
        assert Assertions.check(pan >= -1.0);
        assert Assertions.check(pan <= 1.0);
        assert Assertions.check(canAccess());
        // Double == treats -0.0 and 0.0 as equal, so a switch between them stops here. NaN never
        // equals the field, so a NaN that reaches this line always proceeds.
        if (pan == this.pan) return;
        recordChange(getFactory().panProperty(), this, pan);
        double oldPan = this.pan;
        this.pan = pan;
        onPanChanged(oldPan);
        if (panListeners != null) {
            ChangeSupport support = (ChangeSupport) panListeners.get((Object) this);
            if (support != null) {
                support.fireValueChanged(this.panDescriptor(), pan, oldPan);
            }
        }
    }

    protected void onPanChanged(double oldPan) {
        assert Assertions.check(canAccess());
    }

    public void addPanListener(ValueListener2 listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(canAccess());
        assert Assertions.check(!isDisposed());
        if (panListeners == null) {
            panListeners = new HashMap();
        }
        ChangeSupport support = (ChangeSupport) panListeners.get((Object) this);
        if (support == null) {
            support = new ChangeSupport();
            panListeners.put(this, support);
        }
        support.addListener(listener);
    }

    public void removePanListener(ValueListener2 listener) {
        assert Assertions.check(canAccess());
        assert Assertions.check(panListeners != null);
        if (panListeners != null) {
            ChangeSupport support = (ChangeSupport) panListeners.get((Object) this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) panListeners.remove((Object) this);
            }
        }
    }

    public com.drarovan.ramona.core.DoubleParameter volumeDescriptor() {
        assert Assertions.check(canAccess());
        return new com.drarovan.ramona.core.DoubleParameter(this, getFactory().volumeProperty());
    }

    public double getVolume() {
        assert Assertions.check(canAccess());
        return volume;
    }

    public final void setVolume(double n) {
        assert Assertions.check(canAccess());
        UndoTransaction undo = UndoTransaction.current(this);
        if (undo != null) undo.record(this.volumeDescriptor(), n);
        clampVolume(n);
        if (undo != null) undo.commit();
    }

    /**
     * The same -1.0..1.0 range as pan applies, so setVolume cannot store a value above 1.0 or
     * below -1.0.
     */
    protected void clampVolume(double volume) {
        assert Assertions.check(canAccess());
        assert Assertions.check(canAccess());
        this.storeVolume(Math.min(Math.max(volume, -1.0), 1.0));
    }

    protected void storeVolume(double volume) {
        assert Assertions.check(volume >= -1.0);
        assert Assertions.check(volume <= 1.0);
        assert Assertions.check(canAccess());
        // Equal doubles return early, so repeated calls with the same volume fire nothing.
        if (volume == this.volume) return;
        recordChange(getFactory().volumeProperty(), this, volume);
        double oldVolume = this.volume;
        this.volume = volume;
        onVolumeChanged(oldVolume);
        if (volumeListeners != null) {
            ChangeSupport support = (ChangeSupport) volumeListeners.get((Object) this);
            if (support != null) {
                support.fireValueChanged(this.volumeDescriptor(), volume, oldVolume);
            }
        }
    }

    protected void onVolumeChanged(double oldVolume) {
        assert Assertions.check(canAccess());
    }

    public void addVolumeListener(ValueListener2 listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(canAccess());
        assert Assertions.check(!isDisposed());
        if (volumeListeners == null) {
            volumeListeners = new HashMap();
        }
        ChangeSupport support = (ChangeSupport) volumeListeners.get((Object) this);
        if (support == null) {
            support = new ChangeSupport();
            volumeListeners.put(this, support);
        }
        support.addListener(listener);
    }

    public void removeVolumeListener(ValueListener2 listener) {
        assert Assertions.check(canAccess());
        assert Assertions.check(volumeListeners != null);
        if (volumeListeners != null) {
            ChangeSupport support = (ChangeSupport) volumeListeners.get((Object) this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) volumeListeners.remove((Object) this);
            }
        }
    }

    public com.drarovan.ramona.core.DoubleParameter detuneDescriptor() {
        assert Assertions.check(canAccess());
        return new com.drarovan.ramona.core.DoubleParameter(this, getFactory().detuneProperty());
    }

    public double getDetune() {
        assert Assertions.check(canAccess());
        return detune;
    }

    public final void setDetune(double detune) {
        assert Assertions.check(canAccess());
        UndoTransaction undo = UndoTransaction.current(this);
        if (undo != null) undo.record(this.detuneDescriptor(), detune);
        clampDetune(detune);
        if (undo != null) undo.commit();
    }

    /**
     * Clamps to -1.0..1.0 like pan and volume; for example, -1.2 becomes -1.0.
     */
    protected void clampDetune(double detune) {
        assert Assertions.check(canAccess());
        assert Assertions.check(canAccess());
        this.storeDetune(Math.min(Math.max(detune, -1.0), 1.0));
    }

    protected void storeDetune(double detune) {
        assert Assertions.check(detune >= -1.0);
        assert Assertions.check(detune <= 1.0);
        assert Assertions.check(canAccess());
        // The same exact-equality guard as storePan, with the same behavior for -0.0 and NaN.
        if (detune == this.detune) return;
        recordChange(getFactory().detuneProperty(), this, detune);
        double oldDetune = this.detune;
        this.detune = detune;
        onDetuneChanged(oldDetune);
        if (detuneListeners != null) {
            ChangeSupport support = (ChangeSupport) detuneListeners.get((Object) this);
            if (support != null) {
                support.fireValueChanged(this.detuneDescriptor(), detune, oldDetune);
            }
        }
    }

    protected void onDetuneChanged(double oldDetune) {
        assert Assertions.check(canAccess());
    }

    public void addDetuneListener(ValueListener2 listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(canAccess());
        assert Assertions.check(!isDisposed());
        if (detuneListeners == null) {
            detuneListeners = new HashMap();
        }
        ChangeSupport support = (ChangeSupport) detuneListeners.get((Object) this);
        if (support == null) {
            support = new ChangeSupport();
            detuneListeners.put(this, support);
        }
        support.addListener(listener);
    }

    public void removeDetuneListener(ValueListener2 listener) {
        assert Assertions.check(canAccess());
        assert Assertions.check(detuneListeners != null);
        if (detuneListeners != null) {
            ChangeSupport support = (ChangeSupport) detuneListeners.get((Object) this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) detuneListeners.remove((Object) this);
            }
        }
    }

    /**
     * Unlike the property stores, there is no equality guard, so every call fires. The local
     * notifier runs first, and only if a listener was added. recordChange always runs.
     */
    protected void fireNodeEvent(NodeRef node) {
        if (this.notifier != null) {
            this.notifier.fireEvent(node);
        }
        // Uses the factory's event property key, so the node reaches recordChange in the same way
        // a property value does, after the local listeners have run.
        recordChange(this.getFactory().eventProperty(), this, node);
    }

    /**
     * Skips the canAccess and disposed asserts that the property listener methods make. The
     * notifier belongs to this zone rather than to a static registry, and it is not touched by
     * dispose.
     */
    public void addEventListener(ValueListener2 listener) {
        assert Assertions.check(listener != null);
        if (this.notifier == null) {
            this.notifier = new EventSupport();
        }
        this.notifier.addListener(listener);
    }

    /**
     * Requires an earlier addEventListener, because notifier stays null until then and this call
     * would throw NullPointerException. The notifier is not reset to null when its last listener
     * goes.
     */
    public void removeEventListener(ValueListener2 listener) {
        assert Assertions.check(listener != null);
        this.notifier.removeListener(listener);
    }

    @Override
    public final void dispatchEvent(String type, ZoneEvent event) {
        assert Assertions.check(canAccess());
        this.handleEvent(type, event);
    }

    /**
     * In this class it is called only from dispatchEvent, and each concrete zone supplies its
     * body.
     */
    protected abstract void handleEvent(String type, ZoneEvent event);

    @Override
    public DeviceChainHolder getDeviceChainHolder() {
        return this.getFactory();
    }

    @Override
    public ChainNode getCoreInstanceBase() {
        return this.getCoreInstance();
    }

    @Override
    public DeviceParameters getFactoryAlt() {
        return this.getFactory();
    }

    @Override
    public com.drarovan.ramona.core.ChainNodeView getCoreInstanceAlt() {
        return this.getCoreInstance();
    }

    @Override
    public com.drarovan.ramona.core.ChainNodeSettings getCoreInstanceSettings() {
        return this.getCoreInstance();
    }

    @Override
    public DeviceChainSettingsView getFactorySettingsView() {
        return this.getFactory();
    }

    @Override
    public Object clone() {
        return this.getCoreInstance();
    }

    @Override
    public NodeRef getParentNode() {
        return this.getParent();
    }
}
