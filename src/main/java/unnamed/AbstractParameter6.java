/*
 * Holds the editable state of one parameter node: an owner container, a label, a frame count, a
 * set of double values, a velocity, a mode, enabled and bypassed flags, and a bound view. Most
 * values follow one path. The public setter records the requested value in the current
 * UndoTransaction if there is one, and a Clamped step bounds it. An apply step stores it only when
 * it differs, calls recordChange, runs an overridable hook with the old value and fires the
 * listeners with the new and old values, and then the transaction is committed. Listeners for
 * sixteen values live in static maps shared by every instance and keyed by the instance; bypass
 * and event listeners live in per-instance fields. Bypass alone skips the undo bracket and goes
 * through an automation recorder while automation is being written.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentElement;
import com.drarovan.ramona.core.AutomationTarget;
import com.drarovan.ramona.core.BooleanParameter;
import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;
import com.drarovan.ramona.core.DoubleParameter;
import com.drarovan.ramona.core.EnumParameter;
import com.drarovan.ramona.core.IntParameter;
import com.drarovan.ramona.core.ListParameter;
import com.drarovan.ramona.core.LongParameter;
import com.drarovan.ramona.core.ReferenceParameter;
import com.drarovan.ramona.core.TypeValueParameter;
import com.drarovan.ramona.core.UndoTransaction;
import com.drarovan.ramona.serial.DocumentReader;
import java.util.HashMap;

/**
 * Subclasses supply createView, applyLabelFinal and onClear. The static listener maps are
 * class-wide, so one map holds the ChangeSupport of every instance for that value. Entries leave a
 * map only through the matching remove method or dispose. The on...Changed hooks only assert the
 * thread and exist to be overridden. Each runs after the field is written but before listeners
 * fire, so an override sees the new value in the field and the old value as its argument.
 */
