/*
 * Stores sixteen typed references for a subclass and gives each one a getter, a setter that
 * narrows a wider setter type, a change routine, an empty hook and listener registration. A change
 * routine first compares the new value with equals and then calls recordChange. It stores the
 * value, and when that slot's descriptor in the shared context is STRONG it attaches and registers
 * the new value. It then runs the hook, fires the slot's listeners, and in STRONG slots detaches
 * the old value. Listeners live in sixteen static maps keyed by the holder instance, and dispose
 * is what drops an instance's entries. assignAll fills every slot at once with none of those side
 * effects.
 */
package com.drarovan.flt.widget.theme;

import java.util.HashMap;

import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;
import com.drarovan.ramona.core.ReferenceParameter;

import unnamed.Assertions;
import unnamed.BaseObject;
import unnamed.BaseSchema;
import unnamed.Binding;
import unnamed.ChangeSupport;
import unnamed.DeviceChainSettingsView;
import unnamed.DeviceParameters;
import unnamed.EleventhRef;
import unnamed.EleventhSetter;
import unnamed.FourteenthRef;
import unnamed.FourteenthSetter;
import unnamed.Link;
import unnamed.ReferenceStrength;
import unnamed.Relation;
import unnamed.SlotHost;
import unnamed.TenthRef;
import unnamed.TenthSetter;
import unnamed.ThirteenthRef;
import unnamed.ThirteenthSetter;
import unnamed.TwelfthRef;
import unnamed.TwelfthSetter;
import unnamed.ValueListener2;

/**
 * The runtime object must also be a SlotCore for resolveCore, and the overrides built on it, to
 * work, because resolveCore casts this to that type. Every getter, setter and listener method
 * asserts the inherited isReady.
 */
public abstract class AbstractSlotHolder extends BaseObject implements SlotHost {

    /**
     * All sixteen slot fields start null, so each getter returns null until assignAll or the
     * matching assign method sets its slot.
     */
    protected AbstractSlotHolder() {
        super();
    }

    /**
     * Unlike the assign methods, writes each field directly. No change is recorded, nothing is
     * attached or registered as a child, and no hook or listener runs. It also does not assert
     * isReady, so it can run before the holder reports ready.
     */
    protected final void assignAll(Relation value, FourteenthRef target,
            TenthRef primary, TenthRef secondary, ThirteenthRef input,
            ThirteenthRef output, ThirteenthRef left, ThirteenthRef right,
            EleventhRef first, EleventhRef second, TwelfthRef third,
            TwelfthRef fourth, Relation fifth, Relation sixth, Relation seventh,
            Relation eighth) {
        // Each null check runs only when assertions are enabled; with them off, a null argument is
        // stored as given and the matching getter returns it. Fields are written in parameter
        // order, each right after its own check, so a failing assertion partway through leaves the
        // earlier slots already set.
        assert Assertions.isTrue(value != null);
        this.value = value;
        assert Assertions.isTrue(target != null);
        this.target = target;
        assert Assertions.isTrue(primary != null);
        this.primary = primary;
        assert Assertions.isTrue(secondary != null);
        this.secondary = secondary;
        assert Assertions.isTrue(input != null);
        this.input = input;
        assert Assertions.isTrue(output != null);
        this.output = output;
        assert Assertions.isTrue(left != null);
        this.left = left;
        assert Assertions.isTrue(right != null);
        this.right = right;
        assert Assertions.isTrue(first != null);
        this.first = first;
        assert Assertions.isTrue(second != null);
        this.second = second;
        assert Assertions.isTrue(third != null);
        this.third = third;
        assert Assertions.isTrue(fourth != null);
        this.fourth = fourth;
        assert Assertions.isTrue(fifth != null);
        this.fifth = fifth;
        assert Assertions.isTrue(sixth != null);
        this.sixth = sixth;
        assert Assertions.isTrue(seventh != null);
        this.seventh = seventh;
        assert Assertions.isTrue(eighth != null);
        this.eighth = eighth;
    }

    @Override
    public void dispose() {
        // A second dispose trips this assertion when assertions are enabled; with them off, the
        // map removals below simply find no entry for this instance.
        assert Assertions.isTrue(!isDisposed());
        // Removing this instance's key drops its ChangeSupport, and with it every listener of that
        // slot at once. The static maps hold their keys strongly, so an instance still present as
        // a key stays reachable from static state. A null map means no holder ever registered a
        // listener for that slot.
        if (valueListeners != null)
            valueListeners.remove(this);
        if (targetListeners != null)
            targetListeners.remove(this);
        if (primaryListeners != null)
            primaryListeners.remove(this);
        if (secondaryListeners != null)
            secondaryListeners.remove(this);
        if (inputListeners != null)
            inputListeners.remove(this);
        if (outputListeners != null)
            outputListeners.remove(this);
        if (leftListeners != null)
            leftListeners.remove(this);
        if (rightListeners != null)
            rightListeners.remove(this);
        if (firstListeners != null)
            firstListeners.remove(this);
        if (secondListeners != null)
            secondListeners.remove(this);
        if (thirdListeners != null)
            thirdListeners.remove(this);
        if (fourthListeners != null)
            fourthListeners.remove(this);
        if (fifthListeners != null)
            fifthListeners.remove(this);
        if (sixthListeners != null)
            sixthListeners.remove(this);
        if (seventhListeners != null)
            seventhListeners.remove(this);
        if (eighthListeners != null)
            eighthListeners.remove(this);
        // The parent's dispose runs only after this instance's entry has been removed from each of
        // the sixteen listener maps.
        super.dispose();
    }

    /**
     * Casts this to SlotCore and then to ChainNodeView, passes it to copy on the shared context,
     * and casts the result back to SlotCore. A holder that is not a SlotCore throws
     * ClassCastException here, and so do base, chainNodeView, chainNodeSettings and clone, which
     * all return this. Nothing is cached, so every call goes to copy again.
     */
    public SlotCore resolveCore() {
        return (SlotCore) SlotContext.DEFAULT
                .copy((ChainNodeView) (SlotCore) this);
    }

    /**
     * Every slot descriptor used by the assign methods comes from this return value, and schema,
     * parameters and chainSettingsView return it too. Overriding this one method therefore changes
     * all of them together.
     */
    public SlotContext getContext() {
        return SlotContext.DEFAULT;
    }

    /**
     * Returns the stored Relation as is. The readiness check runs only when assertions are
     * enabled.
     */
    public Relation getValue() {
        assert Assertions.isTrue(isReady());
        return value;
    }

    /**
     * Takes the wider Binding type and narrows it to Relation. With assertions off, a Binding that
     * is not a Relation fails at the cast with ClassCastException, while null passes the cast and
     * goes on to assignValue.
     */
    public void setValue(Binding newValue) {

        assert Assertions.isTrue(isReady());
        assert Assertions.isTrue(newValue instanceof Relation);
        assert Assertions.isTrue(isReady());
        assignValue((Relation) newValue);
    }

