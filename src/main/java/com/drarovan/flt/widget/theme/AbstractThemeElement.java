/*
 * Keeps twenty object-valued properties and one int property of a chain-node settings object, and
 * on every change keeps undo recording, child ownership and change notification in step. Each
 * object property has a public setter taking a broader interface, which asserts and casts before
 * calling a protected setter. That setter skips equal values, records the change, adopts the new
 * value when the context marks the field strong, runs an overridable hook, fires listeners and
 * then releases the old value. Listeners sit in one static HashMap per property, keyed by element
 * and holding a ChangeSupport, created on first add and pruned when a support empties or the
 * element is disposed. initialize assigns all twenty object properties directly, bypassing that
 * bookkeeping, and the view, context and clone methods all go through the single
 * ThemeElementContext instance.
 */
package com.drarovan.flt.widget.theme;

import java.util.HashMap;

import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.IntParameter;
import com.drarovan.ramona.core.ChainNodeView;
import com.drarovan.ramona.core.ReferenceParameter;

import unnamed.ChangeSupport;
import unnamed.DeviceChainSettingsView;
import unnamed.Controller;
import unnamed.Assertions;
import unnamed.Binding;
import unnamed.Border;
import unnamed.BorderSlot;
import unnamed.Edge;
import unnamed.EdgeSlot;
import unnamed.Header;
import unnamed.HeaderSlot;
import unnamed.Link;
import unnamed.Mode;
import unnamed.ModeSlot;
import unnamed.DeviceParameters;
import unnamed.Owner;
import unnamed.Port;
import unnamed.PortSlot;
import unnamed.ReferenceStrength;
import unnamed.Reference;
import unnamed.Relation;
import unnamed.Source;
import unnamed.SourceSlot;
import unnamed.ValueListener2;

/**
 * Concrete subclasses must also be ThemeElement instances, because getView casts this to
 * ThemeElement, and clone, getSettingsView and getObjectView all call getView. As an Owner, this
 * element is what the strong-field setters pass to setOwner on the values they adopt.
 */
public abstract class AbstractThemeElement extends ChainNodeSettings implements Owner
{
    //------------------------------------------------------------------------------
    //                    Source
    //------------------------------------------------------------------------------

    private static HashMap sourceListeners;

    /**
     * Stays null until initialize or setSource assigns it. The setters never store null, since
     * they assert against it and call equals on the argument before assigning.
     */
    protected Source source;

    /**
     * Passes this element, viewed as a ChainNodeView, to ThemeElementContext.INSTANCE.copy and
     * casts the result back. Nothing is cached, so each call goes through copy again, and a
     * runtime object that is not a ThemeElement fails here with ClassCastException.
     */
    public ThemeElement getView()
    {
        return (ThemeElement) ThemeElementContext.INSTANCE.copy((ChainNodeView) (ThemeElement) this);
    }

    /**
     * Always returns the singleton, so every element reads the same field descriptors, such as
     * sourceField and gapField. Their strength settings therefore decide ownership for all
     * instances alike.
     */
    public ThemeElementContext getContext()
    {
        return ThemeElementContext.INSTANCE;
    }

    //
    //  Property 'source'
    //
    public Source getSource()
    {
        // Reads the field with no side effects; the value is null only if neither initialize nor
        // setSource has run.
        assert Assertions.check(isValid());
        return source;
    }

    /**
     * Accepts any SourceSlot, but only Source instances work. The assertions catch others when
     * enabled; otherwise the cast below throws ClassCastException before any state changes.
     */
    public void setSource(SourceSlot sourceSlot)
    {
        assert Assertions.check(isValid());
        assert Assertions.check(sourceSlot instanceof Source);
        assert Assertions.check(isValid());
        setSource((Source) sourceSlot);
    }

    /**
     * Requires a non-null Source on a valid element. Trace with A held under a strong field and B
     * passed in: B is recorded and A is kept as oldValue. Then B is stored,
     * B.setOwner(sourceField, this) and registerChild(B) run, onSourceChanged(A) is called,
     * listeners get (parameter, B, A), and finally A.setOwner(null, null).
     */
    protected void setSource(Source source)
    {
        assert source != null;
        assert source instanceof Source;
        assert isValid();

        // Strength belongs to the field descriptor rather than the value. It is read once before
        // anything changes, so adopting the new value and releasing the old one follow the same
        // decision.
        boolean isStrong = getContext().sourceField().getStrength() == ReferenceStrength.STRONG;

        // The comparison uses equals on the new value, so passing an equal but distinct object
        // changes nothing: the current instance stays stored and owned, and no record or event is
        // produced. A still-null field always compares unequal.
        if (!source.equals(this.source))
        {
            // Recorded before the field is overwritten and before any hook or listener runs, so
            // the record precedes their side effects. Every object setter passes false here, while
            // setGap2 uses the overload without that flag.
            recordChange(getContext().sourceField(), this, source, false);
            Source oldValue = this.source;
            this.source = source;
            // The value cannot be null here, since equals was already called on it, so strength
            // alone decides whether it is adopted. setOwner comes before registerChild, so the
            // child already names its owner and field when it is registered.
            if (source != null && isStrong)
            {
                source.setOwner(getContext().sourceField(), this);
                registerChild(source);
            }
            // Runs after the field holds the new value and before listeners are told. An override
            // therefore sees getSource() as the new value, and any state it adjusts is already in
            // place when listeners run.
            onSourceChanged(oldValue);

            // The static map stays null until any element adds a source listener; until then the
            // lookup is skipped.
            if (sourceListeners != null)
            {
                ChangeSupport changeSupport = (ChangeSupport) sourceListeners.get(this);
                // A new ReferenceParameter naming this element and sourceField is built for each
                // event, and the values are passed new first, then old.
                if (changeSupport != null) changeSupport.fireValueChanged(new ReferenceParameter(this, getContext().sourceField()), source, oldValue);
            }

            // Released only after listeners have run, so during notification the old value still
            // names this element as owner. The typed nulls select the same two-argument setOwner
            // overload used to adopt. A weak field leaves the old value's owner untouched.
            if (oldValue != null && isStrong) oldValue.setOwner((Link) null, (ChainNodeSettings) null);
        }
    }

    /**
     * Does nothing beyond the validity check. Subclasses override it and receive the previous
     * source, which is null only when neither initialize nor a setter had set one.
     */
    protected void onSourceChanged(Source oldValue)
    {
        assert Assertions.check(isValid());
    }

    /**
     * Creates the static map on the first add by any element, and this element's ChangeSupport on
     * its own first add. The not-disposed assertion matters because dispose has already removed
     * this element's entry, so a later add would create an entry that dispose will not clear
     * again.
     */
    public void addSourceListener(ValueListener2 listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(!isDisposed());
        if (sourceListeners == null) sourceListeners = new HashMap();
        ChangeSupport s = (ChangeSupport) sourceListeners.get(this);
        if (s == null)
        {
            s = new ChangeSupport();
            sourceListeners.put(this, s);
        }
        s.addListener(listener);
    }

    /**
     * With no map yet, the assertion trips when assertions are enabled; otherwise the method does
     * nothing. Removing an element's last listener deletes its entry, so the static map stops
     * referring to an element that no longer has listeners.
     */
    public void removeSourceListener(ValueListener2 listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(sourceListeners != null);
        if (sourceListeners != null)
        {
            ChangeSupport s = (ChangeSupport) sourceListeners.get(this);
            if (s != null)
            {
                s.removeListener(listener);
                if (s.getListenerCount() == 0) sourceListeners.remove(this);
            }
        }
    }

    //------------------------------------------------------------------------------
    //                    Target
    //------------------------------------------------------------------------------

    private static HashMap targetListeners;

    /**
     * Declared as Relation while the public setter takes a Binding, so only bindings that are
     * Relation instances can be stored. Its listeners live in targetListeners, a map separate from
     * every other property's.
     */
    protected Relation target;

    public Relation getTarget()
    {
        assert Assertions.check(isValid());
        return target;
    }

    /**
     * Same assert-then-cast pattern as setSource(SourceSlot), narrowing Binding to Relation. With
     * assertions off, a Binding that is not a Relation throws ClassCastException.
     */
    public void setTarget(Binding binding)
    {
        assert Assertions.check(isValid());
        assert Assertions.check(binding instanceof Relation);
        assert Assertions.check(isValid());
        setTarget((Relation) binding);
    }

