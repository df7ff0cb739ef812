/*
 * Abstract node base that holds twenty-seven child members (thirteen ParameterLink fields, one
 * Modulator, eleven Slot fields and two OutputRef fields), two plain references (track and source)
 * and a NodeContext. Subclasses supply each child through an abstract create method. initialize
 * builds every child, read builds any child still null after the superclass has read the document,
 * and each child is bound to this node under its key from KeyRegistry.INSTANCE. Each member
 * changes through a final set method, an overridable apply method that casts, and an update method
 * that records the change, swaps the field, runs a hook and notifies listeners. Those listeners
 * are kept in static maps keyed by node.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;
import com.drarovan.ramona.core.ReferenceParameter;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.HashMap;
import java.util.List;

public abstract class AbstractBoundNode extends ParentNode implements ParameterHost {
    /**
     * Null until setContext is called. Nothing in this class sets it otherwise, so getBoundContext and
     * getContextRef return null before that call.
     */
    protected NodeContext context;
    /**
     * Maps each node to the ChangeSupport that holds its track listeners. The field is static, so
     * one map serves every instance of this class and its subclasses. It stays null until the
     * first addTrackListener on any node, and every later *Listeners map follows the same scheme
     * for its own member.
     */
    private static HashMap trackListeners;
    /**
     * A plain reference, not a child. updateTrack never sets its owner or registers it, and the
     * field may hold null.
     */
    protected TrackRef track;
    private static HashMap sourceListeners;
    /**
     * Like track, a nullable reference that updateSource stores without taking ownership of it.
     */
    protected SourceRef source;
    private static HashMap parameter1Listeners;
    /**
     * First of the twenty-seven child members. Each one is made by its create method, owned by
     * this node under its KeyRegistry key, and asserted non-null whenever it is replaced.
     */
    protected ParameterLink parameter1;
    private static HashMap parameter2Listeners;
    protected ParameterLink parameter2;
    private static HashMap parameter3Listeners;
    protected ParameterLink parameter3;
    private static HashMap parameter4Listeners;
    protected ParameterLink parameter4;
    private static HashMap parameter5Listeners;
    protected ParameterLink parameter5;
    private static HashMap parameter6Listeners;
    protected ParameterLink parameter6;
    private static HashMap parameter7Listeners;
    protected ParameterLink parameter7;
    private static HashMap parameter8Listeners;
    protected ParameterLink parameter8;
    private static HashMap parameter9Listeners;
    protected ParameterLink parameter9;
    private static HashMap parameter10Listeners;
    protected ParameterLink parameter10;
    private static HashMap parameter11Listeners;
    protected ParameterLink parameter11;
    private static HashMap parameter12Listeners;
    protected ParameterLink parameter12;
    private static HashMap modulatorListeners;
    /**
     * The only member of type Modulator; apart from its type it has the same lifecycle as the
     * ParameterLink fields.
     */
    protected Modulator modulator;
    private static HashMap slot1Listeners;
    /**
     * Slot children are owned and registered on replacement exactly like the ParameterLink ones;
     * only the argument type of their set and apply methods differs (Port).
     */
    protected Slot slot1;
    private static HashMap parameter13Listeners;
    protected ParameterLink parameter13;
    private static HashMap slot2Listeners;
    protected Slot slot2;
    private static HashMap slot3Listeners;
    protected Slot slot3;
    private static HashMap slot4Listeners;
    protected Slot slot4;
    private static HashMap slot5Listeners;
    protected Slot slot5;
    private static HashMap slot6Listeners;
    protected Slot slot6;
    private static HashMap slot7Listeners;
    protected Slot slot7;
    private static HashMap slot8Listeners;
    protected Slot slot8;
    private static HashMap output1Listeners;
    /**
     * OutputRef children take an Endpoint in their set and apply methods, but are otherwise
     * handled like the other children.
     */
    protected OutputRef output1;
    private static HashMap output2Listeners;
    protected OutputRef output2;
    private static HashMap slot9Listeners;
    protected Slot slot9;
    private static HashMap slot10Listeners;
    protected Slot slot10;
    private static HashMap slot11Listeners;
    protected Slot slot11;
    /**
     * True when assertions are disabled for this class, despite reading like a constant flag. Each
     * check below is written as !assertionsDisabled && !Assertions.check(...), so Assertions.check
     * is called only with assertions on, and AssertionError is thrown when it returns false.
     */
    static final boolean assertionsDisabled = !AbstractBoundNode.class.desiredAssertionStatus();

    /**
     * Leaves every member null; initialize, read or the update methods fill them in.
     */
    protected AbstractBoundNode() {
    }

    /**
     * Final, so no subclass can skip the non-null assertion. With assertions off, a null argument
     * is stored as it is.
     */
    protected final void setContext(NodeContext context) {
        if (!assertionsDisabled && !Assertions.check(context != null))
            throw new AssertionError();
        this.context = context;
    }

    @Override
    protected void initialize() {
        // super.initialize runs first, so ParentNode's own setup is in place before any create
        // method is called.
        super.initialize();
        // Creation is one pass and ownership a second, so all twenty-seven fields are already
        // non-null when the first setOwner runs. Each create method must return non-null, because
        // setOwner is called on its result without a check.
        parameter1 = createParameter1();
        parameter2 = createParameter2();
        parameter3 = createParameter3();
        parameter4 = createParameter4();
        parameter5 = createParameter5();
        parameter6 = createParameter6();
        parameter7 = createParameter7();
        parameter8 = createParameter8();
        parameter9 = createParameter9();
        parameter10 = createParameter10();
        parameter11 = createParameter11();
        parameter12 = createParameter12();
        modulator = createModulator();
        slot1 = createSlot1();
        parameter13 = createParameter13();
        slot2 = createSlot2();
        slot3 = createSlot3();
        slot4 = createSlot4();
        slot5 = createSlot5();
        slot6 = createSlot6();
        slot7 = createSlot7();
        slot8 = createSlot8();
        output1 = createOutput1();
        output2 = createOutput2();
        slot9 = createSlot9();
        slot10 = createSlot10();
        slot11 = createSlot11();
        // Binds each child to this node under its own key from keys(). This method itself calls
        // neither registerChild nor recordChange and fires no listener, unlike the update methods.
        parameter1.setOwner(keys().parameter1Key(), this);
        parameter2.setOwner(keys().parameter2Key(), this);
        parameter3.setOwner(keys().parameter3Key(), this);
        parameter4.setOwner(keys().parameter4Key(), this);
        parameter5.setOwner(keys().parameter5Key(), this);
        parameter6.setOwner(keys().parameter6Key(), this);
        parameter7.setOwner(keys().parameter7Key(), this);
        parameter8.setOwner(keys().parameter8Key(), this);
        parameter9.setOwner(keys().parameter9Key(), this);
        parameter10.setOwner(keys().parameter10Key(), this);
        parameter11.setOwner(keys().parameter11Key(), this);
        parameter12.setOwner(keys().parameter12Key(), this);
        modulator.setOwner(keys().modulatorKey(), this);
        slot1.setOwner(keys().slot1Key(), this);
        parameter13.setOwner(keys().parameter13Key(), this);
        slot2.setOwner(keys().slot2Key(), this);
        slot3.setOwner(keys().slot3Key(), this);
        slot4.setOwner(keys().slot4Key(), this);
        slot5.setOwner(keys().slot5Key(), this);
        slot6.setOwner(keys().slot6Key(), this);
        slot7.setOwner(keys().slot7Key(), this);
        slot8.setOwner(keys().slot8Key(), this);
        output1.setOwner(keys().output1Key(), this);
        output2.setOwner(keys().output2Key(), this);
        slot9.setOwner(keys().slot9Key(), this);
        slot10.setOwner(keys().slot10Key(), this);
        slot11.setOwner(keys().slot11Key(), this);
    }

    /**
     * One factory per ParameterLink member. initialize calls it, and so does read when the member
     * is still null after the superclass read. The result is used at once, so a null return throws
     * NullPointerException at its setOwner call.
     */
    protected abstract ParameterLink createParameter1();

    protected abstract ParameterLink createParameter2();

    protected abstract ParameterLink createParameter3();

    protected abstract ParameterLink createParameter4();

    protected abstract ParameterLink createParameter5();

    protected abstract ParameterLink createParameter6();

    protected abstract ParameterLink createParameter7();

    protected abstract ParameterLink createParameter8();

    protected abstract ParameterLink createParameter9();

    protected abstract ParameterLink createParameter10();

    protected abstract ParameterLink createParameter11();

    protected abstract ParameterLink createParameter12();

    /**
     * Factory for the single Modulator member, with the same contract as the ParameterLink
     * factories.
     */
    protected abstract Modulator createModulator();

    /**
     * Slot factories. initialize and read call all factories in field order, not grouped by type,
     * so createSlot1 runs before createParameter13 and createOutput1 runs before createSlot9.
     */
    protected abstract Slot createSlot1();

    protected abstract ParameterLink createParameter13();

    protected abstract Slot createSlot2();

    protected abstract Slot createSlot3();

    protected abstract Slot createSlot4();

    protected abstract Slot createSlot5();

    protected abstract Slot createSlot6();

    protected abstract Slot createSlot7();

    protected abstract Slot createSlot8();

    /**
     * Factories for the two OutputRef members, called between createSlot8 and createSlot9.
     */
    protected abstract OutputRef createOutput1();

    protected abstract OutputRef createOutput2();

    protected abstract Slot createSlot9();

    protected abstract Slot createSlot10();

    protected abstract Slot createSlot11();

    @Override
    public void read(DocumentReader documentreader) throws InvalidDocumentException {
        // The superclass reads first. Only fields still null afterwards are created below, so any
        // member assigned during super.read is kept as it is.
        super.read(documentreader);
        // children that were not restored from the document are created here
        if (parameter1 == null) {
            // Here each missing member is created and owned in a single step, not in initialize's
            // two passes. So when a setOwner runs here, members further down the list may still be
            // null.
            parameter1 = createParameter1();
            parameter1.setOwner(keys().parameter1Key(), this);
        }
        if (parameter2 == null) {
            parameter2 = createParameter2();
            parameter2.setOwner(keys().parameter2Key(), this);
        }
        if (parameter3 == null) {
            parameter3 = createParameter3();
            parameter3.setOwner(keys().parameter3Key(), this);
        }
        if (parameter4 == null) {
            parameter4 = createParameter4();
            parameter4.setOwner(keys().parameter4Key(), this);
        }
        if (parameter5 == null) {
            parameter5 = createParameter5();
            parameter5.setOwner(keys().parameter5Key(), this);
        }
        if (parameter6 == null) {
            parameter6 = createParameter6();
            parameter6.setOwner(keys().parameter6Key(), this);
        }
        if (parameter7 == null) {
            parameter7 = createParameter7();
            parameter7.setOwner(keys().parameter7Key(), this);
        }
        if (parameter8 == null) {
            parameter8 = createParameter8();
            parameter8.setOwner(keys().parameter8Key(), this);
        }
        if (parameter9 == null) {
            parameter9 = createParameter9();
            parameter9.setOwner(keys().parameter9Key(), this);
        }
        if (parameter10 == null) {
            parameter10 = createParameter10();
            parameter10.setOwner(keys().parameter10Key(), this);
        }
        if (parameter11 == null) {
            parameter11 = createParameter11();
            parameter11.setOwner(keys().parameter11Key(), this);
        }
        if (parameter12 == null) {
            parameter12 = createParameter12();
            parameter12.setOwner(keys().parameter12Key(), this);
        }
        if (modulator == null) {
            modulator = createModulator();
            modulator.setOwner(keys().modulatorKey(), this);
        }
        if (slot1 == null) {
            slot1 = createSlot1();
            slot1.setOwner(keys().slot1Key(), this);
        }
        if (parameter13 == null) {
            parameter13 = createParameter13();
            parameter13.setOwner(keys().parameter13Key(), this);
        }
        if (slot2 == null) {
            slot2 = createSlot2();
            slot2.setOwner(keys().slot2Key(), this);
        }
        if (slot3 == null) {
            slot3 = createSlot3();
            slot3.setOwner(keys().slot3Key(), this);
        }
        if (slot4 == null) {
            slot4 = createSlot4();
            slot4.setOwner(keys().slot4Key(), this);
        }
        if (slot5 == null) {
            slot5 = createSlot5();
            slot5.setOwner(keys().slot5Key(), this);
        }
        if (slot6 == null) {
            slot6 = createSlot6();
            slot6.setOwner(keys().slot6Key(), this);
        }
        if (slot7 == null) {
            slot7 = createSlot7();
            slot7.setOwner(keys().slot7Key(), this);
        }
        if (slot8 == null) {
            slot8 = createSlot8();
            slot8.setOwner(keys().slot8Key(), this);
        }
        if (output1 == null) {
            output1 = createOutput1();
            output1.setOwner(keys().output1Key(), this);
        }
        if (output2 == null) {
            output2 = createOutput2();
            output2.setOwner(keys().output2Key(), this);
        }
        if (slot9 == null) {
            slot9 = createSlot9();
            slot9.setOwner(keys().slot9Key(), this);
        }
        if (slot10 == null) {
            slot10 = createSlot10();
            slot10.setOwner(keys().slot10Key(), this);
        }
        if (slot11 == null) {
            slot11 = createSlot11();
            slot11.setOwner(keys().slot11Key(), this);
        }
    }

    @Override
    public void dispose() {
        // Asserts the node is not yet disposed. It then removes this node's entry from all
        // twenty-nine listener maps before super.dispose, so no static map keeps this node as a
        // key. The maps themselves stay, even when emptied.
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        // A map is null only if no node has ever added a listener for that member, so there is
        // nothing to remove.
        if (trackListeners != null)
            trackListeners.remove(this);
        if (sourceListeners != null)
            sourceListeners.remove(this);
        if (parameter1Listeners != null)
            parameter1Listeners.remove(this);
        if (parameter2Listeners != null)
            parameter2Listeners.remove(this);
        if (parameter3Listeners != null)
            parameter3Listeners.remove(this);
        if (parameter4Listeners != null)
            parameter4Listeners.remove(this);
        if (parameter5Listeners != null)
            parameter5Listeners.remove(this);
        if (parameter6Listeners != null)
            parameter6Listeners.remove(this);
        if (parameter7Listeners != null)
            parameter7Listeners.remove(this);
        if (parameter8Listeners != null)
            parameter8Listeners.remove(this);
        if (parameter9Listeners != null)
            parameter9Listeners.remove(this);
        if (parameter10Listeners != null)
            parameter10Listeners.remove(this);
        if (parameter11Listeners != null)
            parameter11Listeners.remove(this);
        if (parameter12Listeners != null)
            parameter12Listeners.remove(this);
        if (modulatorListeners != null)
            modulatorListeners.remove(this);
        if (slot1Listeners != null)
            slot1Listeners.remove(this);
        if (parameter13Listeners != null)
            parameter13Listeners.remove(this);
        if (slot2Listeners != null)
            slot2Listeners.remove(this);
        if (slot3Listeners != null)
            slot3Listeners.remove(this);
        if (slot4Listeners != null)
            slot4Listeners.remove(this);
        if (slot5Listeners != null)
            slot5Listeners.remove(this);
        if (slot6Listeners != null)
            slot6Listeners.remove(this);
        if (slot7Listeners != null)
            slot7Listeners.remove(this);
        if (slot8Listeners != null)
            slot8Listeners.remove(this);
        if (output1Listeners != null)
            output1Listeners.remove(this);
        if (output2Listeners != null)
            output2Listeners.remove(this);
        if (slot9Listeners != null)
            slot9Listeners.remove(this);
        if (slot10Listeners != null)
            slot10Listeners.remove(this);
        if (slot11Listeners != null)
            slot11Listeners.remove(this);
        // Runs last, after every listener entry for this node is gone.
        super.dispose();
    }

    /**
     * Needs the runtime class to implement CopyHandle, because this is cast to CopyHandle and then
     * to ChainNodeView before KeyRegistry.INSTANCE.copy, and the result is cast back to
     * CopyHandle. A class lacking either type throws ClassCastException. copyNode, copyView,
     * copySettings and clone all return this method's result.
     */
    public CopyHandle toCopyHandle() {
        return (CopyHandle) KeyRegistry.INSTANCE.copy((ChainNodeView) (CopyHandle) this);
    }

    /**
     * Always the same KeyRegistry singleton. It supplies every member key, and getKeySource,
     * getDeviceParameters and getDeviceChainSettingsView also return it.
     */
    public KeyRegistry keys() {
        return KeyRegistry.INSTANCE;
    }

    /**
     * Unlike the member getters, this one makes no accessibility assertion, so it can be called at
     * any time.
     */
    public NodeContext getBoundContext() {
        return context;
    }

    /**
     * Returns ParentNode's list unchanged.
     */
    @Override
    public List getChildren() {
        return super.getChildren();
    }

    /**
     * Casts the superclass child at slotindex to Lane, so a child of another type throws
     * ClassCastException. getChild(int) below routes here, and this calls super.getChild, so the
     * two never recurse into each other.
     */
    public Lane getLane(int slotindex) {
        return (Lane) super.getChild(slotindex);
    }

    /**
     * May return null, because track starts null and updateTrack accepts null.
     */
    public TrackRef getTrack() {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        return track;
    }

    /**
     * Final entry point for changing track. Subclasses customise the change through applyTrack or
     * updateTrack instead.
     */
    public final void setTrack(NodeRef noderef) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        applyTrack(noderef);
    }

    /**
     * Accepts any NodeRef but asserts it is null or a TrackRef. With assertions off, a
     * non-TrackRef throws ClassCastException at the cast below, while null passes the cast.
     */
    protected void applyTrack(NodeRef noderef) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(noderef == null || noderef instanceof TrackRef))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        updateTrack((TrackRef) noderef);
    }

    /**
     * Stores trackref only when it differs from the current value, with null treated as a value.
     * On a change it records it, swaps the field, runs onTrackChanged with the old value and
     * notifies this node's track listeners with the new and old values. It sets no owner on either
     * reference.
     */
    protected void updateTrack(TrackRef trackref) {
        if (!assertionsDisabled && !Assertions.check(trackref == null || trackref instanceof TrackRef))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        // Worked cases: track null and argument null gives no change. Track A and an argument
        // equal to A gives no change. Track A and argument null gives a change, because
        // A.equals(null) is false by the equals contract. Track null and argument B gives a
        // change.
        if (track == null && trackref != null || track != null && !track.equals(trackref)) {
            // recordChange learns of the new value before the field changes, and receives false
            // here, where every child member passes true.
            recordChange(keys().trackKey(), this, trackref, false);
            TrackRef trackref1 = track;
            track = trackref;
            // The hook runs after the field holds the new value and before any listener fires, so
            // an override sees getTrack() already returning trackref.
            onTrackChanged(trackref1);
            // Listeners are looked up per node on each change. If there is no map, or no entry for
            // this node, nothing fires.
            if (trackListeners != null) {
                ChangeSupport changesupport = (ChangeSupport) trackListeners.get(this);
                if (changesupport != null)
                    changesupport.fireValueChanged(new ReferenceParameter(this, keys().trackKey()), trackref, trackref1);
            }
        }
    }

    /**
     * Empty apart from its assertion. Its argument is the previous track, possibly null, while the
     * field already holds the new one.
     */
    protected void onTrackChanged(TrackRef trackref) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
    }

    /**
     * Creates the static map on first use and one ChangeSupport per node, then adds the listener
     * to that node's ChangeSupport. dispose runs only once, so an entry added after it would not
     * be removed.
     */
    public void addTrackListener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        if (trackListeners == null)
            trackListeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport) trackListeners.get(this);
        if (changesupport == null) {
            changesupport = new ChangeSupport();
            trackListeners.put(this, changesupport);
        }
        changesupport.addListener(valuelistener2);
    }

    /**
     * Asserts the map exists, so removing a listener before any track listener was ever added
     * trips the assertion when assertions are on. The null check that follows handles the same
     * case with assertions off.
     */
    public void removeTrackListener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(trackListeners != null))
            throw new AssertionError();
        if (trackListeners != null) {
            ChangeSupport changesupport = (ChangeSupport) trackListeners.get(this);
            if (changesupport != null) {
                changesupport.removeListener(valuelistener2);
                // When the last listener goes, the node's entry is dropped. dispose and
                // updateTrack then find no entry, and the next add starts a new ChangeSupport.
                if (changesupport.getListenerCount() == 0)
                    trackListeners.remove(this);
            }
        }
    }

    /**
     * May return null, just as getTrack may.
     */
    public SourceRef getSource() {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        return source;
    }

    /**
     * Builds a new ReferenceParameter from this node and sourceKey on every call. updateSource
     * passes the same pair to its listeners as the changed parameter.
     */
    @Override
    public ReferenceParameter getSourceEvent() {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        return new ReferenceParameter(this, keys().sourceKey());
    }

    /**
     * Final; the only override points are applySource and updateSource.
     */
    public final void setSource(Ref ref) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        applySource(ref);
    }

    /**
     * Takes the wider Ref type, where applyTrack takes NodeRef. It asserts the argument is null or
     * a SourceRef, and with assertions off any other Ref throws ClassCastException at the cast.
     */
    protected void applySource(Ref ref) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(ref == null || ref instanceof SourceRef))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        updateSource((SourceRef) ref);
    }

    /**
     * Same rules as updateTrack, applied to source under sourceKey. For example, going from source
     * S to null records null, sets the field to null, calls onSourceChanged(S) and fires (null,
     * S).
     */
    protected void updateSource(SourceRef sourceref) {
        if (!assertionsDisabled && !Assertions.check(sourceref == null || sourceref instanceof SourceRef))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        // The change test treats two SourceRef values as the same when equals says so, so a
        // distinct but equal reference causes no event.
        if (source == null && sourceref != null || source != null && !source.equals(sourceref)) {
            // As with track, recordChange gets false, and it gets it before the field is written.
            recordChange(keys().sourceKey(), this, sourceref, false);
            SourceRef sourceref1 = source;
            source = sourceref;
            // The hook sees the old value as its argument and the new value in the field.
            onSourceChanged(sourceref1);
            if (sourceListeners != null) {
                ChangeSupport changesupport = (ChangeSupport) sourceListeners.get(this);
                if (changesupport != null)
                    changesupport.fireValueChanged(new ReferenceParameter(this, keys().sourceKey()), sourceref, sourceref1);
            }
        }
    }

    /**
     * Empty hook; the previous source may be null.
     */
    protected void onSourceChanged(SourceRef sourceref) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
    }

    /**
     * Same lazy map and per-node ChangeSupport scheme as addTrackListener, kept in
     * sourceListeners.
     */
    public void addSourceListener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        if (sourceListeners == null)
            sourceListeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport) sourceListeners.get(this);
        if (changesupport == null) {
            changesupport = new ChangeSupport();
            sourceListeners.put(this, changesupport);
        }
        changesupport.addListener(valuelistener2);
    }

    /**
     * Removing the last source listener drops this node's entry from sourceListeners. An unmatched
     * remove is left to ChangeSupport.removeListener.
     */
    public void removeSourceListener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(sourceListeners != null))
            throw new AssertionError();
        if (sourceListeners != null) {
            ChangeSupport changesupport = (ChangeSupport) sourceListeners.get(this);
            if (changesupport != null) {
                changesupport.removeListener(valuelistener2);
                if (changesupport.getListenerCount() == 0)
                    sourceListeners.remove(this);
            }
        }
    }

    /**
     * Non-null once initialize or read has run, because every replacement is asserted non-null and
     * is dereferenced by equals before it is stored.
     */
    public ParameterLink getParameter1() {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        return parameter1;
    }

    /**
     * Takes the general Attachable type; the ParameterLink requirement is enforced only in
     * applyParameter1.
     */
    public final void setParameter1(Attachable attachable) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        applyParameter1(attachable);
    }

    /**
     * With assertions on, a null or non-ParameterLink argument fails the instanceof assertion.
     * With them off, null passes the cast and updateParameter1's equals call on it throws
     * NullPointerException, and any other type throws ClassCastException.
     */
    protected void applyParameter1(Attachable attachable) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(attachable instanceof ParameterLink))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        updateParameter1((ParameterLink) attachable);
    }

    /**
     * Replaces parameter1 only when the argument is not equal to the current link. In order, it
     * records the change, keeps the old link, assigns the field, owns and registers the new link,
     * runs the hook with the old link, fires listeners with the new then the old link, and only
     * then clears the old link's owner.
     */
    protected void updateParameter1(ParameterLink parameterlink) {
        if (!assertionsDisabled && !Assertions.check(parameterlink != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(parameterlink instanceof ParameterLink))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        // If parameter1 already holds a link equal to the argument, nothing is recorded, no hook
        // runs and no event fires, so passing the current link again does nothing.
        if (!parameterlink.equals(parameter1)) {
            // The change is recorded before the field is written, and with true, which every child
            // member passes and track and source do not.
            recordChange(keys().parameter1Key(), this, parameterlink, true);
            ParameterLink parameterlink1 = parameter1;
            parameter1 = parameterlink;
            // The argument was asserted non-null, and equals has already been called on it, so by
            // this point it is non-null and this branch runs.
            if (parameterlink != null) {
                parameterlink.setOwner(keys().parameter1Key(), this);
                // ParameterLink is cast to ChainNodeSettings for registerChild, whereas Modulator,
                // Slot and OutputRef are passed without a cast.
                registerChild((ChainNodeSettings) parameterlink);
            }
            // Runs while the old link still has this node as owner, because its owner is cleared
            // only at the end.
            onParameter1Changed(parameterlink1);
            // The event carries a ReferenceParameter naming this node and parameter1Key, then the
            // new value, then the old value.
            if (parameter1Listeners != null) {
                ChangeSupport changesupport = (ChangeSupport) parameter1Listeners.get(this);
                if (changesupport != null)
                    changesupport.fireValueChanged(new ReferenceParameter(this, keys().parameter1Key()), parameterlink, parameterlink1);
            }
            // The old link is detached last, with a null key and a null owner. When parameter1 was
            // still null before the call, there is nothing to detach.
            if (parameterlink1 != null)
                parameterlink1.setOwner((Link) null, (ChainNodeSettings) null);
        }
    }

    /**
     * Receives the previous link, whose owner has not yet been cleared.
     */
    protected void onParameter1Changed(ParameterLink parameterlink) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
    }

    /**
     * Adds to this node's ChangeSupport in parameter1Listeners, creating the map and the
     * ChangeSupport on first use.
     */
    public void addParameter1Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        if (parameter1Listeners == null)
            parameter1Listeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport) parameter1Listeners.get(this);
        if (changesupport == null) {
            changesupport = new ChangeSupport();
            parameter1Listeners.put(this, changesupport);
        }
        changesupport.addListener(valuelistener2);
    }

    /**
     * Asserts parameter1Listeners exists, and drops this node's entry once its last listener is
     * removed.
     */
    public void removeParameter1Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(parameter1Listeners != null))
            throw new AssertionError();
        if (parameter1Listeners != null) {
            ChangeSupport changesupport = (ChangeSupport) parameter1Listeners.get(this);
            if (changesupport != null) {
                changesupport.removeListener(valuelistener2);
                if (changesupport.getListenerCount() == 0)
                    parameter1Listeners.remove(this);
            }
        }
    }

    public ParameterLink getParameter2() {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        return parameter2;
    }

    /**
     * Final wrapper; overriding applyParameter2 or updateParameter2 changes its behaviour.
     */
    public final void setParameter2(Attachable attachable) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        applyParameter2(attachable);
    }

    protected void applyParameter2(Attachable attachable) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(attachable instanceof ParameterLink))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        updateParameter2((ParameterLink) attachable);
    }

    /**
     * Same sequence as updateParameter1 under parameter2Key: record, swap, own and register the
     * new link, run the hook, notify, then clear the old link's owner.
     */
    protected void updateParameter2(ParameterLink parameterlink) {
        if (!assertionsDisabled && !Assertions.check(parameterlink != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(parameterlink instanceof ParameterLink))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        // Example: with parameter2 holding A and B passed in, recordChange(parameter2Key, this, B,
        // true) runs, the field becomes B, B is owned and registered, onParameter2Changed(A) runs,
        // listeners get (B, A), and finally A's owner is cleared.
        if (!parameterlink.equals(parameter2)) {
            recordChange(keys().parameter2Key(), this, parameterlink, true);
            ParameterLink parameterlink1 = parameter2;
            parameter2 = parameterlink;
            if (parameterlink != null) {
                parameterlink.setOwner(keys().parameter2Key(), this);
                registerChild((ChainNodeSettings) parameterlink);
            }
            onParameter2Changed(parameterlink1);
            if (parameter2Listeners != null) {
                ChangeSupport changesupport = (ChangeSupport) parameter2Listeners.get(this);
                if (changesupport != null)
                    changesupport.fireValueChanged(new ReferenceParameter(this, keys().parameter2Key()), parameterlink, parameterlink1);
            }
            if (parameterlink1 != null)
                parameterlink1.setOwner((Link) null, (ChainNodeSettings) null);
        }
    }

    /**
     * Its argument is the link that was replaced.
     */
    protected void onParameter2Changed(ParameterLink parameterlink) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
    }

    /**
     * Listeners go into parameter2Listeners only, so they hear nothing about changes to other
     * members.
     */
    public void addParameter2Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        if (parameter2Listeners == null)
            parameter2Listeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport) parameter2Listeners.get(this);
        if (changesupport == null) {
            changesupport = new ChangeSupport();
            parameter2Listeners.put(this, changesupport);
        }
        changesupport.addListener(valuelistener2);
    }

    public void removeParameter2Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(parameter2Listeners != null))
            throw new AssertionError();
        if (parameter2Listeners != null) {
            ChangeSupport changesupport = (ChangeSupport) parameter2Listeners.get(this);
            if (changesupport != null) {
                changesupport.removeListener(valuelistener2);
                if (changesupport.getListenerCount() == 0)
                    parameter2Listeners.remove(this);
            }
        }
    }

    public ParameterLink getParameter3() {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        return parameter3;
    }

    /**
     * Final; the cast to ParameterLink happens in applyParameter3.
     */
    public final void setParameter3(Attachable attachable) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        applyParameter3(attachable);
    }

    protected void applyParameter3(Attachable attachable) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(attachable instanceof ParameterLink))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        updateParameter3((ParameterLink) attachable);
    }

    /**
     * Replaces parameter3 under parameter3Key with the same order of steps as updateParameter1. An
     * equal argument is ignored.
     */
    protected void updateParameter3(ParameterLink parameterlink) {
        if (!assertionsDisabled && !Assertions.check(parameterlink != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(parameterlink instanceof ParameterLink))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!parameterlink.equals(parameter3)) {
            recordChange(keys().parameter3Key(), this, parameterlink, true);
            ParameterLink parameterlink1 = parameter3;
            parameter3 = parameterlink;
            if (parameterlink != null) {
                parameterlink.setOwner(keys().parameter3Key(), this);
                registerChild((ChainNodeSettings) parameterlink);
            }
            onParameter3Changed(parameterlink1);
            if (parameter3Listeners != null) {
                ChangeSupport changesupport = (ChangeSupport) parameter3Listeners.get(this);
                if (changesupport != null)
                    changesupport.fireValueChanged(new ReferenceParameter(this, keys().parameter3Key()), parameterlink, parameterlink1);
            }
            // Clearing the old link's owner comes after the listeners are notified, so listeners
            // still see it attached.
            if (parameterlink1 != null)
                parameterlink1.setOwner((Link) null, (ChainNodeSettings) null);
        }
    }

    protected void onParameter3Changed(ParameterLink parameterlink) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
    }

    /**
     * Shares the lazy per-node scheme of the other add methods, using parameter3Listeners.
     */
    public void addParameter3Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        if (parameter3Listeners == null)
            parameter3Listeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport) parameter3Listeners.get(this);
        if (changesupport == null) {
            changesupport = new ChangeSupport();
            parameter3Listeners.put(this, changesupport);
        }
        changesupport.addListener(valuelistener2);
    }

    public void removeParameter3Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(parameter3Listeners != null))
            throw new AssertionError();
        if (parameter3Listeners != null) {
            ChangeSupport changesupport = (ChangeSupport) parameter3Listeners.get(this);
            if (changesupport != null) {
                changesupport.removeListener(valuelistener2);
                if (changesupport.getListenerCount() == 0)
                    parameter3Listeners.remove(this);
            }
        }
    }

    public ParameterLink getParameter4() {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        return parameter4;
    }

    public final void setParameter4(Attachable attachable) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        applyParameter4(attachable);
    }

    /**
     * A non-ParameterLink argument fails the assertion with assertions on, or the cast with them
     * off.
     */
    protected void applyParameter4(Attachable attachable) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(attachable instanceof ParameterLink))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        updateParameter4((ParameterLink) attachable);
    }

    protected void updateParameter4(ParameterLink parameterlink) {
        if (!assertionsDisabled && !Assertions.check(parameterlink != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(parameterlink instanceof ParameterLink))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        // Example: passing the link parameter4 already holds changes nothing. Passing a different
        // link C records C under parameter4Key, stores it, owns and registers it, then runs the
        // hook, notifies and detaches the old link.
        if (!parameterlink.equals(parameter4)) {
            recordChange(keys().parameter4Key(), this, parameterlink, true);
            ParameterLink parameterlink1 = parameter4;
            parameter4 = parameterlink;
            if (parameterlink != null) {
                parameterlink.setOwner(keys().parameter4Key(), this);
                registerChild((ChainNodeSettings) parameterlink);
            }
            onParameter4Changed(parameterlink1);
            if (parameter4Listeners != null) {
                ChangeSupport changesupport = (ChangeSupport) parameter4Listeners.get(this);
                if (changesupport != null)
                    changesupport.fireValueChanged(new ReferenceParameter(this, keys().parameter4Key()), parameterlink, parameterlink1);
            }
            // The replaced link loses its owner only at the very end of the change.
            if (parameterlink1 != null)
                parameterlink1.setOwner((Link) null, (ChainNodeSettings) null);
        }
    }

    protected void onParameter4Changed(ParameterLink parameterlink) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
    }

    public void addParameter4Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        if (parameter4Listeners == null)
            parameter4Listeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport) parameter4Listeners.get(this);
        if (changesupport == null) {
            changesupport = new ChangeSupport();
            parameter4Listeners.put(this, changesupport);
        }
        changesupport.addListener(valuelistener2);
    }

    /**
     * Asserts parameter4Listeners exists. If it does not and assertions are off, the call does
     * nothing.
     */
    public void removeParameter4Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(parameter4Listeners != null))
            throw new AssertionError();
        if (parameter4Listeners != null) {
            ChangeSupport changesupport = (ChangeSupport) parameter4Listeners.get(this);
            if (changesupport != null) {
                changesupport.removeListener(valuelistener2);
                if (changesupport.getListenerCount() == 0)
                    parameter4Listeners.remove(this);
            }
        }
    }

    public ParameterLink getParameter5() {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        return parameter5;
    }

    public final void setParameter5(Attachable attachable) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        applyParameter5(attachable);
    }

    /**
     * Casts to ParameterLink after asserting the type, then hands off to updateParameter5.
     */
    protected void applyParameter5(Attachable attachable) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(attachable instanceof ParameterLink))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        updateParameter5((ParameterLink) attachable);
    }

    protected void updateParameter5(ParameterLink parameterlink) {
        if (!assertionsDisabled && !Assertions.check(parameterlink != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(parameterlink instanceof ParameterLink))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        // The equals test sits on the argument, so a non-null argument is needed here. Equal links
        // leave parameter5, the recorded changes and the listeners untouched.
        if (!parameterlink.equals(parameter5)) {
            recordChange(keys().parameter5Key(), this, parameterlink, true);
            ParameterLink parameterlink1 = parameter5;
            parameter5 = parameterlink;
            if (parameterlink != null) {
                parameterlink.setOwner(keys().parameter5Key(), this);
                registerChild((ChainNodeSettings) parameterlink);
            }
            // onParameter5Changed sees the new link in the field and the old one as its argument.
            onParameter5Changed(parameterlink1);
            if (parameter5Listeners != null) {
                ChangeSupport changesupport = (ChangeSupport) parameter5Listeners.get(this);
                if (changesupport != null)
                    changesupport.fireValueChanged(new ReferenceParameter(this, keys().parameter5Key()), parameterlink, parameterlink1);
            }
            if (parameterlink1 != null)
                parameterlink1.setOwner((Link) null, (ChainNodeSettings) null);
        }
    }

    protected void onParameter5Changed(ParameterLink parameterlink) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
    }

    public void addParameter5Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        if (parameter5Listeners == null)
            parameter5Listeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport) parameter5Listeners.get(this);
        if (changesupport == null) {
            changesupport = new ChangeSupport();
            parameter5Listeners.put(this, changesupport);
        }
        changesupport.addListener(valuelistener2);
    }

    /**
     * Removing the last parameter5 listener removes this node's map entry, and dispose then has
     * nothing left to remove for this member.
     */
    public void removeParameter5Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(parameter5Listeners != null))
            throw new AssertionError();
        if (parameter5Listeners != null) {
            ChangeSupport changesupport = (ChangeSupport) parameter5Listeners.get(this);
            if (changesupport != null) {
                changesupport.removeListener(valuelistener2);
                if (changesupport.getListenerCount() == 0)
                    parameter5Listeners.remove(this);
            }
        }
    }

    public ParameterLink getParameter6() {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        return parameter6;
    }

    public final void setParameter6(Attachable attachable) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        applyParameter6(attachable);
    }

    /**
     * Applies the ParameterLink type check for parameter6 before calling the update.
     */
    protected void applyParameter6(Attachable attachable) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(attachable instanceof ParameterLink))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        updateParameter6((ParameterLink) attachable);
    }

    /**
     * Same steps as updateParameter1, under parameter6Key.
     */
    protected void updateParameter6(ParameterLink parameterlink) {
        if (!assertionsDisabled && !Assertions.check(parameterlink != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(parameterlink instanceof ParameterLink))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!parameterlink.equals(parameter6)) {
            recordChange(keys().parameter6Key(), this, parameterlink, true);
            ParameterLink parameterlink1 = parameter6;
            parameter6 = parameterlink;
            if (parameterlink != null) {
                parameterlink.setOwner(keys().parameter6Key(), this);
                registerChild((ChainNodeSettings) parameterlink);
            }
            onParameter6Changed(parameterlink1);
            if (parameter6Listeners != null) {
                ChangeSupport changesupport = (ChangeSupport) parameter6Listeners.get(this);
                if (changesupport != null)
                    changesupport.fireValueChanged(new ReferenceParameter(this, keys().parameter6Key()), parameterlink, parameterlink1);
            }
            // With the old link detached last, an onParameter6Changed override can still reach the
            // old link's state through this node.
            if (parameterlink1 != null)
                parameterlink1.setOwner((Link) null, (ChainNodeSettings) null);
        }
    }

    protected void onParameter6Changed(ParameterLink parameterlink) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
    }

    /**
     * Listeners added here are notified only through updateParameter6.
     */
    public void addParameter6Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        if (parameter6Listeners == null)
            parameter6Listeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport) parameter6Listeners.get(this);
        if (changesupport == null) {
            changesupport = new ChangeSupport();
            parameter6Listeners.put(this, changesupport);
        }
        changesupport.addListener(valuelistener2);
    }

    public void removeParameter6Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(parameter6Listeners != null))
            throw new AssertionError();
        if (parameter6Listeners != null) {
            ChangeSupport changesupport = (ChangeSupport) parameter6Listeners.get(this);
            if (changesupport != null) {
                changesupport.removeListener(valuelistener2);
                if (changesupport.getListenerCount() == 0)
                    parameter6Listeners.remove(this);
            }
        }
    }

    public ParameterLink getParameter7() {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        return parameter7;
    }

    public final void setParameter7(Attachable attachable) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        applyParameter7(attachable);
    }

    /**
     * Narrows the Attachable to ParameterLink for parameter7.
     */
    protected void applyParameter7(Attachable attachable) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(attachable instanceof ParameterLink))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        updateParameter7((ParameterLink) attachable);
    }

    /**
     * Replaces parameter7 only on inequality, with the same record, swap, own, register, hook,
     * notify and detach order as the other ParameterLink members.
     */
    protected void updateParameter7(ParameterLink parameterlink) {
        if (!assertionsDisabled && !Assertions.check(parameterlink != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(parameterlink instanceof ParameterLink))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!parameterlink.equals(parameter7)) {
            recordChange(keys().parameter7Key(), this, parameterlink, true);
            ParameterLink parameterlink1 = parameter7;
            parameter7 = parameterlink;
            if (parameterlink != null) {
                parameterlink.setOwner(keys().parameter7Key(), this);
                registerChild((ChainNodeSettings) parameterlink);
            }
            // The hook runs before the listeners fire.
            onParameter7Changed(parameterlink1);
            if (parameter7Listeners != null) {
                ChangeSupport changesupport = (ChangeSupport) parameter7Listeners.get(this);
                if (changesupport != null)
                    changesupport.fireValueChanged(new ReferenceParameter(this, keys().parameter7Key()), parameterlink, parameterlink1);
            }
            if (parameterlink1 != null)
                parameterlink1.setOwner((Link) null, (ChainNodeSettings) null);
        }
    }

    protected void onParameter7Changed(ParameterLink parameterlink) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
    }

    public void addParameter7Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        if (parameter7Listeners == null)
            parameter7Listeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport) parameter7Listeners.get(this);
        if (changesupport == null) {
            changesupport = new ChangeSupport();
            parameter7Listeners.put(this, changesupport);
        }
        changesupport.addListener(valuelistener2);
    }

    /**
     * Drops the ChangeSupport entry when its listener count reaches zero, so an idle node holds no
     * entry in parameter7Listeners.
     */
    public void removeParameter7Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(parameter7Listeners != null))
            throw new AssertionError();
        if (parameter7Listeners != null) {
            ChangeSupport changesupport = (ChangeSupport) parameter7Listeners.get(this);
            if (changesupport != null) {
                changesupport.removeListener(valuelistener2);
                if (changesupport.getListenerCount() == 0)
                    parameter7Listeners.remove(this);
            }
        }
    }

    public ParameterLink getParameter8() {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        return parameter8;
    }

    public final void setParameter8(Attachable attachable) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        applyParameter8(attachable);
    }

    /**
     * Checks that the argument is a ParameterLink for parameter8.
     */
    protected void applyParameter8(Attachable attachable) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(attachable instanceof ParameterLink))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        updateParameter8((ParameterLink) attachable);
    }

    /**
     * Same sequence as updateParameter1, keyed by parameter8Key.
     */
    protected void updateParameter8(ParameterLink parameterlink) {
        if (!assertionsDisabled && !Assertions.check(parameterlink != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(parameterlink instanceof ParameterLink))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!parameterlink.equals(parameter8)) {
            recordChange(keys().parameter8Key(), this, parameterlink, true);
            ParameterLink parameterlink1 = parameter8;
            parameter8 = parameterlink;
            if (parameterlink != null) {
                parameterlink.setOwner(keys().parameter8Key(), this);
                // Registration follows setOwner, so the new link already has its owner when
                // registerChild sees it.
                registerChild((ChainNodeSettings) parameterlink);
            }
            onParameter8Changed(parameterlink1);
            if (parameter8Listeners != null) {
                ChangeSupport changesupport = (ChangeSupport) parameter8Listeners.get(this);
                if (changesupport != null)
                    changesupport.fireValueChanged(new ReferenceParameter(this, keys().parameter8Key()), parameterlink, parameterlink1);
            }
            if (parameterlink1 != null)
                parameterlink1.setOwner((Link) null, (ChainNodeSettings) null);
        }
    }

    protected void onParameter8Changed(ParameterLink parameterlink) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
    }

    /**
     * Asserts the node is not disposed, because dispose has already removed this node's entries
     * and would not remove a new one.
     */
    public void addParameter8Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        if (parameter8Listeners == null)
            parameter8Listeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport) parameter8Listeners.get(this);
        if (changesupport == null) {
            changesupport = new ChangeSupport();
            parameter8Listeners.put(this, changesupport);
        }
        changesupport.addListener(valuelistener2);
    }

    public void removeParameter8Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(parameter8Listeners != null))
            throw new AssertionError();
        if (parameter8Listeners != null) {
            ChangeSupport changesupport = (ChangeSupport) parameter8Listeners.get(this);
            if (changesupport != null) {
                changesupport.removeListener(valuelistener2);
                if (changesupport.getListenerCount() == 0)
                    parameter8Listeners.remove(this);
            }
        }
    }

    public ParameterLink getParameter9() {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        return parameter9;
    }

    public final void setParameter9(Attachable attachable) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        applyParameter9(attachable);
    }

    /**
     * Casts for parameter9 after the type assertion.
     */
    protected void applyParameter9(Attachable attachable) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(attachable instanceof ParameterLink))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        updateParameter9((ParameterLink) attachable);
    }

    /**
     * Replaces parameter9 under parameter9Key. An argument equal to the current link causes no
     * record, hook or event.
     */
    protected void updateParameter9(ParameterLink parameterlink) {
        if (!assertionsDisabled && !Assertions.check(parameterlink != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(parameterlink instanceof ParameterLink))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!parameterlink.equals(parameter9)) {
            recordChange(keys().parameter9Key(), this, parameterlink, true);
            ParameterLink parameterlink1 = parameter9;
            parameter9 = parameterlink;
            if (parameterlink != null) {
                parameterlink.setOwner(keys().parameter9Key(), this);
                registerChild((ChainNodeSettings) parameterlink);
            }
            onParameter9Changed(parameterlink1);
            if (parameter9Listeners != null) {
                ChangeSupport changesupport = (ChangeSupport) parameter9Listeners.get(this);
                if (changesupport != null)
                    changesupport.fireValueChanged(new ReferenceParameter(this, keys().parameter9Key()), parameterlink, parameterlink1);
            }
            // The old parameter9 link is detached with setOwner(null, null) only after the
            // listeners have run.
            if (parameterlink1 != null)
                parameterlink1.setOwner((Link) null, (ChainNodeSettings) null);
        }
    }

    protected void onParameter9Changed(ParameterLink parameterlink) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
    }

    public void addParameter9Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        if (parameter9Listeners == null)
            parameter9Listeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport) parameter9Listeners.get(this);
        if (changesupport == null) {
            changesupport = new ChangeSupport();
            parameter9Listeners.put(this, changesupport);
        }
        changesupport.addListener(valuelistener2);
    }

    /**
     * Asserts parameter9Listeners exists, and tolerates its absence when assertions are off.
     */
    public void removeParameter9Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(parameter9Listeners != null))
            throw new AssertionError();
        if (parameter9Listeners != null) {
            ChangeSupport changesupport = (ChangeSupport) parameter9Listeners.get(this);
            if (changesupport != null) {
                changesupport.removeListener(valuelistener2);
                if (changesupport.getListenerCount() == 0)
                    parameter9Listeners.remove(this);
            }
        }
    }

    public ParameterLink getParameter10() {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        return parameter10;
    }

    public final void setParameter10(Attachable attachable) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        applyParameter10(attachable);
    }

    /**
     * Type check and cast for parameter10.
     */
    protected void applyParameter10(Attachable attachable) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(attachable instanceof ParameterLink))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        updateParameter10((ParameterLink) attachable);
    }

    /**
     * Same order of steps as updateParameter1, under parameter10Key.
     */
    protected void updateParameter10(ParameterLink parameterlink) {
        if (!assertionsDisabled && !Assertions.check(parameterlink != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(parameterlink instanceof ParameterLink))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!parameterlink.equals(parameter10)) {
            recordChange(keys().parameter10Key(), this, parameterlink, true);
            ParameterLink parameterlink1 = parameter10;
            parameter10 = parameterlink;
            if (parameterlink != null) {
                parameterlink.setOwner(keys().parameter10Key(), this);
                registerChild((ChainNodeSettings) parameterlink);
            }
            // The hook receives the replaced link.
            onParameter10Changed(parameterlink1);
            if (parameter10Listeners != null) {
                ChangeSupport changesupport = (ChangeSupport) parameter10Listeners.get(this);
                if (changesupport != null)
                    changesupport.fireValueChanged(new ReferenceParameter(this, keys().parameter10Key()), parameterlink, parameterlink1);
            }
            if (parameterlink1 != null)
                parameterlink1.setOwner((Link) null, (ChainNodeSettings) null);
        }
    }

    protected void onParameter10Changed(ParameterLink parameterlink) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
    }

    /**
     * One ChangeSupport per node in parameter10Listeners, created on the first add.
     */
    public void addParameter10Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        if (parameter10Listeners == null)
            parameter10Listeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport) parameter10Listeners.get(this);
        if (changesupport == null) {
            changesupport = new ChangeSupport();
            parameter10Listeners.put(this, changesupport);
        }
        changesupport.addListener(valuelistener2);
    }

    public void removeParameter10Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(parameter10Listeners != null))
            throw new AssertionError();
        if (parameter10Listeners != null) {
            ChangeSupport changesupport = (ChangeSupport) parameter10Listeners.get(this);
            if (changesupport != null) {
                changesupport.removeListener(valuelistener2);
                if (changesupport.getListenerCount() == 0)
                    parameter10Listeners.remove(this);
            }
        }
    }

    public ParameterLink getParameter11() {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        return parameter11;
    }

    public final void setParameter11(Attachable attachable) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        applyParameter11(attachable);
    }

    /**
     * Checks for a ParameterLink before updating parameter11.
     */
    protected void applyParameter11(Attachable attachable) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(attachable instanceof ParameterLink))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        updateParameter11((ParameterLink) attachable);
    }

    /**
     * Replaces parameter11 under parameter11Key, with the record, swap, own, register, hook,
     * notify and detach order.
     */
    protected void updateParameter11(ParameterLink parameterlink) {
        if (!assertionsDisabled && !Assertions.check(parameterlink != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(parameterlink instanceof ParameterLink))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!parameterlink.equals(parameter11)) {
            recordChange(keys().parameter11Key(), this, parameterlink, true);
            ParameterLink parameterlink1 = parameter11;
            parameter11 = parameterlink;
            if (parameterlink != null) {
                parameterlink.setOwner(keys().parameter11Key(), this);
                registerChild((ChainNodeSettings) parameterlink);
            }
            onParameter11Changed(parameterlink1);
            if (parameter11Listeners != null) {
                ChangeSupport changesupport = (ChangeSupport) parameter11Listeners.get(this);
                if (changesupport != null)
                    changesupport.fireValueChanged(new ReferenceParameter(this, keys().parameter11Key()), parameterlink, parameterlink1);
            }
            // The previous parameter11 loses its owner last.
            if (parameterlink1 != null)
                parameterlink1.setOwner((Link) null, (ChainNodeSettings) null);
        }
    }

    protected void onParameter11Changed(ParameterLink parameterlink) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
    }

    public void addParameter11Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        if (parameter11Listeners == null)
            parameter11Listeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport) parameter11Listeners.get(this);
        if (changesupport == null) {
            changesupport = new ChangeSupport();
            parameter11Listeners.put(this, changesupport);
        }
        changesupport.addListener(valuelistener2);
    }

    /**
     * Removes the node's entry from parameter11Listeners once no listener remains.
     */
    public void removeParameter11Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(parameter11Listeners != null))
            throw new AssertionError();
        if (parameter11Listeners != null) {
            ChangeSupport changesupport = (ChangeSupport) parameter11Listeners.get(this);
            if (changesupport != null) {
                changesupport.removeListener(valuelistener2);
                if (changesupport.getListenerCount() == 0)
                    parameter11Listeners.remove(this);
            }
        }
    }

    public ParameterLink getParameter12() {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        return parameter12;
    }

    public final void setParameter12(Attachable attachable) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        applyParameter12(attachable);
    }

    /**
     * Type check and cast for parameter12.
     */
    protected void applyParameter12(Attachable attachable) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(attachable instanceof ParameterLink))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        updateParameter12((ParameterLink) attachable);
    }

    /**
     * Same sequence as updateParameter1, keyed by parameter12Key.
     */
    protected void updateParameter12(ParameterLink parameterlink) {
        if (!assertionsDisabled && !Assertions.check(parameterlink != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(parameterlink instanceof ParameterLink))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!parameterlink.equals(parameter12)) {
            recordChange(keys().parameter12Key(), this, parameterlink, true);
            ParameterLink parameterlink1 = parameter12;
            parameter12 = parameterlink;
            if (parameterlink != null) {
                parameterlink.setOwner(keys().parameter12Key(), this);
                registerChild((ChainNodeSettings) parameterlink);
            }
            // Runs after the new link is owned and registered, and before any listener fires.
            onParameter12Changed(parameterlink1);
            if (parameter12Listeners != null) {
                ChangeSupport changesupport = (ChangeSupport) parameter12Listeners.get(this);
                if (changesupport != null)
                    changesupport.fireValueChanged(new ReferenceParameter(this, keys().parameter12Key()), parameterlink, parameterlink1);
            }
            if (parameterlink1 != null)
                parameterlink1.setOwner((Link) null, (ChainNodeSettings) null);
        }
    }

    protected void onParameter12Changed(ParameterLink parameterlink) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
    }

    /**
     * Same lazy creation of the map and the per-node ChangeSupport as the other members.
     */
    public void addParameter12Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        if (parameter12Listeners == null)
            parameter12Listeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport) parameter12Listeners.get(this);
        if (changesupport == null) {
            changesupport = new ChangeSupport();
            parameter12Listeners.put(this, changesupport);
        }
        changesupport.addListener(valuelistener2);
    }

    public void removeParameter12Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(parameter12Listeners != null))
            throw new AssertionError();
        if (parameter12Listeners != null) {
            ChangeSupport changesupport = (ChangeSupport) parameter12Listeners.get(this);
            if (changesupport != null) {
                changesupport.removeListener(valuelistener2);
                if (changesupport.getListenerCount() == 0)
                    parameter12Listeners.remove(this);
            }
        }
    }

    /**
     * Non-null after initialize or read, like the other children.
     */
    public Modulator getModulator() {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        return modulator;
    }

    /**
     * Takes the Holder type; applyModulator narrows it to Modulator.
     */
    public final void setModulator(Holder holder) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        applyModulator(holder);
    }

    /**
     * A Holder that is not a Modulator fails the assertion, or the cast when assertions are off.
     */
    protected void applyModulator(Holder holder) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(holder instanceof Modulator))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        updateModulator((Modulator) holder);
    }

    /**
     * The parameter is named modulator1 so that it does not hide the field; the field is written
     * directly below. The rest follows updateParameter1 under modulatorKey.
     */
    protected void updateModulator(Modulator modulator1) {
        if (!assertionsDisabled && !Assertions.check(modulator1 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(modulator1 instanceof Modulator))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!modulator1.equals(modulator)) {
            recordChange(keys().modulatorKey(), this, modulator1, true);
            // modulator2 holds the replaced value, which the hook and the listeners receive and
            // which is detached at the end.
            Modulator modulator2 = modulator;
            modulator = modulator1;
            if (modulator1 != null) {
                modulator1.setOwner(keys().modulatorKey(), this);
                // Modulator is passed to registerChild without a cast, unlike ParameterLink.
                registerChild(modulator1);
            }
            onModulatorChanged(modulator2);
            if (modulatorListeners != null) {
                ChangeSupport changesupport = (ChangeSupport) modulatorListeners.get(this);
                if (changesupport != null)
                    changesupport.fireValueChanged(new ReferenceParameter(this, keys().modulatorKey()), modulator1, modulator2);
            }
            if (modulator2 != null)
                modulator2.setOwner((Link) null, (ChainNodeSettings) null);
        }
    }

    /**
     * The parameter named modulator hides the field inside this hook, so here modulator is the old
     * value and this.modulator is the new one.
     */
    protected void onModulatorChanged(Modulator modulator) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
    }

    /**
     * Same scheme as the other add methods, using modulatorListeners.
     */
    public void addModulatorListener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        if (modulatorListeners == null)
            modulatorListeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport) modulatorListeners.get(this);
        if (changesupport == null) {
            changesupport = new ChangeSupport();
            modulatorListeners.put(this, changesupport);
        }
        changesupport.addListener(valuelistener2);
    }

    /**
     * Asserts modulatorListeners exists before removing the listener.
     */
    public void removeModulatorListener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(modulatorListeners != null))
            throw new AssertionError();
        if (modulatorListeners != null) {
            ChangeSupport changesupport = (ChangeSupport) modulatorListeners.get(this);
            if (changesupport != null) {
                changesupport.removeListener(valuelistener2);
                if (changesupport.getListenerCount() == 0)
                    modulatorListeners.remove(this);
            }
        }
    }

    public Slot getSlot1() {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        return slot1;
    }

    /**
     * Takes a Port; applySlot1 requires it to be a Slot.
     */
    public final void setSlot1(Port port) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        applySlot1(port);
    }

    /**
     * A Port that is not a Slot fails the assertion, or the cast when assertions are off.
     */
    protected void applySlot1(Port port) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(port instanceof Slot))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        updateSlot1((Slot) port);
    }

    /**
     * Replaces slot1 under slot1Key with the same steps as updateParameter1: record, swap, own and
     * register, hook, notify, detach the old slot.
     */
    protected void updateSlot1(Slot slot) {
        if (!assertionsDisabled && !Assertions.check(slot != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(slot instanceof Slot))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!slot.equals(slot1)) {
            recordChange(keys().slot1Key(), this, slot, true);
            // The local slot2 holds the previous slot1 and hides the field of the same name for
            // the rest of this method, so every later slot2 here means the old slot1, not the
            // slot2 member.
            Slot slot2 = slot1;
            slot1 = slot;
            if (slot != null) {
                slot.setOwner(keys().slot1Key(), this);
                registerChild(slot);
            }
            onSlot1Changed(slot2);
            if (slot1Listeners != null) {
                ChangeSupport changesupport = (ChangeSupport) slot1Listeners.get(this);
                if (changesupport != null)
                    changesupport.fireValueChanged(new ReferenceParameter(this, keys().slot1Key()), slot, slot2);
            }
            if (slot2 != null)
                slot2.setOwner((Link) null, (ChainNodeSettings) null);
        }
    }

    /**
     * Receives the replaced slot, whose owner is still set.
     */
    protected void onSlot1Changed(Slot slot) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
    }

    /**
     * Listeners for slot1 go into slot1Listeners, keyed by this node.
     */
    public void addSlot1Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        if (slot1Listeners == null)
            slot1Listeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport) slot1Listeners.get(this);
        if (changesupport == null) {
            changesupport = new ChangeSupport();
            slot1Listeners.put(this, changesupport);
        }
        changesupport.addListener(valuelistener2);
    }

    /**
     * Drops this node's slot1Listeners entry once its last listener is removed.
     */
    public void removeSlot1Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(slot1Listeners != null))
            throw new AssertionError();
        if (slot1Listeners != null) {
            ChangeSupport changesupport = (ChangeSupport) slot1Listeners.get(this);
            if (changesupport != null) {
                changesupport.removeListener(valuelistener2);
                if (changesupport.getListenerCount() == 0)
                    slot1Listeners.remove(this);
            }
        }
    }

    /**
     * Declared after slot1, matching the creation order in initialize and read.
     */
    public ParameterLink getParameter13() {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        return parameter13;
    }

    public final void setParameter13(Attachable attachable) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        applyParameter13(attachable);
    }

    /**
     * Type check and cast for parameter13.
     */
    protected void applyParameter13(Attachable attachable) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(attachable instanceof ParameterLink))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        updateParameter13((ParameterLink) attachable);
    }

    /**
     * Same sequence as updateParameter1, under parameter13Key.
     */
    protected void updateParameter13(ParameterLink parameterlink) {
        if (!assertionsDisabled && !Assertions.check(parameterlink != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(parameterlink instanceof ParameterLink))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!parameterlink.equals(parameter13)) {
            recordChange(keys().parameter13Key(), this, parameterlink, true);
            ParameterLink parameterlink1 = parameter13;
            parameter13 = parameterlink;
            if (parameterlink != null) {
                parameterlink.setOwner(keys().parameter13Key(), this);
                registerChild((ChainNodeSettings) parameterlink);
            }
            onParameter13Changed(parameterlink1);
            if (parameter13Listeners != null) {
                ChangeSupport changesupport = (ChangeSupport) parameter13Listeners.get(this);
                if (changesupport != null)
                    changesupport.fireValueChanged(new ReferenceParameter(this, keys().parameter13Key()), parameterlink, parameterlink1);
            }
            // The replaced parameter13 link is detached after the listeners have run.
            if (parameterlink1 != null)
                parameterlink1.setOwner((Link) null, (ChainNodeSettings) null);
        }
    }

    protected void onParameter13Changed(ParameterLink parameterlink) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
    }

    /**
     * Uses parameter13Listeners with the usual lazy creation.
     */
    public void addParameter13Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        if (parameter13Listeners == null)
            parameter13Listeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport) parameter13Listeners.get(this);
        if (changesupport == null) {
            changesupport = new ChangeSupport();
            parameter13Listeners.put(this, changesupport);
        }
        changesupport.addListener(valuelistener2);
    }

    public void removeParameter13Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(parameter13Listeners != null))
            throw new AssertionError();
        if (parameter13Listeners != null) {
            ChangeSupport changesupport = (ChangeSupport) parameter13Listeners.get(this);
            if (changesupport != null) {
                changesupport.removeListener(valuelistener2);
                if (changesupport.getListenerCount() == 0)
                    parameter13Listeners.remove(this);
            }
        }
    }

    public Slot getSlot2() {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        return slot2;
    }

    /**
     * Takes a Port and leaves the Slot check to applySlot2.
     */
    public final void setSlot2(Port port) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        applySlot2(port);
    }

    protected void applySlot2(Port port) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(port instanceof Slot))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        updateSlot2((Slot) port);
    }

    /**
     * Replaces the slot2 field under slot2Key with the usual order of steps. Unlike the other slot
     * updates, the field is reached here through this.slot2.
     */
    protected void updateSlot2(Slot slot) {
        if (!assertionsDisabled && !Assertions.check(slot != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(slot instanceof Slot))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!slot.equals(slot2)) {
            recordChange(keys().slot2Key(), this, slot, true);
            // The local slot2 hides the field, so the field is written as this.slot2. From here
            // on, slot2 means the old value: the hook argument, the old value in the event, and
            // the slot detached at the end.
            Slot slot2 = this.slot2;
            this.slot2 = slot;
            if (slot != null) {
                slot.setOwner(keys().slot2Key(), this);
                registerChild(slot);
            }
            onSlot2Changed(slot2);
            if (slot2Listeners != null) {
                ChangeSupport changesupport = (ChangeSupport) slot2Listeners.get(this);
                if (changesupport != null)
                    changesupport.fireValueChanged(new ReferenceParameter(this, keys().slot2Key()), slot, slot2);
            }
            // This is the local, the previous slot2, so the newly stored slot keeps its owner.
            if (slot2 != null)
                slot2.setOwner((Link) null, (ChainNodeSettings) null);
        }
    }

    /**
     * Receives the previous slot2; the field already holds the new one.
     */
    protected void onSlot2Changed(Slot slot) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
    }

    public void addSlot2Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        if (slot2Listeners == null)
            slot2Listeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport) slot2Listeners.get(this);
        if (changesupport == null) {
            changesupport = new ChangeSupport();
            slot2Listeners.put(this, changesupport);
        }
        changesupport.addListener(valuelistener2);
    }

    /**
     * Asserts slot2Listeners exists and removes this node's entry when its listener count reaches
     * zero.
     */
    public void removeSlot2Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(slot2Listeners != null))
            throw new AssertionError();
        if (slot2Listeners != null) {
            ChangeSupport changesupport = (ChangeSupport) slot2Listeners.get(this);
            if (changesupport != null) {
                changesupport.removeListener(valuelistener2);
                if (changesupport.getListenerCount() == 0)
                    slot2Listeners.remove(this);
            }
        }
    }

    public Slot getSlot3() {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        return slot3;
    }

    /**
     * Final; the cast to Slot happens in applySlot3.
     */
    public final void setSlot3(Port port) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        applySlot3(port);
    }

    protected void applySlot3(Port port) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(port instanceof Slot))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        updateSlot3((Slot) port);
    }

    /**
     * Replaces slot3 under slot3Key with the usual order of steps.
     */
    protected void updateSlot3(Slot slot) {
        if (!assertionsDisabled && !Assertions.check(slot != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(slot instanceof Slot))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!slot.equals(slot3)) {
            recordChange(keys().slot3Key(), this, slot, true);
            // The local slot2 means the old slot3 here and hides the slot2 field.
            Slot slot2 = slot3;
            slot3 = slot;
            if (slot != null) {
                slot.setOwner(keys().slot3Key(), this);
                registerChild(slot);
            }
            onSlot3Changed(slot2);
            if (slot3Listeners != null) {
                ChangeSupport changesupport = (ChangeSupport) slot3Listeners.get(this);
                if (changesupport != null)
                    changesupport.fireValueChanged(new ReferenceParameter(this, keys().slot3Key()), slot, slot2);
            }
            if (slot2 != null)
                slot2.setOwner((Link) null, (ChainNodeSettings) null);
        }
    }

    /**
     * The argument is the replaced slot3.
     */
    protected void onSlot3Changed(Slot slot) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
    }

    /**
     * Same lazy scheme, using slot3Listeners.
     */
    public void addSlot3Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        if (slot3Listeners == null)
            slot3Listeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport) slot3Listeners.get(this);
        if (changesupport == null) {
            changesupport = new ChangeSupport();
            slot3Listeners.put(this, changesupport);
        }
        changesupport.addListener(valuelistener2);
    }

    public void removeSlot3Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(slot3Listeners != null))
            throw new AssertionError();
        if (slot3Listeners != null) {
            ChangeSupport changesupport = (ChangeSupport) slot3Listeners.get(this);
            if (changesupport != null) {
                changesupport.removeListener(valuelistener2);
                if (changesupport.getListenerCount() == 0)
                    slot3Listeners.remove(this);
            }
        }
    }

    public Slot getSlot4() {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        return slot4;
    }

    public final void setSlot4(Port port) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        applySlot4(port);
    }

    /**
     * Checks that the Port is a Slot before updating slot4.
     */
    protected void applySlot4(Port port) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(port instanceof Slot))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        updateSlot4((Slot) port);
    }

    /**
     * Same steps as updateSlot1, under slot4Key.
     */
    protected void updateSlot4(Slot slot) {
        if (!assertionsDisabled && !Assertions.check(slot != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(slot instanceof Slot))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!slot.equals(slot4)) {
            recordChange(keys().slot4Key(), this, slot, true);
            // The local slot2 is the previous slot4, not the slot2 member.
            Slot slot2 = slot4;
            slot4 = slot;
            if (slot != null) {
                slot.setOwner(keys().slot4Key(), this);
                registerChild(slot);
            }
            onSlot4Changed(slot2);
            if (slot4Listeners != null) {
                ChangeSupport changesupport = (ChangeSupport) slot4Listeners.get(this);
                if (changesupport != null)
                    changesupport.fireValueChanged(new ReferenceParameter(this, keys().slot4Key()), slot, slot2);
            }
            if (slot2 != null)
                slot2.setOwner((Link) null, (ChainNodeSettings) null);
        }
    }

    protected void onSlot4Changed(Slot slot) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
    }

    /**
     * Listeners added here hear only slot4 changes.
     */
    public void addSlot4Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        if (slot4Listeners == null)
            slot4Listeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport) slot4Listeners.get(this);
        if (changesupport == null) {
            changesupport = new ChangeSupport();
            slot4Listeners.put(this, changesupport);
        }
        changesupport.addListener(valuelistener2);
    }

    public void removeSlot4Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(slot4Listeners != null))
            throw new AssertionError();
        if (slot4Listeners != null) {
            ChangeSupport changesupport = (ChangeSupport) slot4Listeners.get(this);
            if (changesupport != null) {
                changesupport.removeListener(valuelistener2);
                if (changesupport.getListenerCount() == 0)
                    slot4Listeners.remove(this);
            }
        }
    }

    public Slot getSlot5() {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        return slot5;
    }

    public final void setSlot5(Port port) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        applySlot5(port);
    }

    /**
     * Type check and cast for slot5.
     */
    protected void applySlot5(Port port) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(port instanceof Slot))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        updateSlot5((Slot) port);
    }

    /**
     * Replaces slot5 under slot5Key. An equal argument changes nothing and fires nothing.
     */
    protected void updateSlot5(Slot slot) {
        if (!assertionsDisabled && !Assertions.check(slot != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(slot instanceof Slot))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!slot.equals(slot5)) {
            recordChange(keys().slot5Key(), this, slot, true);
            // The local slot2 holds the old slot5 and hides the field.
            Slot slot2 = slot5;
            slot5 = slot;
            if (slot != null) {
                slot.setOwner(keys().slot5Key(), this);
                registerChild(slot);
            }
            onSlot5Changed(slot2);
            if (slot5Listeners != null) {
                ChangeSupport changesupport = (ChangeSupport) slot5Listeners.get(this);
                if (changesupport != null)
                    changesupport.fireValueChanged(new ReferenceParameter(this, keys().slot5Key()), slot, slot2);
            }
            // The old slot5 is detached after the listeners have run.
            if (slot2 != null)
                slot2.setOwner((Link) null, (ChainNodeSettings) null);
        }
    }

    protected void onSlot5Changed(Slot slot) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
    }

    public void addSlot5Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        if (slot5Listeners == null)
            slot5Listeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport) slot5Listeners.get(this);
        if (changesupport == null) {
            changesupport = new ChangeSupport();
            slot5Listeners.put(this, changesupport);
        }
        changesupport.addListener(valuelistener2);
    }

    /**
     * Removes the node's slot5Listeners entry when it empties.
     */
    public void removeSlot5Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(slot5Listeners != null))
            throw new AssertionError();
        if (slot5Listeners != null) {
            ChangeSupport changesupport = (ChangeSupport) slot5Listeners.get(this);
            if (changesupport != null) {
                changesupport.removeListener(valuelistener2);
                if (changesupport.getListenerCount() == 0)
                    slot5Listeners.remove(this);
            }
        }
    }

    public Slot getSlot6() {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        return slot6;
    }

    public final void setSlot6(Port port) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        applySlot6(port);
    }

    /**
     * Type check and cast for slot6.
     */
    protected void applySlot6(Port port) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(port instanceof Slot))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        updateSlot6((Slot) port);
    }

    /**
     * Same sequence as updateSlot1, under slot6Key.
     */
    protected void updateSlot6(Slot slot) {
        if (!assertionsDisabled && !Assertions.check(slot != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(slot instanceof Slot))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!slot.equals(slot6)) {
            recordChange(keys().slot6Key(), this, slot, true);
            // The local slot2 is the replaced slot6.
            Slot slot2 = slot6;
            slot6 = slot;
            if (slot != null) {
                slot.setOwner(keys().slot6Key(), this);
                registerChild(slot);
            }
            onSlot6Changed(slot2);
            if (slot6Listeners != null) {
                ChangeSupport changesupport = (ChangeSupport) slot6Listeners.get(this);
                if (changesupport != null)
                    changesupport.fireValueChanged(new ReferenceParameter(this, keys().slot6Key()), slot, slot2);
            }
            if (slot2 != null)
                slot2.setOwner((Link) null, (ChainNodeSettings) null);
        }
    }

    protected void onSlot6Changed(Slot slot) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
    }

    /**
     * Lazy map and per-node ChangeSupport in slot6Listeners.
     */
    public void addSlot6Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        if (slot6Listeners == null)
            slot6Listeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport) slot6Listeners.get(this);
        if (changesupport == null) {
            changesupport = new ChangeSupport();
            slot6Listeners.put(this, changesupport);
        }
        changesupport.addListener(valuelistener2);
    }

    public void removeSlot6Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(slot6Listeners != null))
            throw new AssertionError();
        if (slot6Listeners != null) {
            ChangeSupport changesupport = (ChangeSupport) slot6Listeners.get(this);
            if (changesupport != null) {
                changesupport.removeListener(valuelistener2);
                if (changesupport.getListenerCount() == 0)
                    slot6Listeners.remove(this);
            }
        }
    }

    public Slot getSlot7() {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        return slot7;
    }

    public final void setSlot7(Port port) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        applySlot7(port);
    }

    /**
     * Checks for a Slot before updating slot7.
     */
    protected void applySlot7(Port port) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(port instanceof Slot))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        updateSlot7((Slot) port);
    }

    /**
     * Replaces slot7 under slot7Key with the usual order of steps.
     */
    protected void updateSlot7(Slot slot) {
        if (!assertionsDisabled && !Assertions.check(slot != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(slot instanceof Slot))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!slot.equals(slot7)) {
            recordChange(keys().slot7Key(), this, slot, true);
            // The local slot2 refers to the old slot7 for the rest of the method.
            Slot slot2 = slot7;
            slot7 = slot;
            if (slot != null) {
                slot.setOwner(keys().slot7Key(), this);
                registerChild(slot);
            }
            onSlot7Changed(slot2);
            if (slot7Listeners != null) {
                ChangeSupport changesupport = (ChangeSupport) slot7Listeners.get(this);
                if (changesupport != null)
                    changesupport.fireValueChanged(new ReferenceParameter(this, keys().slot7Key()), slot, slot2);
            }
            if (slot2 != null)
                slot2.setOwner((Link) null, (ChainNodeSettings) null);
        }
    }

    protected void onSlot7Changed(Slot slot) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
    }

    public void addSlot7Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        if (slot7Listeners == null)
            slot7Listeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport) slot7Listeners.get(this);
        if (changesupport == null) {
            changesupport = new ChangeSupport();
            slot7Listeners.put(this, changesupport);
        }
        changesupport.addListener(valuelistener2);
    }

    /**
     * Asserts slot7Listeners exists, and drops this node's entry once no listener remains.
     */
    public void removeSlot7Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(slot7Listeners != null))
            throw new AssertionError();
        if (slot7Listeners != null) {
            ChangeSupport changesupport = (ChangeSupport) slot7Listeners.get(this);
            if (changesupport != null) {
                changesupport.removeListener(valuelistener2);
                if (changesupport.getListenerCount() == 0)
                    slot7Listeners.remove(this);
            }
        }
    }

    public Slot getSlot8() {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        return slot8;
    }

    public final void setSlot8(Port port) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        applySlot8(port);
    }

    /**
     * Type check and cast for slot8.
     */
    protected void applySlot8(Port port) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(port instanceof Slot))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        updateSlot8((Slot) port);
    }

    /**
     * Same steps as updateSlot1, keyed by slot8Key.
     */
    protected void updateSlot8(Slot slot) {
        if (!assertionsDisabled && !Assertions.check(slot != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(slot instanceof Slot))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!slot.equals(slot8)) {
            recordChange(keys().slot8Key(), this, slot, true);
            // The local slot2 is the previous slot8.
            Slot slot2 = slot8;
            slot8 = slot;
            if (slot != null) {
                slot.setOwner(keys().slot8Key(), this);
                registerChild(slot);
            }
            onSlot8Changed(slot2);
            if (slot8Listeners != null) {
                ChangeSupport changesupport = (ChangeSupport) slot8Listeners.get(this);
                if (changesupport != null)
                    changesupport.fireValueChanged(new ReferenceParameter(this, keys().slot8Key()), slot, slot2);
            }
            if (slot2 != null)
                slot2.setOwner((Link) null, (ChainNodeSettings) null);
        }
    }

    protected void onSlot8Changed(Slot slot) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
    }

    /**
     * Adds to slot8Listeners, creating the map and this node's ChangeSupport when absent.
     */
    public void addSlot8Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        if (slot8Listeners == null)
            slot8Listeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport) slot8Listeners.get(this);
        if (changesupport == null) {
            changesupport = new ChangeSupport();
            slot8Listeners.put(this, changesupport);
        }
        changesupport.addListener(valuelistener2);
    }

    public void removeSlot8Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(slot8Listeners != null))
            throw new AssertionError();
        if (slot8Listeners != null) {
            ChangeSupport changesupport = (ChangeSupport) slot8Listeners.get(this);
            if (changesupport != null) {
                changesupport.removeListener(valuelistener2);
                if (changesupport.getListenerCount() == 0)
                    slot8Listeners.remove(this);
            }
        }
    }

    public OutputRef getOutput1() {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        return output1;
    }

    /**
     * Takes an Endpoint; applyOutput1 requires it to be an OutputRef.
     */
    public final void setOutput1(Endpoint endpoint) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        applyOutput1(endpoint);
    }

    /**
     * An Endpoint that is not an OutputRef fails the assertion, or the cast when assertions are
     * off.
     */
    protected void applyOutput1(Endpoint endpoint) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(endpoint instanceof OutputRef))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        updateOutput1((OutputRef) endpoint);
    }

    /**
     * Replaces output1 under output1Key with the same order as updateParameter1. outputref1 holds
     * the old value for the hook, the event and the detach.
     */
    protected void updateOutput1(OutputRef outputref) {
        if (!assertionsDisabled && !Assertions.check(outputref != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(outputref instanceof OutputRef))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!outputref.equals(output1)) {
            recordChange(keys().output1Key(), this, outputref, true);
            OutputRef outputref1 = output1;
            output1 = outputref;
            if (outputref != null) {
                outputref.setOwner(keys().output1Key(), this);
                // OutputRef is passed to registerChild without a cast.
                registerChild(outputref);
            }
            onOutput1Changed(outputref1);
            if (output1Listeners != null) {
                ChangeSupport changesupport = (ChangeSupport) output1Listeners.get(this);
                if (changesupport != null)
                    changesupport.fireValueChanged(new ReferenceParameter(this, keys().output1Key()), outputref, outputref1);
            }
            if (outputref1 != null)
                outputref1.setOwner((Link) null, (ChainNodeSettings) null);
        }
    }

    /**
     * Receives the replaced output1.
     */
    protected void onOutput1Changed(OutputRef outputref) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
    }

    /**
     * Same scheme as the other add methods, using output1Listeners.
     */
    public void addOutput1Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        if (output1Listeners == null)
            output1Listeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport) output1Listeners.get(this);
        if (changesupport == null) {
            changesupport = new ChangeSupport();
            output1Listeners.put(this, changesupport);
        }
        changesupport.addListener(valuelistener2);
    }

    public void removeOutput1Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(output1Listeners != null))
            throw new AssertionError();
        if (output1Listeners != null) {
            ChangeSupport changesupport = (ChangeSupport) output1Listeners.get(this);
            if (changesupport != null) {
                changesupport.removeListener(valuelistener2);
                if (changesupport.getListenerCount() == 0)
                    output1Listeners.remove(this);
            }
        }
    }

    public OutputRef getOutput2() {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        return output2;
    }

    public final void setOutput2(Endpoint endpoint) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        applyOutput2(endpoint);
    }

    /**
     * Type check and cast for output2.
     */
    protected void applyOutput2(Endpoint endpoint) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(endpoint instanceof OutputRef))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        updateOutput2((OutputRef) endpoint);
    }

    /**
     * Same sequence as updateOutput1, under output2Key.
     */
    protected void updateOutput2(OutputRef outputref) {
        if (!assertionsDisabled && !Assertions.check(outputref != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(outputref instanceof OutputRef))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!outputref.equals(output2)) {
            recordChange(keys().output2Key(), this, outputref, true);
            OutputRef outputref1 = output2;
            output2 = outputref;
            if (outputref != null) {
                outputref.setOwner(keys().output2Key(), this);
                registerChild(outputref);
            }
            onOutput2Changed(outputref1);
            if (output2Listeners != null) {
                ChangeSupport changesupport = (ChangeSupport) output2Listeners.get(this);
                if (changesupport != null)
                    changesupport.fireValueChanged(new ReferenceParameter(this, keys().output2Key()), outputref, outputref1);
            }
            // The old output2 is detached last.
            if (outputref1 != null)
                outputref1.setOwner((Link) null, (ChainNodeSettings) null);
        }
    }

    protected void onOutput2Changed(OutputRef outputref) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
    }

    public void addOutput2Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        if (output2Listeners == null)
            output2Listeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport) output2Listeners.get(this);
        if (changesupport == null) {
            changesupport = new ChangeSupport();
            output2Listeners.put(this, changesupport);
        }
        changesupport.addListener(valuelistener2);
    }

    /**
     * Removes this node's output2Listeners entry when its last listener goes.
     */
    public void removeOutput2Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(output2Listeners != null))
            throw new AssertionError();
        if (output2Listeners != null) {
            ChangeSupport changesupport = (ChangeSupport) output2Listeners.get(this);
            if (changesupport != null) {
                changesupport.removeListener(valuelistener2);
                if (changesupport.getListenerCount() == 0)
                    output2Listeners.remove(this);
            }
        }
    }

    public Slot getSlot9() {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        return slot9;
    }

    public final void setSlot9(Port port) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        applySlot9(port);
    }

    /**
     * Checks for a Slot before updating slot9.
     */
    protected void applySlot9(Port port) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(port instanceof Slot))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        updateSlot9((Slot) port);
    }

    /**
     * Replaces slot9 under slot9Key with the usual order of steps.
     */
    protected void updateSlot9(Slot slot) {
        if (!assertionsDisabled && !Assertions.check(slot != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(slot instanceof Slot))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!slot.equals(slot9)) {
            recordChange(keys().slot9Key(), this, slot, true);
            // The local slot2 holds the old slot9 and hides the slot2 field.
            Slot slot2 = slot9;
            slot9 = slot;
            if (slot != null) {
                slot.setOwner(keys().slot9Key(), this);
                registerChild(slot);
            }
            onSlot9Changed(slot2);
            if (slot9Listeners != null) {
                ChangeSupport changesupport = (ChangeSupport) slot9Listeners.get(this);
                if (changesupport != null)
                    changesupport.fireValueChanged(new ReferenceParameter(this, keys().slot9Key()), slot, slot2);
            }
            if (slot2 != null)
                slot2.setOwner((Link) null, (ChainNodeSettings) null);
        }
    }

    protected void onSlot9Changed(Slot slot) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
    }

    /**
     * Lazy creation of slot9Listeners and of this node's ChangeSupport.
     */
    public void addSlot9Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        if (slot9Listeners == null)
            slot9Listeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport) slot9Listeners.get(this);
        if (changesupport == null) {
            changesupport = new ChangeSupport();
            slot9Listeners.put(this, changesupport);
        }
        changesupport.addListener(valuelistener2);
    }

    public void removeSlot9Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(slot9Listeners != null))
            throw new AssertionError();
        if (slot9Listeners != null) {
            ChangeSupport changesupport = (ChangeSupport) slot9Listeners.get(this);
            if (changesupport != null) {
                changesupport.removeListener(valuelistener2);
                if (changesupport.getListenerCount() == 0)
                    slot9Listeners.remove(this);
            }
        }
    }

    public Slot getSlot10() {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        return slot10;
    }

    public final void setSlot10(Port port) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        applySlot10(port);
    }

    /**
     * Type check and cast for slot10.
     */
    protected void applySlot10(Port port) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(port instanceof Slot))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        updateSlot10((Slot) port);
    }

    /**
     * Same steps as updateSlot1, keyed by slot10Key.
     */
    protected void updateSlot10(Slot slot) {
        if (!assertionsDisabled && !Assertions.check(slot != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(slot instanceof Slot))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!slot.equals(slot10)) {
            recordChange(keys().slot10Key(), this, slot, true);
            // The local slot2 is the replaced slot10.
            Slot slot2 = slot10;
            slot10 = slot;
            if (slot != null) {
                slot.setOwner(keys().slot10Key(), this);
                registerChild(slot);
            }
            onSlot10Changed(slot2);
            if (slot10Listeners != null) {
                ChangeSupport changesupport = (ChangeSupport) slot10Listeners.get(this);
                if (changesupport != null)
                    changesupport.fireValueChanged(new ReferenceParameter(this, keys().slot10Key()), slot, slot2);
            }
            if (slot2 != null)
                slot2.setOwner((Link) null, (ChainNodeSettings) null);
        }
    }

    protected void onSlot10Changed(Slot slot) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
    }

    public void addSlot10Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        if (slot10Listeners == null)
            slot10Listeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport) slot10Listeners.get(this);
        if (changesupport == null) {
            changesupport = new ChangeSupport();
            slot10Listeners.put(this, changesupport);
        }
        changesupport.addListener(valuelistener2);
    }

    /**
     * Asserts slot10Listeners exists, and drops this node's entry when it empties.
     */
    public void removeSlot10Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(slot10Listeners != null))
            throw new AssertionError();
        if (slot10Listeners != null) {
            ChangeSupport changesupport = (ChangeSupport) slot10Listeners.get(this);
            if (changesupport != null) {
                changesupport.removeListener(valuelistener2);
                if (changesupport.getListenerCount() == 0)
                    slot10Listeners.remove(this);
            }
        }
    }

    public Slot getSlot11() {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        return slot11;
    }

    public final void setSlot11(Port port) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        applySlot11(port);
    }

    /**
     * Checks for a Slot before updating slot11.
     */
    protected void applySlot11(Port port) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(port instanceof Slot))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        updateSlot11((Slot) port);
    }

    /**
     * Replaces slot11 under slot11Key with the usual order of steps.
     */
    protected void updateSlot11(Slot slot) {
        if (!assertionsDisabled && !Assertions.check(slot != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(slot instanceof Slot))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!slot.equals(slot11)) {
            recordChange(keys().slot11Key(), this, slot, true);
            // The local slot2 refers to the previous slot11 for the rest of the method.
            Slot slot2 = slot11;
            slot11 = slot;
            if (slot != null) {
                slot.setOwner(keys().slot11Key(), this);
                registerChild(slot);
            }
            onSlot11Changed(slot2);
            if (slot11Listeners != null) {
                ChangeSupport changesupport = (ChangeSupport) slot11Listeners.get(this);
                if (changesupport != null)
                    changesupport.fireValueChanged(new ReferenceParameter(this, keys().slot11Key()), slot, slot2);
            }
            if (slot2 != null)
                slot2.setOwner((Link) null, (ChainNodeSettings) null);
        }
    }

    /**
     * The argument is the replaced slot11.
     */
    protected void onSlot11Changed(Slot slot) {
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
    }

    /**
     * Adds to slot11Listeners, the last of the twenty-nine maps that dispose clears.
     */
    public void addSlot11Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        if (slot11Listeners == null)
            slot11Listeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport) slot11Listeners.get(this);
        if (changesupport == null) {
            changesupport = new ChangeSupport();
            slot11Listeners.put(this, changesupport);
        }
        changesupport.addListener(valuelistener2);
    }

    /**
     * Removes the listener, and this node's slot11Listeners entry once it is empty.
     */
    public void removeSlot11Listener(ValueListener2 valuelistener2) {
        if (!assertionsDisabled && !Assertions.check(valuelistener2 != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isAccessible()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(slot11Listeners != null))
            throw new AssertionError();
        if (slot11Listeners != null) {
            ChangeSupport changesupport = (ChangeSupport) slot11Listeners.get(this);
            if (changesupport != null) {
                changesupport.removeListener(valuelistener2);
                if (changesupport.getListenerCount() == 0)
                    slot11Listeners.remove(this);
            }
        }
    }

    @Override
    public ChainNodeSettings getChild(int i) {
        // Routes through getLane, so any child that is not a Lane throws ClassCastException.
        return getLane(i);
    }

    @Override
    public KeySource getKeySource() {
        // Returns the KeyRegistry singleton itself as this node's KeySource.
        return keys();
    }

    @Override
    public ParentNode copyNode() {
        // Copying goes through toCopyHandle, so it carries the CopyHandle requirement.
        return toCopyHandle();
    }

    @Override
    public ChainNodeView getChildView(int i) {
        // Same Lane cast as getChild.
        return getLane(i);
    }

    @Override
    public DeviceParameters getDeviceParameters() {
        // Returns the same singleton as keys(), typed as DeviceParameters.
        return keys();
    }

    @Override
    public ChainNodeView copyView() {
        // Shares toCopyHandle with copyNode, copySettings and clone.
        return toCopyHandle();
    }

    @Override
    public ChainNodeSettings copySettings() {
        // Returns a copy built by KeyRegistry.INSTANCE.copy, not a field of this node.
        return toCopyHandle();
    }

    @Override
    public DeviceChainSettingsView getDeviceChainSettingsView() {
        // The same singleton again, typed as DeviceChainSettingsView.
        return keys();
    }

    @Override
    public Object clone() {
        // Does not call Object.clone; the copy comes from toCopyHandle.
        return toCopyHandle();
    }

    @Override
    public Port getSlot11Port() {
        // These Port adapters return the typed Slot getters, so each asserts accessibility.
        return getSlot11();
    }

    @Override
    public Port getSlot10Port() {
        return getSlot10();
    }

    @Override
    public Port getSlot9Port() {
        return getSlot9();
    }

    @Override
    public Endpoint getOutput2Endpoint() {
        // The Endpoint adapters delegate to getOutput2 and getOutput1.
        return getOutput2();
    }

    @Override
    public Endpoint getOutput1Endpoint() {
        return getOutput1();
    }

    @Override
    public Port getSlot8Port() {
        return getSlot8();
    }

    @Override
    public Port getSlot7Port() {
        return getSlot7();
    }

    @Override
    public Port getSlot6Port() {
        return getSlot6();
    }

    @Override
    public Port getSlot5Port() {
        return getSlot5();
    }

    @Override
    public Port getSlot4Port() {
        return getSlot4();
    }

    @Override
    public Port getSlot3Port() {
        return getSlot3();
    }

    @Override
    public Port getSlot2Port() {
        return getSlot2();
    }

    @Override
    public Attachable getParameter13Attachable() {
        // The Attachable adapters return the ParameterLink getters, including parameter13, which
        // sits between the slot adapters in field order.
        return getParameter13();
    }

    @Override
    public Port getSlot1Port() {
        return getSlot1();
    }

    @Override
    public Holder getModulatorHolder() {
        // Returns the Modulator through the Holder type that setModulator accepts.
        return getModulator();
    }

    @Override
    public Attachable getParameter12Attachable() {
        return getParameter12();
    }

    @Override
    public Attachable getParameter11Attachable() {
        return getParameter11();
    }

    @Override
    public Attachable getParameter10Attachable() {
        return getParameter10();
    }

    @Override
    public Attachable getParameter9Attachable() {
        return getParameter9();
    }

    @Override
    public Attachable getParameter8Attachable() {
        return getParameter8();
    }

    @Override
    public Attachable getParameter7Attachable() {
        return getParameter7();
    }

    @Override
    public Attachable getParameter6Attachable() {
        return getParameter6();
    }

    @Override
    public Attachable getParameter5Attachable() {
        return getParameter5();
    }

    @Override
    public Attachable getParameter4Attachable() {
        return getParameter4();
    }

    @Override
    public Attachable getParameter3Attachable() {
        return getParameter3();
    }

    @Override
    public Attachable getParameter2Attachable() {
        return getParameter2();
    }

    @Override
    public Attachable getParameter1Attachable() {
        return getParameter1();
    }

    @Override
    public ContextRef getContextRef() {
        // Returns the NodeContext stored by setContext, typed as ContextRef, with no accessibility
        // assertion.
        return getBoundContext();
    }
}