    /**
     * Performs the whole change for the value slot, and every other assign method in this class
     * follows the same steps with its own descriptor, field, hook and listener map. Example with a
     * STRONG slot, old A and new B not equal: recordChange runs, the field becomes B, then
     * B.attach(slot, this) and registerChild(B). Next come onValueChanged(A), the listener event
     * with B then A, and finally A.attach(null, null). With a slot that is not STRONG, only the
     * attach, registerChild and detach steps drop out.
     */
    protected void assignValue(Relation newValue) {

        assert newValue != null;
        assert newValue instanceof Relation;
        assert isReady();

        // The strength is read from the context on every call rather than kept in a field. A
        // context whose descriptor changes strength therefore changes whether attach,
        // registerChild and the final detach happen.
        boolean strongAssoc = getContext().valueSlot().getStrength() == ReferenceStrength.STRONG;
        // An equal value ends the call with no record, no hook and no event. Equality uses the new
        // value's equals, so a distinct but equal object is not stored either. A null argument
        // throws NullPointerException at this call, before any state changes.
        if (!newValue.equals(this.value)) {
            // recordChange runs before the field is written, so at that moment the field still
            // holds the old value. The trailing false is passed the same way by all sixteen assign
            // methods.
            recordChange(getContext().valueSlot(), this, newValue, false);

            Relation oldValue = this.value;
            this.value = newValue;
            // The new value is attached to the slot and this holder, and registered as a child,
            // before the hook and listeners run, so they already see it bound.
            if (newValue != null && strongAssoc) {
                newValue.attach(getContext().valueSlot(), this);
                this.registerChild(newValue);
            }
            // The hook receives only the old value; the new one is already in the field.
            onValueChanged(oldValue);
            if (valueListeners != null) {
                // The lookup is keyed by this instance in the shared map, so only listeners added
                // to this holder fire. The event carries a ReferenceParameter naming holder and
                // slot, then the new value, then the old.
                ChangeSupport pl = (ChangeSupport) valueListeners.get(this);
                if (pl != null)
                    pl.fireValueChanged(new ReferenceParameter(this,
                            getContext().valueSlot()), newValue, oldValue);
            }
            // The old value is detached last, after notification, so listeners run before
            // attach(null, null) is called on it. Like the attach step, this happens only for a
            // STRONG slot and only if there was an old value.
            if (oldValue != null && strongAssoc) {
                oldValue.attach((Link) null, (ChainNodeSettings) null);
            }
        }
    }

    /**
     * Empty hook for subclasses, called once the field holds the new value and before listeners
     * fire. An override that throws stops the listener event and the detach of the old value,
     * while the field keeps the new value.
     */
    protected void onValueChanged(Relation oldValue) {
        assert Assertions.isTrue(isReady());
    }

    /**
     * Creates the shared map on the first registration by any holder, then one ChangeSupport per
     * holder. A second listener on the same holder reuses that ChangeSupport.
     */
    public void addValueListener(ValueListener2 listener) {
        assert Assertions.isTrue(listener != null);
        assert Assertions.isTrue(isReady());
        // Registering on a disposed holder is refused only when assertions are enabled; otherwise
        // a new entry is created for an instance that dispose has already cleared.
        assert Assertions.isTrue(!isDisposed());
        if (valueListeners == null)
            valueListeners = new HashMap();
        ChangeSupport l = (ChangeSupport) valueListeners.get(this);
        if (l == null) {
            l = new ChangeSupport();
            valueListeners.put(this, l);
        }
        l.addListener(listener);
    }

    /**
     * When the last listener of this holder is removed, its entry leaves the map, so the map no
     * longer holds the instance, and a later add starts with a fresh ChangeSupport. With
     * assertions off, a call before any add finds a null map or no entry and does nothing.
     */
    public void removeValueListener(ValueListener2 listener) {
        assert Assertions.isTrue(listener != null);
        assert Assertions.isTrue(isReady());
        assert Assertions.isTrue(valueListeners != null);
        if (valueListeners != null) {
            ChangeSupport l = (ChangeSupport) valueListeners.get(this);
            if (l != null) {
                l.removeListener(listener);
                if (l.getListenerCount() == 0)
                    valueListeners.remove(this);
            }
        }
    }

    /**
     * Returns the FourteenthRef slot as stored, which is null until it is assigned.
     */
    public FourteenthRef getTarget() {
        assert Assertions.isTrue(isReady());
        return target;
    }

    /**
     * Narrows FourteenthSetter to FourteenthRef. With assertions off, a setter object that is not
     * a FourteenthRef throws ClassCastException at the cast.
     */
    public void setTarget(FourteenthSetter newValue) {

        assert Assertions.isTrue(isReady());
        assert Assertions.isTrue(newValue instanceof FourteenthRef);
        assert Assertions.isTrue(isReady());
        assignTarget((FourteenthRef) newValue);
    }

    /**
     * Follows the assignValue sequence, keyed on targetSlot for recordChange, attach, the strength
     * test and the event parameter. Example with targetSlot not STRONG, replacing T1 by T2:
     * recordChange runs, the field becomes T2, onTargetChanged(T1) runs and listeners get T2 then
     * T1. attach is called on neither T2 nor T1.
     */
    protected void assignTarget(FourteenthRef newValue) {

        assert newValue != null;
        assert newValue instanceof FourteenthRef;
        assert isReady();

        boolean strongAssoc = getContext().targetSlot().getStrength() == ReferenceStrength.STRONG;
        // By the equals contract, equals(null) is false, so replacing a null target with any
        // non-null value counts as a change.
        if (!newValue.equals(this.target)) {
            recordChange(getContext().targetSlot(), this, newValue, false);

            FourteenthRef oldTarget = this.target;
            this.target = newValue;
            if (newValue != null && strongAssoc) {
                newValue.attach(getContext().targetSlot(), this);
                this.registerChild(newValue);
            }
            onTargetChanged(oldTarget);
            if (targetListeners != null) {
                ChangeSupport pl = (ChangeSupport) targetListeners.get(this);
                if (pl != null)
                    pl.fireValueChanged(new ReferenceParameter(this,
                            getContext().targetSlot()), newValue, oldTarget);
            }
            // Detaching requires both an old target and a STRONG targetSlot.
            if (oldTarget != null && strongAssoc) {
                oldTarget.attach((Link) null, (ChainNodeSettings) null);
            }
        }
    }

    /**
     * Runs after target holds the new value and before target listeners fire; the default does
     * nothing but assert readiness.
     */
    protected void onTargetChanged(FourteenthRef oldValue) {
        assert Assertions.isTrue(isReady());
    }

    /**
     * Target listeners sit in their own map, so a listener added with addValueListener does not
     * hear target changes.
     */
    public void addTargetListener(ValueListener2 listener) {
        assert Assertions.isTrue(listener != null);
        assert Assertions.isTrue(isReady());
        assert Assertions.isTrue(!isDisposed());
        if (targetListeners == null)
            targetListeners = new HashMap();
        ChangeSupport l = (ChangeSupport) targetListeners.get(this);
        if (l == null) {
            l = new ChangeSupport();
            targetListeners.put(this, l);
        }
        l.addListener(listener);
    }

    /**
     * The entry is dropped only when ChangeSupport reports a count of zero after the removal.
     */
    public void removeTargetListener(ValueListener2 listener) {
        assert Assertions.isTrue(listener != null);
        assert Assertions.isTrue(isReady());
        assert Assertions.isTrue(targetListeners != null);
        if (targetListeners != null) {
            ChangeSupport l = (ChangeSupport) targetListeners.get(this);
            if (l != null) {
                l.removeListener(listener);
                if (l.getListenerCount() == 0)
                    targetListeners.remove(this);
            }
        }
    }

    /**
     * Returns the TenthRef stored in primary, or null before assignment.
     */
    public TenthRef getPrimary() {
        assert Assertions.isTrue(isReady());
        return primary;
    }

    /**
     * primary and secondary both take TenthSetter and store TenthRef, but each has its own field,
     * descriptor and listener map.
     */
    public void setPrimary(TenthSetter newValue) {

        assert Assertions.isTrue(isReady());
        assert Assertions.isTrue(newValue instanceof TenthRef);
        assert Assertions.isTrue(isReady());
        assignPrimary((TenthRef) newValue);
    }