    /**
     * Follows the setSource sequence under targetField. First assignment: with target still null,
     * equals fails, R1 is stored and adopted if strong, and onTargetChanged(null) runs. Listeners
     * then get (R1, null), and the release step is skipped because oldValue is null.
     */
    protected void setTarget(Relation target)
    {
        assert target != null;
        assert target instanceof Relation;
        assert isValid();

        // targetField's strength is looked up independently of sourceField's, so one element may
        // own its target while merely referring to its source, or the reverse.
        boolean isStrong = getContext().targetField().getStrength() == ReferenceStrength.STRONG;

        if (!target.equals(this.target))
        {
            recordChange(getContext().targetField(), this, target, false);
            Relation oldValue = this.target;
            this.target = target;
            if (target != null && isStrong)
            {
                target.setOwner(getContext().targetField(), this);
                registerChild(target);
            }
            onTargetChanged(oldValue);

            if (targetListeners != null)
            {
                ChangeSupport changeSupport = (ChangeSupport) targetListeners.get(this);
                // Only listeners added through addTargetListener on this element are told. A
                // listener on another property of the same element hears nothing of this change.
                if (changeSupport != null) changeSupport.fireValueChanged(new ReferenceParameter(this, getContext().targetField()), target, oldValue);
            }

            if (oldValue != null && isStrong) oldValue.setOwner((Link) null, (ChainNodeSettings) null);
        }
    }

    /**
     * Receives the previous relation while the field already holds the new one.
     */
    protected void onTargetChanged(Relation oldValue)
    {
        assert Assertions.check(isValid());
    }

    /**
     * Listeners are per element: although targetListeners is one static map for the whole class,
     * each element gets its own ChangeSupport. A listener added to element E1 therefore never
     * hears changes on E2.
     */
    public void addTargetListener(ValueListener2 listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(!isDisposed());
        if (targetListeners == null) targetListeners = new HashMap();
        ChangeSupport s = (ChangeSupport) targetListeners.get(this);
        if (s == null)
        {
            s = new ChangeSupport();
            targetListeners.put(this, s);
        }
        s.addListener(listener);
    }

    /**
     * Deletes this element's entry once getListenerCount reaches zero, so a later
     * addTargetListener starts from a new ChangeSupport.
     */
    public void removeTargetListener(ValueListener2 listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(targetListeners != null);
        if (targetListeners != null)
        {
            ChangeSupport s = (ChangeSupport) targetListeners.get(this);
            if (s != null)
            {
                s.removeListener(listener);
                if (s.getListenerCount() == 0) targetListeners.remove(this);
            }
        }
    }

    //------------------------------------------------------------------------------
    //                    Output
    //------------------------------------------------------------------------------

    private static HashMap outputListeners;

    /**
     * Same Source type as the source field but tracked under outputField. The two hold values
     * independently, each with its own ownership strength and listener map.
     */
    protected Source output;

    public Source getOutput()
    {
        assert Assertions.check(isValid());
        return output;
    }

    /**
     * SourceSlot overload for output; with assertions disabled, a slot that is not a Source throws
     * at the cast.
     */
    public void setOutput(SourceSlot sourceSlot)
    {
        assert Assertions.check(isValid());
        assert Assertions.check(sourceSlot instanceof Source);
        assert Assertions.check(isValid());
        setOutput((Source) sourceSlot);
    }

    /**
     * Weak-field case under outputField: replacing O1 with O2 records O2, stores it, calls
     * onOutputChanged(O1) and sends (O2, O1) to listeners. It calls neither setOwner nor
     * registerChild on either value.
     */
    protected void setOutput(Source output)
    {
        assert output != null;
        assert output instanceof Source;
        assert isValid();

        boolean isStrong = getContext().outputField().getStrength() == ReferenceStrength.STRONG;

        if (!output.equals(this.output))
        {
            recordChange(getContext().outputField(), this, output, false);
            Source oldValue = this.output;
            this.output = output;
            if (output != null && isStrong)
            {
                output.setOwner(getContext().outputField(), this);
                registerChild(output);
            }
            onOutputChanged(oldValue);

            if (outputListeners != null)
            {
                ChangeSupport changeSupport = (ChangeSupport) outputListeners.get(this);
                // The support is looked up after the hook has run, so a listener added from inside
                // onOutputChanged is already in the map when it is fetched here.
                if (changeSupport != null) changeSupport.fireValueChanged(new ReferenceParameter(this, getContext().outputField()), output, oldValue);
            }

            if (oldValue != null && isStrong) oldValue.setOwner((Link) null, (ChainNodeSettings) null);
        }
    }

    /**
     * Called once per actual change with the replaced output, and never for an equal value.
     */
    protected void onOutputChanged(Source oldValue)
    {
        assert Assertions.check(isValid());
    }

    /**
     * The first add for this element stores a new ChangeSupport in outputListeners; later adds
     * reuse it.
     */
    public void addOutputListener(ValueListener2 listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(!isDisposed());
        if (outputListeners == null) outputListeners = new HashMap();
        ChangeSupport s = (ChangeSupport) outputListeners.get(this);
        if (s == null)
        {
            s = new ChangeSupport();
            outputListeners.put(this, s);
        }
        s.addListener(listener);
    }

    /**
     * For an element without an entry, the lookup returns null and nothing changes. An emptied
     * entry is dropped, as with the other properties.
     */
    public void removeOutputListener(ValueListener2 listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(outputListeners != null);
        if (outputListeners != null)
        {
            ChangeSupport s = (ChangeSupport) outputListeners.get(this);
            if (s != null)
            {
                s.removeListener(listener);
                if (s.getListenerCount() == 0) outputListeners.remove(this);
            }
        }
    }

    //------------------------------------------------------------------------------
    //                    Input
    //------------------------------------------------------------------------------

    private static HashMap inputListeners;

    /**
     * Relation-typed like target but kept under inputField, with its own strength and its own
     * static listener map.
     */
    protected Relation input;

    public Relation getInput()
    {
        assert Assertions.check(isValid());
        return input;
    }

    /**
     * Binding overload narrowing to Relation for input; it fails by assertion or by
     * ClassCastException for other bindings.
     */
    public void setInput(Binding binding)
    {
        assert Assertions.check(isValid());
        assert Assertions.check(binding instanceof Relation);
        assert Assertions.check(isValid());
        setInput((Relation) binding);
    }

    /**
     * Same steps as setTarget under inputField. Equal-value case: calling it again with the
     * current relation, or an object equal to it, returns after the comparison without recording,
     * running the hook or notifying.
     */
    protected void setInput(Relation input)
    {
        assert input != null;
        assert input instanceof Relation;
        assert isValid();

        boolean isStrong = getContext().inputField().getStrength() == ReferenceStrength.STRONG;

        if (!input.equals(this.input))
        {
            // Recording comes first, so this history entry precedes anything onInputChanged or a
            // listener may record in turn.
            recordChange(getContext().inputField(), this, input, false);
            Relation oldValue = this.input;
            this.input = input;
            if (input != null && isStrong)
            {
                input.setOwner(getContext().inputField(), this);
                registerChild(input);
            }
            onInputChanged(oldValue);

            if (inputListeners != null)
            {
                ChangeSupport changeSupport = (ChangeSupport) inputListeners.get(this);
                if (changeSupport != null) changeSupport.fireValueChanged(new ReferenceParameter(this, getContext().inputField()), input, oldValue);
            }

            // oldValue is null only if initialize never ran; in that case there is nothing to
            // release.
            if (oldValue != null && isStrong) oldValue.setOwner((Link) null, (ChainNodeSettings) null);
        }
    }

    /**
     * Subclass hook for input changes; it receives the relation being replaced.
     */
    protected void onInputChanged(Relation oldValue)
    {
        assert Assertions.check(isValid());
    }

    /**
     * Asserts the element is not disposed, because dispose has already cleared this element's
     * inputListeners entry.
     */
    public void addInputListener(ValueListener2 listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(!isDisposed());
        if (inputListeners == null) inputListeners = new HashMap();
        ChangeSupport s = (ChangeSupport) inputListeners.get(this);
        if (s == null)
        {
            s = new ChangeSupport();
            inputListeners.put(this, s);
        }
        s.addListener(listener);
    }

    /**
     * Removes one listener; once the count reaches zero, the element's entry is dropped from
     * inputListeners.
     */
    public void removeInputListener(ValueListener2 listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(inputListeners != null);
        if (inputListeners != null)
        {
            ChangeSupport s = (ChangeSupport) inputListeners.get(this);
            if (s != null)
            {
                s.removeListener(listener);
                if (s.getListenerCount() == 0) inputListeners.remove(this);
            }
        }
    }

    //------------------------------------------------------------------------------
    //                    Mode
    //------------------------------------------------------------------------------

    private static HashMap modeListeners;

    /**
     * Mode-typed reference kept under modeField. initialize sets it along with the others, so it
     * is null only before initialize runs.
     */
    protected Mode mode;

    public Mode getMode()
    {
        assert Assertions.check(isValid());
        return mode;
    }

    /**
     * ModeSlot overload; only Mode instances pass both the assertion and the cast.
     */
    public void setMode(ModeSlot modeSlot)
    {
        assert Assertions.check(isValid());
        assert Assertions.check(modeSlot instanceof Mode);
        assert Assertions.check(isValid());
        setMode((Mode) modeSlot);
    }