public abstract class AbstractParameter6
extends ParameterBase2 implements ParameterHost2 {
    /**
     * Maps each instance to the ChangeSupport holding its owner listeners. It stays null until the
     * first addOwnerListener on any instance, which is why every reader checks it for null first.
     * The same holds for each static ...Listeners map below.
     */
    private static HashMap ownerListeners;
    protected ParameterContainer owner;
    private static HashMap labelListeners;
    protected String label = "";
    private static HashMap frameListeners;
    protected long frames = 0L;
    private static HashMap gainListeners;
    /**
     * All double values start at 0.0 except offset. Because the apply methods ignore an equal
     * value, setting 0.0 on a fresh instance records nothing and fires nothing.
     */
    protected double gain = 0.0;
    private static HashMap velocityListeners;
    /**
     * Stored as a byte but exposed as int. setVelocityClamped keeps values in 0..127, which is
     * exactly the non-negative range of a byte, so the narrowing cast in applyVelocity does not
     * wrap. Starts at 60.
     */
    protected byte velocity = 60;
    private static HashMap panListeners;
    protected double pan = 0.0;
    private static HashMap pitchListeners;
    protected double pitch = 0.0;
    private static HashMap sustainListeners;
    protected double sustain = 0.0;
    private static HashMap decayListeners;
    /**
     * This field holds the decay value: getDecay returns it and applyDecay writes it.
     */
    protected double release = 0.0;
    private static HashMap releaseListeners;
    /**
     * This field holds the release value: getRelease returns it and applyRelease writes it.
     */
    protected double decay = 0.0;
    private static HashMap delayListeners;
    protected double delay = 0.0;
    private static HashMap attackListeners;
    protected double attack = 0.0;
    private static HashMap modeListeners;
    /**
     * Starts at OperatingMode.OFF, so setting OFF on a fresh instance changes nothing and fires no
     * event.
     */
    protected OperatingMode mode = OperatingMode.OFF;
    private static HashMap enabledListeners;
    protected boolean enabled = false;
    /**
     * Null until initialize, attachCore or readState creates and binds it.
     */
    protected ParameterView view;
    /**
     * Bypass listeners are kept per instance here rather than in a static map, so dispose does not
     * touch them.
     */
    protected ChangeSupport changeListeners;
    protected boolean bypassed = false;
    private static HashMap tempoListeners;
    protected double tempo = 0.0;
    private static HashMap offsetListeners;
    /**
     * Starts at -1.0 rather than 0.0. Setting 0.0 on a fresh instance is therefore a real change
     * that records and notifies, while setting -1.0 is not.
     */
    protected double offset = -1.0;
    /**
     * Receives events from dispatchEvent. It is created on the first addEventListener and, like
     * changeListeners, is left alone by dispose.
     */
    protected EventSupport eventListeners;

    protected AbstractParameter6() {
    }

    /**
     * Assigns and attaches the owner without recordChange or listener notification. changeOwner is
     * the path that notifies. A null container trips the assertion, and with assertions off the
     * attach call throws NullPointerException.
     */
    protected final void setOwner(ParameterContainer container) {
        assert (Assertions.check(container != null));
        this.owner = container;
        this.owner.attach(this.getIds().owner(), this);
    }

    @Override
    protected void initialize() {
        // The base class initializes first, and only then is the view created and bound to the
        // view id. This path, unlike attachCore and readState, does not assert that no view
        // exists, so a second initialize overwrites the field with a new view.
        super.initialize();
        this.view = this.createView();
        this.view.bind(this.getIds().view(), this);
    }

    /**
     * Called by initialize, attachCore and readState. Each binds the result to getIds().view() at
     * once, with this node as its target.
     */
    protected abstract ParameterView createView();

    @Override
    public void attachCore(ChainNodeSettings chainNodeSettings) {
        super.attachCore(chainNodeSettings);
        // The assertion requires that no view exists yet, so with assertions on, this path is not
        // combined with initialize or readState on one instance. The view is built only after
        // super.attachCore returns.
        assert (Assertions.check(this.view == null));
        this.view = this.createView();
        this.view.bind(this.getIds().view(), this);
    }

    @Override
    public void readState(DocumentReader reader) {
        super.readState(reader);
        // Follows the same rule as attachCore. The base class reads the saved state first and the
        // view is created afterwards, and the assertion rejects an instance that already has a
        // view.
        assert (Assertions.check(this.view == null));
        this.view = this.createView();
        this.view.bind(this.getIds().view(), this);
    }

    @Override
    public void dispose() {
        // Removes this instance's entry from each of the sixteen static listener maps, so the
        // shared maps stop holding listeners for a disposed node. Each map is null-checked because
        // it exists only once some instance has added a listener of that kind. The per-instance
        // bypass and event listener fields are not cleared here.
        assert (Assertions.check(!this.isDisposed()));
        if (ownerListeners != null) {
            ownerListeners.remove(this);
        }
        if (labelListeners != null) {
            labelListeners.remove(this);
        }
        if (frameListeners != null) {
            frameListeners.remove(this);
        }
        if (gainListeners != null) {
            gainListeners.remove(this);
        }
        if (velocityListeners != null) {
            velocityListeners.remove(this);
        }
        if (panListeners != null) {
            panListeners.remove(this);
        }
        if (pitchListeners != null) {
            pitchListeners.remove(this);
        }
        if (sustainListeners != null) {
            sustainListeners.remove(this);
        }
        if (decayListeners != null) {
            decayListeners.remove(this);
        }
        if (releaseListeners != null) {
            releaseListeners.remove(this);
        }
        if (delayListeners != null) {
            delayListeners.remove(this);
        }
        if (attackListeners != null) {
            attackListeners.remove(this);
        }
        if (modeListeners != null) {
            modeListeners.remove(this);
        }
        if (enabledListeners != null) {
            enabledListeners.remove(this);
        }
        if (tempoListeners != null) {
            tempoListeners.remove(this);
        }
        if (offsetListeners != null) {
            offsetListeners.remove(this);
        }
        // The base dispose runs last, so all the map cleanup above happens while the node still
        // counts as live.
        super.dispose();
    }

    public ParameterCore getCore() {
        // Casts this to ParameterCore and hands it to the shared ParameterIds instance's copy,
        // then casts the result back. Several interface getters near the end of the class return
        // this value.
        return (ParameterCore)ParameterIds.INSTANCE.copy((ChainNodeView)((ParameterCore)(Object)this));
    }

    public ParameterIds getIds() {
        // Returns the shared ParameterIds.INSTANCE. Every id lookup in this class goes through
        // this method, so an override would change every id they use.
        return ParameterIds.INSTANCE;
    }

    public ParameterContainer getOwner() {
        // Returns the field written by setOwner or changeOwner. It is null before either has run.
        assert (Assertions.check(this.isThreadValid()));
        return this.owner;
    }

    public final void setOwnerDocument(DocumentElement element) {
        assert (Assertions.check(this.isThreadValid()));
        // Final entry point from the document side. Subclasses customise setOwnerDocumentChecked
        // instead.
        this.setOwnerDocumentChecked(element);
    }

    protected void setOwnerDocumentChecked(DocumentElement element) {
        assert (Assertions.check(this.isThreadValid()));
        // The element must be a ParameterContainer. With assertions off, any other element throws
        // ClassCastException at the cast below.
        assert (Assertions.check(element instanceof ParameterContainer));
        assert (Assertions.check(this.isThreadValid()));
        this.changeOwner((ParameterContainer)element);
    }

    /**
     * Order matters here. recordChange sees the old owner, the new container is attached and
     * bound, the hook runs, listeners get the new and old values, and only then is the old
     * container detached.
     */
    protected void changeOwner(ParameterContainer newContainer) {
        assert (Assertions.check(newContainer != null));
        assert (Assertions.check(newContainer instanceof ParameterContainer));
        assert (Assertions.check(this.isThreadValid()));
        // An owner equal to the current one is a no-op: no undo record, no attach and no event.
        if (!newContainer.equals(this.owner)) {
            // Only the owner value passes the trailing true to recordChange. The other values call
            // it with three arguments.
            this.recordChange(this.getIds().owner(), this, newContainer, true);
            ParameterContainer oldContainer = this.owner;
            this.owner = newContainer;
            if (newContainer != null) {
                newContainer.attach(this.getIds().owner(), this);
                // After the attach, the new container is also registered through registerChild.
                this.registerChild(newContainer);
            }
            this.onOwnerChanged(oldContainer);
            if (ownerListeners != null) {
                ChangeSupport changeSupport = (ChangeSupport)ownerListeners.get(this);
                if (changeSupport != null) {
                    // The event names the owner with a ReferenceParameter built on the owner id
                    // and passes the new container first, then the old one.
                    changeSupport.fireValueChanged(new ReferenceParameter(this, this.getIds().owner()), newContainer, oldContainer);
                }
            }
            if (oldContainer != null) {
                // The old container is detached by attaching a null link and null settings. This
                // runs after the listeners fire, so the old container is still attached while they
                // handle the event.
                oldContainer.attach((Link)null, (ChainNodeSettings)null);
            }
        }
    }

    /**
     * Receives the previous owner, which is null on the first change from an unset owner.
     * this.owner already holds the new one.
     */
    protected void onOwnerChanged(ParameterContainer container) {
        assert (Assertions.check(this.isThreadValid()));
    }

    public void addOwnerListener(ValueListener2 valueListener) {
        assert (Assertions.check(valueListener != null));
        assert (Assertions.check(this.isThreadValid()));
        assert (Assertions.check(!this.isDisposed()));
        // The class-wide map is created on the first owner listener added by any instance.
        if (ownerListeners == null) {
            ownerListeners = new HashMap();
        }
        ChangeSupport changeSupport = (ChangeSupport)ownerListeners.get(this);
        // Each instance gets its own ChangeSupport the first time one of its owner listeners is
        // added.
        if (changeSupport == null) {
            changeSupport = new ChangeSupport();
            ownerListeners.put(this, changeSupport);
        }
        // The label, frame, value, mode, enabled, tempo and offset add methods repeat this lazy
        // creation against their own maps.
        changeSupport.addListener(valueListener);
    }

    public void removeOwnerListener(ValueListener2 valueListener) {
        assert (Assertions.check(valueListener != null));
        assert (Assertions.check(this.isThreadValid()));
        // Removing before any owner listener was ever added trips this assertion. With assertions
        // off, the null check below makes it a no-op.
        assert (Assertions.check(ownerListeners != null));
        if (ownerListeners != null) {
            ChangeSupport changeSupport = (ChangeSupport)ownerListeners.get(this);
            if (changeSupport != null) {
                changeSupport.removeListener(valueListener);
                // When the last listener goes, the instance's entry is dropped so the map no
                // longer refers to the instance. The map itself stays even when empty. The other
                // map-based remove methods follow the same shape.
                if (changeSupport.getListenerCount() == 0) {
                    ownerListeners.remove(this);
                }
            }
        }
    }

    public TypeValueParameter getLabelParameter() {
        assert (Assertions.check(this.isThreadValid()));
        // A new TypeValueParameter pairing this node with the label id is built on every call.
        // Undo records and events use it to name the value.
        return new TypeValueParameter(this, this.getIds().label());
    }

    public String getLabel() {
        assert (Assertions.check(this.isThreadValid()));
        return this.label;
    }

    protected void setLabel(String string) {
        assert (Assertions.check(this.isThreadValid()));
        // This is the undo bracket. The target value is recorded before the change is applied and
        // committed afterwards. With no current transaction, the change is applied with no undo
        // record.
        UndoTransaction undoTransaction = UndoTransaction.current(this);
        if (undoTransaction != null) {
            undoTransaction.record(this.getLabelParameter(), string);
        }
        this.applyLabel(string);
        if (undoTransaction != null) {
            undoTransaction.commit();
        }
    }

    /**
     * The step between setLabel and changeLabel. The label has no bounding step, so the string
     * passes straight through.
     */
    protected void applyLabel(String string) {
        assert (Assertions.check(this.isThreadValid()));
        this.changeLabel(string);
    }

    /**
     * A null label trips the assertion, and with assertions off it throws at equals. An equal
     * string is a no-op: no recordChange and no event.
     */
    protected void changeLabel(String string) {
        assert (Assertions.check(this.isThreadValid()));
        assert (Assertions.check(string != null));
        if (!string.equals(this.label)) {
            this.recordChange(this.getIds().label(), this, string);
            String oldLabel = this.label;
            this.label = string;
            this.onLabelChanged(oldLabel);
            if (labelListeners != null) {
                ChangeSupport changeSupport = (ChangeSupport)labelListeners.get(this);
                if (changeSupport != null) {
                    changeSupport.fireValueChanged(this.getLabelParameter(), string, oldLabel);
                }
            }
        }
    }

    /**
     * Hook receiving the previous label; the field already holds the new one.
     */
    protected void onLabelChanged(String string) {
        assert (Assertions.check(this.isThreadValid()));
    }

    public void addLabelListener(ValueListener2 valueListener) {
        assert (Assertions.check(valueListener != null));
        assert (Assertions.check(this.isThreadValid()));
        assert (Assertions.check(!this.isDisposed()));
        if (labelListeners == null) {
            labelListeners = new HashMap();
        }
        ChangeSupport changeSupport = (ChangeSupport)labelListeners.get(this);
        if (changeSupport == null) {
            changeSupport = new ChangeSupport();
            labelListeners.put(this, changeSupport);
        }
        changeSupport.addListener(valueListener);
    }

    public void removeLabelListener(ValueListener2 valueListener) {
        assert (Assertions.check(this.isThreadValid()));
        assert (Assertions.check(labelListeners != null));
        if (labelListeners != null) {
            ChangeSupport changeSupport = (ChangeSupport)labelListeners.get(this);
            if (changeSupport != null) {
                changeSupport.removeListener(valueListener);
                if (changeSupport.getListenerCount() == 0) {
                    labelListeners.remove(this);
                }
            }
        }
    }

    public LongParameter getFrameParameter() {
        assert (Assertions.check(this.isThreadValid()));
        // Frames use a LongParameter, so undo records and events carry the value as a long.
        return new LongParameter(this, this.getIds().frames());
    }

    public long getFrames() {
        assert (Assertions.check(this.isThreadValid()));
        return this.frames;
    }

    protected void setFrames(long l) {
        assert (Assertions.check(this.isThreadValid()));
        UndoTransaction undoTransaction = UndoTransaction.current(this);
        if (undoTransaction != null) {
            // The requested value is recorded before setFramesClamped runs.
            undoTransaction.record(this.getFrameParameter(), l);
        }
        this.setFramesClamped(l);
        if (undoTransaction != null) {
            undoTransaction.commit();
        }
    }

    protected void setFramesClamped(long l) {
        assert (Assertions.check(this.isThreadValid()));
        assert (Assertions.check(this.isThreadValid()));
        // Bounding to Long.MIN_VALUE and Long.MAX_VALUE leaves every long unchanged, so for
        // example -5 and 10000 both reach applyFrames as given.
        this.applyFrames(Math.min(Math.max(l, Long.MIN_VALUE), Long.MAX_VALUE));
    }

    protected void applyFrames(long l) {
        assert (Assertions.check(l >= Long.MIN_VALUE));
        assert (Assertions.check(l <= Long.MAX_VALUE));
        assert (Assertions.check(this.isThreadValid()));
        // Only a real change goes through recordChange, the hook and the listeners. Setting the
        // current value does nothing.
        if (l != this.frames) {
            this.recordChange(this.getIds().frames(), this, l);
            long oldFrames = this.frames;
            this.frames = l;
            this.onFramesChanged(oldFrames);
            if (frameListeners != null) {
                ChangeSupport changeSupport = (ChangeSupport)frameListeners.get(this);
                if (changeSupport != null) {
                    changeSupport.fireValueChanged(this.getFrameParameter(), l, oldFrames);
                }
            }
        }
    }

    /**
     * Hook receiving the previous frame count.
     */
    protected void onFramesChanged(long l2) {
        assert (Assertions.check(this.isThreadValid()));
    }

    public void addFrameListener(ValueListener2 valueListener) {
        assert (Assertions.check(valueListener != null));
        assert (Assertions.check(this.isThreadValid()));
        assert (Assertions.check(!this.isDisposed()));
        if (frameListeners == null) {
            frameListeners = new HashMap();
        }
        ChangeSupport changeSupport = (ChangeSupport)frameListeners.get(this);
        if (changeSupport == null) {
            changeSupport = new ChangeSupport();
            frameListeners.put(this, changeSupport);
        }
        changeSupport.addListener(valueListener);
    }

    public void removeFrameListener(ValueListener2 valueListener) {
        assert (Assertions.check(this.isThreadValid()));
        assert (Assertions.check(frameListeners != null));
        if (frameListeners != null) {
            ChangeSupport changeSupport = (ChangeSupport)frameListeners.get(this);
            if (changeSupport != null) {
                changeSupport.removeListener(valueListener);
                if (changeSupport.getListenerCount() == 0) {
                    frameListeners.remove(this);
                }
            }
        }
    }

    @Override
    public DoubleParameter getGainParameter() {
        assert (Assertions.check(this.isThreadValid()));
        // A new DoubleParameter on the gain id is built on each call, and the gain undo record and
        // events use it.
        return new DoubleParameter(this, this.getIds().gain());
    }

    @Override
    public double getGain() {
        assert (Assertions.check(this.isThreadValid()));
        return this.gain;
    }

    @Override
    public final void setGain(double d) {
        assert (Assertions.check(this.isThreadValid()));
        UndoTransaction undoTransaction = UndoTransaction.current(this);
        if (undoTransaction != null) {
            undoTransaction.record(this.getGainParameter(), d);
        }
        this.setGainClamped(d);
        if (undoTransaction != null) {
            undoTransaction.commit();
        }
    }

    protected void setGainClamped(double d) {
        assert (Assertions.check(this.isThreadValid()));
        assert (Assertions.check(this.isThreadValid()));
        // Gain gets no range, so any double, including a negative one, is stored as given.
        this.applyGain(d);
    }

    protected void applyGain(double d) {
        assert (Assertions.check(this.isThreadValid()));
        // The comparison uses !=. Setting -0.0 over 0.0 therefore does nothing, because the two
        // compare equal. NaN never equals the stored value, so each call with NaN records and
        // notifies again.
        if (d != this.gain) {
            this.recordChange(this.getIds().gain(), this, d);
            double oldGain = this.gain;
            this.gain = d;
            this.onGainChanged(oldGain);
            if (gainListeners != null) {
                ChangeSupport changeSupport = (ChangeSupport)gainListeners.get(this);
                if (changeSupport != null) {
                    changeSupport.fireValueChanged(this.getGainParameter(), d, oldGain);
                }
            }
        }
    }

    protected void onGainChanged(double d2) {
        assert (Assertions.check(this.isThreadValid()));
    }

    public void addGainListener(ValueListener2 valueListener) {
        assert (Assertions.check(valueListener != null));
        assert (Assertions.check(this.isThreadValid()));
        assert (Assertions.check(!this.isDisposed()));
        if (gainListeners == null) {
            gainListeners = new HashMap();
        }
        ChangeSupport changeSupport = (ChangeSupport)gainListeners.get(this);
        if (changeSupport == null) {
            changeSupport = new ChangeSupport();
            gainListeners.put(this, changeSupport);
        }
        changeSupport.addListener(valueListener);
    }

    public void removeGainListener(ValueListener2 valueListener) {
        assert (Assertions.check(this.isThreadValid()));
        assert (Assertions.check(gainListeners != null));
        if (gainListeners != null) {
            ChangeSupport changeSupport = (ChangeSupport)gainListeners.get(this);
            if (changeSupport != null) {
                changeSupport.removeListener(valueListener);
                if (changeSupport.getListenerCount() == 0) {
                    gainListeners.remove(this);
                }
            }
        }
    }

    @Override
    public IntParameter getVelocityParameter() {
        assert (Assertions.check(this.isThreadValid()));
        // Velocity is exposed as an IntParameter even though the field is a byte.
        return new IntParameter(this, this.getIds().velocity());
    }

    @Override
    public int getVelocity() {
        assert (Assertions.check(this.isThreadValid()));
        return this.velocity;
    }

    @Override
    public final void setVelocity(int n) {
        assert (Assertions.check(this.isThreadValid()));
        UndoTransaction undoTransaction = UndoTransaction.current(this);
        if (undoTransaction != null) {
            // The transaction records the unbounded int; bounding happens afterwards in
            // setVelocityClamped.
            undoTransaction.record(this.getVelocityParameter(), n);
        }
        this.setVelocityClamped(n);
        if (undoTransaction != null) {
            undoTransaction.commit();
        }
    }

    protected void setVelocityClamped(int n) {
        assert (Assertions.check(this.isThreadValid()));
        assert (Assertions.check(this.isThreadValid()));
        // Bounds to 0..127. For example, 200 becomes 127, -5 becomes 0 and 90 stays 90.
        this.applyVelocity(Math.min(Math.max(n, 0), 127));
    }

    protected void applyVelocity(int n) {
        assert (Assertions.check(n >= 0));
        assert (Assertions.check(n <= 127));
        assert (Assertions.check(this.isThreadValid()));
        if (n != this.velocity) {
            this.recordChange(this.getIds().velocity(), this, n);
            // The old value is read as a byte and widened to int when it is passed to the hook and
            // the listeners.
            byte by = this.velocity;
            this.velocity = (byte)n;
            this.onVelocityChanged(by);
            if (velocityListeners != null) {
                ChangeSupport changeSupport = (ChangeSupport)velocityListeners.get(this);
                if (changeSupport != null) {
                    changeSupport.fireValueChanged(this.getVelocityParameter(), n, (int)by);
                }
            }
        }
    }

    protected void onVelocityChanged(int by2) {
        assert (Assertions.check(this.isThreadValid()));
    }

    @Override
    public void addVelocityListener(ValueListener2 valueListener) {
        assert (Assertions.check(valueListener != null));
        assert (Assertions.check(this.isThreadValid()));
        assert (Assertions.check(!this.isDisposed()));
        if (velocityListeners == null) {
            velocityListeners = new HashMap();
        }
        ChangeSupport changeSupport = (ChangeSupport)velocityListeners.get(this);
        if (changeSupport == null) {
            changeSupport = new ChangeSupport();
            velocityListeners.put(this, changeSupport);
        }
        changeSupport.addListener(valueListener);
    }

    @Override
    public void removeVelocityListener(ValueListener2 valueListener) {
        assert (Assertions.check(this.isThreadValid()));
        assert (Assertions.check(velocityListeners != null));
        if (velocityListeners != null) {
            ChangeSupport changeSupport = (ChangeSupport)velocityListeners.get(this);
            if (changeSupport != null) {
                changeSupport.removeListener(valueListener);
                if (changeSupport.getListenerCount() == 0) {
                    velocityListeners.remove(this);
                }
            }
        }
    }

    @Override
    public DoubleParameter getPanParameter() {
        assert (Assertions.check(this.isThreadValid()));
        return new DoubleParameter(this, this.getIds().pan());
    }

    @Override
    public double getPan() {
        assert (Assertions.check(this.isThreadValid()));
        return this.pan;
    }

    @Override
    public final void setPan(double d) {
        assert (Assertions.check(this.isThreadValid()));
        UndoTransaction undoTransaction = UndoTransaction.current(this);
        if (undoTransaction != null) {
            // The transaction records the value as requested, before bounding. For example,
            // setPan(100.0) records 100.0 while the field ends up at 64.0.
            undoTransaction.record(this.getPanParameter(), d);
        }
        this.setPanClamped(d);
        if (undoTransaction != null) {
            undoTransaction.commit();
        }
    }

    protected void setPanClamped(double d) {
        assert (Assertions.check(this.isThreadValid()));
        assert (Assertions.check(this.isThreadValid()));
        // Bounds to -64.0..64.0: 100.0 becomes 64.0, -80.5 becomes -64.0 and 12.5 stays 12.5. A
        // NaN input comes out of both Math calls as NaN and does not satisfy the range assertions
        // below.
        this.applyPan(Math.min(Math.max(d, -64.0), 64.0));
    }

    protected void applyPan(double d) {
        assert (Assertions.check(d >= -64.0));
        assert (Assertions.check(d <= 64.0));
        assert (Assertions.check(this.isThreadValid()));
        // The comparison is on the bounded value. So setPan(70.0) when the field already holds
        // 64.0 changes nothing and fires no event.
        if (d != this.pan) {
            this.recordChange(this.getIds().pan(), this, d);
            double oldPan = this.pan;
            this.pan = d;
            this.onPanChanged(oldPan);
            if (panListeners != null) {
                ChangeSupport changeSupport = (ChangeSupport)panListeners.get(this);
                if (changeSupport != null) {
                    changeSupport.fireValueChanged(this.getPanParameter(), d, oldPan);
                }
            }
        }
    }

    protected void onPanChanged(double d2) {
        assert (Assertions.check(this.isThreadValid()));
    }

    @Override
    public void addPanListener(ValueListener2 valueListener) {
        assert (Assertions.check(valueListener != null));
        assert (Assertions.check(this.isThreadValid()));
        assert (Assertions.check(!this.isDisposed()));
        if (panListeners == null) {
            panListeners = new HashMap();
        }
        ChangeSupport changeSupport = (ChangeSupport)panListeners.get(this);
        if (changeSupport == null) {
            changeSupport = new ChangeSupport();
            panListeners.put(this, changeSupport);
        }
        changeSupport.addListener(valueListener);
    }

    @Override
    public void removePanListener(ValueListener2 valueListener) {
        assert (Assertions.check(this.isThreadValid()));
        assert (Assertions.check(panListeners != null));
        if (panListeners != null) {
            ChangeSupport changeSupport = (ChangeSupport)panListeners.get(this);
            if (changeSupport != null) {
                changeSupport.removeListener(valueListener);
                if (changeSupport.getListenerCount() == 0) {
                    panListeners.remove(this);
                }
            }
        }
    }

    @Override
    public DoubleParameter getPitchParameter() {
        assert (Assertions.check(this.isThreadValid()));
        return new DoubleParameter(this, this.getIds().pitch());
    }

    @Override
    public double getPitch() {
        assert (Assertions.check(this.isThreadValid()));
        return this.pitch;
    }

    public final void setPitch(double d) {
        assert (Assertions.check(this.isThreadValid()));
        UndoTransaction undoTransaction = UndoTransaction.current(this);
        if (undoTransaction != null) {
            undoTransaction.record(this.getPitchParameter(), d);
        }
        this.setPitchClamped(d);
        if (undoTransaction != null) {
            undoTransaction.commit();
        }
    }

    protected void setPitchClamped(double d) {
        assert (Assertions.check(this.isThreadValid()));
        assert (Assertions.check(this.isThreadValid()));
        // Bounds to the asymmetric range -60.0..24.0: -70.0 becomes -60.0, 30.0 becomes 24.0 and
        // -12.0 stays -12.0.
        this.applyPitch(Math.min(Math.max(d, -60.0), 24.0));
    }

    protected void applyPitch(double d) {
        assert (Assertions.check(d >= -60.0));
        assert (Assertions.check(d <= 24.0));
        assert (Assertions.check(this.isThreadValid()));
        // applyPitch is protected and can be called without going through the bound. The two
        // assertions are then the only range check on the value.
        if (d != this.pitch) {
            this.recordChange(this.getIds().pitch(), this, d);
            double oldPitch = this.pitch;
            this.pitch = d;
            this.onPitchChanged(oldPitch);
            if (pitchListeners != null) {
                ChangeSupport changeSupport = (ChangeSupport)pitchListeners.get(this);
                if (changeSupport != null) {
                    changeSupport.fireValueChanged(this.getPitchParameter(), d, oldPitch);
                }
            }
        }
    }

    protected void onPitchChanged(double d2) {
        assert (Assertions.check(this.isThreadValid()));
    }

    @Override
    public void addPitchListener(ValueListener2 valueListener) {
        assert (Assertions.check(valueListener != null));
        assert (Assertions.check(this.isThreadValid()));
        assert (Assertions.check(!this.isDisposed()));
        if (pitchListeners == null) {
            pitchListeners = new HashMap();
        }
        ChangeSupport changeSupport = (ChangeSupport)pitchListeners.get(this);
        if (changeSupport == null) {
            changeSupport = new ChangeSupport();
            pitchListeners.put(this, changeSupport);
        }
        changeSupport.addListener(valueListener);
    }

    @Override
    public void removePitchListener(ValueListener2 valueListener) {
        assert (Assertions.check(this.isThreadValid()));
        assert (Assertions.check(pitchListeners != null));
        if (pitchListeners != null) {
            ChangeSupport changeSupport = (ChangeSupport)pitchListeners.get(this);
            if (changeSupport != null) {
                changeSupport.removeListener(valueListener);
                if (changeSupport.getListenerCount() == 0) {
                    pitchListeners.remove(this);
                }
            }
        }
    }

    @Override
    public DoubleParameter getSustainParameter() {
        assert (Assertions.check(this.isThreadValid()));
        return new DoubleParameter(this, this.getIds().sustain());
    }

    @Override
    public double getSustain() {
        assert (Assertions.check(this.isThreadValid()));
        return this.sustain;
    }

    @Override
    public final void setSustain(double d) {
        assert (Assertions.check(this.isThreadValid()));
        UndoTransaction undoTransaction = UndoTransaction.current(this);
        if (undoTransaction != null) {
            undoTransaction.record(this.getSustainParameter(), d);
        }
        this.setSustainClamped(d);
        if (undoTransaction != null) {
            undoTransaction.commit();
        }
    }

    protected void setSustainClamped(double d) {
        assert (Assertions.check(this.isThreadValid()));
        assert (Assertions.check(this.isThreadValid()));
        // Sustain has only a lower bound: -0.5 becomes 0.0, and 3.0 stays 3.0 because there is no
        // ceiling.
        this.applySustain(Math.max(d, 0.0));
    }

    protected void applySustain(double d) {
        assert (Assertions.check(d >= 0.0));
        assert (Assertions.check(this.isThreadValid()));
        if (d != this.sustain) {
            this.recordChange(this.getIds().sustain(), this, d);
            double oldSustain = this.sustain;
            this.sustain = d;
            this.onSustainChanged(oldSustain);
            if (sustainListeners != null) {
                ChangeSupport changeSupport = (ChangeSupport)sustainListeners.get(this);
                if (changeSupport != null) {
                    changeSupport.fireValueChanged(this.getSustainParameter(), d, oldSustain);
                }
            }
        }
    }

    protected void onSustainChanged(double d2) {
        assert (Assertions.check(this.isThreadValid()));
    }

    @Override
    public void addSustainListener(ValueListener2 valueListener) {
        assert (Assertions.check(valueListener != null));
        assert (Assertions.check(this.isThreadValid()));
        assert (Assertions.check(!this.isDisposed()));
        if (sustainListeners == null) {
            sustainListeners = new HashMap();
        }
        ChangeSupport changeSupport = (ChangeSupport)sustainListeners.get(this);
        if (changeSupport == null) {
            changeSupport = new ChangeSupport();
            sustainListeners.put(this, changeSupport);
        }
        changeSupport.addListener(valueListener);
    }

    @Override
    public void removeSustainListener(ValueListener2 valueListener) {
        assert (Assertions.check(this.isThreadValid()));
        assert (Assertions.check(sustainListeners != null));
        if (sustainListeners != null) {
            ChangeSupport changeSupport = (ChangeSupport)sustainListeners.get(this);
            if (changeSupport != null) {
                changeSupport.removeListener(valueListener);
                if (changeSupport.getListenerCount() == 0) {
                    sustainListeners.remove(this);
                }
            }
        }
    }

    @Override
    public DoubleParameter getDecayParameter() {
        assert (Assertions.check(this.isThreadValid()));
        return new DoubleParameter(this, this.getIds().decay());
    }

    @Override
    public double getDecay() {
        assert (Assertions.check(this.isThreadValid()));
        // Reads the field named release, which is where applyDecay stores the decay value.
        return this.release;
    }

    @Override
    public final void setDecay(double d) {
        assert (Assertions.check(this.isThreadValid()));
        UndoTransaction undoTransaction = UndoTransaction.current(this);
        if (undoTransaction != null) {
            undoTransaction.record(this.getDecayParameter(), d);
        }
        this.setDecayClamped(d);
        if (undoTransaction != null) {
            undoTransaction.commit();
        }
    }

    protected void setDecayClamped(double d) {
        assert (Assertions.check(this.isThreadValid()));
        assert (Assertions.check(this.isThreadValid()));
        // Lower bound only, as for sustain: -1.0 becomes 0.0 and 2.5 stays 2.5.
        this.applyDecay(Math.max(d, 0.0));
    }

    protected void applyDecay(double d) {
        assert (Assertions.check(d >= 0.0));
        assert (Assertions.check(this.isThreadValid()));
        // Compares against and writes the release field. recordChange and the event still identify
        // the value by the decay id.
        if (d != this.release) {
            this.recordChange(this.getIds().decay(), this, d);
            double oldRelease = this.release;
            this.release = d;
            this.onDecayChanged(oldRelease);
            if (decayListeners != null) {
                ChangeSupport changeSupport = (ChangeSupport)decayListeners.get(this);
                if (changeSupport != null) {
                    changeSupport.fireValueChanged(this.getDecayParameter(), d, oldRelease);
                }
            }
        }
    }

    protected void onDecayChanged(double d2) {
        assert (Assertions.check(this.isThreadValid()));
    }

    @Override
    public void addDecayListener(ValueListener2 valueListener) {
        assert (Assertions.check(valueListener != null));
        assert (Assertions.check(this.isThreadValid()));
        assert (Assertions.check(!this.isDisposed()));
        if (decayListeners == null) {
            decayListeners = new HashMap();
        }
        ChangeSupport changeSupport = (ChangeSupport)decayListeners.get(this);
        if (changeSupport == null) {
            changeSupport = new ChangeSupport();
            decayListeners.put(this, changeSupport);
        }
        changeSupport.addListener(valueListener);
    }

    @Override
    public void removeDecayListener(ValueListener2 valueListener) {
        assert (Assertions.check(this.isThreadValid()));
        assert (Assertions.check(decayListeners != null));
        if (decayListeners != null) {
            ChangeSupport changeSupport = (ChangeSupport)decayListeners.get(this);
            if (changeSupport != null) {
                changeSupport.removeListener(valueListener);
                if (changeSupport.getListenerCount() == 0) {
                    decayListeners.remove(this);
                }
            }
        }
    }

    @Override
    public DoubleParameter getReleaseParameterValue() {
        assert (Assertions.check(this.isThreadValid()));
        return new DoubleParameter(this, this.getIds().release());
    }

    @Override
    public double getRelease() {
        assert (Assertions.check(this.isThreadValid()));
        // Reads the field named decay, which applyRelease writes; getDecay is the mirror case.
        return this.decay;
    }

    @Override
    public final void setRelease(double d) {
        assert (Assertions.check(this.isThreadValid()));
        UndoTransaction undoTransaction = UndoTransaction.current(this);
        if (undoTransaction != null) {
            undoTransaction.record(this.getReleaseParameterValue(), d);
        }
        this.setReleaseClamped(d);
        if (undoTransaction != null) {
            undoTransaction.commit();
        }
    }

    protected void setReleaseClamped(double d) {
        assert (Assertions.check(this.isThreadValid()));
        assert (Assertions.check(this.isThreadValid()));
        // Lower bound only: -2.0 becomes 0.0.
        this.applyRelease(Math.max(d, 0.0));
    }

    protected void applyRelease(double d) {
        assert (Assertions.check(d >= 0.0));
        assert (Assertions.check(this.isThreadValid()));
        // Compares against and writes the decay field, under the release id.
        if (d != this.decay) {
            this.recordChange(this.getIds().release(), this, d);
            double oldDecay = this.decay;
            this.decay = d;
            this.onReleaseChanged(oldDecay);
            if (releaseListeners != null) {
                ChangeSupport changeSupport = (ChangeSupport)releaseListeners.get(this);
                if (changeSupport != null) {
                    changeSupport.fireValueChanged(this.getReleaseParameterValue(), d, oldDecay);
                }
            }
        }
    }

    protected void onReleaseChanged(double d2) {
        assert (Assertions.check(this.isThreadValid()));
    }

    @Override
    public void addReleaseListener(ValueListener2 valueListener) {
        assert (Assertions.check(valueListener != null));
        assert (Assertions.check(this.isThreadValid()));
        assert (Assertions.check(!this.isDisposed()));
        if (releaseListeners == null) {
            releaseListeners = new HashMap();
        }
        ChangeSupport changeSupport = (ChangeSupport)releaseListeners.get(this);
        if (changeSupport == null) {
            changeSupport = new ChangeSupport();
            releaseListeners.put(this, changeSupport);
        }
        changeSupport.addListener(valueListener);
    }

    @Override
    public void removeReleaseListener(ValueListener2 valueListener) {
        assert (Assertions.check(this.isThreadValid()));
        assert (Assertions.check(releaseListeners != null));
        if (releaseListeners != null) {
            ChangeSupport changeSupport = (ChangeSupport)releaseListeners.get(this);
            if (changeSupport != null) {
                changeSupport.removeListener(valueListener);
                if (changeSupport.getListenerCount() == 0) {
                    releaseListeners.remove(this);
                }
            }
        }
    }

    @Override
    public DoubleParameter getDelayParameter() {
        assert (Assertions.check(this.isThreadValid()));
        return new DoubleParameter(this, this.getIds().delay());
    }

    @Override
    public double getDelay() {
        assert (Assertions.check(this.isThreadValid()));
        return this.delay;
    }

    @Override
    public final void setDelay(double d) {
        assert (Assertions.check(this.isThreadValid()));
        UndoTransaction undoTransaction = UndoTransaction.current(this);
        if (undoTransaction != null) {
            undoTransaction.record(this.getDelayParameter(), d);
        }
        this.setDelayClamped(d);
        if (undoTransaction != null) {
            undoTransaction.commit();
        }
    }

    protected void setDelayClamped(double d) {
        assert (Assertions.check(this.isThreadValid()));
        assert (Assertions.check(this.isThreadValid()));
        // Delay also has only a lower bound of 0.0, so 0.25 stays 0.25 and -0.25 becomes 0.0.
        this.applyDelay(Math.max(d, 0.0));
    }

    protected void applyDelay(double d) {
        assert (Assertions.check(d >= 0.0));
        assert (Assertions.check(this.isThreadValid()));
        if (d != this.delay) {
            this.recordChange(this.getIds().delay(), this, d);
            double oldDelay = this.delay;
            this.delay = d;
            this.onDelayChanged(oldDelay);
            if (delayListeners != null) {
                ChangeSupport changeSupport = (ChangeSupport)delayListeners.get(this);
                if (changeSupport != null) {
                    changeSupport.fireValueChanged(this.getDelayParameter(), d, oldDelay);
                }
            }
        }
    }

    protected void onDelayChanged(double d2) {
        assert (Assertions.check(this.isThreadValid()));
    }

    @Override
    public void addDelayListener(ValueListener2 valueListener) {
        assert (Assertions.check(valueListener != null));
        assert (Assertions.check(this.isThreadValid()));
        assert (Assertions.check(!this.isDisposed()));
        if (delayListeners == null) {
            delayListeners = new HashMap();
        }
        ChangeSupport changeSupport = (ChangeSupport)delayListeners.get(this);
        if (changeSupport == null) {
            changeSupport = new ChangeSupport();
            delayListeners.put(this, changeSupport);
        }
        changeSupport.addListener(valueListener);
    }

    @Override
    public void removeDelayListener(ValueListener2 valueListener) {
        assert (Assertions.check(this.isThreadValid()));
        assert (Assertions.check(delayListeners != null));
        if (delayListeners != null) {
            ChangeSupport changeSupport = (ChangeSupport)delayListeners.get(this);
            if (changeSupport != null) {
                changeSupport.removeListener(valueListener);
                if (changeSupport.getListenerCount() == 0) {
                    delayListeners.remove(this);
                }
            }
        }
    }

    @Override
    public DoubleParameter getAttackParameterValue() {
        assert (Assertions.check(this.isThreadValid()));
        return new DoubleParameter(this, this.getIds().attack());
    }

    @Override
    public double getAttack() {
        assert (Assertions.check(this.isThreadValid()));
        return this.attack;
    }

    public final void setAttack(double d) {
        assert (Assertions.check(this.isThreadValid()));
        UndoTransaction undoTransaction = UndoTransaction.current(this);
        if (undoTransaction != null) {
            undoTransaction.record(this.getAttackParameterValue(), d);
        }
        this.setAttackClamped(d);
        if (undoTransaction != null) {
            undoTransaction.commit();
        }
    }

    protected void setAttackClamped(double d) {
        assert (Assertions.check(this.isThreadValid()));
        assert (Assertions.check(this.isThreadValid()));
        // Bounds to 0.0..1.0: 1.5 becomes 1.0, -0.2 becomes 0.0 and 0.4 stays 0.4.
        this.applyAttack(Math.min(Math.max(d, 0.0), 1.0));
    }

    protected void applyAttack(double d) {
        assert (Assertions.check(d >= 0.0));
        assert (Assertions.check(d <= 1.0));
        assert (Assertions.check(this.isThreadValid()));
        if (d != this.attack) {
            this.recordChange(this.getIds().attack(), this, d);
            double oldAttack = this.attack;
            this.attack = d;
            this.onAttackChanged(oldAttack);
            if (attackListeners != null) {
                ChangeSupport changeSupport = (ChangeSupport)attackListeners.get(this);
                if (changeSupport != null) {
                    changeSupport.fireValueChanged(this.getAttackParameterValue(), d, oldAttack);
                }
            }
        }
    }

    protected void onAttackChanged(double d2) {
        assert (Assertions.check(this.isThreadValid()));
    }

    @Override
    public void addAttackListener(ValueListener2 valueListener) {
        assert (Assertions.check(valueListener != null));
        assert (Assertions.check(this.isThreadValid()));
        assert (Assertions.check(!this.isDisposed()));
        if (attackListeners == null) {
            attackListeners = new HashMap();
        }
        ChangeSupport changeSupport = (ChangeSupport)attackListeners.get(this);
        if (changeSupport == null) {
            changeSupport = new ChangeSupport();
            attackListeners.put(this, changeSupport);
        }
        changeSupport.addListener(valueListener);
    }

    @Override
    public void removeAttackListener(ValueListener2 valueListener) {
        assert (Assertions.check(this.isThreadValid()));
        assert (Assertions.check(attackListeners != null));
        if (attackListeners != null) {
            ChangeSupport changeSupport = (ChangeSupport)attackListeners.get(this);
            if (changeSupport != null) {
                changeSupport.removeListener(valueListener);
                if (changeSupport.getListenerCount() == 0) {
                    attackListeners.remove(this);
                }
            }
        }
    }

    @Override
    public EnumParameter getModeParameter() {
        assert (Assertions.check(this.isThreadValid()));
        // The mode is exposed as an EnumParameter built on the mode id.
        return new EnumParameter(this, this.getIds().mode());
    }

    @Override
    public OperatingMode getMode() {
        assert (Assertions.check(this.isThreadValid()));
        return this.mode;
    }

    @Override
    public final void setMode(OperatingMode lfoMode) {
        assert (Assertions.check(this.isThreadValid()));
        UndoTransaction undoTransaction = UndoTransaction.current(this);
        if (undoTransaction != null) {
            // Records the mode as given, so a null mode reaches the transaction before applyMode's
            // assertion sees it.
            undoTransaction.record(this.getModeParameter(), lfoMode);
        }
        this.setModeClamped(lfoMode);
        if (undoTransaction != null) {
            undoTransaction.commit();
        }
    }

    protected void setModeClamped(OperatingMode lfoMode2) {
        assert (Assertions.check(this.isThreadValid()));
        // There is nothing to bound for an enum. This step only forwards to applyMode, keeping the
        // same three-step path as the numeric values.
        this.applyMode(lfoMode2);
    }

    protected void applyMode(OperatingMode lfoMode2) {
        assert (Assertions.check(this.isThreadValid()));
        assert (Assertions.check(lfoMode2 != null));
        // Changes are detected with equals, so reassigning the current constant is a no-op. A null
        // mode trips the assertion above, and with assertions off it throws NullPointerException
        // here.
        if (!lfoMode2.equals(this.mode)) {
            this.recordChange(this.getIds().mode(), this, lfoMode2);
            OperatingMode lfoMode3 = this.mode;
            this.mode = lfoMode2;
            this.onModeChanged(lfoMode3);
            if (modeListeners != null) {
                ChangeSupport changeSupport = (ChangeSupport)modeListeners.get(this);
                if (changeSupport != null) {
                    changeSupport.fireValueChanged(this.getModeParameter(), lfoMode2, lfoMode3);
                }
            }
        }
    }

    protected void onModeChanged(OperatingMode lfoMode) {
        assert (Assertions.check(this.isThreadValid()));
    }

    @Override
    public void addModeListener(ValueListener2 valueListener) {
        assert (Assertions.check(valueListener != null));
        assert (Assertions.check(this.isThreadValid()));
        assert (Assertions.check(!this.isDisposed()));
        if (modeListeners == null) {
            modeListeners = new HashMap();
        }
        ChangeSupport changeSupport = (ChangeSupport)modeListeners.get(this);
        if (changeSupport == null) {
            changeSupport = new ChangeSupport();
            modeListeners.put(this, changeSupport);
        }
        changeSupport.addListener(valueListener);
    }

    @Override
    public void removeModeListener(ValueListener2 valueListener) {
        assert (Assertions.check(this.isThreadValid()));
        assert (Assertions.check(modeListeners != null));
        if (modeListeners != null) {
            ChangeSupport changeSupport = (ChangeSupport)modeListeners.get(this);
            if (changeSupport != null) {
                changeSupport.removeListener(valueListener);
                if (changeSupport.getListenerCount() == 0) {
                    modeListeners.remove(this);
                }
            }
        }
    }

    @Override
    public BooleanParameter getEnabledParameterValue() {
        assert (Assertions.check(this.isThreadValid()));
        // The enabled flag is exposed as a BooleanParameter built on the enabled id.
        return new BooleanParameter(this, this.getIds().enabled());
    }

    @Override
    public boolean isEnabled() {
        assert (Assertions.check(this.isThreadValid()));
        return this.enabled;
    }

    public final void setEnabled(boolean bl) {
        assert (Assertions.check(this.isThreadValid()));
        UndoTransaction undoTransaction = UndoTransaction.current(this);
        if (undoTransaction != null) {
            // Recorded as given; a boolean has no bounding.
            undoTransaction.record(this.getEnabledParameterValue(), bl);
        }
        this.setEnabledClamped(bl);
        if (undoTransaction != null) {
            undoTransaction.commit();
        }
    }

    protected void setEnabledClamped(boolean bl) {
        assert (Assertions.check(this.isThreadValid()));
        this.applyEnabled(bl);
    }

    protected void applyEnabled(boolean bl) {
        assert (Assertions.check(this.isThreadValid()));
        // Only a flip from the stored value records and notifies. The flag starts false, so
        // setEnabled(false) on a fresh node does nothing.
        if (bl != this.enabled) {
            this.recordChange(this.getIds().enabled(), this, bl);
            boolean bl2 = this.enabled;
            this.enabled = bl;
            this.onEnabledChanged(bl2);
            if (enabledListeners != null) {
                ChangeSupport changeSupport = (ChangeSupport)enabledListeners.get(this);
                if (changeSupport != null) {
                    changeSupport.fireValueChanged(this.getEnabledParameterValue(), bl, bl2);
                }
            }
        }
    }

    protected void onEnabledChanged(boolean bl) {
        assert (Assertions.check(this.isThreadValid()));
    }

    @Override
    public void addEnabledListener(ValueListener2 valueListener) {
        assert (Assertions.check(valueListener != null));
        assert (Assertions.check(this.isThreadValid()));
        assert (Assertions.check(!this.isDisposed()));
        if (enabledListeners == null) {
            enabledListeners = new HashMap();
        }
        ChangeSupport changeSupport = (ChangeSupport)enabledListeners.get(this);
        if (changeSupport == null) {
            changeSupport = new ChangeSupport();
            enabledListeners.put(this, changeSupport);
        }
        changeSupport.addListener(valueListener);
    }

    @Override
    public void removeEnabledListener(ValueListener2 valueListener) {
        assert (Assertions.check(this.isThreadValid()));
        assert (Assertions.check(enabledListeners != null));
        if (enabledListeners != null) {
            ChangeSupport changeSupport = (ChangeSupport)enabledListeners.get(this);
            if (changeSupport != null) {
                changeSupport.removeListener(valueListener);
                if (changeSupport.getListenerCount() == 0) {
                    enabledListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns the view bound by the last of initialize, attachCore or readState, or null before
     * any of them has run.
     */
    public ParameterView getView() {
        return this.view;
    }

    public BooleanParameter getBypassedParameter() {
        assert (Assertions.check(this.isThreadValid()));
        // A new parameter pairing this node with the bypassed id is built for each call.
        return new BooleanParameter(this, this.getIds().bypassed());
    }

    @Override
    public boolean isBypassed() {
        assert (Assertions.check(this.isThreadValid()));
        return this.bypassed;
    }

    public final void setBypassed(boolean bl) {
        assert (Assertions.check(this.isThreadValid()));
        assert (this.isThreadValid());
        // while automation is being written the value goes through the recorder
        Payload automationState = (Payload)this.findByType(Payload.class);
        if (automationState != null && automationState.isAutomating()) {
            this.applyBypassed(bl);
        } else {
            // Outside automation, the change goes directly to setBypassedClamped. No
            // UndoTransaction bracket is opened on this path, unlike the other setters.
            this.setBypassedClamped(bl);
        }
    }

    protected void setBypassedClamped(boolean bl) {
        assert (Assertions.check(this.isThreadValid()));
        // Forwards to onBypassedChanged, which holds the change logic for bypass. Here the
        // on...Changed name is the change step itself, and notifyBypassed is the overridable hook.
        this.onBypassedChanged(bl);
    }

    protected void applyBypassed(boolean bl) {
        assert (Assertions.check(this.isThreadValid()));
        // The recorder is looked up for this node as an automation target. The assertion requires
        // one to exist whenever setBypassed found automation running.
        AutomationRecorder automationRecorder = AutomationRecorder.forTarget((AutomationTarget)this);
        assert (Assertions.check(automationRecorder != null));
        // Only the recorder is given the new value. The bypassed field and the bypass listeners
        // are not touched on this path.
        automationRecorder.recordValue(this.getIds().bypassed(), this, bl);
    }

    /**
     * An equal value is a no-op. Otherwise recordChange sees the old value, notifyBypassed gets
     * the previous value, and the listeners fire last.
     */
    protected void onBypassedChanged(boolean bl) {
        assert (Assertions.check(this.isThreadValid()));
        if (bl != this.bypassed) {
            this.recordChange(this.getIds().bypassed(), this, bl);
            boolean bl2 = this.bypassed;
            this.bypassed = bl;
            this.notifyBypassed(bl2);
            // Bypass listeners sit in the per-instance changeListeners, so no map lookup is
            // needed.
            if (this.changeListeners != null) {
                BooleanParameter booleanParameter = this.getBypassedParameter();
                this.changeListeners.fireValueChanged(booleanParameter, bl, bl2);
            }
        }
    }

    /**
     * Hook receiving the previous bypass state; the field already holds the new one.
     */
    protected void notifyBypassed(boolean bl2) {
        assert (Assertions.check(this.isThreadValid()));
    }

    @Override
    public void addBypassListener(ValueListener2 valueListener) {
        assert (Assertions.check(valueListener != null));
        assert (Assertions.check(this.isThreadValid()));
        assert (Assertions.check(!this.isDisposed()));
        // Created on the first bypass listener and kept afterwards. removeBypassListener does not
        // drop it, even when it is empty.
        if (this.changeListeners == null) {
            this.changeListeners = new ChangeSupport();
        }
        this.changeListeners.addListener(valueListener);
    }

    @Override
    public void removeBypassListener(ValueListener2 valueListener) {
        assert (Assertions.check(this.isThreadValid()));
        // Requires that some bypass listener was added earlier. With assertions off, the null
        // check makes an early removal a no-op.
        assert (Assertions.check(this.changeListeners != null));
        if (this.changeListeners != null) {
            this.changeListeners.removeListener(valueListener);
        }
    }

    public OwnerParameterContainer getOwnerParameterContainer() {
        // Casts the base class's container to OwnerParameterContainer, so a container of another
        // type throws ClassCastException here. getContainer, getOwnerContainer and getOwnerRoot
        // all go through this method, while getOwner and getOwnerDocument read the owner field.
        return (OwnerParameterContainer)super.getContainer();
    }

    public DoubleParameter getTempoParameter() {
        assert (Assertions.check(this.isThreadValid()));
        return new DoubleParameter(this, this.getIds().tempo());
    }

    public double getTempoValue() {
        assert (Assertions.check(this.isThreadValid()));
        return this.tempo;
    }

    public final void setTempo(double d) {
        assert (Assertions.check(this.isThreadValid()));
        UndoTransaction undoTransaction = UndoTransaction.current(this);
        if (undoTransaction != null) {
            undoTransaction.record(this.getTempoParameter(), d);
        }
        this.setTempoClamped(d);
        if (undoTransaction != null) {
            undoTransaction.commit();
        }
    }

    protected void setTempoClamped(double d) {
        assert (Assertions.check(this.isThreadValid()));
        assert (Assertions.check(this.isThreadValid()));
        // Tempo has no bound: 0.0, negative values and very large values are all stored as given.
        this.applyTempo(d);
    }

    protected void applyTempo(double d) {
        assert (Assertions.check(this.isThreadValid()));
        // Tempo starts at 0.0, so a first setTempo(0.0) is a no-op.
        if (d != this.tempo) {
            this.recordChange(this.getIds().tempo(), this, d);
            double oldTempo = this.tempo;
            this.tempo = d;
            this.onTempoChanged(oldTempo);
            if (tempoListeners != null) {
                ChangeSupport changeSupport = (ChangeSupport)tempoListeners.get(this);
                if (changeSupport != null) {
                    changeSupport.fireValueChanged(this.getTempoParameter(), d, oldTempo);
                }
            }
        }
    }

    protected void onTempoChanged(double d2) {
        assert (Assertions.check(this.isThreadValid()));
    }

    public void addTempoListener(ValueListener2 valueListener) {
        assert (Assertions.check(valueListener != null));
        assert (Assertions.check(this.isThreadValid()));
        assert (Assertions.check(!this.isDisposed()));
        if (tempoListeners == null) {
            tempoListeners = new HashMap();
        }
        ChangeSupport changeSupport = (ChangeSupport)tempoListeners.get(this);
        if (changeSupport == null) {
            changeSupport = new ChangeSupport();
            tempoListeners.put(this, changeSupport);
        }
        changeSupport.addListener(valueListener);
    }

    public void removeTempoListener(ValueListener2 valueListener) {
        assert (Assertions.check(this.isThreadValid()));
        assert (Assertions.check(tempoListeners != null));
        if (tempoListeners != null) {
            ChangeSupport changeSupport = (ChangeSupport)tempoListeners.get(this);
            if (changeSupport != null) {
                changeSupport.removeListener(valueListener);
                if (changeSupport.getListenerCount() == 0) {
                    tempoListeners.remove(this);
                }
            }
        }
    }

    public DoubleParameter getOffsetParameterValue() {
        assert (Assertions.check(this.isThreadValid()));
        return new DoubleParameter(this, this.getIds().offset());
    }

    public double getOffset() {
        assert (Assertions.check(this.isThreadValid()));
        return this.offset;
    }

    public final void setOffset(double d) {
        assert (Assertions.check(this.isThreadValid()));
        UndoTransaction undoTransaction = UndoTransaction.current(this);
        if (undoTransaction != null) {
            undoTransaction.record(this.getOffsetParameterValue(), d);
        }
        this.setOffsetClamped(d);
        if (undoTransaction != null) {
            undoTransaction.commit();
        }
    }

    protected void setOffsetClamped(double d) {
        assert (Assertions.check(this.isThreadValid()));
        assert (Assertions.check(this.isThreadValid()));
        // Offset has no bound either.
        this.applyOffset(d);
    }

    protected void applyOffset(double d) {
        assert (Assertions.check(this.isThreadValid()));
        // The check runs against the starting value of -1.0. setOffset(-1.0) on a fresh node does
        // nothing, while setOffset(0.0) records and notifies with an old value of -1.0.
        if (d != this.offset) {
            this.recordChange(this.getIds().offset(), this, d);
            double oldOffset = this.offset;
            this.offset = d;
            this.onOffsetChanged(oldOffset);
            if (offsetListeners != null) {
                ChangeSupport changeSupport = (ChangeSupport)offsetListeners.get(this);
                if (changeSupport != null) {
                    changeSupport.fireValueChanged(this.getOffsetParameterValue(), d, oldOffset);
                }
            }
        }
    }

    protected void onOffsetChanged(double d2) {
        assert (Assertions.check(this.isThreadValid()));
    }

    public void addOffsetListener(ValueListener2 valueListener) {
        assert (Assertions.check(valueListener != null));
        assert (Assertions.check(this.isThreadValid()));
        assert (Assertions.check(!this.isDisposed()));
        if (offsetListeners == null) {
            offsetListeners = new HashMap();
        }
        ChangeSupport changeSupport = (ChangeSupport)offsetListeners.get(this);
        if (changeSupport == null) {
            changeSupport = new ChangeSupport();
            offsetListeners.put(this, changeSupport);
        }
        changeSupport.addListener(valueListener);
    }

    public void removeOffsetListener(ValueListener2 valueListener) {
        assert (Assertions.check(this.isThreadValid()));
        assert (Assertions.check(offsetListeners != null));
        if (offsetListeners != null) {
            ChangeSupport changeSupport = (ChangeSupport)offsetListeners.get(this);
            if (changeSupport != null) {
                changeSupport.removeListener(valueListener);
                if (changeSupport.getListenerCount() == 0) {
                    offsetListeners.remove(this);
                }
            }
        }
    }

    public ListParameter getLabelParameterValue() {
        assert (Assertions.check(this.isThreadValid()));
        // A ListParameter under the labelText id, separate from the label id used by
        // getLabelParameter and setLabel.
        return new ListParameter(this, this.getIds().labelText());
    }

    @Override
    public final void setLabelFinal(String string) {
        assert (Assertions.check(this.isThreadValid()));
        UndoTransaction undoTransaction = UndoTransaction.current(this);
        if (undoTransaction != null) {
            // The string is wrapped in a one-element array to match the list parameter.
            undoTransaction.record(this.getLabelParameterValue(), new Object[]{string});
        }
        // The subclass's applyLabelFinal does the actual change; this class keeps no field for it.
        this.applyLabelFinal(string);
        if (undoTransaction != null) {
            // Here and in clearLabel, flush is called on the transaction, while the single-value
            // setters call commit.
            undoTransaction.flush();
        }
    }

    /**
     * Receives the string from setLabelFinal after it has been recorded. The subclass decides what
     * is stored and what is notified.
     */
    protected abstract void applyLabelFinal(String text);

    public ListParameter getTextParameter() {
        assert (Assertions.check(this.isThreadValid()));
        // A ListParameter under the text id; clearLabel records against it.
        return new ListParameter(this, this.getIds().text());
    }

    @Override
    public final void clearLabel() {
        assert (Assertions.check(this.isThreadValid()));
        UndoTransaction undoTransaction = UndoTransaction.current(this);
        if (undoTransaction != null) {
            // A null value is recorded for the text parameter before the subclass clears.
            undoTransaction.record(this.getTextParameter(), null);
        }
        this.onClear();
        if (undoTransaction != null) {
            undoTransaction.flush();
        }
    }

    /**
     * Called by clearLabel between the undo record and the flush, and performs the clearing
     * itself.
     */
    protected abstract void onClear();

    protected void fireChange() {
        // Wraps this node in a new ParameterEvent and sends it through dispatchEvent.
        this.dispatchEvent(new ParameterEvent(this));
    }

    /**
     * Event listeners fire before recordChange receives the event. With no dispatcher, only
     * recordChange runs.
     */
    protected void dispatchEvent(ParameterEvent changeEvent) {
        if (this.eventListeners != null) {
            this.eventListeners.fireEvent(changeEvent);
        }
        this.recordChange(this.getIds().event(), this, changeEvent);
    }

    @Override
    public void addEventListener(ValueListener2 valueListener) {
        assert (Assertions.check(valueListener != null));
        if (this.eventListeners == null) {
            this.eventListeners = new EventSupport();
        }
        this.eventListeners.addListener(valueListener);
    }

    @Override
    public void removeEventListener(ValueListener2 valueListener) {
        assert (Assertions.check(valueListener != null));
        // The field is not null-checked here. Calling this before any addEventListener throws
        // NullPointerException, so an add must come first.
        this.eventListeners.removeListener(valueListener);
    }

    @Override
    public ChainNodeView getCoreParameter() {
        // This getter and getCoreBase, getCoreZ, getCoreTrack and clone all return getCore(), each
        // typed for a different interface.
        return this.getCore();
    }

    @Override
    public DeviceParameters getParameterIds() {
        // getParameterIds, getConstants, getParameterIdsAlt and getValueIds all return the same
        // getIds() result under different interface types.
        return this.getIds();
    }

    @Override
    public ParameterParent getContainer() {
        // Goes through getOwnerParameterContainer, so it reflects the base class container rather
        // than the owner field.
        return this.getOwnerParameterContainer();
    }

    @Override
    public ParameterConstants getConstants() {
        return this.getIds();
    }

    @Override
    public ParameterBase2 getCoreBase() {
        return this.getCore();
    }

    @Override
    public OwnerContainer getOwnerContainer() {
        return this.getOwnerParameterContainer();
    }

    @Override
    public DeviceChainHolder getParameterIdsAlt() {
        return this.getIds();
    }

    @Override
    public ChainNode getCoreZ() {
        return this.getCore();
    }

    @Override
    public ChainNodeSettings getCoreTrack() {
        return this.getCore();
    }

    @Override
    public DeviceChainSettingsView getValueIds() {
        return this.getIds();
    }

    @Override
    public Object clone() {
        // Returns getCore() and does not call super.clone, so the result is whatever
        // ParameterIds.copy produced.
        return this.getCore();
    }

    @Override
    public OwnerRoot getOwnerRoot() {
        return this.getOwnerParameterContainer();
    }

    @Override
    public DocumentElement getOwnerDocument() {
        // Returns the owner field through getOwner. setOwnerDocument changes that same field
        // through changeOwner, so setting and reading the owner document agree.
        return this.getOwner();
    }
}