    /**
     * Example with primarySlot STRONG, where assignAll stored P0 and P1 is now set: P1 is attached
     * and registered, onPrimaryChanged(P0) runs and listeners get P1 then P0. Then P0.attach(null,
     * null) is called even though assignAll never attached P0.
     */
    protected void assignPrimary(TenthRef newValue) {

        assert newValue != null;
        assert newValue instanceof TenthRef;
        assert isReady();

        boolean strongAssoc = getContext().primarySlot().getStrength() == ReferenceStrength.STRONG;
        if (!newValue.equals(this.primary)) {
            recordChange(getContext().primarySlot(), this, newValue, false);

            TenthRef oldPrimary = this.primary;
            this.primary = newValue;
            if (newValue != null && strongAssoc) {
                newValue.attach(getContext().primarySlot(), this);
                this.registerChild(newValue);
            }
            // The hook runs before listeners, so state a subclass changes in it is already in
            // place when listeners are notified.
            onPrimaryChanged(oldPrimary);
            if (primaryListeners != null) {
                ChangeSupport pl = (ChangeSupport) primaryListeners.get(this);
                if (pl != null)
                    pl.fireValueChanged(new ReferenceParameter(this,
                            getContext().primarySlot()), newValue, oldPrimary);
            }
            if (oldPrimary != null && strongAssoc) {
                oldPrimary.attach((Link) null, (ChainNodeSettings) null);
            }
        }
    }

    /**
     * Does nothing beyond the readiness assertion; subclasses override it to react to a new
     * primary.
     */
    protected void onPrimaryChanged(TenthRef oldValue) {
        assert Assertions.isTrue(isReady());
    }

    /**
     * The first call on any holder creates primaryListeners. Before that, dispose and
     * assignPrimary skip this map through their null checks.
     */
    public void addPrimaryListener(ValueListener2 listener) {
        assert Assertions.isTrue(listener != null);
        assert Assertions.isTrue(isReady());
        assert Assertions.isTrue(!isDisposed());
        if (primaryListeners == null)
            primaryListeners = new HashMap();
        ChangeSupport l = (ChangeSupport) primaryListeners.get(this);
        if (l == null) {
            l = new ChangeSupport();
            primaryListeners.put(this, l);
        }
        l.addListener(listener);
    }

    /**
     * Only this holder's entry is affected; other holders keep their own primary listeners in the
     * same map.
     */
    public void removePrimaryListener(ValueListener2 listener) {
        assert Assertions.isTrue(listener != null);
        assert Assertions.isTrue(isReady());
        assert Assertions.isTrue(primaryListeners != null);
        if (primaryListeners != null) {
            ChangeSupport l = (ChangeSupport) primaryListeners.get(this);
            if (l != null) {
                l.removeListener(listener);
                if (l.getListenerCount() == 0)
                    primaryListeners.remove(this);
            }
        }
    }

    /**
     * Returns the secondary TenthRef unchanged, or null before assignment.
     */
    public TenthRef getSecondary() {
        assert Assertions.isTrue(isReady());
        return secondary;
    }

    /**
     * Narrows TenthSetter the same way setPrimary does, then routes to assignSecondary.
     */
    public void setSecondary(TenthSetter newValue) {

        assert Assertions.isTrue(isReady());
        assert Assertions.isTrue(newValue instanceof TenthRef);
        assert Assertions.isTrue(isReady());
        assignSecondary((TenthRef) newValue);
    }

    /**
     * Same flow as assignPrimary, on secondarySlot. The two TenthRef slots are independent, so one
     * object may be stored in both; with both slots STRONG, attach is then called on it once for
     * each slot.
     */
    protected void assignSecondary(TenthRef newValue) {

        assert newValue != null;
        assert newValue instanceof TenthRef;
        assert isReady();

        boolean strongAssoc = getContext().secondarySlot().getStrength() == ReferenceStrength.STRONG;
        if (!newValue.equals(this.secondary)) {
            recordChange(getContext().secondarySlot(), this, newValue, false);

            TenthRef oldSecondary = this.secondary;
            this.secondary = newValue;
            if (newValue != null && strongAssoc) {
                newValue.attach(getContext().secondarySlot(), this);
                this.registerChild(newValue);
            }
            // The hook sees the old secondary as its argument while the field already holds the
            // new one.
            onSecondaryChanged(oldSecondary);
            if (secondaryListeners != null) {
                ChangeSupport pl = (ChangeSupport) secondaryListeners.get(this);
                if (pl != null)
                    pl.fireValueChanged(new ReferenceParameter(this,
                            getContext().secondarySlot()), newValue, oldSecondary);
            }
            if (oldSecondary != null && strongAssoc) {
                oldSecondary.attach((Link) null, (ChainNodeSettings) null);
            }
        }
    }

    /**
     * Default hook for secondary changes; it does nothing but assert readiness.
     */
    protected void onSecondaryChanged(TenthRef oldValue) {
        assert Assertions.isTrue(isReady());
    }

    /**
     * Lazily creates secondaryListeners and this holder's ChangeSupport, as addPrimaryListener
     * does for its slot.
     */
    public void addSecondaryListener(ValueListener2 listener) {
        assert Assertions.isTrue(listener != null);
        assert Assertions.isTrue(isReady());
        assert Assertions.isTrue(!isDisposed());
        if (secondaryListeners == null)
            secondaryListeners = new HashMap();
        ChangeSupport l = (ChangeSupport) secondaryListeners.get(this);
        if (l == null) {
            l = new ChangeSupport();
            secondaryListeners.put(this, l);
        }
        l.addListener(listener);
    }

    /**
     * Drops this holder's entry once its last secondary listener is gone.
     */
    public void removeSecondaryListener(ValueListener2 listener) {
        assert Assertions.isTrue(listener != null);
        assert Assertions.isTrue(isReady());
        assert Assertions.isTrue(secondaryListeners != null);
        if (secondaryListeners != null) {
            ChangeSupport l = (ChangeSupport) secondaryListeners.get(this);
            if (l != null) {
                l.removeListener(listener);
                if (l.getListenerCount() == 0)
                    secondaryListeners.remove(this);
            }
        }
    }

    /**
     * Returns the stored input, or null before assignment.
     */
    public ThirteenthRef getInput() {
        assert Assertions.isTrue(isReady());
        return input;
    }

    /**
     * input, output, left and right all narrow ThirteenthSetter to ThirteenthRef, so a setter of
     * that type reaches whichever slot's method is called.
     */
    public void setInput(ThirteenthSetter newValue) {

        assert Assertions.isTrue(isReady());
        assert Assertions.isTrue(newValue instanceof ThirteenthRef);
        assert Assertions.isTrue(isReady());
        assignInput((ThirteenthRef) newValue);
    }

    /**
     * Uses inputSlot throughout. Strength is per slot, so input may attach its values while
     * another ThirteenthRef slot does not.
     */
    protected void assignInput(ThirteenthRef newValue) {

        assert newValue != null;
        assert newValue instanceof ThirteenthRef;
        assert isReady();

        boolean strongAssoc = getContext().inputSlot().getStrength() == ReferenceStrength.STRONG;
        if (!newValue.equals(this.input)) {
            recordChange(getContext().inputSlot(), this, newValue, false);

            ThirteenthRef oldInput = this.input;
            this.input = newValue;
            if (newValue != null && strongAssoc) {
                newValue.attach(getContext().inputSlot(), this);
                this.registerChild(newValue);
            }
            onInputChanged(oldInput);
            if (inputListeners != null) {
                ChangeSupport pl = (ChangeSupport) inputListeners.get(this);
                if (pl != null)
                    pl.fireValueChanged(new ReferenceParameter(this,
                            getContext().inputSlot()), newValue, oldInput);
            }
            // In a STRONG slot the replaced input is detached only after the input listeners have
            // run.
            if (oldInput != null && strongAssoc) {
                oldInput.attach((Link) null, (ChainNodeSettings) null);
            }
        }
    }