    /**
     * Reentrant case: if onModeChanged sets a third mode M3 while M1 is being replaced by M2, the
     * nested call records M3, notifies (M3, M2) and releases M2 if strong. Only then does this
     * call resume. Its listeners still receive (M2, M1) even though mode now holds M3, and M1 is
     * released afterwards.
     */
    protected void setMode(Mode mode)
    {
        assert mode != null;
        assert mode instanceof Mode;
        assert isValid();

        boolean isStrong = getContext().modeField().getStrength() == ReferenceStrength.STRONG;

        if (!mode.equals(this.mode))
        {
            recordChange(getContext().modeField(), this, mode, false);
            Mode oldValue = this.mode;
            this.mode = mode;
            if (mode != null && isStrong)
            {
                mode.setOwner(getContext().modeField(), this);
                registerChild(mode);
            }
            onModeChanged(oldValue);

            if (modeListeners != null)
            {
                ChangeSupport changeSupport = (ChangeSupport) modeListeners.get(this);
                if (changeSupport != null) changeSupport.fireValueChanged(new ReferenceParameter(this, getContext().modeField()), mode, oldValue);
            }

            if (oldValue != null && isStrong) oldValue.setOwner((Link) null, (ChainNodeSettings) null);
        }
    }

    /**
     * Hook for mode changes; it runs before mode listeners are notified.
     */
    protected void onModeChanged(Mode oldValue)
    {
        assert Assertions.check(isValid());
    }

    /**
     * Registers on this element only; modeListeners is allocated on the first add by any element.
     */
    public void addModeListener(ValueListener2 listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(!isDisposed());
        if (modeListeners == null) modeListeners = new HashMap();
        ChangeSupport s = (ChangeSupport) modeListeners.get(this);
        if (s == null)
        {
            s = new ChangeSupport();
            modeListeners.put(this, s);
        }
        s.addListener(listener);
    }

    /**
     * The entry is removed when the last mode listener goes, so this element is no longer a key in
     * modeListeners.
     */
    public void removeModeListener(ValueListener2 listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(modeListeners != null);
        if (modeListeners != null)
        {
            ChangeSupport s = (ChangeSupport) modeListeners.get(this);
            if (s != null)
            {
                s.removeListener(listener);
                if (s.getListenerCount() == 0) modeListeners.remove(this);
            }
        }
    }

    //------------------------------------------------------------------------------
    //                    snapshot
    //------------------------------------------------------------------------------

    public IntParameter getSnapshot()
    {
        // Returns a new IntParameter bound to this element and gapField on each call. setGap2 uses
        // it as the event parameter, whereas the object properties use a ReferenceParameter.
        assert Assertions.check(isValid());
        return new IntParameter(this, getContext().gapField());
    }

    //------------------------------------------------------------------------------
    //                    Gap
    //------------------------------------------------------------------------------

    private static HashMap gapListeners;

    /**
     * Defaults to 40 and is not an initialize parameter, so an element keeps 40 until setGap is
     * called. As a plain int, it takes no part in ownership.
     */
    protected int gap = 40;

    public int getGap()
    {
        assert Assertions.check(isValid());
        return gap;
    }