    /**
     * Empty default hook for input changes, called between storing the field and notifying
     * listeners.
     */
    protected void onInputChanged(ThirteenthRef oldValue) {
        assert Assertions.isTrue(isReady());
    }

    /**
     * Input listeners are kept apart from output, left and right listeners even though all four
     * slots hold ThirteenthRef.
     */
    public void addInputListener(ValueListener2 listener) {
        assert Assertions.isTrue(listener != null);
        assert Assertions.isTrue(isReady());
        assert Assertions.isTrue(!isDisposed());
        if (inputListeners == null)
            inputListeners = new HashMap();
        ChangeSupport l = (ChangeSupport) inputListeners.get(this);
        if (l == null) {
            l = new ChangeSupport();
            inputListeners.put(this, l);
        }
        l.addListener(listener);
    }

    /**
     * With assertions enabled, the non-null map check flags a removal made before any holder ever
     * registered an input listener.
     */
    public void removeInputListener(ValueListener2 listener) {
        assert Assertions.isTrue(listener != null);
        assert Assertions.isTrue(isReady());
        assert Assertions.isTrue(inputListeners != null);
        if (inputListeners != null) {
            ChangeSupport l = (ChangeSupport) inputListeners.get(this);
            if (l != null) {
                l.removeListener(listener);
                if (l.getListenerCount() == 0)
                    inputListeners.remove(this);
            }
        }
    }

    /**
     * Returns the stored output, or null before assignment.
     */
    public ThirteenthRef getOutput() {
        assert Assertions.isTrue(isReady());
        return output;
    }

    /**
     * Narrows ThirteenthSetter to ThirteenthRef and passes the result to assignOutput.
     */
    public void setOutput(ThirteenthSetter newValue) {

        assert Assertions.isTrue(isReady());
        assert Assertions.isTrue(newValue instanceof ThirteenthRef);
        assert Assertions.isTrue(isReady());
        assignOutput((ThirteenthRef) newValue);
    }

    /**
     * Same steps as assignInput on outputSlot. Example with a weak slot, replacing O1 by O2:
     * recordChange runs, the field becomes O2, onOutputChanged(O1) runs and listeners get O2 then
     * O1, with no attach calls.
     */
    protected void assignOutput(ThirteenthRef newValue) {

        assert newValue != null;
        assert newValue instanceof ThirteenthRef;
        assert isReady();

        boolean strongAssoc = getContext().outputSlot().getStrength() == ReferenceStrength.STRONG;
        if (!newValue.equals(this.output)) {
            recordChange(getContext().outputSlot(), this, newValue, false);

            ThirteenthRef oldOutput = this.output;
            this.output = newValue;
            if (newValue != null && strongAssoc) {
                newValue.attach(getContext().outputSlot(), this);
                this.registerChild(newValue);
            }
            onOutputChanged(oldOutput);
            if (outputListeners != null) {
                ChangeSupport pl = (ChangeSupport) outputListeners.get(this);
                if (pl != null)
                    pl.fireValueChanged(new ReferenceParameter(this,
                            getContext().outputSlot()), newValue, oldOutput);
            }
            // The old output is detached last, after its listeners have run, and only when
            // outputSlot is STRONG.
            if (oldOutput != null && strongAssoc) {
                oldOutput.attach((Link) null, (ChainNodeSettings) null);
            }
        }
    }

    /**
     * Default hook for output changes; it does nothing beyond asserting readiness.
     */
    protected void onOutputChanged(ThirteenthRef oldValue) {
        assert Assertions.isTrue(isReady());
    }

    /**
     * Creates outputListeners on first use and keeps one ChangeSupport per holder.
     */
    public void addOutputListener(ValueListener2 listener) {
        assert Assertions.isTrue(listener != null);
        assert Assertions.isTrue(isReady());
        assert Assertions.isTrue(!isDisposed());
        if (outputListeners == null)
            outputListeners = new HashMap();
        ChangeSupport l = (ChangeSupport) outputListeners.get(this);
        if (l == null) {
            l = new ChangeSupport();
            outputListeners.put(this, l);
        }
        l.addListener(listener);
    }

    /**
     * Removes the listener and drops the holder's entry when its count reaches zero.
     */
    public void removeOutputListener(ValueListener2 listener) {
        assert Assertions.isTrue(listener != null);
        assert Assertions.isTrue(isReady());
        assert Assertions.isTrue(outputListeners != null);
        if (outputListeners != null) {
            ChangeSupport l = (ChangeSupport) outputListeners.get(this);
            if (l != null) {
                l.removeListener(listener);
                if (l.getListenerCount() == 0)
                    outputListeners.remove(this);
            }
        }
    }

    /**
     * Returns the stored left, or null before assignment.
     */
    public ThirteenthRef getLeft() {
        assert Assertions.isTrue(isReady());
        return left;
    }

    /**
     * Narrows ThirteenthSetter to ThirteenthRef for assignLeft.
     */
    public void setLeft(ThirteenthSetter newValue) {

        assert Assertions.isTrue(isReady());
        assert Assertions.isTrue(newValue instanceof ThirteenthRef);
        assert Assertions.isTrue(isReady());
        assignLeft((ThirteenthRef) newValue);
    }

    /**
     * Same steps as assignInput, on leftSlot. An equal value leaves the slot, hook and listeners
     * untouched.
     */
    protected void assignLeft(ThirteenthRef newValue) {

        assert newValue != null;
        assert newValue instanceof ThirteenthRef;
        assert isReady();

        boolean strongAssoc = getContext().leftSlot().getStrength() == ReferenceStrength.STRONG;
        if (!newValue.equals(this.left)) {
            recordChange(getContext().leftSlot(), this, newValue, false);

            ThirteenthRef oldLeft = this.left;
            this.left = newValue;
            if (newValue != null && strongAssoc) {
                newValue.attach(getContext().leftSlot(), this);
                this.registerChild(newValue);
            }
            // Listeners of the left slot fire only after this hook returns normally.
            onLeftChanged(oldLeft);
            if (leftListeners != null) {
                ChangeSupport pl = (ChangeSupport) leftListeners.get(this);
                if (pl != null)
                    pl.fireValueChanged(new ReferenceParameter(this,
                            getContext().leftSlot()), newValue, oldLeft);
            }
            if (oldLeft != null && strongAssoc) {
                oldLeft.attach((Link) null, (ChainNodeSettings) null);
            }
        }
    }

    /**
     * Default hook for left changes; overrides get the replaced value.
     */
    protected void onLeftChanged(ThirteenthRef oldValue) {
        assert Assertions.isTrue(isReady());
    }

    /**
     * Left listeners share nothing with right listeners; each side has its own static map.
     */
    public void addLeftListener(ValueListener2 listener) {
        assert Assertions.isTrue(listener != null);
        assert Assertions.isTrue(isReady());
        assert Assertions.isTrue(!isDisposed());
        if (leftListeners == null)
            leftListeners = new HashMap();
        ChangeSupport l = (ChangeSupport) leftListeners.get(this);
        if (l == null) {
            l = new ChangeSupport();
            leftListeners.put(this, l);
        }
        l.addListener(listener);
    }

    /**
     * With assertions off, removing from a holder that never registered does nothing.
     */
    public void removeLeftListener(ValueListener2 listener) {
        assert Assertions.isTrue(listener != null);
        assert Assertions.isTrue(isReady());
        assert Assertions.isTrue(leftListeners != null);
        if (leftListeners != null) {
            ChangeSupport l = (ChangeSupport) leftListeners.get(this);
            if (l != null) {
                l.removeListener(listener);
                if (l.getListenerCount() == 0)
                    leftListeners.remove(this);
            }
        }
    }

    /**
     * Returns the stored right, or null before assignment.
     */
    public ThirteenthRef getRight() {
        assert Assertions.isTrue(isReady());
        return right;
    }

    /**
     * Narrows ThirteenthSetter to ThirteenthRef for assignRight.
     */
    public void setRight(ThirteenthSetter newValue) {

        assert Assertions.isTrue(isReady());
        assert Assertions.isTrue(newValue instanceof ThirteenthRef);
        assert Assertions.isTrue(isReady());
        assignRight((ThirteenthRef) newValue);
    }

    /**
     * Same steps as assignLeft, on rightSlot, with rightListeners and onRightChanged in place of
     * the left ones.
     */
    protected void assignRight(ThirteenthRef newValue) {

        assert newValue != null;
        assert newValue instanceof ThirteenthRef;
        assert isReady();

        boolean strongAssoc = getContext().rightSlot().getStrength() == ReferenceStrength.STRONG;
        if (!newValue.equals(this.right)) {
            recordChange(getContext().rightSlot(), this, newValue, false);

            ThirteenthRef oldRight = this.right;
            this.right = newValue;
            if (newValue != null && strongAssoc) {
                newValue.attach(getContext().rightSlot(), this);
                this.registerChild(newValue);
            }
            onRightChanged(oldRight);
            if (rightListeners != null) {
                ChangeSupport pl = (ChangeSupport) rightListeners.get(this);
                if (pl != null)
                    pl.fireValueChanged(new ReferenceParameter(this,
                            getContext().rightSlot()), newValue, oldRight);
            }
            // In a STRONG slot, attach(null, null) is the final call on the replaced value.
            if (oldRight != null && strongAssoc) {
                oldRight.attach((Link) null, (ChainNodeSettings) null);
            }
        }
    }

    /**
     * Default hook for right changes; it only asserts readiness.
     */
    protected void onRightChanged(ThirteenthRef oldValue) {
        assert Assertions.isTrue(isReady());
    }

    /**
     * Creates rightListeners and this holder's ChangeSupport on first use.
     */
    public void addRightListener(ValueListener2 listener) {
        assert Assertions.isTrue(listener != null);
        assert Assertions.isTrue(isReady());
        assert Assertions.isTrue(!isDisposed());
        if (rightListeners == null)
            rightListeners = new HashMap();
        ChangeSupport l = (ChangeSupport) rightListeners.get(this);
        if (l == null) {
            l = new ChangeSupport();
            rightListeners.put(this, l);
        }
        l.addListener(listener);
    }

    /**
     * Drops this holder's entry from rightListeners when no right listener remains.
     */
    public void removeRightListener(ValueListener2 listener) {
        assert Assertions.isTrue(listener != null);
        assert Assertions.isTrue(isReady());
        assert Assertions.isTrue(rightListeners != null);
        if (rightListeners != null) {
            ChangeSupport l = (ChangeSupport) rightListeners.get(this);
            if (l != null) {
                l.removeListener(listener);
                if (l.getListenerCount() == 0)
                    rightListeners.remove(this);
            }
        }
    }

    /**
     * Returns the EleventhRef stored in first, or null before assignment.
     */
    public EleventhRef getFirst() {
        assert Assertions.isTrue(isReady());
        return first;
    }

    /**
     * first and second both narrow EleventhSetter to EleventhRef.
     */
    public void setFirst(EleventhSetter newValue) {

        assert Assertions.isTrue(isReady());
        assert Assertions.isTrue(newValue instanceof EleventhRef);
        assert Assertions.isTrue(isReady());
        assignFirst((EleventhRef) newValue);
    }

    /**
     * Follows the assignValue sequence on firstSlot. In a STRONG slot, the new value is attached
     * and registered as a child before onFirstChanged runs.
     */
    protected void assignFirst(EleventhRef newValue) {

        assert newValue != null;
        assert newValue instanceof EleventhRef;
        assert isReady();

        boolean strongAssoc = getContext().firstSlot().getStrength() == ReferenceStrength.STRONG;
        if (!newValue.equals(this.first)) {
            recordChange(getContext().firstSlot(), this, newValue, false);

            EleventhRef oldFirst = this.first;
            this.first = newValue;
            if (newValue != null && strongAssoc) {
                newValue.attach(getContext().firstSlot(), this);
                this.registerChild(newValue);
            }
            // Hook first, then listeners, then detach of the old value: an exception at any step
            // skips the ones after it.
            onFirstChanged(oldFirst);
            if (firstListeners != null) {
                ChangeSupport pl = (ChangeSupport) firstListeners.get(this);
                if (pl != null)
                    pl.fireValueChanged(new ReferenceParameter(this,
                            getContext().firstSlot()), newValue, oldFirst);
            }
            if (oldFirst != null && strongAssoc) {
                oldFirst.attach((Link) null, (ChainNodeSettings) null);
            }
        }
    }

    /**
     * Default hook for first changes; it only asserts readiness.
     */
    protected void onFirstChanged(EleventhRef oldValue) {
        assert Assertions.isTrue(isReady());
    }

    /**
     * Registration keyed by this holder in firstListeners, created on the first call by any
     * holder.
     */
    public void addFirstListener(ValueListener2 listener) {
        assert Assertions.isTrue(listener != null);
        assert Assertions.isTrue(isReady());
        assert Assertions.isTrue(!isDisposed());
        if (firstListeners == null)
            firstListeners = new HashMap();
        ChangeSupport l = (ChangeSupport) firstListeners.get(this);
        if (l == null) {
            l = new ChangeSupport();
            firstListeners.put(this, l);
        }
        l.addListener(listener);
    }

    /**
     * Only the given listener is removed; others on the same holder stay until the count reaches
     * zero.
     */
    public void removeFirstListener(ValueListener2 listener) {
        assert Assertions.isTrue(listener != null);
        assert Assertions.isTrue(isReady());
        assert Assertions.isTrue(firstListeners != null);
        if (firstListeners != null) {
            ChangeSupport l = (ChangeSupport) firstListeners.get(this);
            if (l != null) {
                l.removeListener(listener);
                if (l.getListenerCount() == 0)
                    firstListeners.remove(this);
            }
        }
    }

    /**
     * Returns the EleventhRef stored in second, or null before assignment.
     */
    public EleventhRef getSecond() {
        assert Assertions.isTrue(isReady());
        return second;
    }

    /**
     * Narrows EleventhSetter to EleventhRef for assignSecond.
     */
    public void setSecond(EleventhSetter newValue) {

        assert Assertions.isTrue(isReady());
        assert Assertions.isTrue(newValue instanceof EleventhRef);
        assert Assertions.isTrue(isReady());
        assignSecond((EleventhRef) newValue);
    }

    /**
     * Same flow as assignFirst, on secondSlot. The equality check compares only with second, so
     * the value may equal what first holds and still be stored.
     */
    protected void assignSecond(EleventhRef newValue) {

        assert newValue != null;
        assert newValue instanceof EleventhRef;
        assert isReady();

        boolean strongAssoc = getContext().secondSlot().getStrength() == ReferenceStrength.STRONG;
        if (!newValue.equals(this.second)) {
            recordChange(getContext().secondSlot(), this, newValue, false);

            EleventhRef oldSecond = this.second;
            this.second = newValue;
            if (newValue != null && strongAssoc) {
                newValue.attach(getContext().secondSlot(), this);
                this.registerChild(newValue);
            }
            // The hook gets the old second after the field has taken the new one.
            onSecondChanged(oldSecond);
            if (secondListeners != null) {
                ChangeSupport pl = (ChangeSupport) secondListeners.get(this);
                if (pl != null)
                    pl.fireValueChanged(new ReferenceParameter(this,
                            getContext().secondSlot()), newValue, oldSecond);
            }
            if (oldSecond != null && strongAssoc) {
                oldSecond.attach((Link) null, (ChainNodeSettings) null);
            }
        }
    }