    /**
     * Bounds the argument to the int range before delegating. Because the argument is already an
     * int, it comes through as given: 70 stays 70, and Integer.MIN_VALUE stays Integer.MIN_VALUE.
     */
    public void setGap(int gap)
    {
        assert isValid();
        setGap2(Math.min(Math.max(gap, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    /**
     * Value-only counterpart of the object setters: it compares with !=, records through the
     * overload without the false flag, stores, runs onGapChanged and fires listeners. There is no
     * strength check, setOwner or registerChild. Example: setting gap from 40 to 55 records 55,
     * calls onGapChanged(40) and sends (snapshot, 55, 40); setting 55 again does nothing.
     */
    protected void setGap2(int gap)
    {
        assert Assertions.check(gap >= Integer.MIN_VALUE); // integer limit should be checked before
        assert Assertions.check(gap <= Integer.MAX_VALUE); // integer limit should be checked before
        assert Assertions.check(isValid());

        if (gap != this.gap)
        {
            recordChange(getContext().gapField(), this, gap);
            int oldValue = this.gap;
            this.gap = gap;
            onGapChanged(oldValue);

            if (gapListeners != null)
            {
                ChangeSupport changeSupport = (ChangeSupport) gapListeners.get(this);
                // The event parameter comes from getSnapshot(), so each change builds a fresh
                // IntParameter for gapField.
                if (changeSupport != null) changeSupport.fireValueChanged(getSnapshot(), gap, oldValue);
            }
        }
    }

    /**
     * Receives the previous int, for example 40 on the first change from the default.
     */
    protected void onGapChanged(int oldValue)
    {
        assert Assertions.check(isValid());
    }

    /**
     * The listener receives int values in place of object references, but is registered in the
     * same way, in gapListeners keyed by this element.
     */
    public void addGapListener(ValueListener2 listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(!isDisposed());
        if (gapListeners == null) gapListeners = new HashMap();
        ChangeSupport s = (ChangeSupport) gapListeners.get(this);
        if (s == null)
        {
            s = new ChangeSupport();
            gapListeners.put(this, s);
        }
        s.addListener(listener);
    }

    /**
     * The only checks here are validity and the existence of gapListeners. The emptied entry is
     * dropped as for the other properties.
     */
    public void removeGapListener(ValueListener2 listener)
    {
        assert Assertions.check(isValid());
        assert Assertions.check(gapListeners != null);
        if (gapListeners != null)
        {
            ChangeSupport s = (ChangeSupport) gapListeners.get(this);
            if (s != null)
            {
                s.removeListener(listener);
                if (s.getListenerCount() == 0) gapListeners.remove(this);
            }
        }
    }

    //------------------------------------------------------------------------------
    //                    LeftPort
    //------------------------------------------------------------------------------

    private static HashMap leftPortListeners;

    /**
     * Port-typed, like eight other fields here (rightPort, topPort, bottomPort, frontPort, footer,
     * padding, background, foreground). Each takes a PortSlot in its public setter but is tracked
     * under its own field descriptor.
     */
    protected Port leftPort;

    public Port getLeftPort()
    {
        assert Assertions.check(isValid());
        return leftPort;
    }

    /**
     * PortSlot overload narrowing to Port for leftPort.
     */
    public void setLeftPort(PortSlot portSlot)
    {
        assert Assertions.check(isValid());
        assert Assertions.check(portSlot instanceof Port);
        assert Assertions.check(isValid());
        setLeftPort((Port) portSlot);
    }

    /**
     * Same sequence as setSource under leftPortField. Storing one Port object in both leftPort and
     * rightPort under strong fields calls setOwner on it twice, once per field descriptor; what
     * that leaves as its owner is decided by Port.setOwner.
     */
    protected void setLeftPort(Port leftPort)
    {
        assert leftPort != null;
        assert leftPort instanceof Port;
        assert isValid();

        boolean isStrong = getContext().leftPortField().getStrength() == ReferenceStrength.STRONG;

        if (!leftPort.equals(this.leftPort))
        {
            recordChange(getContext().leftPortField(), this, leftPort, false);
            Port oldValue = this.leftPort;
            this.leftPort = leftPort;
            if (leftPort != null && isStrong)
            {
                leftPort.setOwner(getContext().leftPortField(), this);
                registerChild(leftPort);
            }
            onLeftPortChanged(oldValue);

            if (leftPortListeners != null)
            {
                ChangeSupport changeSupport = (ChangeSupport) leftPortListeners.get(this);
                // The parameter names leftPortField, so a listener added to several port
                // properties can tell which one changed.
                if (changeSupport != null) changeSupport.fireValueChanged(new ReferenceParameter(this, getContext().leftPortField()), leftPort, oldValue);
            }

            if (oldValue != null && isStrong) oldValue.setOwner((Link) null, (ChainNodeSettings) null);
        }
    }

    /**
     * Hook receiving the previous left port.
     */
    protected void onLeftPortChanged(Port oldValue)
    {
        assert Assertions.check(isValid());
    }

    /**
     * Asserts a non-null listener and a live element before adding to this element's
     * leftPortListeners support.
     */
    public void addLeftPortListener(ValueListener2 listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(!isDisposed());
        if (leftPortListeners == null) leftPortListeners = new HashMap();
        ChangeSupport s = (ChangeSupport) leftPortListeners.get(this);
        if (s == null)
        {
            s = new ChangeSupport();
            leftPortListeners.put(this, s);
        }
        s.addListener(listener);
    }

    /**
     * Drops this element's entry once its last left-port listener is removed.
     */
    public void removeLeftPortListener(ValueListener2 listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(leftPortListeners != null);
        if (leftPortListeners != null)
        {
            ChangeSupport s = (ChangeSupport) leftPortListeners.get(this);
            if (s != null)
            {
                s.removeListener(listener);
                if (s.getListenerCount() == 0) leftPortListeners.remove(this);
            }
        }
    }

    //------------------------------------------------------------------------------
    //                    RightPort
    //------------------------------------------------------------------------------

    private static HashMap rightPortListeners;

    /**
     * Port tracked under rightPortField, independently of leftPort.
     */
    protected Port rightPort;

    public Port getRightPort()
    {
        assert Assertions.check(isValid());
        return rightPort;
    }

    /**
     * PortSlot overload for rightPort; non-Port slots fail at the assertion or the cast.
     */
    public void setRightPort(PortSlot portSlot)
    {
        assert Assertions.check(isValid());
        assert Assertions.check(portSlot instanceof Port);
        assert Assertions.check(isValid());
        setRightPort((Port) portSlot);
    }

    /**
     * Runs the shared setter sequence under rightPortField. The hook runs before listeners, and
     * the old port is released only after both.
     */
    protected void setRightPort(Port rightPort)
    {
        assert rightPort != null;
        assert rightPort instanceof Port;
        assert isValid();

        boolean isStrong = getContext().rightPortField().getStrength() == ReferenceStrength.STRONG;

        // An equal Port passed here is ignored, so the instance already stored keeps its owner and
        // registration.
        if (!rightPort.equals(this.rightPort))
        {
            recordChange(getContext().rightPortField(), this, rightPort, false);
            Port oldValue = this.rightPort;
            this.rightPort = rightPort;
            if (rightPort != null && isStrong)
            {
                rightPort.setOwner(getContext().rightPortField(), this);
                registerChild(rightPort);
            }
            onRightPortChanged(oldValue);

            if (rightPortListeners != null)
            {
                ChangeSupport changeSupport = (ChangeSupport) rightPortListeners.get(this);
                if (changeSupport != null) changeSupport.fireValueChanged(new ReferenceParameter(this, getContext().rightPortField()), rightPort, oldValue);
            }

            if (oldValue != null && isStrong) oldValue.setOwner((Link) null, (ChainNodeSettings) null);
        }
    }

    /**
     * Hook receiving the previous right port.
     */
    protected void onRightPortChanged(Port oldValue)
    {
        assert Assertions.check(isValid());
    }

    /**
     * The lazily created rightPortListeners map is never reset to null, even after every element
     * has removed its listeners.
     */
    public void addRightPortListener(ValueListener2 listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(!isDisposed());
        if (rightPortListeners == null) rightPortListeners = new HashMap();
        ChangeSupport s = (ChangeSupport) rightPortListeners.get(this);
        if (s == null)
        {
            s = new ChangeSupport();
            rightPortListeners.put(this, s);
        }
        s.addListener(listener);
    }

    /**
     * Removes from this element's support and drops the entry at zero listeners.
     */
    public void removeRightPortListener(ValueListener2 listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(rightPortListeners != null);
        if (rightPortListeners != null)
        {
            ChangeSupport s = (ChangeSupport) rightPortListeners.get(this);
            if (s != null)
            {
                s.removeListener(listener);
                if (s.getListenerCount() == 0) rightPortListeners.remove(this);
            }
        }
    }

    //------------------------------------------------------------------------------
    //                    TopPort
    //------------------------------------------------------------------------------

    private static HashMap topPortListeners;

    /**
     * Port tracked under topPortField.
     */
    protected Port topPort;

    public Port getTopPort()
    {
        assert Assertions.check(isValid());
        return topPort;
    }

    /**
     * PortSlot overload narrowing to Port for topPort.
     */
    public void setTopPort(PortSlot portSlot)
    {
        assert Assertions.check(isValid());
        assert Assertions.check(portSlot instanceof Port);
        assert Assertions.check(isValid());
        setTopPort((Port) portSlot);
    }

    /**
     * Same steps under topPortField. Strong case, T1 replaced by T2: the steps run in order
     * recordChange, assignment, T2.setOwner, registerChild(T2), onTopPortChanged(T1), event (T2,
     * T1), and then T1.setOwner(null, null).
     */
    protected void setTopPort(Port topPort)
    {
        assert topPort != null;
        assert topPort instanceof Port;
        assert isValid();

        boolean isStrong = getContext().topPortField().getStrength() == ReferenceStrength.STRONG;

        if (!topPort.equals(this.topPort))
        {
            recordChange(getContext().topPortField(), this, topPort, false);
            Port oldValue = this.topPort;
            this.topPort = topPort;
            if (topPort != null && isStrong)
            {
                topPort.setOwner(getContext().topPortField(), this);
                registerChild(topPort);
            }
            onTopPortChanged(oldValue);

            if (topPortListeners != null)
            {
                ChangeSupport changeSupport = (ChangeSupport) topPortListeners.get(this);
                if (changeSupport != null) changeSupport.fireValueChanged(new ReferenceParameter(this, getContext().topPortField()), topPort, oldValue);
            }

            if (oldValue != null && isStrong) oldValue.setOwner((Link) null, (ChainNodeSettings) null);
        }
    }

    /**
     * Hook receiving the previous top port.
     */
    protected void onTopPortChanged(Port oldValue)
    {
        assert Assertions.check(isValid());
    }

    /**
     * Adds to this element's topPortListeners support, creating the map and the support as needed.
     */
    public void addTopPortListener(ValueListener2 listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(!isDisposed());
        if (topPortListeners == null) topPortListeners = new HashMap();
        ChangeSupport s = (ChangeSupport) topPortListeners.get(this);
        if (s == null)
        {
            s = new ChangeSupport();
            topPortListeners.put(this, s);
        }
        s.addListener(listener);
    }

    /**
     * Drops this element's entry once its last top-port listener is removed.
     */
    public void removeTopPortListener(ValueListener2 listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(topPortListeners != null);
        if (topPortListeners != null)
        {
            ChangeSupport s = (ChangeSupport) topPortListeners.get(this);
            if (s != null)
            {
                s.removeListener(listener);
                if (s.getListenerCount() == 0) topPortListeners.remove(this);
            }
        }
    }

    //------------------------------------------------------------------------------
    //                    BottomPort
    //------------------------------------------------------------------------------

    private static HashMap bottomPortListeners;

    /**
     * Port tracked under bottomPortField.
     */
    protected Port bottomPort;

    public Port getBottomPort()
    {
        assert Assertions.check(isValid());
        return bottomPort;
    }

    /**
     * PortSlot overload for bottomPort.
     */
    public void setBottomPort(PortSlot portSlot)
    {
        assert Assertions.check(isValid());
        assert Assertions.check(portSlot instanceof Port);
        assert Assertions.check(isValid());
        setBottomPort((Port) portSlot);
    }

    /**
     * Same sequence under bottomPortField. Because isStrong is read before the comparison, the
     * descriptor lookup happens even when the call turns out to change nothing.
     */
    protected void setBottomPort(Port bottomPort)
    {
        assert bottomPort != null;
        assert bottomPort instanceof Port;
        assert isValid();

        boolean isStrong = getContext().bottomPortField().getStrength() == ReferenceStrength.STRONG;

        if (!bottomPort.equals(this.bottomPort))
        {
            recordChange(getContext().bottomPortField(), this, bottomPort, false);
            Port oldValue = this.bottomPort;
            this.bottomPort = bottomPort;
            if (bottomPort != null && isStrong)
            {
                bottomPort.setOwner(getContext().bottomPortField(), this);
                registerChild(bottomPort);
            }
            onBottomPortChanged(oldValue);

            if (bottomPortListeners != null)
            {
                ChangeSupport changeSupport = (ChangeSupport) bottomPortListeners.get(this);
                if (changeSupport != null) changeSupport.fireValueChanged(new ReferenceParameter(this, getContext().bottomPortField()), bottomPort, oldValue);
            }

            if (oldValue != null && isStrong) oldValue.setOwner((Link) null, (ChainNodeSettings) null);
        }
    }

    /**
     * Hook receiving the previous bottom port.
     */
    protected void onBottomPortChanged(Port oldValue)
    {
        assert Assertions.check(isValid());
    }

    /**
     * Adds a listener to this element's bottomPortListeners support.
     */
    public void addBottomPortListener(ValueListener2 listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(!isDisposed());
        if (bottomPortListeners == null) bottomPortListeners = new HashMap();
        ChangeSupport s = (ChangeSupport) bottomPortListeners.get(this);
        if (s == null)
        {
            s = new ChangeSupport();
            bottomPortListeners.put(this, s);
        }
        s.addListener(listener);
    }

    /**
     * Drops this element's entry once its last bottom-port listener is removed.
     */
    public void removeBottomPortListener(ValueListener2 listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(bottomPortListeners != null);
        if (bottomPortListeners != null)
        {
            ChangeSupport s = (ChangeSupport) bottomPortListeners.get(this);
            if (s != null)
            {
                s.removeListener(listener);
                if (s.getListenerCount() == 0) bottomPortListeners.remove(this);
            }
        }
    }

    //------------------------------------------------------------------------------
    //                    FrontPort
    //------------------------------------------------------------------------------

    private static HashMap frontPortListeners;

    /**
     * Port tracked under frontPortField.
     */
    protected Port frontPort;

    public Port getFrontPort()
    {
        assert Assertions.check(isValid());
        return frontPort;
    }

    /**
     * PortSlot overload for frontPort.
     */
    public void setFrontPort(PortSlot portSlot)
    {
        assert Assertions.check(isValid());
        assert Assertions.check(portSlot instanceof Port);
        assert Assertions.check(isValid());
        setFrontPort((Port) portSlot);
    }

    /**
     * Same sequence under frontPortField. On a weak field, the port is stored and announced
     * without being registered as a child.
     */
    protected void setFrontPort(Port frontPort)
    {
        assert frontPort != null;
        assert frontPort instanceof Port;
        assert isValid();

        boolean isStrong = getContext().frontPortField().getStrength() == ReferenceStrength.STRONG;

        if (!frontPort.equals(this.frontPort))
        {
            recordChange(getContext().frontPortField(), this, frontPort, false);
            Port oldValue = this.frontPort;
            this.frontPort = frontPort;
            if (frontPort != null && isStrong)
            {
                frontPort.setOwner(getContext().frontPortField(), this);
                registerChild(frontPort);
            }
            onFrontPortChanged(oldValue);

            if (frontPortListeners != null)
            {
                ChangeSupport changeSupport = (ChangeSupport) frontPortListeners.get(this);
                if (changeSupport != null) changeSupport.fireValueChanged(new ReferenceParameter(this, getContext().frontPortField()), frontPort, oldValue);
            }

            if (oldValue != null && isStrong) oldValue.setOwner((Link) null, (ChainNodeSettings) null);
        }
    }

    /**
     * Hook receiving the previous front port.
     */
    protected void onFrontPortChanged(Port oldValue)
    {
        assert Assertions.check(isValid());
    }

    /**
     * Adds a listener to this element's frontPortListeners support.
     */
    public void addFrontPortListener(ValueListener2 listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(!isDisposed());
        if (frontPortListeners == null) frontPortListeners = new HashMap();
        ChangeSupport s = (ChangeSupport) frontPortListeners.get(this);
        if (s == null)
        {
            s = new ChangeSupport();
            frontPortListeners.put(this, s);
        }
        s.addListener(listener);
    }

    /**
     * Drops this element's entry once its last front-port listener is removed.
     */
    public void removeFrontPortListener(ValueListener2 listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(frontPortListeners != null);
        if (frontPortListeners != null)
        {
            ChangeSupport s = (ChangeSupport) frontPortListeners.get(this);
            if (s != null)
            {
                s.removeListener(listener);
                if (s.getListenerCount() == 0) frontPortListeners.remove(this);
            }
        }
    }

    //------------------------------------------------------------------------------
    //                    Header
    //------------------------------------------------------------------------------

    private static HashMap headerListeners;

    /**
     * The only Header-typed property; it is set through HeaderSlot.
     */
    protected Header header;

    public Header getHeader()
    {
        assert Assertions.check(isValid());
        return header;
    }

    /**
     * HeaderSlot overload; a slot that is not a Header fails at the assertion or the cast.
     */
    public void setHeader(HeaderSlot headerSlot)
    {
        assert Assertions.check(isValid());
        assert Assertions.check(headerSlot instanceof Header);
        assert Assertions.check(isValid());
        setHeader((Header) headerSlot);
    }

    /**
     * Same sequence under headerField. An equal header leaves the stored instance, its owner and
     * its listeners untouched.
     */
    protected void setHeader(Header header)
    {
        assert header != null;
        assert header instanceof Header;
        assert isValid();

        boolean isStrong = getContext().headerField().getStrength() == ReferenceStrength.STRONG;

        if (!header.equals(this.header))
        {
            recordChange(getContext().headerField(), this, header, false);
            Header oldValue = this.header;
            this.header = header;
            if (header != null && isStrong)
            {
                header.setOwner(getContext().headerField(), this);
                registerChild(header);
            }
            onHeaderChanged(oldValue);

            if (headerListeners != null)
            {
                ChangeSupport changeSupport = (ChangeSupport) headerListeners.get(this);
                if (changeSupport != null) changeSupport.fireValueChanged(new ReferenceParameter(this, getContext().headerField()), header, oldValue);
            }

            if (oldValue != null && isStrong) oldValue.setOwner((Link) null, (ChainNodeSettings) null);
        }
    }

    /**
     * Hook receiving the previous header.
     */
    protected void onHeaderChanged(Header oldValue)
    {
        assert Assertions.check(isValid());
    }

    /**
     * Adds a listener to this element's headerListeners support.
     */
    public void addHeaderListener(ValueListener2 listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(!isDisposed());
        if (headerListeners == null) headerListeners = new HashMap();
        ChangeSupport s = (ChangeSupport) headerListeners.get(this);
        if (s == null)
        {
            s = new ChangeSupport();
            headerListeners.put(this, s);
        }
        s.addListener(listener);
    }

    /**
     * Drops this element's entry once its last header listener is removed.
     */
    public void removeHeaderListener(ValueListener2 listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(headerListeners != null);
        if (headerListeners != null)
        {
            ChangeSupport s = (ChangeSupport) headerListeners.get(this);
            if (s != null)
            {
                s.removeListener(listener);
                if (s.getListenerCount() == 0) headerListeners.remove(this);
            }
        }
    }

    //------------------------------------------------------------------------------
    //                    Footer
    //------------------------------------------------------------------------------

    private static HashMap footerListeners;

    /**
     * Typed Port, unlike header, so setFooter takes a PortSlot rather than a HeaderSlot.
     */
    protected Port footer;

    public Port getFooter()
    {
        assert Assertions.check(isValid());
        return footer;
    }

    /**
     * PortSlot overload for footer.
     */
    public void setFooter(PortSlot portSlot)
    {
        assert Assertions.check(isValid());
        assert Assertions.check(portSlot instanceof Port);
        assert Assertions.check(isValid());
        setFooter((Port) portSlot);
    }

    /**
     * Same sequence under footerField, with its own strength setting.
     */
    protected void setFooter(Port footer)
    {
        assert footer != null;
        assert footer instanceof Port;
        assert isValid();

        boolean isStrong = getContext().footerField().getStrength() == ReferenceStrength.STRONG;

        if (!footer.equals(this.footer))
        {
            recordChange(getContext().footerField(), this, footer, false);
            Port oldValue = this.footer;
            this.footer = footer;
            if (footer != null && isStrong)
            {
                footer.setOwner(getContext().footerField(), this);
                registerChild(footer);
            }
            onFooterChanged(oldValue);

            if (footerListeners != null)
            {
                ChangeSupport changeSupport = (ChangeSupport) footerListeners.get(this);
                if (changeSupport != null) changeSupport.fireValueChanged(new ReferenceParameter(this, getContext().footerField()), footer, oldValue);
            }

            if (oldValue != null && isStrong) oldValue.setOwner((Link) null, (ChainNodeSettings) null);
        }
    }

    /**
     * Hook receiving the previous footer port.
     */
    protected void onFooterChanged(Port oldValue)
    {
        assert Assertions.check(isValid());
    }

    /**
     * Adds a listener to this element's footerListeners support.
     */
    public void addFooterListener(ValueListener2 listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(!isDisposed());
        if (footerListeners == null) footerListeners = new HashMap();
        ChangeSupport s = (ChangeSupport) footerListeners.get(this);
        if (s == null)
        {
            s = new ChangeSupport();
            footerListeners.put(this, s);
        }
        s.addListener(listener);
    }

    /**
     * Drops this element's entry once its last footer listener is removed.
     */
    public void removeFooterListener(ValueListener2 listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(footerListeners != null);
        if (footerListeners != null)
        {
            ChangeSupport s = (ChangeSupport) footerListeners.get(this);
            if (s != null)
            {
                s.removeListener(listener);
                if (s.getListenerCount() == 0) footerListeners.remove(this);
            }
        }
    }

    //------------------------------------------------------------------------------
    //                    Padding
    //------------------------------------------------------------------------------

    private static HashMap paddingListeners;

    /**
     * Holds a Port object rather than a number, so unlike gap it goes through ownership and
     * ReferenceParameter events.
     */
    protected Port padding;

    public Port getPadding()
    {
        assert Assertions.check(isValid());
        return padding;
    }

    /**
     * PortSlot overload for padding.
     */
    public void setPadding(PortSlot portSlot)
    {
        assert Assertions.check(isValid());
        assert Assertions.check(portSlot instanceof Port);
        assert Assertions.check(isValid());
        setPadding((Port) portSlot);
    }

    /**
     * Same sequence under paddingField. The hook and the listeners both see padding already
     * holding the new port.
     */
    protected void setPadding(Port padding)
    {
        assert padding != null;
        assert padding instanceof Port;
        assert isValid();

        boolean isStrong = getContext().paddingField().getStrength() == ReferenceStrength.STRONG;

        if (!padding.equals(this.padding))
        {
            recordChange(getContext().paddingField(), this, padding, false);
            Port oldValue = this.padding;
            this.padding = padding;
            if (padding != null && isStrong)
            {
                padding.setOwner(getContext().paddingField(), this);
                registerChild(padding);
            }
            onPaddingChanged(oldValue);

            if (paddingListeners != null)
            {
                ChangeSupport changeSupport = (ChangeSupport) paddingListeners.get(this);
                if (changeSupport != null) changeSupport.fireValueChanged(new ReferenceParameter(this, getContext().paddingField()), padding, oldValue);
            }

            if (oldValue != null && isStrong) oldValue.setOwner((Link) null, (ChainNodeSettings) null);
        }
    }

    /**
     * Hook receiving the previous padding port.
     */
    protected void onPaddingChanged(Port oldValue)
    {
        assert Assertions.check(isValid());
    }

    /**
     * Adds a listener to this element's paddingListeners support.
     */
    public void addPaddingListener(ValueListener2 listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(!isDisposed());
        if (paddingListeners == null) paddingListeners = new HashMap();
        ChangeSupport s = (ChangeSupport) paddingListeners.get(this);
        if (s == null)
        {
            s = new ChangeSupport();
            paddingListeners.put(this, s);
        }
        s.addListener(listener);
    }

    /**
     * Drops this element's entry once its last padding listener is removed.
     */
    public void removePaddingListener(ValueListener2 listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(paddingListeners != null);
        if (paddingListeners != null)
        {
            ChangeSupport s = (ChangeSupport) paddingListeners.get(this);
            if (s != null)
            {
                s.removeListener(listener);
                if (s.getListenerCount() == 0) paddingListeners.remove(this);
            }
        }
    }

    //------------------------------------------------------------------------------
    //                    Border
    //------------------------------------------------------------------------------

    private static HashMap borderListeners;

    /**
     * Border-typed, set through BorderSlot.
     */
    protected Border border;

    public Border getBorder()
    {
        assert Assertions.check(isValid());
        return border;
    }

    /**
     * BorderSlot overload; only Border instances pass.
     */
    public void setBorder(BorderSlot borderSlot)
    {
        assert Assertions.check(isValid());
        assert Assertions.check(borderSlot instanceof Border);
        assert Assertions.check(isValid());
        setBorder((Border) borderSlot);
    }

    /**
     * Same sequence under borderField. A strong field makes this element the border's owner and
     * registers the border as a child.
     */
    protected void setBorder(Border border)
    {
        assert border != null;
        assert border instanceof Border;
        assert isValid();

        boolean isStrong = getContext().borderField().getStrength() == ReferenceStrength.STRONG;

        if (!border.equals(this.border))
        {
            recordChange(getContext().borderField(), this, border, false);
            Border oldValue = this.border;
            this.border = border;
            if (border != null && isStrong)
            {
                border.setOwner(getContext().borderField(), this);
                registerChild(border);
            }
            onBorderChanged(oldValue);

            if (borderListeners != null)
            {
                ChangeSupport changeSupport = (ChangeSupport) borderListeners.get(this);
                if (changeSupport != null) changeSupport.fireValueChanged(new ReferenceParameter(this, getContext().borderField()), border, oldValue);
            }

            if (oldValue != null && isStrong) oldValue.setOwner((Link) null, (ChainNodeSettings) null);
        }
    }

    /**
     * Hook receiving the previous border.
     */
    protected void onBorderChanged(Border oldValue)
    {
        assert Assertions.check(isValid());
    }

    /**
     * Adds a listener to this element's borderListeners support.
     */
    public void addBorderListener(ValueListener2 listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(!isDisposed());
        if (borderListeners == null) borderListeners = new HashMap();
        ChangeSupport s = (ChangeSupport) borderListeners.get(this);
        if (s == null)
        {
            s = new ChangeSupport();
            borderListeners.put(this, s);
        }
        s.addListener(listener);
    }

    /**
     * Drops this element's entry once its last border listener is removed.
     */
    public void removeBorderListener(ValueListener2 listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(borderListeners != null);
        if (borderListeners != null)
        {
            ChangeSupport s = (ChangeSupport) borderListeners.get(this);
            if (s != null)
            {
                s.removeListener(listener);
                if (s.getListenerCount() == 0) borderListeners.remove(this);
            }
        }
    }

    //------------------------------------------------------------------------------
    //                    LeftEdge
    //------------------------------------------------------------------------------

    private static HashMap leftEdgeListeners;

    /**
     * Typed Controller and set from a Reference, while topEdge and bottomEdge are Edge and set
     * from EdgeSlot, so the four edge properties fall into two type groups.
     */
    protected Controller leftEdge;

    public Controller getLeftEdge()
    {
        assert Assertions.check(isValid());
        return leftEdge;
    }

    /**
     * Reference overload asserting and casting to Controller.
     */
    public void setLeftEdge(Reference reference)
    {
        assert Assertions.check(isValid());
        assert Assertions.check(reference instanceof Controller);
        assert Assertions.check(isValid());
        setLeftEdge((Controller) reference);
    }

    /**
     * Same sequence under leftEdgeField, with Controller as the stored type.
     */
    protected void setLeftEdge(Controller leftEdge)
    {
        assert leftEdge != null;
        assert leftEdge instanceof Controller;
        assert isValid();

        boolean isStrong = getContext().leftEdgeField().getStrength() == ReferenceStrength.STRONG;

        if (!leftEdge.equals(this.leftEdge))
        {
            recordChange(getContext().leftEdgeField(), this, leftEdge, false);
            Controller oldValue = this.leftEdge;
            this.leftEdge = leftEdge;
            if (leftEdge != null && isStrong)
            {
                leftEdge.setOwner(getContext().leftEdgeField(), this);
                registerChild(leftEdge);
            }
            onLeftEdgeChanged(oldValue);

            if (leftEdgeListeners != null)
            {
                ChangeSupport changeSupport = (ChangeSupport) leftEdgeListeners.get(this);
                if (changeSupport != null) changeSupport.fireValueChanged(new ReferenceParameter(this, getContext().leftEdgeField()), leftEdge, oldValue);
            }

            if (oldValue != null && isStrong) oldValue.setOwner((Link) null, (ChainNodeSettings) null);
        }
    }

    /**
     * Hook receiving the previous left-edge Controller.
     */
    protected void onLeftEdgeChanged(Controller oldValue)
    {
        assert Assertions.check(isValid());
    }

    /**
     * Adds a listener to this element's leftEdgeListeners support.
     */
    public void addLeftEdgeListener(ValueListener2 listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(!isDisposed());
        if (leftEdgeListeners == null) leftEdgeListeners = new HashMap();
        ChangeSupport s = (ChangeSupport) leftEdgeListeners.get(this);
        if (s == null)
        {
            s = new ChangeSupport();
            leftEdgeListeners.put(this, s);
        }
        s.addListener(listener);
    }

    /**
     * Drops this element's entry once its last left-edge listener is removed.
     */
    public void removeLeftEdgeListener(ValueListener2 listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(leftEdgeListeners != null);
        if (leftEdgeListeners != null)
        {
            ChangeSupport s = (ChangeSupport) leftEdgeListeners.get(this);
            if (s != null)
            {
                s.removeListener(listener);
                if (s.getListenerCount() == 0) leftEdgeListeners.remove(this);
            }
        }
    }

    //------------------------------------------------------------------------------
    //                    RightEdge
    //------------------------------------------------------------------------------

    private static HashMap rightEdgeListeners;

    /**
     * Controller tracked under rightEdgeField.
     */
    protected Controller rightEdge;

    public Controller getRightEdge()
    {
        assert Assertions.check(isValid());
        return rightEdge;
    }

    /**
     * Reference overload narrowing to Controller for rightEdge.
     */
    public void setRightEdge(Reference reference)
    {
        assert Assertions.check(isValid());
        assert Assertions.check(reference instanceof Controller);
        assert Assertions.check(isValid());
        setRightEdge((Controller) reference);
    }

    /**
     * Same sequence under rightEdgeField; the release of the old Controller is skipped when the
     * field is weak.
     */
    protected void setRightEdge(Controller rightEdge)
    {
        assert rightEdge != null;
        assert rightEdge instanceof Controller;
        assert isValid();

        boolean isStrong = getContext().rightEdgeField().getStrength() == ReferenceStrength.STRONG;

        if (!rightEdge.equals(this.rightEdge))
        {
            recordChange(getContext().rightEdgeField(), this, rightEdge, false);
            Controller oldValue = this.rightEdge;
            this.rightEdge = rightEdge;
            if (rightEdge != null && isStrong)
            {
                rightEdge.setOwner(getContext().rightEdgeField(), this);
                registerChild(rightEdge);
            }
            onRightEdgeChanged(oldValue);

            if (rightEdgeListeners != null)
            {
                ChangeSupport changeSupport = (ChangeSupport) rightEdgeListeners.get(this);
                if (changeSupport != null) changeSupport.fireValueChanged(new ReferenceParameter(this, getContext().rightEdgeField()), rightEdge, oldValue);
            }

            if (oldValue != null && isStrong) oldValue.setOwner((Link) null, (ChainNodeSettings) null);
        }
    }

    /**
     * Hook receiving the previous right-edge Controller.
     */
    protected void onRightEdgeChanged(Controller oldValue)
    {
        assert Assertions.check(isValid());
    }

    /**
     * Adds a listener to this element's rightEdgeListeners support.
     */
    public void addRightEdgeListener(ValueListener2 listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(!isDisposed());
        if (rightEdgeListeners == null) rightEdgeListeners = new HashMap();
        ChangeSupport s = (ChangeSupport) rightEdgeListeners.get(this);
        if (s == null)
        {
            s = new ChangeSupport();
            rightEdgeListeners.put(this, s);
        }
        s.addListener(listener);
    }

    /**
     * Drops this element's entry once its last right-edge listener is removed.
     */
    public void removeRightEdgeListener(ValueListener2 listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(rightEdgeListeners != null);
        if (rightEdgeListeners != null)
        {
            ChangeSupport s = (ChangeSupport) rightEdgeListeners.get(this);
            if (s != null)
            {
                s.removeListener(listener);
                if (s.getListenerCount() == 0) rightEdgeListeners.remove(this);
            }
        }
    }

    //------------------------------------------------------------------------------
    //                    TopEdge
    //------------------------------------------------------------------------------

    private static HashMap topEdgeListeners;

    /**
     * Edge-typed, tracked under topEdgeField.
     */
    protected Edge topEdge;

    public Edge getTopEdge()
    {
        assert Assertions.check(isValid());
        return topEdge;
    }

    /**
     * EdgeSlot overload narrowing to Edge.
     */
    public void setTopEdge(EdgeSlot edgeSlot)
    {
        assert Assertions.check(isValid());
        assert Assertions.check(edgeSlot instanceof Edge);
        assert Assertions.check(isValid());
        setTopEdge((Edge) edgeSlot);
    }

    /**
     * Same sequence under topEdgeField. The hook runs before the event, and both run before the
     * old edge is released.
     */
    protected void setTopEdge(Edge topEdge)
    {
        assert topEdge != null;
        assert topEdge instanceof Edge;
        assert isValid();

        boolean isStrong = getContext().topEdgeField().getStrength() == ReferenceStrength.STRONG;

        if (!topEdge.equals(this.topEdge))
        {
            recordChange(getContext().topEdgeField(), this, topEdge, false);
            Edge oldValue = this.topEdge;
            this.topEdge = topEdge;
            if (topEdge != null && isStrong)
            {
                topEdge.setOwner(getContext().topEdgeField(), this);
                registerChild(topEdge);
            }
            onTopEdgeChanged(oldValue);

            if (topEdgeListeners != null)
            {
                ChangeSupport changeSupport = (ChangeSupport) topEdgeListeners.get(this);
                if (changeSupport != null) changeSupport.fireValueChanged(new ReferenceParameter(this, getContext().topEdgeField()), topEdge, oldValue);
            }

            if (oldValue != null && isStrong) oldValue.setOwner((Link) null, (ChainNodeSettings) null);
        }
    }

    /**
     * Hook receiving the previous top edge.
     */
    protected void onTopEdgeChanged(Edge oldValue)
    {
        assert Assertions.check(isValid());
    }

    /**
     * Adds a listener to this element's topEdgeListeners support.
     */
    public void addTopEdgeListener(ValueListener2 listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(!isDisposed());
        if (topEdgeListeners == null) topEdgeListeners = new HashMap();
        ChangeSupport s = (ChangeSupport) topEdgeListeners.get(this);
        if (s == null)
        {
            s = new ChangeSupport();
            topEdgeListeners.put(this, s);
        }
        s.addListener(listener);
    }

    /**
     * Drops this element's entry once its last top-edge listener is removed.
     */
    public void removeTopEdgeListener(ValueListener2 listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(topEdgeListeners != null);
        if (topEdgeListeners != null)
        {
            ChangeSupport s = (ChangeSupport) topEdgeListeners.get(this);
            if (s != null)
            {
                s.removeListener(listener);
                if (s.getListenerCount() == 0) topEdgeListeners.remove(this);
            }
        }
    }

    //------------------------------------------------------------------------------
    //                    BottomEdge
    //------------------------------------------------------------------------------

    private static HashMap bottomEdgeListeners;

    /**
     * Edge-typed, tracked under bottomEdgeField.
     */
    protected Edge bottomEdge;

    public Edge getBottomEdge()
    {
        assert Assertions.check(isValid());
        return bottomEdge;
    }

    /**
     * EdgeSlot overload for bottomEdge.
     */
    public void setBottomEdge(EdgeSlot edgeSlot)
    {
        assert Assertions.check(isValid());
        assert Assertions.check(edgeSlot instanceof Edge);
        assert Assertions.check(isValid());
        setBottomEdge((Edge) edgeSlot);
    }

    /**
     * Same sequence under bottomEdgeField. An equal Edge is ignored, so nothing is recorded.
     */
    protected void setBottomEdge(Edge bottomEdge)
    {
        assert bottomEdge != null;
        assert bottomEdge instanceof Edge;
        assert isValid();

        boolean isStrong = getContext().bottomEdgeField().getStrength() == ReferenceStrength.STRONG;

        if (!bottomEdge.equals(this.bottomEdge))
        {
            recordChange(getContext().bottomEdgeField(), this, bottomEdge, false);
            Edge oldValue = this.bottomEdge;
            this.bottomEdge = bottomEdge;
            if (bottomEdge != null && isStrong)
            {
                bottomEdge.setOwner(getContext().bottomEdgeField(), this);
                registerChild(bottomEdge);
            }
            onBottomEdgeChanged(oldValue);

            if (bottomEdgeListeners != null)
            {
                ChangeSupport changeSupport = (ChangeSupport) bottomEdgeListeners.get(this);
                if (changeSupport != null) changeSupport.fireValueChanged(new ReferenceParameter(this, getContext().bottomEdgeField()), bottomEdge, oldValue);
            }

            if (oldValue != null && isStrong) oldValue.setOwner((Link) null, (ChainNodeSettings) null);
        }
    }

    /**
     * Hook receiving the previous bottom edge.
     */
    protected void onBottomEdgeChanged(Edge oldValue)
    {
        assert Assertions.check(isValid());
    }

    /**
     * Adds a listener to this element's bottomEdgeListeners support.
     */
    public void addBottomEdgeListener(ValueListener2 listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(!isDisposed());
        if (bottomEdgeListeners == null) bottomEdgeListeners = new HashMap();
        ChangeSupport s = (ChangeSupport) bottomEdgeListeners.get(this);
        if (s == null)
        {
            s = new ChangeSupport();
            bottomEdgeListeners.put(this, s);
        }
        s.addListener(listener);
    }

    /**
     * Drops this element's entry once its last bottom-edge listener is removed.
     */
    public void removeBottomEdgeListener(ValueListener2 listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(bottomEdgeListeners != null);
        if (bottomEdgeListeners != null)
        {
            ChangeSupport s = (ChangeSupport) bottomEdgeListeners.get(this);
            if (s != null)
            {
                s.removeListener(listener);
                if (s.getListenerCount() == 0) bottomEdgeListeners.remove(this);
            }
        }
    }

    //------------------------------------------------------------------------------
    //                    background
    //------------------------------------------------------------------------------

    private static HashMap backgroundListeners;

    /**
     * Port tracked under backgroundField.
     */
    protected Port background;

    public Port getBackground()
    {
        assert Assertions.check(isValid());
        return background;
    }

    /**
     * PortSlot overload for background.
     */
    public void setBackground(PortSlot portSlot)
    {
        assert Assertions.check(isValid());
        assert Assertions.check(portSlot instanceof Port);
        assert Assertions.check(isValid());
        setBackground((Port) portSlot);
    }

    /**
     * Same sequence under backgroundField; listeners receive (new, old) in a ReferenceParameter
     * for that field.
     */
    protected void setBackground(Port background)
    {
        assert background != null;
        assert background instanceof Port;
        assert isValid();

        boolean isStrong = getContext().backgroundField().getStrength() == ReferenceStrength.STRONG;

        if (!background.equals(this.background))
        {
            recordChange(getContext().backgroundField(), this, background, false);
            Port oldValue = this.background;
            this.background = background;
            if (background != null && isStrong)
            {
                background.setOwner(getContext().backgroundField(), this);
                registerChild(background);
            }
            onBackgroundChanged(oldValue);

            if (backgroundListeners != null)
            {
                ChangeSupport changeSupport = (ChangeSupport) backgroundListeners.get(this);
                if (changeSupport != null) changeSupport.fireValueChanged(new ReferenceParameter(this, getContext().backgroundField()), background, oldValue);
            }

            if (oldValue != null && isStrong) oldValue.setOwner((Link) null, (ChainNodeSettings) null);
        }
    }

    /**
     * Hook receiving the previous background port.
     */
    protected void onBackgroundChanged(Port oldValue)
    {
        assert Assertions.check(isValid());
    }

    /**
     * Adds a listener to this element's backgroundListeners support.
     */
    public void addBackgroundListener(ValueListener2 listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(!isDisposed());
        if (backgroundListeners == null) backgroundListeners = new HashMap();
        ChangeSupport s = (ChangeSupport) backgroundListeners.get(this);
        if (s == null)
        {
            s = new ChangeSupport();
            backgroundListeners.put(this, s);
        }
        s.addListener(listener);
    }

    /**
     * Drops this element's entry once its last background listener is removed.
     */
    public void removeBackgroundListener(ValueListener2 listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(backgroundListeners != null);
        if (backgroundListeners != null)
        {
            ChangeSupport s = (ChangeSupport) backgroundListeners.get(this);
            if (s != null)
            {
                s.removeListener(listener);
                if (s.getListenerCount() == 0) backgroundListeners.remove(this);
            }
        }
    }

    //------------------------------------------------------------------------------
    //                    Foreground
    //------------------------------------------------------------------------------

    private static HashMap foregroundListeners;

    /**
     * Port tracked under foregroundField, separately from background.
     */
    protected Port foreground;

    public Port getForeground()
    {
        assert Assertions.check(isValid());
        return foreground;
    }

    /**
     * PortSlot overload for foreground.
     */
    public void setForeground(PortSlot portSlot)
    {
        assert Assertions.check(isValid());
        assert Assertions.check(portSlot instanceof Port);
        assert Assertions.check(isValid());
        setForeground((Port) portSlot);
    }

    /**
     * Same sequence under foregroundField. The old foreground keeps this element as owner until
     * after the listeners have run.
     */
    protected void setForeground(Port foreground)
    {
        assert foreground != null;
        assert foreground instanceof Port;
        assert isValid();

        boolean isStrong = getContext().foregroundField().getStrength() == ReferenceStrength.STRONG;

        if (!foreground.equals(this.foreground))
        {
            recordChange(getContext().foregroundField(), this, foreground, false);
            Port oldValue = this.foreground;
            this.foreground = foreground;
            if (foreground != null && isStrong)
            {
                foreground.setOwner(getContext().foregroundField(), this);
                registerChild(foreground);
            }
            onForegroundChanged(oldValue);

            if (foregroundListeners != null)
            {
                ChangeSupport changeSupport = (ChangeSupport) foregroundListeners.get(this);
                if (changeSupport != null) changeSupport.fireValueChanged(new ReferenceParameter(this, getContext().foregroundField()), foreground, oldValue);
            }

            if (oldValue != null && isStrong) oldValue.setOwner((Link) null, (ChainNodeSettings) null);
        }
    }

    /**
     * Hook receiving the previous foreground port.
     */
    protected void onForegroundChanged(Port oldValue)
    {
        assert Assertions.check(isValid());
    }

    /**
     * Adds a listener to this element's foregroundListeners support.
     */
    public void addForegroundListener(ValueListener2 listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(!isDisposed());
        if (foregroundListeners == null) foregroundListeners = new HashMap();
        ChangeSupport s = (ChangeSupport) foregroundListeners.get(this);
        if (s == null)
        {
            s = new ChangeSupport();
            foregroundListeners.put(this, s);
        }
        s.addListener(listener);
    }

    /**
     * Drops this element's entry once its last foreground listener is removed.
     */
    public void removeForegroundListener(ValueListener2 listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(foregroundListeners != null);
        if (foregroundListeners != null)
        {
            ChangeSupport s = (ChangeSupport) foregroundListeners.get(this);
            if (s != null)
            {
                s.removeListener(listener);
                if (s.getListenerCount() == 0) foregroundListeners.remove(this);
            }
        }
    }

    //------------------------------------------------------------------------------
    //                    Internal
    //------------------------------------------------------------------------------

    protected AbstractThemeElement()
    {
        // Leaves every object property null and gap at 40 until initialize or the setters assign
        // them.
        super();
    }

    /**
     * Writes all twenty object fields directly, so unlike the setters it records no change, sets
     * no owner, registers no child, runs no hook and fires no listener. gap is not a parameter and
     * keeps its current value. Being final, it cannot be overridden.
     */
    protected final void initialize(Source source, Relation target, Source output,
                                    Relation input, Mode mode, Port leftPort, Port rightPort,
                                    Port topPort, Port bottomPort, Port frontPort, Header header,
                                    Port footer, Port padding, Border border, Controller leftEdge,
                                    Controller rightEdge, Edge topEdge, Edge bottomEdge, Port background, Port foreground)
    {
        // Each assertion precedes its own assignment, so with assertions enabled a null argument
        // stops initialization part way: earlier fields are already set and later ones stay
        // untouched.
        assert Assertions.check(source != null);
        this.source = source;
        assert Assertions.check(target != null);
        this.target = target;
        assert Assertions.check(output != null);
        this.output = output;
        assert Assertions.check(input != null);
        this.input = input;
        assert Assertions.check(mode != null);
        this.mode = mode;
        assert Assertions.check(leftPort != null);
        this.leftPort = leftPort;
        assert Assertions.check(rightPort != null);
        this.rightPort = rightPort;
        assert Assertions.check(topPort != null);
        this.topPort = topPort;
        assert Assertions.check(bottomPort != null);
        this.bottomPort = bottomPort;
        assert Assertions.check(frontPort != null);
        this.frontPort = frontPort;
        assert Assertions.check(header != null);
        this.header = header;
        assert Assertions.check(footer != null);
        this.footer = footer;
        assert Assertions.check(padding != null);
        this.padding = padding;
        assert Assertions.check(border != null);
        this.border = border;
        assert Assertions.check(leftEdge != null);
        this.leftEdge = leftEdge;
        assert Assertions.check(rightEdge != null);
        this.rightEdge = rightEdge;
        assert Assertions.check(topEdge != null);
        this.topEdge = topEdge;
        assert Assertions.check(bottomEdge != null);
        this.bottomEdge = bottomEdge;
        assert Assertions.check(background != null);
        this.background = background;
        assert Assertions.check(foreground != null);
        this.foreground = foreground;
    }

    /**
     * Removes this element's entry from all twenty-one static listener maps, then lets the base
     * class finish. Maps that no element has created yet are skipped, and the maps themselves stay
     * allocated even when they become empty.
     */
    @Override
    public void dispose()
    {
        assert Assertions.check(!isDisposed());
        if (sourceListeners != null) sourceListeners.remove(this);
        if (targetListeners != null) targetListeners.remove(this);
        if (outputListeners != null) outputListeners.remove(this);
        if (inputListeners != null) inputListeners.remove(this);
        if (modeListeners != null) modeListeners.remove(this);
        if (gapListeners != null) gapListeners.remove(this);
        if (leftPortListeners != null) leftPortListeners.remove(this);
        if (rightPortListeners != null) rightPortListeners.remove(this);
        if (topPortListeners != null) topPortListeners.remove(this);
        if (bottomPortListeners != null) bottomPortListeners.remove(this);
        if (frontPortListeners != null) frontPortListeners.remove(this);
        if (headerListeners != null) headerListeners.remove(this);
        if (footerListeners != null) footerListeners.remove(this);
        if (paddingListeners != null) paddingListeners.remove(this);
        if (borderListeners != null) borderListeners.remove(this);
        if (leftEdgeListeners != null) leftEdgeListeners.remove(this);
        if (rightEdgeListeners != null) rightEdgeListeners.remove(this);
        if (topEdgeListeners != null) topEdgeListeners.remove(this);
        if (bottomEdgeListeners != null) bottomEdgeListeners.remove(this);
        if (backgroundListeners != null) backgroundListeners.remove(this);
        if (foregroundListeners != null) foregroundListeners.remove(this);
        // Runs after the listener cleanup. The held property values and their owner links are not
        // changed by this class during disposal.
        super.dispose();
    }

    /**
     * Delegates to getView, so each call reaches ThemeElementContext.INSTANCE.copy.
     */
    @Override
    public ChainNodeSettings getSettingsView()
    {
        return getView();
    }

    /**
     * Returns the singleton context here and again in getObjectContext, which requires
     * ThemeElementContext to be both a DeviceChainSettingsView and DeviceParameters.
     */
    @Override
    public DeviceChainSettingsView getSettingsContext()
    {
        return getContext();
    }

    /**
     * Also delegates to getView, so the object view and the settings view come from the same copy
     * path.
     */
    @Override
    public ChainNodeView getObjectView()
    {
        return getView();
    }

    /**
     * Same singleton as getSettingsContext.
     */
    @Override
    public DeviceParameters getObjectContext()
    {
        return getContext();
    }

    /**
     * Returns getView() instead of calling super.clone. A clone is therefore whatever the
     * context's copy produces from this element, and this class copies no fields itself.
     */
    @Override
    public Object clone()
    {
        return getView();
    }

}