    /**
     * Default hook for second changes; it does nothing beyond asserting readiness.
     */
    protected void onSecondChanged(EleventhRef oldValue) {
        assert Assertions.isTrue(isReady());
    }

    /**
     * Creates secondListeners on first use and adds to this holder's ChangeSupport.
     */
    public void addSecondListener(ValueListener2 listener) {
        assert Assertions.isTrue(listener != null);
        assert Assertions.isTrue(isReady());
        assert Assertions.isTrue(!isDisposed());
        if (secondListeners == null)
            secondListeners = new HashMap();
        ChangeSupport l = (ChangeSupport) secondListeners.get(this);
        if (l == null) {
            l = new ChangeSupport();
            secondListeners.put(this, l);
        }
        l.addListener(listener);
    }

    /**
     * Removes the holder's entry once its last second listener goes.
     */
    public void removeSecondListener(ValueListener2 listener) {
        assert Assertions.isTrue(listener != null);
        assert Assertions.isTrue(isReady());
        assert Assertions.isTrue(secondListeners != null);
        if (secondListeners != null) {
            ChangeSupport l = (ChangeSupport) secondListeners.get(this);
            if (l != null) {
                l.removeListener(listener);
                if (l.getListenerCount() == 0)
                    secondListeners.remove(this);
            }
        }
    }

    /**
     * Returns the TwelfthRef stored in third, or null before assignment.
     */
    public TwelfthRef getThird() {
        assert Assertions.isTrue(isReady());
        return third;
    }

    /**
     * third and fourth both narrow TwelfthSetter to TwelfthRef.
     */
    public void setThird(TwelfthSetter newValue) {

        assert Assertions.isTrue(isReady());
        assert Assertions.isTrue(newValue instanceof TwelfthRef);
        assert Assertions.isTrue(isReady());
        assignThird((TwelfthRef) newValue);
    }

    /**
     * Same steps as the other assign methods, on thirdSlot. Example with thirdSlot STRONG and old
     * value null: the new value is attached and registered, the hook gets null, listeners get the
     * new value and null, and nothing is detached.
     */
    protected void assignThird(TwelfthRef newValue) {

        assert newValue != null;
        assert newValue instanceof TwelfthRef;
        assert isReady();

        boolean strongAssoc = getContext().thirdSlot().getStrength() == ReferenceStrength.STRONG;
        if (!newValue.equals(this.third)) {
            recordChange(getContext().thirdSlot(), this, newValue, false);

            TwelfthRef oldThird = this.third;
            this.third = newValue;
            if (newValue != null && strongAssoc) {
                newValue.attach(getContext().thirdSlot(), this);
                this.registerChild(newValue);
            }
            onThirdChanged(oldThird);
            if (thirdListeners != null) {
                ChangeSupport pl = (ChangeSupport) thirdListeners.get(this);
                if (pl != null)
                    pl.fireValueChanged(new ReferenceParameter(this,
                            getContext().thirdSlot()), newValue, oldThird);
            }
            // The null check on the old value is what skips detaching when third was still unset.
            if (oldThird != null && strongAssoc) {
                oldThird.attach((Link) null, (ChainNodeSettings) null);
            }
        }
    }

    /**
     * Default hook for third changes; it only asserts readiness.
     */
    protected void onThirdChanged(TwelfthRef oldValue) {
        assert Assertions.isTrue(isReady());
    }

    /**
     * Creates thirdListeners and this holder's ChangeSupport on first use.
     */
    public void addThirdListener(ValueListener2 listener) {
        assert Assertions.isTrue(listener != null);
        assert Assertions.isTrue(isReady());
        assert Assertions.isTrue(!isDisposed());
        if (thirdListeners == null)
            thirdListeners = new HashMap();
        ChangeSupport l = (ChangeSupport) thirdListeners.get(this);
        if (l == null) {
            l = new ChangeSupport();
            thirdListeners.put(this, l);
        }
        l.addListener(listener);
    }

    /**
     * Drops this holder's entry when its third listener count reaches zero.
     */
    public void removeThirdListener(ValueListener2 listener) {
        assert Assertions.isTrue(listener != null);
        assert Assertions.isTrue(isReady());
        assert Assertions.isTrue(thirdListeners != null);
        if (thirdListeners != null) {
            ChangeSupport l = (ChangeSupport) thirdListeners.get(this);
            if (l != null) {
                l.removeListener(listener);
                if (l.getListenerCount() == 0)
                    thirdListeners.remove(this);
            }
        }
    }

    /**
     * Returns the TwelfthRef stored in fourth, or null before assignment.
     */
    public TwelfthRef getFourth() {
        assert Assertions.isTrue(isReady());
        return fourth;
    }

    /**
     * Narrows TwelfthSetter to TwelfthRef for assignFourth.
     */
    public void setFourth(TwelfthSetter newValue) {

        assert Assertions.isTrue(isReady());
        assert Assertions.isTrue(newValue instanceof TwelfthRef);
        assert Assertions.isTrue(isReady());
        assignFourth((TwelfthRef) newValue);
    }

    /**
     * Same steps as assignThird, on fourthSlot, with fourthListeners and onFourthChanged.
     */
    protected void assignFourth(TwelfthRef newValue) {

        assert newValue != null;
        assert newValue instanceof TwelfthRef;
        assert isReady();

        boolean strongAssoc = getContext().fourthSlot().getStrength() == ReferenceStrength.STRONG;
        if (!newValue.equals(this.fourth)) {
            recordChange(getContext().fourthSlot(), this, newValue, false);

            TwelfthRef oldFourth = this.fourth;
            this.fourth = newValue;
            if (newValue != null && strongAssoc) {
                newValue.attach(getContext().fourthSlot(), this);
                this.registerChild(newValue);
            }
            onFourthChanged(oldFourth);
            if (fourthListeners != null) {
                ChangeSupport pl = (ChangeSupport) fourthListeners.get(this);
                if (pl != null)
                    pl.fireValueChanged(new ReferenceParameter(this,
                            getContext().fourthSlot()), newValue, oldFourth);
            }
            // In a STRONG slot the old fourth value is detached after its listeners have run.
            if (oldFourth != null && strongAssoc) {
                oldFourth.attach((Link) null, (ChainNodeSettings) null);
            }
        }
    }

    /**
     * Default hook for fourth changes; it does nothing beyond asserting readiness.
     */
    protected void onFourthChanged(TwelfthRef oldValue) {
        assert Assertions.isTrue(isReady());
    }

    /**
     * Registers on this holder in fourthListeners, created on the first call by any holder.
     */
    public void addFourthListener(ValueListener2 listener) {
        assert Assertions.isTrue(listener != null);
        assert Assertions.isTrue(isReady());
        assert Assertions.isTrue(!isDisposed());
        if (fourthListeners == null)
            fourthListeners = new HashMap();
        ChangeSupport l = (ChangeSupport) fourthListeners.get(this);
        if (l == null) {
            l = new ChangeSupport();
            fourthListeners.put(this, l);
        }
        l.addListener(listener);
    }

    /**
     * Removes the listener and clears the entry when none remain.
     */
    public void removeFourthListener(ValueListener2 listener) {
        assert Assertions.isTrue(listener != null);
        assert Assertions.isTrue(isReady());
        assert Assertions.isTrue(fourthListeners != null);
        if (fourthListeners != null) {
            ChangeSupport l = (ChangeSupport) fourthListeners.get(this);
            if (l != null) {
                l.removeListener(listener);
                if (l.getListenerCount() == 0)
                    fourthListeners.remove(this);
            }
        }
    }

    /**
     * Returns the Relation stored in fifth, or null before assignment.
     */
    public Relation getFifth() {
        assert Assertions.isTrue(isReady());
        return fifth;
    }

    /**
     * fifth through eighth take Binding and narrow it to Relation, the same way setValue does.
     */
    public void setFifth(Binding newValue) {

        assert Assertions.isTrue(isReady());
        assert Assertions.isTrue(newValue instanceof Relation);
        assert Assertions.isTrue(isReady());
        assignFifth((Relation) newValue);
    }

    /**
     * Same sequence as assignValue, on fifthSlot. Storing the same Relation object in value and
     * fifth is allowed, since each slot compares only with its own field.
     */
    protected void assignFifth(Relation newValue) {

        assert newValue != null;
        assert newValue instanceof Relation;
        assert isReady();

        boolean strongAssoc = getContext().fifthSlot().getStrength() == ReferenceStrength.STRONG;
        if (!newValue.equals(this.fifth)) {
            recordChange(getContext().fifthSlot(), this, newValue, false);

            Relation oldFifth = this.fifth;
            this.fifth = newValue;
            if (newValue != null && strongAssoc) {
                newValue.attach(getContext().fifthSlot(), this);
                this.registerChild(newValue);
            }
            onFifthChanged(oldFifth);
            if (fifthListeners != null) {
                ChangeSupport pl = (ChangeSupport) fifthListeners.get(this);
                if (pl != null)
                    pl.fireValueChanged(new ReferenceParameter(this,
                            getContext().fifthSlot()), newValue, oldFifth);
            }
            // Detach happens last, and only in a STRONG slot with an old fifth.
            if (oldFifth != null && strongAssoc) {
                oldFifth.attach((Link) null, (ChainNodeSettings) null);
            }
        }
    }

    /**
     * Default hook for fifth changes; it only asserts readiness.
     */
    protected void onFifthChanged(Relation oldValue) {
        assert Assertions.isTrue(isReady());
    }

    /**
     * Creates fifthListeners on first use and one ChangeSupport per holder.
     */
    public void addFifthListener(ValueListener2 listener) {
        assert Assertions.isTrue(listener != null);
        assert Assertions.isTrue(isReady());
        assert Assertions.isTrue(!isDisposed());
        if (fifthListeners == null)
            fifthListeners = new HashMap();
        ChangeSupport l = (ChangeSupport) fifthListeners.get(this);
        if (l == null) {
            l = new ChangeSupport();
            fifthListeners.put(this, l);
        }
        l.addListener(listener);
    }

    /**
     * Drops the holder's entry once its last fifth listener is removed.
     */
    public void removeFifthListener(ValueListener2 listener) {
        assert Assertions.isTrue(listener != null);
        assert Assertions.isTrue(isReady());
        assert Assertions.isTrue(fifthListeners != null);
        if (fifthListeners != null) {
            ChangeSupport l = (ChangeSupport) fifthListeners.get(this);
            if (l != null) {
                l.removeListener(listener);
                if (l.getListenerCount() == 0)
                    fifthListeners.remove(this);
            }
        }
    }

    /**
     * Returns the Relation stored in sixth, or null before assignment.
     */
    public Relation getSixth() {
        assert Assertions.isTrue(isReady());
        return sixth;
    }

    /**
     * Narrows Binding to Relation for assignSixth.
     */
    public void setSixth(Binding newValue) {

        assert Assertions.isTrue(isReady());
        assert Assertions.isTrue(newValue instanceof Relation);
        assert Assertions.isTrue(isReady());
        assignSixth((Relation) newValue);
    }

    /**
     * Same steps as assignFifth, on sixthSlot. An equal value returns without calling
     * recordChange.
     */
    protected void assignSixth(Relation newValue) {

        assert newValue != null;
        assert newValue instanceof Relation;
        assert isReady();

        boolean strongAssoc = getContext().sixthSlot().getStrength() == ReferenceStrength.STRONG;
        if (!newValue.equals(this.sixth)) {
            recordChange(getContext().sixthSlot(), this, newValue, false);

            Relation oldSixth = this.sixth;
            this.sixth = newValue;
            if (newValue != null && strongAssoc) {
                newValue.attach(getContext().sixthSlot(), this);
                this.registerChild(newValue);
            }
            // The hook runs with the old sixth while the field already holds the new one.
            onSixthChanged(oldSixth);
            if (sixthListeners != null) {
                ChangeSupport pl = (ChangeSupport) sixthListeners.get(this);
                if (pl != null)
                    pl.fireValueChanged(new ReferenceParameter(this,
                            getContext().sixthSlot()), newValue, oldSixth);
            }
            if (oldSixth != null && strongAssoc) {
                oldSixth.attach((Link) null, (ChainNodeSettings) null);
            }
        }
    }

    /**
     * Default hook for sixth changes; it does nothing beyond asserting readiness.
     */
    protected void onSixthChanged(Relation oldValue) {
        assert Assertions.isTrue(isReady());
    }

    /**
     * Creates sixthListeners and this holder's ChangeSupport on first use.
     */
    public void addSixthListener(ValueListener2 listener) {
        assert Assertions.isTrue(listener != null);
        assert Assertions.isTrue(isReady());
        assert Assertions.isTrue(!isDisposed());
        if (sixthListeners == null)
            sixthListeners = new HashMap();
        ChangeSupport l = (ChangeSupport) sixthListeners.get(this);
        if (l == null) {
            l = new ChangeSupport();
            sixthListeners.put(this, l);
        }
        l.addListener(listener);
    }

    /**
     * Clears this holder's entry when no sixth listener remains.
     */
    public void removeSixthListener(ValueListener2 listener) {
        assert Assertions.isTrue(listener != null);
        assert Assertions.isTrue(isReady());
        assert Assertions.isTrue(sixthListeners != null);
        if (sixthListeners != null) {
            ChangeSupport l = (ChangeSupport) sixthListeners.get(this);
            if (l != null) {
                l.removeListener(listener);
                if (l.getListenerCount() == 0)
                    sixthListeners.remove(this);
            }
        }
    }

    /**
     * Returns the Relation stored in seventh, or null before assignment.
     */
    public Relation getSeventh() {
        assert Assertions.isTrue(isReady());
        return seventh;
    }

    /**
     * Narrows Binding to Relation for assignSeventh.
     */
    public void setSeventh(Binding newValue) {

        assert Assertions.isTrue(isReady());
        assert Assertions.isTrue(newValue instanceof Relation);
        assert Assertions.isTrue(isReady());
        assignSeventh((Relation) newValue);
    }

    /**
     * Same steps as assignFifth, on seventhSlot, with seventhListeners and onSeventhChanged.
     */
    protected void assignSeventh(Relation newValue) {

        assert newValue != null;
        assert newValue instanceof Relation;
        assert isReady();

        boolean strongAssoc = getContext().seventhSlot().getStrength() == ReferenceStrength.STRONG;
        if (!newValue.equals(this.seventh)) {
            recordChange(getContext().seventhSlot(), this, newValue, false);

            Relation oldSeventh = this.seventh;
            this.seventh = newValue;
            if (newValue != null && strongAssoc) {
                newValue.attach(getContext().seventhSlot(), this);
                this.registerChild(newValue);
            }
            onSeventhChanged(oldSeventh);
            if (seventhListeners != null) {
                ChangeSupport pl = (ChangeSupport) seventhListeners.get(this);
                if (pl != null)
                    pl.fireValueChanged(new ReferenceParameter(this,
                            getContext().seventhSlot()), newValue, oldSeventh);
            }
            // In a STRONG slot, attach(null, null) on the old seventh is the last call.
            if (oldSeventh != null && strongAssoc) {
                oldSeventh.attach((Link) null, (ChainNodeSettings) null);
            }
        }
    }

    /**
     * Default hook for seventh changes; it only asserts readiness.
     */
    protected void onSeventhChanged(Relation oldValue) {
        assert Assertions.isTrue(isReady());
    }

    /**
     * Registers on this holder in seventhListeners, created on the first call by any holder.
     */
    public void addSeventhListener(ValueListener2 listener) {
        assert Assertions.isTrue(listener != null);
        assert Assertions.isTrue(isReady());
        assert Assertions.isTrue(!isDisposed());
        if (seventhListeners == null)
            seventhListeners = new HashMap();
        ChangeSupport l = (ChangeSupport) seventhListeners.get(this);
        if (l == null) {
            l = new ChangeSupport();
            seventhListeners.put(this, l);
        }
        l.addListener(listener);
    }

    /**
     * Removes the listener and drops the holder's entry at a count of zero.
     */
    public void removeSeventhListener(ValueListener2 listener) {
        assert Assertions.isTrue(listener != null);
        assert Assertions.isTrue(isReady());
        assert Assertions.isTrue(seventhListeners != null);
        if (seventhListeners != null) {
            ChangeSupport l = (ChangeSupport) seventhListeners.get(this);
            if (l != null) {
                l.removeListener(listener);
                if (l.getListenerCount() == 0)
                    seventhListeners.remove(this);
            }
        }
    }

    /**
     * Returns the Relation stored in eighth, or null before assignment.
     */
    public Relation getEighth() {
        assert Assertions.isTrue(isReady());
        return eighth;
    }

    /**
     * Narrows Binding to Relation for assignEighth.
     */
    public void setEighth(Binding newValue) {

        assert Assertions.isTrue(isReady());
        assert Assertions.isTrue(newValue instanceof Relation);
        assert Assertions.isTrue(isReady());
        assignEighth((Relation) newValue);
    }

    /**
     * Same steps as the other Relation slots, on eighthSlot. Example with eighthSlot STRONG,
     * replacing E1 by E2: recordChange runs, the field becomes E2, E2 is attached and registered,
     * then onEighthChanged(E1), the event with E2 then E1, and E1.attach(null, null).
     */
    protected void assignEighth(Relation newValue) {

        assert newValue != null;
        assert newValue instanceof Relation;
        assert isReady();

        boolean strongAssoc = getContext().eighthSlot().getStrength() == ReferenceStrength.STRONG;
        if (!newValue.equals(this.eighth)) {
            recordChange(getContext().eighthSlot(), this, newValue, false);

            Relation oldEighth = this.eighth;
            this.eighth = newValue;
            if (newValue != null && strongAssoc) {
                newValue.attach(getContext().eighthSlot(), this);
                this.registerChild(newValue);
            }
            onEighthChanged(oldEighth);
            if (eighthListeners != null) {
                ChangeSupport pl = (ChangeSupport) eighthListeners.get(this);
                if (pl != null)
                    pl.fireValueChanged(new ReferenceParameter(this,
                            getContext().eighthSlot()), newValue, oldEighth);
            }
            if (oldEighth != null && strongAssoc) {
                oldEighth.attach((Link) null, (ChainNodeSettings) null);
            }
        }
    }

    /**
     * Default hook for eighth changes; it does nothing beyond asserting readiness.
     */
    protected void onEighthChanged(Relation oldValue) {
        assert Assertions.isTrue(isReady());
    }

    /**
     * Creates eighthListeners on first use and one ChangeSupport per holder.
     */
    public void addEighthListener(ValueListener2 listener) {
        assert Assertions.isTrue(listener != null);
        assert Assertions.isTrue(isReady());
        assert Assertions.isTrue(!isDisposed());
        if (eighthListeners == null)
            eighthListeners = new HashMap();
        ChangeSupport l = (ChangeSupport) eighthListeners.get(this);
        if (l == null) {
            l = new ChangeSupport();
            eighthListeners.put(this, l);
        }
        l.addListener(listener);
    }

    /**
     * Removes this holder's entry from eighthListeners when its last listener goes.
     */
    public void removeEighthListener(ValueListener2 listener) {
        assert Assertions.isTrue(listener != null);
        assert Assertions.isTrue(isReady());
        assert Assertions.isTrue(eighthListeners != null);
        if (eighthListeners != null) {
            ChangeSupport l = (ChangeSupport) eighthListeners.get(this);
            if (l != null) {
                l.removeListener(listener);
                if (l.getListenerCount() == 0)
                    eighthListeners.remove(this);
            }
        }
    }

    /**
     * schema, parameters and chainSettingsView all return the shared context from getContext.
     */
    @Override
    public BaseSchema schema() {
        return getContext();
    }

    /**
     * base, chainNodeView, chainNodeSettings and clone all return resolveCore, so each of them
     * calls copy anew and needs this holder to be a SlotCore.
     */
    @Override
    public BaseObject base() {
        return resolveCore();
    }

    @Override
    public DeviceParameters parameters() {
        return getContext();
    }

    @Override
    public ChainNodeView chainNodeView() {
        return resolveCore();
    }

    @Override
    public ChainNodeSettings chainNodeSettings() {
        return resolveCore();
    }

    @Override
    public DeviceChainSettingsView chainSettingsView() {
        return getContext();
    }

    /**
     * Does not call Object.clone; the result is whatever resolveCore obtains from the context's
     * copy.
     */
    @Override
    public Object clone() {
        return resolveCore();
    }

    /**
     * The sixteen fields below are set by assignAll or by their assign methods and start null;
     * they are protected, so subclasses can also write them directly, bypassing recordChange,
     * attach and listeners.
     */
    protected Relation value;

    /**
     * Typed FourteenthRef; assigned through assignTarget or assignAll.
     */
    protected FourteenthRef target;

    protected TenthRef primary;

    protected TenthRef secondary;

    /**
     * input, output, left and right share the ThirteenthRef type but are tracked and notified
     * separately.
     */
    protected ThirteenthRef input;

    protected ThirteenthRef output;

    protected ThirteenthRef left;

    protected ThirteenthRef right;

    protected EleventhRef first;

    protected EleventhRef second;

    protected TwelfthRef third;

    protected TwelfthRef fourth;

    /**
     * fifth through eighth hold Relation, like value, and are set through Binding-typed setters.
     */
    protected Relation fifth;

    protected Relation sixth;

    protected Relation seventh;

    protected Relation eighth;

    // Listener support per instance, shared statically and created on first registration.
    private static HashMap valueListeners;
    /**
     * Like valueListeners, maps each holder to its ChangeSupport for one slot. It stays null until
     * the first registration for that slot.
     */
    private static HashMap targetListeners;
    private static HashMap primaryListeners;
    private static HashMap secondaryListeners;
    private static HashMap inputListeners;
    private static HashMap outputListeners;
    private static HashMap leftListeners;
    private static HashMap rightListeners;
    /**
     * first and second have separate maps even though both hold EleventhRef.
     */
    private static HashMap firstListeners;
    private static HashMap secondListeners;
    private static HashMap thirdListeners;
    private static HashMap fourthListeners;
    private static HashMap fifthListeners;
    private static HashMap sixthListeners;
    private static HashMap seventhListeners;
    /**
     * Last of the sixteen maps. Each is touched by dispose, by the matching assign method when
     * firing, and by its add and remove methods.
     */
    private static HashMap eighthListeners;
}
