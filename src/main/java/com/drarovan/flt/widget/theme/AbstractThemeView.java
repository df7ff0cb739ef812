/*
 * Abstract theme element holding thirty single-valued references: twenty-five are given to init
 * and five mappings are made by initialize or read. Each reference has a guarded getter and a
 * public setter that casts a generic argument and calls the protected typed setter. Each also has
 * an overridable change hook and listener registration. Listeners live in static HashMaps, one per
 * reference, keyed by element, and dispose removes the element from all of them. Keys and
 * strengths come from the schema returned by getSchema. init and initialize must run before any
 * accessor is used.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.ChainNodeView;
import com.drarovan.ramona.core.ReferenceParameter;
import com.drarovan.ramona.serial.DocumentReader;
import unnamed.Assertions;
import java.util.HashMap;
import unnamed.BaseObject;
import unnamed.Binding;
import unnamed.ChangeSupport;
import unnamed.Controller;
import unnamed.Layout;
import unnamed.LayoutRef;
import unnamed.ObjectHolder;
import unnamed.ObjectRef;
import unnamed.Reference;
import unnamed.ReferenceStrength;
import unnamed.Relation;
import unnamed.ValueListener2;

/**
 * Base for theme elements: each element holds 25 references fixed by init, plus five mappings that
 * onInit or read create. Every reference has a getter, a public setter taking the generic
 * reference type, a protected typed setter, an overridable change hook, and add/remove methods for
 * value listeners. All typed setters follow the same order. First the schema's reference record is
 * updated. Then the field is replaced. For a strong reference, the new value is bound and
 * attached. After that the hook runs, then the listeners, and last the old value is unbound.
 */
public abstract class AbstractThemeView extends BaseObject implements ObjectHolder
{
    /**
     * The listener maps are static and shared by every instance. Each is keyed by the element
     * itself and maps it to that element's own ChangeSupport. A map is created on the first add
     * for that property and never set back to null. An element with no listeners for a property
     * has no entry, which is why every fire and remove checks for both a null map and a null
     * entry.
     */
    private static HashMap parentListeners;
    /**
     * Set by init and replaced only by setParent in this class; null before init. Subclasses may
     * read it directly, which skips the validity assertion in getParent.
     */
    protected Relation parent;

    /**
     * Shared by all instances, like every other listener map here. It stays null until the first
     * addInputListener call on any element.
     */
    private static HashMap inputListeners;
    protected Relation input;

    private static HashMap outputListeners;
    protected Relation output;

    private static HashMap primaryListeners;
    protected Relation primary;

    private static HashMap secondaryListeners;
    protected Relation secondary;

    private static HashMap tertiaryListeners;
    protected Relation tertiary;

    private static HashMap controllerListeners;
    /**
     * A Controller rather than a Relation, so its public setter takes a Reference and not a
     * Binding.
     */
    protected Controller controller;

    private static HashMap startListeners;
    protected Relation start;

    private static HashMap endListeners;
    protected Relation end;

    private static HashMap headListeners;
    protected Relation head;

    private static HashMap anchorListeners;
    protected Relation anchor;

    private static HashMap tailListeners;
    protected Relation tail;

    private static HashMap originListeners;
    protected Relation origin;

    private static HashMap targetListeners;
    protected Relation target;

    private static HashMap labelListeners;
    protected Relation label;

    private static HashMap captionListeners;
    protected Relation caption;

    private static HashMap markerListeners;
    protected Relation marker;

    private static HashMap cursorListeners;
    protected Relation cursor;

    private static HashMap focusListeners;
    protected Relation focus;

    private static HashMap pivotListeners;
    protected Relation pivot;

    private static HashMap handleListeners;
    protected Relation handle;

    private static HashMap gripListeners;
    protected Relation grip;

    private static HashMap leftMappingListeners;
    /**
     * Unlike the fields above, init does not set this; it is null until initialize or read creates
     * it.
     */
    protected Mapping leftMapping;

    private static HashMap rightMappingListeners;
    protected Mapping rightMapping;

    private static HashMap topMappingListeners;
    protected Mapping topMapping;

    private static HashMap bottomMappingListeners;
    protected Mapping bottomMapping;

    private static HashMap centerMappingListeners;
    protected Mapping centerMapping;

    private static HashMap boundsListeners;
    protected Relation bounds;

    private static HashMap frameListeners;
    /**
     * A second Controller reference with its own key and listener map; setting it never touches
     * controller.
     */
    protected Controller frame;

    private static HashMap layoutListeners;
    /**
     * The only Layout reference; its public setter takes a LayoutRef.
     */
    protected Layout layout;

    /**
     * This is fixed once, when the class is initialised, from the assertion status of this class.
     * When assertions are off, the short-circuit skips each Assertions.check call entirely, so
     * nothing inside those checks runs in production.
     */
    static final boolean assertionsDisabled = !AbstractThemeView.class.desiredAssertionStatus();

    /**
     * Every reference is null until init runs, so init and onInit must happen before any getter,
     * setter or listener method is used.
     */
    protected AbstractThemeView()
    {
    }

    /**
     * Stores the 25 references directly, without binding, attaching, reference updates, hooks or
     * listener events. Only the setters do those. Every argument must be non-null when assertions
     * are on. Mappings are not set here; they come from onInit or read. The method is final, so
     * subclasses cannot change this order.
     */
    protected final void init(Relation parent, Relation input, Relation output, Relation primary, Relation secondary, Relation tertiary, Controller controller, Relation start, Relation end, Relation head, Relation anchor, Relation tail, Relation origin, Relation target, Relation label, Relation caption, Relation marker, Relation cursor, Relation focus, Relation pivot, Relation handle, Relation grip, Relation bounds, Controller frame, Layout layout)
    {
        // Each check sits just before its assignment, so a failure leaves the earlier fields set
        // and the later ones untouched.
        if (!assertionsDisabled && !Assertions.check(parent != null))
            throw new AssertionError();
        // With assertions off, a null argument is stored as it is, and the getter returns null
        // until a setter replaces it.
        this.parent = parent;
        if (!assertionsDisabled && !Assertions.check(input != null))
            throw new AssertionError();
        this.input = input;
        if (!assertionsDisabled && !Assertions.check(output != null))
            throw new AssertionError();
        this.output = output;
        if (!assertionsDisabled && !Assertions.check(primary != null))
            throw new AssertionError();
        this.primary = primary;
        if (!assertionsDisabled && !Assertions.check(secondary != null))
            throw new AssertionError();
        this.secondary = secondary;
        if (!assertionsDisabled && !Assertions.check(tertiary != null))
            throw new AssertionError();
        this.tertiary = tertiary;
        if (!assertionsDisabled && !Assertions.check(controller != null))
            throw new AssertionError();
        // controller is checked and stored like the Relations, even though its type differs.
        this.controller = controller;
        if (!assertionsDisabled && !Assertions.check(start != null))
            throw new AssertionError();
        this.start = start;
        if (!assertionsDisabled && !Assertions.check(end != null))
            throw new AssertionError();
        this.end = end;
        if (!assertionsDisabled && !Assertions.check(head != null))
            throw new AssertionError();
        this.head = head;
        if (!assertionsDisabled && !Assertions.check(anchor != null))
            throw new AssertionError();
        this.anchor = anchor;
        if (!assertionsDisabled && !Assertions.check(tail != null))
            throw new AssertionError();
        this.tail = tail;
        if (!assertionsDisabled && !Assertions.check(origin != null))
            throw new AssertionError();
        this.origin = origin;
        if (!assertionsDisabled && !Assertions.check(target != null))
            throw new AssertionError();
        this.target = target;
        if (!assertionsDisabled && !Assertions.check(label != null))
            throw new AssertionError();
        this.label = label;
        if (!assertionsDisabled && !Assertions.check(caption != null))
            throw new AssertionError();
        this.caption = caption;
        if (!assertionsDisabled && !Assertions.check(marker != null))
            throw new AssertionError();
        this.marker = marker;
        if (!assertionsDisabled && !Assertions.check(cursor != null))
            throw new AssertionError();
        this.cursor = cursor;
        if (!assertionsDisabled && !Assertions.check(focus != null))
            throw new AssertionError();
        this.focus = focus;
        if (!assertionsDisabled && !Assertions.check(pivot != null))
            throw new AssertionError();
        this.pivot = pivot;
        if (!assertionsDisabled && !Assertions.check(handle != null))
            throw new AssertionError();
        this.handle = handle;
        if (!assertionsDisabled && !Assertions.check(grip != null))
            throw new AssertionError();
        this.grip = grip;
        if (!assertionsDisabled && !Assertions.check(bounds != null))
            throw new AssertionError();
        // bounds is stored after grip here, although its field is declared after the mappings;
        // init skips the mapping fields entirely.
        this.bounds = bounds;
        if (!assertionsDisabled && !Assertions.check(frame != null))
            throw new AssertionError();
        this.frame = frame;
        if (!assertionsDisabled && !Assertions.check(layout != null))
            throw new AssertionError();
        // layout is stored last, so if its check fails, every other reference has already been
        // set.
        this.layout = layout;
    }

    /**
     * Overrides the superclass initialization to add the five mappings. A subclass that overrides
     * this must call super, or the mappings stay null.
     */
    @Override
    protected void initialize()
    {
        // The superclass onInit runs before any mapping is created, so the element is already set
        // up when the create methods are called.
        super.initialize();
        // All five mappings are created before any of them is bound. A create method can therefore
        // see its siblings' fields, which are set but not yet bound.
        leftMapping = createLeftMapping();
        // If a create method throws, the mappings created before it stay set but unbound, and none
        // of them is bound.
        rightMapping = createRightMapping();
        topMapping = createTopMapping();
        bottomMapping = createBottomMapping();
        // No setter is called here, so recordChange, registerChild, the hooks and the listeners
        // are all skipped for these first values.
        centerMapping = createCenterMapping();
        // Each mapping is bound under its own schema key with this element as owner. A create
        // method that returns null fails here.
        leftMapping.bind(getSchema().leftMapping(), this);
        // Each bind uses a key from getSchema, so all five are keyed by ThemeSchema.INSTANCE
        // unless a subclass overrides getSchema.
        rightMapping.bind(getSchema().rightMapping(), this);
        topMapping.bind(getSchema().topMapping(), this);
        bottomMapping.bind(getSchema().bottomMapping(), this);
        // Once this line completes, all five mapping getters return non-null values.
        centerMapping.bind(getSchema().centerMapping(), this);
    }

    /**
     * Must return a new, non-null mapping. onInit and read bind the result at once without
     * checking it.
     */
    protected abstract Mapping createLeftMapping();

    /**
     * Same contract as createLeftMapping; called by initialize, and by read when the right mapping
     * is missing.
     */
    protected abstract Mapping createRightMapping();

    /**
     * Top mapping factory with the same non-null contract.
     */
    protected abstract Mapping createTopMapping();

    /**
     * Bottom mapping factory with the same non-null contract.
     */
    protected abstract Mapping createBottomMapping();

    /**
     * Called last by initialize, so it can see the other four mapping fields already set but not
     * yet bound.
     */
    protected abstract Mapping createCenterMapping();

    /**
     * Reads through the superclass, then creates and binds any mapping still null after that.
     * Mappings that were already present are left exactly as they are.
     */
    @Override
    public void read(DocumentReader reader)
            throws InvalidDocumentException
    {
        // The superclass read comes first and may already have supplied some mappings. Only the
        // ones still missing are created and bound here. After read, all five mappings are
        // non-null, as long as the create methods never return null.
        super.read(reader);
        // A mapping that was supplied is kept as it is and is not bound a second time. A missing
        // one gets a fresh instance bound under its schema key, with this element as owner.
        if (leftMapping == null)
        {
            // Unlike initialize, each missing mapping is created and bound before the next is
            // created, so a later create method sees the earlier ones already bound.
            leftMapping = createLeftMapping();
            // No recordChange call or listener event goes with this, so filling in a mapping
            // during read produces no change events.
            leftMapping.bind(getSchema().leftMapping(), this);
        }
        if (rightMapping == null)
        {
            rightMapping = createRightMapping();
            rightMapping.bind(getSchema().rightMapping(), this);
        }
        if (topMapping == null)
        {
            topMapping = createTopMapping();
            topMapping.bind(getSchema().topMapping(), this);
        }
        if (bottomMapping == null)
        {
            bottomMapping = createBottomMapping();
            bottomMapping.bind(getSchema().bottomMapping(), this);
        }
        if (centerMapping == null)
        {
            centerMapping = createCenterMapping();
            // Example: if the superclass read leaves only right, bottom and center null, those
            // three are created and bound, in that order.
            centerMapping.bind(getSchema().centerMapping(), this);
        }
    }

    /**
     * Removes this element's listener entries and then disposes through the superclass. References
     * are neither unbound nor cleared here.
     */
    @Override
    public void dispose()
    {
        // Disposing while an update is in progress is rejected when assertions are on.
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        // This element's entry is removed from every shared static map. Without that, the maps
        // would keep the disposed element and its listeners reachable for as long as the class is
        // loaded. The maps themselves stay in place, even if they become empty.
        if (parentListeners != null)
            parentListeners.remove(this);
        // With assertions off, a second dispose just repeats these removals, which change nothing
        // once the entries are gone.
        if (inputListeners != null)
            inputListeners.remove(this);
        if (outputListeners != null)
            outputListeners.remove(this);
        if (primaryListeners != null)
            primaryListeners.remove(this);
        if (secondaryListeners != null)
            secondaryListeners.remove(this);
        if (tertiaryListeners != null)
            tertiaryListeners.remove(this);
        // The controller and frame maps are separate, so both entries have to be removed.
        if (controllerListeners != null)
            controllerListeners.remove(this);
        if (startListeners != null)
            startListeners.remove(this);
        if (endListeners != null)
            endListeners.remove(this);
        if (headListeners != null)
            headListeners.remove(this);
        if (anchorListeners != null)
            anchorListeners.remove(this);
        if (tailListeners != null)
            tailListeners.remove(this);
        if (originListeners != null)
            originListeners.remove(this);
        if (targetListeners != null)
            targetListeners.remove(this);
        if (labelListeners != null)
            labelListeners.remove(this);
        if (captionListeners != null)
            captionListeners.remove(this);
        if (markerListeners != null)
            markerListeners.remove(this);
        if (cursorListeners != null)
            cursorListeners.remove(this);
        if (focusListeners != null)
            focusListeners.remove(this);
        if (pivotListeners != null)
            pivotListeners.remove(this);
        if (handleListeners != null)
            handleListeners.remove(this);
        if (gripListeners != null)
            gripListeners.remove(this);
        // The mapping listener maps are cleared the same way as the Relation ones.
        if (leftMappingListeners != null)
            leftMappingListeners.remove(this);
        if (rightMappingListeners != null)
            rightMappingListeners.remove(this);
        if (topMappingListeners != null)
            topMappingListeners.remove(this);
        if (bottomMappingListeners != null)
            bottomMappingListeners.remove(this);
        if (centerMappingListeners != null)
            centerMappingListeners.remove(this);
        if (boundsListeners != null)
            boundsListeners.remove(this);
        if (frameListeners != null)
            frameListeners.remove(this);
        // layoutListeners is the last of the thirty maps; a new reference added to this class
        // needs its map removed here too.
        if (layoutListeners != null)
            layoutListeners.remove(this);
        // The superclass disposal runs only after every listener entry is gone, so no listener
        // registered here can be reached through this element afterwards.
        super.dispose();
    }

    /**
     * The copy comes from ThemeSchema.INSTANCE.copy, not from Object.clone, so this method copies
     * no fields itself.
     */
    @Override
    public ThemeView clone()
    {
        // The cast to ThemeView throws ClassCastException unless the concrete subclass implements
        // ThemeView. The result is whatever the singleton schema's viewFor returns for this
        // element.
        return (ThemeView) ThemeSchema.INSTANCE.copy((ChainNodeView) (ThemeView) this);
    }

    /**
     * getSchema is not final, so a subclass override would change every key used by the setters,
     * initialize and read.
     */
    @Override
    public ThemeSchema getSchema()
    {
        // Every element, of any subclass, reports the same singleton schema. All the reference
        // keys used by the setters come from it.
        return ThemeSchema.INSTANCE;
    }

    /**
     * Asserts validity only. With assertions off, the field is returned even from an invalid
     * element.
     */
    public Relation getParent()
    {
        // With assertions on, an invalid element throws AssertionError instead of returning. With
        // them off, the field is returned as it is, which is null before init.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return parent;
    }

    /**
     * Public entry point for generic bindings. Passing anything other than a Relation fails the
     * assertion when assertions are on, and a ClassCastException follows on the cast in any case.
     */
    public void setParent(Binding binding)
    {
        // A null binding fails the instanceof check below with assertions on. With them off, the
        // cast of null succeeds and the typed setter receives null.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        // Validity is asserted both before and after the type check. The outcome is the same as a
        // single check.
        if (!assertionsDisabled && !Assertions.check(binding instanceof Relation))
            throw new AssertionError();
        // The cast makes this call pick the protected Relation overload rather than recurse into
        // this method.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            setParent((Relation) binding);
    }

    /**
     * Subclasses can call this overload directly; the public setter adds only its assertions and
     * the cast.
     */
    protected void setParent(Relation nparent)
    {
        // The argument must be non-null. The instanceof assertion after this adds nothing for an
        // argument already typed Relation.
        if (!assertionsDisabled && nparent == null)
            throw new AssertionError();
        // With assertions off, a null argument passes these checks and then throws
        // NullPointerException at the equals call below.
        if (!assertionsDisabled && !(nparent instanceof Relation))
            throw new AssertionError();
        // Validity is tested with a plain condition here, without Assertions.check, unlike in the
        // public setter.
        if (!assertionsDisabled && !isValid())
            throw new AssertionError();
        // Strength is read from the schema on every call, not cached. Only a STRONG reference is
        // bound to this element and attached, and only a STRONG reference has its old value
        // unbound. A weak reference changes the field, fires the hook and notifies listeners, but
        // its binding is left as it was.
        boolean isstrong = getSchema().parent().getStrength() == ReferenceStrength.STRONG;
        // A value that equals the current one is a complete no-op: no reference update, no hook
        // and no event. Setting the same relation twice is cheap and silent. The new value must be
        // non-null, because equals is called on it.
        if (!nparent.equals(parent))
        {
            // The schema's reference record is updated before the field changes. Code reached from
            // updateReference still sees the old value in the field.
            recordChange(getSchema().parent(), this, nparent, false);
            // The old value is kept so the hook, the listeners and the final unbind can all use it
            // after the field has been overwritten.
            Relation oldParent = parent;
            // Example: parent A, then setParent(B) with a strong key. The steps are
            // recordChange(key, this, B, false), field becomes B, B is bound and passed to
            // registerChild, onParentChanged(A), listeners get B and A, then A is unbound.
            parent = nparent;
            // With the non-null precondition, this test in practice depends only on strength. The
            // new value is bound under the parent key with this element as owner, and then
            // attached.
            if (parent != null && isstrong)
            {
                // Binding happens before registerChild, so registerChild sees B already bound to
                // this element.
                parent.bind(getSchema().parent(), this);
                registerChild(parent);
            }
            // The hook runs after the field holds the new value and after any strong binding. It
            // runs before external listeners, so subclasses can react before anyone else is told.
            onParentChanged(oldParent);
            // Listeners get a fresh ChangeEvent naming this element and the schema's parent key,
            // followed by the new value and the old value, in that order.
            if (parentListeners != null)
            {
                // The map can exist because some other element registered listeners; this element
                // still gets no event unless it has its own entry.
                ChangeSupport cs = (ChangeSupport) parentListeners.get(this);
                // A listener that throws ends the method here, leaving the new value in the field
                // and the old one still bound.
                if (cs != null)
                    cs.fireValueChanged(new ReferenceParameter(this, getSchema().parent()), nparent, oldParent);
            }
            // Unbinding the old value comes last, so the hook and the listeners can still inspect
            // it while it is bound. The old value is null only if the field was never set, which
            // init rules out when assertions are on.
            if (oldParent != null && isstrong)
                oldParent.bind(null, null);
        }
    }

    /**
     * Does nothing apart from asserting validity. An override that skips super loses only that
     * assertion. It runs after the field holds the new value and before listeners are notified.
     */
    protected void onParentChanged(Relation oldParent)
    {
        // Overrides receive the old value; the new one is already readable through the field or
        // getParent.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Adding listeners is not allowed while an update is in progress. Removing them carries no
     * such check.
     */
    public void addParentListener(ValueListener2 listener)
    {
        // A null listener fails here with assertions on; with them off it is passed to
        // ChangeSupport unchecked.
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        // Adding to a disposed element fails with assertions on. With them off, the entry is
        // created anyway and stays until a remove call drops it.
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        // The shared map is created lazily, so elements that never get listeners cost nothing
        // here.
        if (parentListeners == null)
            parentListeners = new HashMap();
        // Each element gets its own ChangeSupport, created on the first add. All later adds for
        // this element reuse it.
        ChangeSupport cs = (ChangeSupport) parentListeners.get(this);
        // setParent's fire step skips elements without an entry, so creating one here is what lets
        // events reach this element.
        if (cs == null)
        {
            cs = new ChangeSupport();
            // The element itself is the key, so the lookup relies on the element's equals and
            // hashCode.
            parentListeners.put(this, cs);
        }
        // Whether a listener added twice is kept twice is up to ChangeSupport.
        cs.addListener(listener);
    }

    /**
     * Removing from an element that never had a listener for this property fails the assertion
     * when assertions are on. With assertions off, it is a no-op.
     */
    public void removeParentListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        // This asserts only that some element has ever registered a parent listener, not that this
        // element has.
        if (!assertionsDisabled && !Assertions.check(parentListeners != null))
            throw new AssertionError();
        // With assertions off and no map yet, the whole method does nothing.
        if (parentListeners != null)
        {
            ChangeSupport cs = (ChangeSupport) parentListeners.get(this);
            // An element with no entry falls through silently, even with assertions on, because
            // only the map's existence is asserted.
            if (cs != null)
            {
                // Example: listeners L1 and L2 are added; removing L1 leaves the entry, and
                // removing L2 drops it once ChangeSupport reports a count of 0.
                cs.removeListener(listener);
                // An empty ChangeSupport is dropped, so the map holds only elements that still
                // have listeners. A later add creates a new one.
                if (cs.getListenerCount() == 0)
                    parentListeners.remove(this);
            }
        }
    }

    /**
     * Valid elements only, when assertions are on.
     */
    public Relation getInput()
    {
        // Same guard as getParent: an invalid element fails with assertions on; otherwise the
        // stored input is returned.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return input;
    }

    /**
     * Must be given a Relation; the cast fails otherwise.
     */
    public void setInput(Binding binding)
    {
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        // A binding that is not a Relation fails this check; with assertions off it reaches the
        // cast and throws ClassCastException.
        if (!assertionsDisabled && !Assertions.check(binding instanceof Relation))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            setInput((Relation) binding);
    }

    /**
     * Same order as setParent: reference update, field swap, bind and attach if strong, hook,
     * listeners, then unbind the old value if strong.
     */
    protected void setInput(Relation ninput)
    {
        // Tested with a plain comparison rather than Assertions.check. With assertions off, a null
        // input reaches equals and throws NullPointerException.
        if (!assertionsDisabled && ninput == null)
            throw new AssertionError();
        if (!assertionsDisabled && !(ninput instanceof Relation))
            throw new AssertionError();
        if (!assertionsDisabled && !isValid())
            throw new AssertionError();
        // Strength comes from the schema's input key on each call.
        boolean isstrong = getSchema().input().getStrength() == ReferenceStrength.STRONG;
        // An input equal to the current one causes no update and no event.
        if (!ninput.equals(input))
        {
            // recordChange gets the input key, this element, the new value and false, while input
            // still holds the old value.
            recordChange(getSchema().input(), this, ninput, false);
            Relation oldInput = input;
            input = ninput;
            // For a weak input key this block is skipped, so the new input is neither bound nor
            // passed to registerChild.
            if (input != null && isstrong)
            {
                input.bind(getSchema().input(), this);
                // Called after binding, so the input is already keyed to this element when
                // registerChild receives it.
                registerChild(input);
            }
            // The hook sees the new input already in place and bound, if the key is strong.
            onInputChanged(oldInput);
            if (inputListeners != null)
            {
                ChangeSupport cs = (ChangeSupport) inputListeners.get(this);
                // A fresh ReferenceParameter is built for every event, pairing this element with
                // the input key.
                if (cs != null)
                    cs.fireValueChanged(new ReferenceParameter(this, getSchema().input()), ninput, oldInput);
            }
            // The old input is unbound last, so listeners still see it bound.
            if (oldInput != null && isstrong)
                oldInput.bind(null, null);
        }
    }

    /**
     * Empty hook for subclasses; only validity is asserted.
     */
    protected void onInputChanged(Relation oldInput)
    {
        // An override that calls another setter, such as setOutput, completes that change and its
        // events before input's listeners are told.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Not allowed during an update. The map and the per-element ChangeSupport are both created on
     * first use.
     */
    public void addInputListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        // Created on the first input listener added to any element, and kept for as long as the
        // class is loaded.
        if (inputListeners == null)
            inputListeners = new HashMap();
        ChangeSupport cs = (ChangeSupport) inputListeners.get(this);
        if (cs == null)
        {
            cs = new ChangeSupport();
            inputListeners.put(this, cs);
        }
        cs.addListener(listener);
    }

    /**
     * The per-element entry is dropped once its last listener is gone.
     */
    public void removeInputListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(inputListeners != null))
            throw new AssertionError();
        if (inputListeners != null)
        {
            ChangeSupport cs = (ChangeSupport) inputListeners.get(this);
            if (cs != null)
            {
                // Listener identity and duplicates are handled by ChangeSupport; this code only
                // checks the count afterwards.
                cs.removeListener(listener);
                if (cs.getListenerCount() == 0)
                    inputListeners.remove(this);
            }
        }
    }

    /**
     * Valid elements only, when assertions are on.
     */
    public Relation getOutput()
    {
        // With assertions off, this returns null for an element on which init never ran.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return output;
    }

    /**
     * Must be given a Relation; the cast fails otherwise.
     */
    public void setOutput(Binding binding)
    {
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        // Example: setOutput(null) fails this instanceof check with assertions on, since null is
        // never an instance of any type.
        if (!assertionsDisabled && !Assertions.check(binding instanceof Relation))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            setOutput((Relation) binding);
    }

    /**
     * Same order as setParent, keyed by the schema's output entry.
     */
    protected void setOutput(Relation noutput)
    {
        if (!assertionsDisabled && noutput == null)
            throw new AssertionError();
        if (!assertionsDisabled && !(noutput instanceof Relation))
            throw new AssertionError();
        if (!assertionsDisabled && !isValid())
            throw new AssertionError();
        // Looked up before the equality test, so the schema is consulted even when the call turns
        // out to change nothing.
        boolean isstrong = getSchema().output().getStrength() == ReferenceStrength.STRONG;
        // An output equal to the current one causes no update and no event.
        if (!noutput.equals(output))
        {
            // Runs before the swap, so anything recordChange reaches still finds the old value
            // through getOutput.
            recordChange(getSchema().output(), this, noutput, false);
            Relation oldOutput = output;
            // From here on getOutput returns the new value, including inside the hook and the
            // listeners.
            output = noutput;
            if (output != null && isstrong)
            {
                output.bind(getSchema().output(), this);
                // Only strong keys get here; a weak output never passes through registerChild in
                // this setter.
                registerChild(output);
            }
            // The hook runs before listeners, with the new output in place.
            onOutputChanged(oldOutput);
            if (outputListeners != null)
            {
                // A null ChangeSupport means this element never added an output listener, or has
                // removed its last one.
                ChangeSupport cs = (ChangeSupport) outputListeners.get(this);
                if (cs != null)
                    cs.fireValueChanged(new ReferenceParameter(this, getSchema().output()), noutput, oldOutput);
            }
            // Unbinding comes last and happens only for a strong key.
            if (oldOutput != null && isstrong)
                oldOutput.bind(null, null);
        }
    }

    /**
     * Empty hook for subclasses; only validity is asserted.
     */
    protected void onOutputChanged(Relation oldOutput)
    {
        // The hook is not given the new value; overrides read it from the output field.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Not allowed during an update; the storage is created lazily.
     */
    public void addOutputListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        // The third assertion, after the listener and validity checks.
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        if (outputListeners == null)
            outputListeners = new HashMap();
        ChangeSupport cs = (ChangeSupport) outputListeners.get(this);
        if (cs == null)
        {
            // One ChangeSupport per element and reference, so the output and input listeners of
            // the same element never share storage.
            cs = new ChangeSupport();
            outputListeners.put(this, cs);
        }
        cs.addListener(listener);
    }

    /**
     * The per-element entry is dropped once its last listener is gone.
     */
    public void removeOutputListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(outputListeners != null))
            throw new AssertionError();
        if (outputListeners != null)
        {
            ChangeSupport cs = (ChangeSupport) outputListeners.get(this);
            if (cs != null)
            {
                cs.removeListener(listener);
                // Once the entry is dropped, a later setOutput finds cs null and fires nothing for
                // this element.
                if (cs.getListenerCount() == 0)
                    outputListeners.remove(this);
            }
        }
    }

    /**
     * Valid elements only, when assertions are on.
     */
    public Relation getPrimary()
    {
        // A getter with no side effects; it never creates or binds anything.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return primary;
    }

    /**
     * Must be given a Relation; the cast fails otherwise.
     */
    public void setPrimary(Binding binding)
    {
        // Validity is asserted before the type check, so an invalid element fails first, whatever
        // the binding is.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(binding instanceof Relation))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            setPrimary((Relation) binding);
    }

    /**
     * Same order as setParent, keyed by the schema's primary entry.
     */
    protected void setPrimary(Relation nprimary)
    {
        // A null primary is rejected here only when assertions are enabled.
        if (!assertionsDisabled && nprimary == null)
            throw new AssertionError();
        if (!assertionsDisabled && !(nprimary instanceof Relation))
            throw new AssertionError();
        if (!assertionsDisabled && !isValid())
            throw new AssertionError();
        boolean isstrong = getSchema().primary().getStrength() == ReferenceStrength.STRONG;
        // A value equal to the current one causes no update and no event.
        if (!nprimary.equals(primary))
        {
            // Example: primary P1 replaced by P2 under a weak key. The record is made, the field
            // is swapped, the hook gets P1, listeners get P2 and P1, and P1 keeps its binding.
            recordChange(getSchema().primary(), this, nprimary, false);
            Relation oldPrimary = primary;
            // Written before any bind, so bind, registerChild and the hook all run with primary
            // already holding the new value.
            primary = nprimary;
            if (primary != null && isstrong)
            {
                // Keyed under the schema's primary entry, the same key given to recordChange and
                // named by the event's ReferenceParameter.
                primary.bind(getSchema().primary(), this);
                registerChild(primary);
            }
            // The hook runs before listeners, with the new value in place.
            onPrimaryChanged(oldPrimary);
            if (primaryListeners != null)
            {
                // Looked up after the hook, so a hook that adds a primary listener on this element
                // makes that listener receive this very change.
                ChangeSupport cs = (ChangeSupport) primaryListeners.get(this);
                if (cs != null)
                    cs.fireValueChanged(new ReferenceParameter(this, getSchema().primary()), nprimary, oldPrimary);
            }
            // Unbinding comes last and happens only for a strong key.
            if (oldPrimary != null && isstrong)
                oldPrimary.bind(null, null);
        }
    }

    /**
     * Empty hook for subclasses; only validity is asserted.
     */
    protected void onPrimaryChanged(Relation oldPrimary)
    {
        // setPrimary is the only caller in this class; init, initialize and read never invoke this
        // hook.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Not allowed during an update; the storage is created lazily.
     */
    public void addPrimaryListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        if (primaryListeners == null)
            primaryListeners = new HashMap();
        // An element gets its primary entry only here, on its first add.
        ChangeSupport cs = (ChangeSupport) primaryListeners.get(this);
        if (cs == null)
        {
            cs = new ChangeSupport();
            primaryListeners.put(this, cs);
        }
        cs.addListener(listener);
    }

    /**
     * The per-element entry is dropped once its last listener is gone.
     */
    public void removePrimaryListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(primaryListeners != null))
            throw new AssertionError();
        if (primaryListeners != null)
        {
            ChangeSupport cs = (ChangeSupport) primaryListeners.get(this);
            if (cs != null)
            {
                cs.removeListener(listener);
                // Example: one listener added and then removed leaves no entry; if it was the only
                // one overall, the map stays allocated but empty.
                if (cs.getListenerCount() == 0)
                    primaryListeners.remove(this);
            }
        }
    }

    /**
     * Valid elements only, when assertions are on.
     */
    public Relation getSecondary()
    {
        // Returns the field as stored; a subclass that assigns the field directly bypasses the
        // setter's events.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return secondary;
    }

    /**
     * Must be given a Relation; the cast fails otherwise.
     */
    public void setSecondary(Binding binding)
    {
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        // Any Binding is accepted at compile time, but only a Relation passes at run time.
        if (!assertionsDisabled && !Assertions.check(binding instanceof Relation))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            setSecondary((Relation) binding);
    }

    /**
     * Same order as setParent, keyed by the schema's secondary entry.
     */
    protected void setSecondary(Relation nsecondary)
    {
        // Like every typed setter, this begins with three checks that all vanish when assertions
        // are disabled.
        if (!assertionsDisabled && nsecondary == null)
            throw new AssertionError();
        if (!assertionsDisabled && !(nsecondary instanceof Relation))
            throw new AssertionError();
        if (!assertionsDisabled && !isValid())
            throw new AssertionError();
        // isstrong is used twice, for the bind after the swap and the unbind at the end, so both
        // steps use the same strength.
        boolean isstrong = getSchema().secondary().getStrength() == ReferenceStrength.STRONG;
        // A value equal to the current one causes no update and no event.
        if (!nsecondary.equals(secondary))
        {
            recordChange(getSchema().secondary(), this, nsecondary, false);
            Relation oldSecondary = secondary;
            // If the hook throws after this, secondary keeps the new value and recordChange has
            // already run, but no event is fired.
            secondary = nsecondary;
            if (secondary != null && isstrong)
            {
                secondary.bind(getSchema().secondary(), this);
                // The old secondary is only unbound at the end; no call matching registerChild is
                // made for it here.
                registerChild(secondary);
            }
            // The hook runs before listeners, with the new value in place.
            onSecondaryChanged(oldSecondary);
            if (secondaryListeners != null)
            {
                // Each fire looks up this element's own ChangeSupport, so events never reach
                // listeners of other elements.
                ChangeSupport cs = (ChangeSupport) secondaryListeners.get(this);
                if (cs != null)
                    cs.fireValueChanged(new ReferenceParameter(this, getSchema().secondary()), nsecondary, oldSecondary);
            }
            // Unbinding comes last and happens only for a strong key.
            if (oldSecondary != null && isstrong)
                oldSecondary.bind(null, null);
        }
    }

    /**
     * Empty hook for subclasses; only validity is asserted.
     */
    protected void onSecondaryChanged(Relation oldSecondary)
    {
        // If an override calls setSecondary(C) while changing from A to B, the inner call
        // completes first and unbinds B. The outer call then reports B and A to listeners while
        // the field holds C.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Not allowed during an update; the storage is created lazily.
     */
    public void addSecondaryListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        // The first addSecondaryListener on any element creates this map; later adds on other
        // elements reuse it.
        if (secondaryListeners == null)
            secondaryListeners = new HashMap();
        ChangeSupport cs = (ChangeSupport) secondaryListeners.get(this);
        if (cs == null)
        {
            cs = new ChangeSupport();
            secondaryListeners.put(this, cs);
        }
        cs.addListener(listener);
    }

    /**
     * The per-element entry is dropped once its last listener is gone.
     */
    public void removeSecondaryListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(secondaryListeners != null))
            throw new AssertionError();
        if (secondaryListeners != null)
        {
            ChangeSupport cs = (ChangeSupport) secondaryListeners.get(this);
            if (cs != null)
            {
                cs.removeListener(listener);
                // The count is read right after removal, so removing the last listener drops this
                // element's entry in the same call.
                if (cs.getListenerCount() == 0)
                    secondaryListeners.remove(this);
            }
        }
    }

    /**
     * Valid elements only, when assertions are on.
     */
    public Relation getTertiary()
    {
        // Returns the same tertiary object the element holds.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return tertiary;
    }

    /**
     * Must be given a Relation; the cast fails otherwise.
     */
    public void setTertiary(Binding binding)
    {
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(binding instanceof Relation))
            throw new AssertionError();
        // Reached only after both validity assertions and the Relation assertion, when assertions
        // are on.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            setTertiary((Relation) binding);
    }

    /**
     * Same order as setParent, keyed by the schema's tertiary entry.
     */
    protected void setTertiary(Relation ntertiary)
    {
        if (!assertionsDisabled && ntertiary == null)
            throw new AssertionError();
        if (!assertionsDisabled && !(ntertiary instanceof Relation))
            throw new AssertionError();
        // An invalid element is rejected before strength is looked up or anything is recorded.
        if (!assertionsDisabled && !isValid())
            throw new AssertionError();
        boolean isstrong = getSchema().tertiary().getStrength() == ReferenceStrength.STRONG;
        // A value equal to the current one causes no update and no event.
        if (!ntertiary.equals(tertiary))
        {
            // Called once per real change, so a run of setTertiary calls alternating between two
            // values records every switch.
            recordChange(getSchema().tertiary(), this, ntertiary, false);
            Relation oldTertiary = tertiary;
            tertiary = ntertiary;
            if (tertiary != null && isstrong)
            {
                // Example with a strong key: replacing T1 by T2 binds T2 to this element under the
                // tertiary key here, and T1 is unbound only after the listeners.
                tertiary.bind(getSchema().tertiary(), this);
                registerChild(tertiary);
            }
            // The hook runs before listeners, with the new value in place.
            onTertiaryChanged(oldTertiary);
            if (tertiaryListeners != null)
            {
                // Looked up after the hook runs, so if the hook removed this element's last
                // tertiary listener, no event is sent.
                ChangeSupport cs = (ChangeSupport) tertiaryListeners.get(this);
                if (cs != null)
                    cs.fireValueChanged(new ReferenceParameter(this, getSchema().tertiary()), ntertiary, oldTertiary);
            }
            // Unbinding comes last and happens only for a strong key.
            if (oldTertiary != null && isstrong)
                oldTertiary.bind(null, null);
        }
    }

    /**
     * Empty hook for subclasses; only validity is asserted.
     */
    protected void onTertiaryChanged(Relation oldTertiary)
    {
        // Empty apart from the assertion; with assertions off it does nothing at all.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Not allowed during an update; the storage is created lazily.
     */
    public void addTertiaryListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        // Created lazily and never set back to null, so once it exists every later fire step looks
        // up an entry.
        if (tertiaryListeners == null)
            tertiaryListeners = new HashMap();
        // The same map serves every element; this element's slot is found by using the element as
        // the key.
        ChangeSupport cs = (ChangeSupport) tertiaryListeners.get(this);
        if (cs == null)
        {
            cs = new ChangeSupport();
            tertiaryListeners.put(this, cs);
        }
        cs.addListener(listener);
    }

    /**
     * The per-element entry is dropped once its last listener is gone.
     */
    public void removeTertiaryListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(tertiaryListeners != null))
            throw new AssertionError();
        if (tertiaryListeners != null)
        {
            ChangeSupport cs = (ChangeSupport) tertiaryListeners.get(this);
            if (cs != null)
            {
                cs.removeListener(listener);
                // With assertions off and no entry for this element, nothing happens and no error
                // is raised.
                if (cs.getListenerCount() == 0)
                    tertiaryListeners.remove(this);
            }
        }
    }

    /**
     * Valid elements only, when assertions are on.
     */
    public Controller getController()
    {
        // The only accessor for controller outside subclasses; it asserts validity but not that
        // init ran.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return controller;
    }

    /**
     * Takes a generic Reference rather than a Binding, and it must be a Controller; the cast fails
     * otherwise.
     */
    public void setController(Reference reference)
    {
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        // The check is against Controller: any Reference that is not one fails here with
        // assertions on, and at the cast otherwise.
        if (!assertionsDisabled && !Assertions.check(reference instanceof Controller))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            setController((Controller) reference);
    }

    /**
     * Same order as setParent, but typed to Controller and keyed by the schema's controller entry.
     */
    protected void setController(Controller ncontroller)
    {
        // Must be non-null when assertions are on; the value is compared with equals before
        // anything changes.
        if (!assertionsDisabled && ncontroller == null)
            throw new AssertionError();
        if (!assertionsDisabled && !(ncontroller instanceof Controller))
            throw new AssertionError();
        if (!assertionsDisabled && !isValid())
            throw new AssertionError();
        // Uses the controller key's strength, looked up separately from the frame key even though
        // both hold Controllers.
        boolean isstrong = getSchema().controller().getStrength() == ReferenceStrength.STRONG;
        // A controller equal to the current one causes no update and no event.
        if (!ncontroller.equals(controller))
        {
            // Example: replacing C1 by a distinct C2 that equals it does nothing, because equals
            // decides here, not identity.
            recordChange(getSchema().controller(), this, ncontroller, false);
            Controller oldController = controller;
            // From this point getController returns the new controller, even if a later step
            // throws.
            controller = ncontroller;
            // Only a strong controller key binds the new controller to this element and attaches
            // it.
            if (controller != null && isstrong)
            {
                controller.bind(getSchema().controller(), this);
                // The same registerChild call as for the Relations, given the new controller after
                // its bind.
                registerChild(controller);
            }
            // The hook runs before listeners, with the new controller in place.
            onControllerChanged(oldController);
            if (controllerListeners != null)
            {
                ChangeSupport cs = (ChangeSupport) controllerListeners.get(this);
                // Controller listeners live in controllerListeners only; frame listeners are never
                // told of controller changes.
                if (cs != null)
                    cs.fireValueChanged(new ReferenceParameter(this, getSchema().controller()), ncontroller, oldController);
            }
            // The old controller is unbound last, and only for a strong key.
            if (oldController != null && isstrong)
                oldController.bind(null, null);
        }
    }

    /**
     * Empty hook for subclasses; only validity is asserted.
     */
    protected void onControllerChanged(Controller oldController)
    {
        // Receives the previous controller, which stays bound until after the listeners when the
        // key is strong.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Not allowed during an update; the storage is created lazily.
     */
    public void addControllerListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        // Created on the first controller listener added to any element.
        if (controllerListeners == null)
            controllerListeners = new HashMap();
        ChangeSupport cs = (ChangeSupport) controllerListeners.get(this);
        if (cs == null)
        {
            cs = new ChangeSupport();
            controllerListeners.put(this, cs);
        }
        cs.addListener(listener);
    }

    /**
     * The per-element entry is dropped once its last listener is gone.
     */
    public void removeControllerListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(controllerListeners != null))
            throw new AssertionError();
        if (controllerListeners != null)
        {
            ChangeSupport cs = (ChangeSupport) controllerListeners.get(this);
            if (cs != null)
            {
                cs.removeListener(listener);
                // A count of 0 removes the entry; a later addControllerListener then makes a new
                // ChangeSupport for this element.
                if (cs.getListenerCount() == 0)
                    controllerListeners.remove(this);
            }
        }
    }

    /**
     * Valid elements only, when assertions are on.
     */
    public Relation getStart()
    {
        // Like every getter here, this asserts only validity, so it can be called from inside any
        // setter's hook or listener.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return start;
    }

    /**
     * Must be given a Relation; the cast fails otherwise.
     */
    public void setStart(Binding binding)
    {
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        // Only this instanceof check guards the cast that follows; nothing checks the type at run
        // time when assertions are off.
        if (!assertionsDisabled && !Assertions.check(binding instanceof Relation))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            setStart((Relation) binding);
    }

    /**
     * Same order as setParent, keyed by the schema's start entry.
     */
    protected void setStart(Relation nstart)
    {
        // Example: setStart(null) with assertions on throws AssertionError here, before any field
        // or schema access.
        if (!assertionsDisabled && nstart == null)
            throw new AssertionError();
        if (!assertionsDisabled && !(nstart instanceof Relation))
            throw new AssertionError();
        if (!assertionsDisabled && !isValid())
            throw new AssertionError();
        // The strength lookup is the first schema call. A start key reported as weak makes this
        // setter touch no bindings at all.
        boolean isstrong = getSchema().start().getStrength() == ReferenceStrength.STRONG;
        // A value equal to the current one causes no update and no event.
        if (!nstart.equals(start))
        {
            // The record is made even for a weak start, because this call does not depend on
            // isstrong.
            recordChange(getSchema().start(), this, nstart, false);
            Relation oldStart = start;
            // After this, start and oldStart differ by equals, which is what made the change
            // happen.
            start = nstart;
            if (start != null && isstrong)
            {
                start.bind(getSchema().start(), this);
                // registerChild receives start after the bind and before the hook, and only for a
                // strong key.
                registerChild(start);
            }
            // The hook runs before listeners, with the new value in place.
            onStartChanged(oldStart);
            if (startListeners != null)
            {
                // For an element with no start listeners this is null and the event is skipped,
                // but the hook above has still run.
                ChangeSupport cs = (ChangeSupport) startListeners.get(this);
                if (cs != null)
                    cs.fireValueChanged(new ReferenceParameter(this, getSchema().start()), nstart, oldStart);
            }
            // Unbinding comes last and happens only for a strong key.
            if (oldStart != null && isstrong)
                oldStart.bind(null, null);
        }
    }

    /**
     * Empty hook for subclasses; only validity is asserted.
     */
    protected void onStartChanged(Relation oldStart)
    {
        // Overrides can read both values: oldStart as the argument and the new one from the start
        // field.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Not allowed during an update; the storage is created lazily.
     */
    public void addStartListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        if (startListeners == null)
            startListeners = new HashMap();
        ChangeSupport cs = (ChangeSupport) startListeners.get(this);
        if (cs == null)
        {
            cs = new ChangeSupport();
            // Stored under this element; removeStartListener and dispose are the only places that
            // remove it.
            startListeners.put(this, cs);
        }
        cs.addListener(listener);
    }

    /**
     * The per-element entry is dropped once its last listener is gone.
     */
    public void removeStartListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(startListeners != null))
            throw new AssertionError();
        if (startListeners != null)
        {
            ChangeSupport cs = (ChangeSupport) startListeners.get(this);
            if (cs != null)
            {
                cs.removeListener(listener);
                // The emptied ChangeSupport is dropped and not reused.
                if (cs.getListenerCount() == 0)
                    startListeners.remove(this);
            }
        }
    }

    /**
     * Valid elements only, when assertions are on.
     */
    public Relation getEnd()
    {
        // Returns end, which only init and setEnd assign in this class.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return end;
    }

    /**
     * Must be given a Relation; the cast fails otherwise.
     */
    public void setEnd(Binding binding)
    {
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        // A Binding that is not a Relation fails here when assertions are on.
        if (!assertionsDisabled && !Assertions.check(binding instanceof Relation))
            throw new AssertionError();
        // Validity is asserted again just before the call, after the type check.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            setEnd((Relation) binding);
    }

    /**
     * Same order as setParent, keyed by the schema's end entry.
     */
    protected void setEnd(Relation nend)
    {
        // Each of the three checks throws AssertionError directly, without Assertions.check.
        if (!assertionsDisabled && nend == null)
            throw new AssertionError();
        if (!assertionsDisabled && !(nend instanceof Relation))
            throw new AssertionError();
        if (!assertionsDisabled && !isValid())
            throw new AssertionError();
        // Read from the end key; each reference has its own key, so end and start may differ in
        // strength.
        boolean isstrong = getSchema().end().getStrength() == ReferenceStrength.STRONG;
        // A value equal to the current one causes no update and no event.
        if (!nend.equals(end))
        {
            // Example: end E1 set to E2, so recordChange(endKey, this, E2, false) runs while end
            // is still E1.
            recordChange(getSchema().end(), this, nend, false);
            Relation oldEnd = end;
            end = nend;
            // For a weak key, E2 stays unbound here, and E1 keeps its old binding after the call.
            if (end != null && isstrong)
            {
                end.bind(getSchema().end(), this);
                registerChild(end);
            }
            // The hook runs before listeners, with the new value in place.
            onEndChanged(oldEnd);
            if (endListeners != null)
            {
                // Only this element's own ChangeSupport fires, and only once per real change.
                ChangeSupport cs = (ChangeSupport) endListeners.get(this);
                if (cs != null)
                    cs.fireValueChanged(new ReferenceParameter(this, getSchema().end()), nend, oldEnd);
            }
            // Unbinding comes last and happens only for a strong key.
            if (oldEnd != null && isstrong)
                oldEnd.bind(null, null);
        }
    }

    /**
     * Empty hook for subclasses; only validity is asserted.
     */
    protected void onEndChanged(Relation oldEnd)
    {
        // Called with the value end held before this change, which is E1 in the example above.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Not allowed during an update; the storage is created lazily.
     */
    public void addEndListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        // Stays allocated once created, even after all end listeners are removed.
        if (endListeners == null)
            endListeners = new HashMap();
        ChangeSupport cs = (ChangeSupport) endListeners.get(this);
        // A null here means this element has no end listeners yet.
        if (cs == null)
        {
            cs = new ChangeSupport();
            endListeners.put(this, cs);
        }
        cs.addListener(listener);
    }

    /**
     * The per-element entry is dropped once its last listener is gone.
     */
    public void removeEndListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(endListeners != null))
            throw new AssertionError();
        if (endListeners != null)
        {
            ChangeSupport cs = (ChangeSupport) endListeners.get(this);
            if (cs != null)
            {
                cs.removeListener(listener);
                // Example: after the only end listener is removed, getListenerCount is 0 and the
                // entry is removed from the map.
                if (cs.getListenerCount() == 0)
                    endListeners.remove(this);
            }
        }
    }

    /**
     * Valid elements only, when assertions are on.
     */
    public Relation getHead()
    {
        // Reads head without side effects; repeated calls return the same object until setHead
        // replaces it.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return head;
    }

    /**
     * Must be given a Relation; the cast fails otherwise.
     */
    public void setHead(Binding binding)
    {
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        // Validity is asserted on both sides of this type check, as in every public setter.
        if (!assertionsDisabled && !Assertions.check(binding instanceof Relation))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            setHead((Relation) binding);
    }

    /**
     * Same order as setParent, keyed by the schema's head entry.
     */
    protected void setHead(Relation nhead)
    {
        // The three checks run in order: non-null, type, validity.
        if (!assertionsDisabled && nhead == null)
            throw new AssertionError();
        if (!assertionsDisabled && !(nhead instanceof Relation))
            throw new AssertionError();
        if (!assertionsDisabled && !isValid())
            throw new AssertionError();
        // The strength is compared with STRONG, so every other strength takes the weak path.
        boolean isstrong = getSchema().head().getStrength() == ReferenceStrength.STRONG;
        // A value equal to the current one causes no update and no event.
        if (!nhead.equals(head))
        {
            // Example: head H1 and setHead(H2) under a strong key. The steps are record H2, swap,
            // bind H2, call onHeadChanged(H1), fire H2 and H1, then unbind H1.
            recordChange(getSchema().head(), this, nhead, false);
            Relation oldHead = head;
            head = nhead;
            // The bind uses the head key with this element as owner; the unbind below passes null
            // for both.
            if (head != null && isstrong)
            {
                head.bind(getSchema().head(), this);
                registerChild(head);
            }
            // The hook runs before listeners, with the new value in place.
            onHeadChanged(oldHead);
            if (headListeners != null)
            {
                // A head listener added by another element never appears here, because entries are
                // per element.
                ChangeSupport cs = (ChangeSupport) headListeners.get(this);
                if (cs != null)
                    cs.fireValueChanged(new ReferenceParameter(this, getSchema().head()), nhead, oldHead);
            }
            // Unbinding comes last and happens only for a strong key.
            if (oldHead != null && isstrong)
                oldHead.bind(null, null);
        }
    }

    /**
     * Empty hook for subclasses; only validity is asserted.
     */
    protected void onHeadChanged(Relation oldHead)
    {
        // Receives H1 in the example above, while head already holds H2.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Not allowed during an update; the storage is created lazily.
     */
    public void addHeadListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        // The map is shared across elements; only this element's entry is touched below.
        if (headListeners == null)
            headListeners = new HashMap();
        ChangeSupport cs = (ChangeSupport) headListeners.get(this);
        if (cs == null)
        {
            cs = new ChangeSupport();
            headListeners.put(this, cs);
        }
        // The listener is added to this element's ChangeSupport, whether that existed before this
        // call or was just created.
        cs.addListener(listener);
    }

    /**
     * The per-element entry is dropped once its last listener is gone.
     */
    public void removeHeadListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        // Passes once any element has ever added a head listener, since the map is never reset to
        // null.
        if (!assertionsDisabled && !Assertions.check(headListeners != null))
            throw new AssertionError();
        if (headListeners != null)
        {
            ChangeSupport cs = (ChangeSupport) headListeners.get(this);
            if (cs != null)
            {
                cs.removeListener(listener);
                // The entry is removed only when the count reaches 0 after removeListener.
                if (cs.getListenerCount() == 0)
                    headListeners.remove(this);
            }
        }
    }

    /**
     * Valid elements only, when assertions are on.
     */
    public Relation getAnchor()
    {
        // With assertions off, an invalid element still returns its anchor.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return anchor;
    }

    /**
     * Must be given a Relation; the cast fails otherwise.
     */
    public void setAnchor(Binding binding)
    {
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        // Example: a Relation passes; any other Binding fails here with assertions on.
        if (!assertionsDisabled && !Assertions.check(binding instanceof Relation))
            throw new AssertionError();
        // Then the Relation overload runs, with its own assertions.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            setAnchor((Relation) binding);
    }

    /**
     * Same order as setParent, keyed by the schema's anchor entry.
     */
    protected void setAnchor(Relation nanchor)
    {
        // Duplicates the non-null precondition that the equals call below also needs.
        if (!assertionsDisabled && nanchor == null)
            throw new AssertionError();
        if (!assertionsDisabled && !(nanchor instanceof Relation))
            throw new AssertionError();
        if (!assertionsDisabled && !isValid())
            throw new AssertionError();
        // Read once and used for both the bind and the unbind, so the new anchor is bound exactly
        // when the old one is unbound.
        boolean isstrong = getSchema().anchor().getStrength() == ReferenceStrength.STRONG;
        // A value equal to the current one causes no update and no event.
        if (!nanchor.equals(anchor))
        {
            // No record is made when the new anchor equals the old one; when it differs, the
            // record comes before every other effect.
            recordChange(getSchema().anchor(), this, nanchor, false);
            Relation oldAnchor = anchor;
            // Once assigned, the old anchor is not restored if a later step fails.
            anchor = nanchor;
            if (anchor != null && isstrong)
            {
                anchor.bind(getSchema().anchor(), this);
                // The new anchor goes to registerChild only for a strong key, after it is bound.
                registerChild(anchor);
            }
            // The hook runs before listeners, with the new value in place.
            onAnchorChanged(oldAnchor);
            if (anchorListeners != null)
            {
                // Null when this element never added an anchor listener or has removed all of
                // them.
                ChangeSupport cs = (ChangeSupport) anchorListeners.get(this);
                if (cs != null)
                    cs.fireValueChanged(new ReferenceParameter(this, getSchema().anchor()), nanchor, oldAnchor);
            }
            // Unbinding comes last and happens only for a strong key.
            if (oldAnchor != null && isstrong)
                oldAnchor.bind(null, null);
        }
    }

    /**
     * Empty hook for subclasses; only validity is asserted.
     */
    protected void onAnchorChanged(Relation oldAnchor)
    {
        // Sees oldAnchor still bound when the key is strong; it is unbound only after the
        // listeners.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Not allowed during an update; the storage is created lazily.
     */
    public void addAnchorListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        if (anchorListeners == null)
            anchorListeners = new HashMap();
        // The first add for each element creates a ChangeSupport, and each one belongs to exactly
        // one element.
        ChangeSupport cs = (ChangeSupport) anchorListeners.get(this);
        if (cs == null)
        {
            cs = new ChangeSupport();
            anchorListeners.put(this, cs);
        }
        cs.addListener(listener);
    }

    /**
     * The per-element entry is dropped once its last listener is gone.
     */
    public void removeAnchorListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(anchorListeners != null))
            throw new AssertionError();
        if (anchorListeners != null)
        {
            ChangeSupport cs = (ChangeSupport) anchorListeners.get(this);
            // A missing entry means there is nothing to remove, so the method ends without error.
            if (cs != null)
            {
                cs.removeListener(listener);
                // After the last removal the entry is gone, so setAnchor's fire step finds nothing
                // for this element.
                if (cs.getListenerCount() == 0)
                    anchorListeners.remove(this);
            }
        }
    }

    /**
     * Valid elements only, when assertions are on.
     */
    public Relation getTail()
    {
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return tail;
    }

    /**
     * Must be given a Relation; the cast fails otherwise.
     */
    public void setTail(Binding binding)
    {
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        // With assertions on, only Relations reach the cast in the next statement.
        if (!assertionsDisabled && !Assertions.check(binding instanceof Relation))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            setTail((Relation) binding);
    }

    /**
     * Same order as setParent, keyed by the schema's tail entry.
     */
    protected void setTail(Relation ntail)
    {
        // Null is rejected with assertions on; otherwise a null tail throws NullPointerException
        // at equals.
        if (!assertionsDisabled && ntail == null)
            throw new AssertionError();
        if (!assertionsDisabled && !(ntail instanceof Relation))
            throw new AssertionError();
        if (!assertionsDisabled && !isValid())
            throw new AssertionError();
        // The tail key is fetched from getSchema several times in this method; each call returns
        // ThemeSchema.INSTANCE unless getSchema is overridden.
        boolean isstrong = getSchema().tail().getStrength() == ReferenceStrength.STRONG;
        // A value equal to the current one causes no update and no event.
        if (!ntail.equals(tail))
        {
            // Example: tail T1 and setTail(T2) under a weak key. The record is made, the field
            // becomes T2, nothing is bound, the hook and listeners run, and T1 keeps its binding.
            recordChange(getSchema().tail(), this, ntail, false);
            Relation oldTail = tail;
            // Assigned before any bind, so the getter already reports T2 when bind runs.
            tail = ntail;
            if (tail != null && isstrong)
            {
                tail.bind(getSchema().tail(), this);
                // Passes T2 to registerChild only after bind; a weak key skips both calls.
                registerChild(tail);
            }
            // The hook runs before listeners, with the new value in place.
            onTailChanged(oldTail);
            if (tailListeners != null)
            {
                // Fetched from the static map each time; nothing is cached between calls.
                ChangeSupport cs = (ChangeSupport) tailListeners.get(this);
                if (cs != null)
                    cs.fireValueChanged(new ReferenceParameter(this, getSchema().tail()), ntail, oldTail);
            }
            // Unbinding comes last and happens only for a strong key.
            if (oldTail != null && isstrong)
                oldTail.bind(null, null);
        }
    }

    /**
     * Empty hook for subclasses; only validity is asserted.
     */
    protected void onTailChanged(Relation oldTail)
    {
        // Runs before any tail listener, so it cannot rely on their reactions to this change.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Not allowed during an update; the storage is created lazily.
     */
    public void addTailListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        // Created lazily by the first tail listener on any element.
        if (tailListeners == null)
            tailListeners = new HashMap();
        ChangeSupport cs = (ChangeSupport) tailListeners.get(this);
        if (cs == null)
        {
            cs = new ChangeSupport();
            // Stored under this element before the listener is added, so the entry briefly holds
            // an empty ChangeSupport.
            tailListeners.put(this, cs);
        }
        cs.addListener(listener);
    }

    /**
     * The per-element entry is dropped once its last listener is gone.
     */
    public void removeTailListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(tailListeners != null))
            throw new AssertionError();
        if (tailListeners != null)
        {
            // Reads only this element's entry; other elements' tail listeners are not affected.
            ChangeSupport cs = (ChangeSupport) tailListeners.get(this);
            if (cs != null)
            {
                cs.removeListener(listener);
                // An entry that still has listeners stays in place.
                if (cs.getListenerCount() == 0)
                    tailListeners.remove(this);
            }
        }
    }

    /**
     * Valid elements only, when assertions are on.
     */
    public Relation getOrigin()
    {
        // Valid elements only, with assertions on; origin is null before init when they are off.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return origin;
    }

    /**
     * Must be given a Relation; the cast fails otherwise.
     */
    public void setOrigin(Binding binding)
    {
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        // A Relation passes; with assertions off, even a non-Relation reaches the cast.
        if (!assertionsDisabled && !Assertions.check(binding instanceof Relation))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            setOrigin((Relation) binding);
    }

    /**
     * Same order as setParent, keyed by the schema's origin entry.
     */
    protected void setOrigin(Relation norigin)
    {
        // Example: setOrigin(O) with O equal to the current origin passes all three checks and
        // then does nothing.
        if (!assertionsDisabled && norigin == null)
            throw new AssertionError();
        if (!assertionsDisabled && !(norigin instanceof Relation))
            throw new AssertionError();
        if (!assertionsDisabled && !isValid())
            throw new AssertionError();
        // The origin key's strength decides both the bind of the new origin and the unbind of the
        // old one.
        boolean isstrong = getSchema().origin().getStrength() == ReferenceStrength.STRONG;
        // A value equal to the current one causes no update and no event.
        if (!norigin.equals(origin))
        {
            // Receives norigin, the value about to be stored, while origin still holds the value
            // it replaces.
            recordChange(getSchema().origin(), this, norigin, false);
            Relation oldOrigin = origin;
            // After this assignment, a listener calling getOrigin sees norigin, the same value it
            // is given as the new one.
            origin = norigin;
            if (origin != null && isstrong)
            {
                // bind(key, this) ties the new origin to this element under the origin key.
                origin.bind(getSchema().origin(), this);
                registerChild(origin);
            }
            // The hook runs before listeners, with the new value in place.
            onOriginChanged(oldOrigin);
            if (originListeners != null)
            {
                // This element's own ChangeSupport; null means no one is listening on this
                // element.
                ChangeSupport cs = (ChangeSupport) originListeners.get(this);
                if (cs != null)
                    cs.fireValueChanged(new ReferenceParameter(this, getSchema().origin()), norigin, oldOrigin);
            }
            // Unbinding comes last and happens only for a strong key.
            if (oldOrigin != null && isstrong)
                oldOrigin.bind(null, null);
        }
    }

    /**
     * Empty hook for subclasses; only validity is asserted.
     */
    protected void onOriginChanged(Relation oldOrigin)
    {
        // Gets the old origin as its argument; a subclass may compare it with the current field.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Not allowed during an update; the storage is created lazily.
     */
    public void addOriginListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        // Static and shared: the first add on any element allocates it.
        if (originListeners == null)
            originListeners = new HashMap();
        ChangeSupport cs = (ChangeSupport) originListeners.get(this);
        if (cs == null)
        {
            cs = new ChangeSupport();
            // Each element's listeners are kept apart in their own ChangeSupport.
            originListeners.put(this, cs);
        }
        cs.addListener(listener);
    }

    /**
     * The per-element entry is dropped once its last listener is gone.
     */
    public void removeOriginListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(originListeners != null))
            throw new AssertionError();
        if (originListeners != null)
        {
            ChangeSupport cs = (ChangeSupport) originListeners.get(this);
            if (cs != null)
            {
                cs.removeListener(listener);
                // The count is checked after every removal, so an entry never stays empty after
                // this method.
                if (cs.getListenerCount() == 0)
                    originListeners.remove(this);
            }
        }
    }

    /**
     * Valid elements only, when assertions are on.
     */
    public Relation getTarget()
    {
        // Nothing checks that init ran; only validity is asserted.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return target;
    }

    /**
     * Must be given a Relation; the cast fails otherwise.
     */
    public void setTarget(Binding binding)
    {
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        // With assertions off, a non-Relation binding fails at the cast below with
        // ClassCastException.
        if (!assertionsDisabled && !Assertions.check(binding instanceof Relation))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            setTarget((Relation) binding);
    }

    /**
     * Same order as setParent, keyed by the schema's target entry.
     */
    protected void setTarget(Relation ntarget)
    {
        // A null target is rejected before any state is touched when assertions are on.
        if (!assertionsDisabled && ntarget == null)
            throw new AssertionError();
        if (!assertionsDisabled && !(ntarget instanceof Relation))
            throw new AssertionError();
        if (!assertionsDisabled && !isValid())
            throw new AssertionError();
        // With a weak target key, registerChild is never called for any target set through this
        // method.
        boolean isstrong = getSchema().target().getStrength() == ReferenceStrength.STRONG;
        // A value equal to the current one causes no update and no event.
        if (!ntarget.equals(target))
        {
            // Example: target X, then setTarget(Y), then setTarget(Y) again. The first call
            // records Y; the second finds Y equal and records nothing.
            recordChange(getSchema().target(), this, ntarget, false);
            Relation oldTarget = target;
            target = ntarget;
            if (target != null && isstrong)
            {
                // The owner passed is this element, and the key is the same one that the
                // listeners' ReferenceParameter names.
                target.bind(getSchema().target(), this);
                registerChild(target);
            }
            // The hook runs before listeners, with the new value in place.
            onTargetChanged(oldTarget);
            if (targetListeners != null)
            {
                // If onTargetChanged removed this element's last target listener, this lookup
                // returns null.
                ChangeSupport cs = (ChangeSupport) targetListeners.get(this);
                if (cs != null)
                    cs.fireValueChanged(new ReferenceParameter(this, getSchema().target()), ntarget, oldTarget);
            }
            // Unbinding comes last and happens only for a strong key.
            if (oldTarget != null && isstrong)
                oldTarget.bind(null, null);
        }
    }

    /**
     * Empty hook for subclasses; only validity is asserted.
     */
    protected void onTargetChanged(Relation oldTarget)
    {
        // Runs exactly once per real change, before the listeners and before the old target is
        // unbound.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Not allowed during an update; the storage is created lazily.
     */
    public void addTargetListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        // Allocated on first use and then shared by every element.
        if (targetListeners == null)
            targetListeners = new HashMap();
        // Fetches this element's existing ChangeSupport, if any, before deciding to create one.
        ChangeSupport cs = (ChangeSupport) targetListeners.get(this);
        if (cs == null)
        {
            cs = new ChangeSupport();
            targetListeners.put(this, cs);
        }
        cs.addListener(listener);
    }

    /**
     * The per-element entry is dropped once its last listener is gone.
     */
    public void removeTargetListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        // With assertions on, removing a target listener before any element has added one fails
        // here.
        if (!assertionsDisabled && !Assertions.check(targetListeners != null))
            throw new AssertionError();
        if (targetListeners != null)
        {
            ChangeSupport cs = (ChangeSupport) targetListeners.get(this);
            if (cs != null)
            {
                cs.removeListener(listener);
                // The entry is removed only when no listeners remain for this element.
                if (cs.getListenerCount() == 0)
                    targetListeners.remove(this);
            }
        }
    }

    /**
     * Valid elements only, when assertions are on.
     */
    public Relation getLabel()
    {
        // Returns the label reference set by init or setLabel.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return label;
    }

    /**
     * Must be given a Relation; the cast fails otherwise.
     */
    public void setLabel(Binding binding)
    {
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        // Example: setLabel(binding) with a Relation proceeds to the typed setter; otherwise it
        // fails with AssertionError when assertions are on.
        if (!assertionsDisabled && !Assertions.check(binding instanceof Relation))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            setLabel((Relation) binding);
    }

    /**
     * Same order as setParent, keyed by the schema's label entry.
     */
    protected void setLabel(Relation nlabel)
    {
        // The first of three guards; none of them runs with assertions disabled.
        if (!assertionsDisabled && nlabel == null)
            throw new AssertionError();
        if (!assertionsDisabled && !(nlabel instanceof Relation))
            throw new AssertionError();
        if (!assertionsDisabled && !isValid())
            throw new AssertionError();
        // The strength is not cached between calls; each setLabel asks the schema again.
        boolean isstrong = getSchema().label().getStrength() == ReferenceStrength.STRONG;
        // A value equal to the current one causes no update and no event.
        if (!nlabel.equals(label))
        {
            // recordChange gets the label key and nlabel before the field changes.
            recordChange(getSchema().label(), this, nlabel, false);
            Relation oldLabel = label;
            // From here on the element reports the new label to anyone who asks, including the
            // hook.
            label = nlabel;
            if (label != null && isstrong)
            {
                // Bound only for a strong key; the old label stays bound until after the
                // listeners.
                label.bind(getSchema().label(), this);
                registerChild(label);
            }
            // The hook runs before listeners, with the new value in place.
            onLabelChanged(oldLabel);
            if (labelListeners != null)
            {
                // The listener lookup happens after the hook, so changes the hook makes to label
                // listeners take effect for this event.
                ChangeSupport cs = (ChangeSupport) labelListeners.get(this);
                if (cs != null)
                    cs.fireValueChanged(new ReferenceParameter(this, getSchema().label()), nlabel, oldLabel);
            }
            // Unbinding comes last and happens only for a strong key.
            if (oldLabel != null && isstrong)
                oldLabel.bind(null, null);
        }
    }

    /**
     * Empty hook for subclasses; only validity is asserted.
     */
    protected void onLabelChanged(Relation oldLabel)
    {
        // Called once label has been replaced; the argument is the previous label.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Not allowed during an update; the storage is created lazily.
     */
    public void addLabelListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        // Allocated once, the first time any element adds a label listener.
        if (labelListeners == null)
            labelListeners = new HashMap();
        ChangeSupport cs = (ChangeSupport) labelListeners.get(this);
        if (cs == null)
        {
            cs = new ChangeSupport();
            // The element is the map key, so two elements that are equal by equals would share one
            // entry.
            labelListeners.put(this, cs);
        }
        cs.addListener(listener);
    }

    /**
     * The per-element entry is dropped once its last listener is gone.
     */
    public void removeLabelListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(labelListeners != null))
            throw new AssertionError();
        if (labelListeners != null)
        {
            ChangeSupport cs = (ChangeSupport) labelListeners.get(this);
            if (cs != null)
            {
                // Delegated to ChangeSupport; the count check below decides whether the entry
                // survives.
                cs.removeListener(listener);
                if (cs.getListenerCount() == 0)
                    labelListeners.remove(this);
            }
        }
    }

    /**
     * Valid elements only, when assertions are on.
     */
    public Relation getCaption()
    {
        // With assertions off, returns caption even for an element that is not valid.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return caption;
    }

    /**
     * Must be given a Relation; the cast fails otherwise.
     */
    public void setCaption(Binding binding)
    {
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(binding instanceof Relation))
            throw new AssertionError();
        // The Relation cast happens only after this last validity check passes or is skipped.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            setCaption((Relation) binding);
    }

    /**
     * Same order as setParent, keyed by the schema's caption entry.
     */
    protected void setCaption(Relation ncaption)
    {
        // A null caption would fail at equals anyway; with assertions on, this check turns that
        // NullPointerException into an AssertionError.
        if (!assertionsDisabled && ncaption == null)
            throw new AssertionError();
        if (!assertionsDisabled && !(ncaption instanceof Relation))
            throw new AssertionError();
        if (!assertionsDisabled && !isValid())
            throw new AssertionError();
        // Computed before the equality test, even when the set turns out to be a no-op.
        boolean isstrong = getSchema().caption().getStrength() == ReferenceStrength.STRONG;
        // A value equal to the current one causes no update and no event.
        if (!ncaption.equals(caption))
        {
            // Example: caption C1 and setCaption(C2). The record is made with C2, and then caption
            // becomes C2.
            recordChange(getSchema().caption(), this, ncaption, false);
            Relation oldCaption = caption;
            // The element now holds C2; C1 survives only in oldCaption.
            caption = ncaption;
            if (caption != null && isstrong)
            {
                // Strong key only: C2 is bound to this element under the caption key.
                caption.bind(getSchema().caption(), this);
                registerChild(caption);
            }
            // The hook runs before listeners, with the new value in place.
            onCaptionChanged(oldCaption);
            if (captionListeners != null)
            {
                // Events go only to this element's caption listeners, after the hook.
                ChangeSupport cs = (ChangeSupport) captionListeners.get(this);
                if (cs != null)
                    cs.fireValueChanged(new ReferenceParameter(this, getSchema().caption()), ncaption, oldCaption);
            }
            // Unbinding comes last and happens only for a strong key.
            if (oldCaption != null && isstrong)
                oldCaption.bind(null, null);
        }
    }

    /**
     * Empty hook for subclasses; only validity is asserted.
     */
    protected void onCaptionChanged(Relation oldCaption)
    {
        // Gets C1 from the example above; subclasses can compare it with the field, which now
        // holds C2.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Not allowed during an update; the storage is created lazily.
     */
    public void addCaptionListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        // Created once per class on first use, then reused for every element.
        if (captionListeners == null)
            captionListeners = new HashMap();
        ChangeSupport cs = (ChangeSupport) captionListeners.get(this);
        if (cs == null)
        {
            cs = new ChangeSupport();
            // A new ChangeSupport is stored for this element before its first listener is added.
            captionListeners.put(this, cs);
        }
        cs.addListener(listener);
    }

    /**
     * The per-element entry is dropped once its last listener is gone.
     */
    public void removeCaptionListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(captionListeners != null))
            throw new AssertionError();
        if (captionListeners != null)
        {
            ChangeSupport cs = (ChangeSupport) captionListeners.get(this);
            if (cs != null)
            {
                cs.removeListener(listener);
                // While other listeners remain, the entry stays and keeps receiving caption
                // events.
                if (cs.getListenerCount() == 0)
                    captionListeners.remove(this);
            }
        }
    }

    /**
     * Valid elements only, when assertions are on.
     */
    public Relation getMarker()
    {
        // A getter for marker that asserts only validity.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return marker;
    }

    /**
     * Must be given a Relation; the cast fails otherwise.
     */
    public void setMarker(Binding binding)
    {
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        // Any Binding that is not a Relation fails here with assertions on.
        if (!assertionsDisabled && !Assertions.check(binding instanceof Relation))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            setMarker((Relation) binding);
    }

    /**
     * Same order as setParent, keyed by the schema's marker entry.
     */
    protected void setMarker(Relation nmarker)
    {
        // Non-null is required, because the equals call below relies on it.
        if (!assertionsDisabled && nmarker == null)
            throw new AssertionError();
        if (!assertionsDisabled && !(nmarker instanceof Relation))
            throw new AssertionError();
        if (!assertionsDisabled && !isValid())
            throw new AssertionError();
        // The marker key's strength is compared with STRONG; any other value means no bind and no
        // unbind.
        boolean isstrong = getSchema().marker().getStrength() == ReferenceStrength.STRONG;
        // A value equal to the current one causes no update and no event.
        if (!nmarker.equals(marker))
        {
            // Recorded only for a marker that differs by equals from the current one.
            recordChange(getSchema().marker(), this, nmarker, false);
            Relation oldMarker = marker;
            // Example with a weak key: marker M1 and setMarker(M2). The field becomes M2, M2 is
            // not bound, and M1 is not unbound.
            marker = nmarker;
            if (marker != null && isstrong)
            {
                // Runs only for a strong key, tying M2 to this element under the marker key.
                marker.bind(getSchema().marker(), this);
                registerChild(marker);
            }
            // The hook runs before listeners, with the new value in place.
            onMarkerChanged(oldMarker);
            if (markerListeners != null)
            {
                // Null here skips the event, but the hook above has still run for this change.
                ChangeSupport cs = (ChangeSupport) markerListeners.get(this);
                if (cs != null)
                    cs.fireValueChanged(new ReferenceParameter(this, getSchema().marker()), nmarker, oldMarker);
            }
            // Unbinding comes last and happens only for a strong key.
            if (oldMarker != null && isstrong)
                oldMarker.bind(null, null);
        }
    }

    /**
     * Empty hook for subclasses; only validity is asserted.
     */
    protected void onMarkerChanged(Relation oldMarker)
    {
        // Hook for marker changes; setMarker is its only caller in this class.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Not allowed during an update; the storage is created lazily.
     */
    public void addMarkerListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        // While no element has marker listeners, this map is null and every setMarker call skips
        // its fire step.
        if (markerListeners == null)
            markerListeners = new HashMap();
        ChangeSupport cs = (ChangeSupport) markerListeners.get(this);
        if (cs == null)
        {
            cs = new ChangeSupport();
            // An entry is created once per element, until a removal drops it again.
            markerListeners.put(this, cs);
        }
        cs.addListener(listener);
    }

    /**
     * The per-element entry is dropped once its last listener is gone.
     */
    public void removeMarkerListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(markerListeners != null))
            throw new AssertionError();
        if (markerListeners != null)
        {
            ChangeSupport cs = (ChangeSupport) markerListeners.get(this);
            if (cs != null)
            {
                cs.removeListener(listener);
                // Removing an element's last marker listener drops its entry; dispose removes the
                // entry whatever the count.
                if (cs.getListenerCount() == 0)
                    markerListeners.remove(this);
            }
        }
    }

    /**
     * Valid elements only, when assertions are on.
     */
    public Relation getCursor()
    {
        // Returns the cursor reference, checking only isValid.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return cursor;
    }

    /**
     * Must be given a Relation; the cast fails otherwise.
     */
    public void setCursor(Binding binding)
    {
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        // Example: a cursor binding that is a Relation is accepted; anything else fails with
        // assertions on.
        if (!assertionsDisabled && !Assertions.check(binding instanceof Relation))
            throw new AssertionError();
        // Validity is asserted once more, right before the cast and the call.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            setCursor((Relation) binding);
    }

    /**
     * Same order as setParent, keyed by the schema's cursor entry.
     */
    protected void setCursor(Relation ncursor)
    {
        // The guards run before the strength lookup, so a bad argument never reaches the schema.
        if (!assertionsDisabled && ncursor == null)
            throw new AssertionError();
        if (!assertionsDisabled && !(ncursor instanceof Relation))
            throw new AssertionError();
        if (!assertionsDisabled && !isValid())
            throw new AssertionError();
        // The schema's cursor entry decides strength; only STRONG causes binding.
        boolean isstrong = getSchema().cursor().getStrength() == ReferenceStrength.STRONG;
        // A value equal to the current one causes no update and no event.
        if (!ncursor.equals(cursor))
        {
            // The first of the effects, before the swap, the bind, the hook and the events.
            recordChange(getSchema().cursor(), this, ncursor, false);
            Relation oldCursor = cursor;
            // The old cursor is now reachable only through oldCursor.
            cursor = ncursor;
            if (cursor != null && isstrong)
            {
                cursor.bind(getSchema().cursor(), this);
                // Strong key: the new cursor is registered after it is bound.
                registerChild(cursor);
            }
            // The hook runs before listeners, with the new value in place.
            onCursorChanged(oldCursor);
            if (cursorListeners != null)
            {
                // A ChangeSupport exists only for elements that currently have cursor listeners.
                ChangeSupport cs = (ChangeSupport) cursorListeners.get(this);
                if (cs != null)
                    cs.fireValueChanged(new ReferenceParameter(this, getSchema().cursor()), ncursor, oldCursor);
            }
            // Unbinding comes last and happens only for a strong key.
            if (oldCursor != null && isstrong)
                oldCursor.bind(null, null);
        }
    }

    /**
     * Empty hook for subclasses; only validity is asserted.
     */
    protected void onCursorChanged(Relation oldCursor)
    {
        // Invoked after the swap with the previous cursor; the field holds the new one.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Not allowed during an update; the storage is created lazily.
     */
    public void addCursorListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        // Created lazily, shared by all elements, and never set back to null.
        if (cursorListeners == null)
            cursorListeners = new HashMap();
        ChangeSupport cs = (ChangeSupport) cursorListeners.get(this);
        if (cs == null)
        {
            cs = new ChangeSupport();
            cursorListeners.put(this, cs);
        }
        // The listener joins this element's ChangeSupport for cursor events.
        cs.addListener(listener);
    }

    /**
     * The per-element entry is dropped once its last listener is gone.
     */
    public void removeCursorListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        // Asserts that the map exists, which holds once any element has added a cursor listener.
        if (!assertionsDisabled && !Assertions.check(cursorListeners != null))
            throw new AssertionError();
        if (cursorListeners != null)
        {
            ChangeSupport cs = (ChangeSupport) cursorListeners.get(this);
            if (cs != null)
            {
                cs.removeListener(listener);
                // If listeners remain, the entry stays and setCursor keeps firing to them.
                if (cs.getListenerCount() == 0)
                    cursorListeners.remove(this);
            }
        }
    }

    /**
     * Valid elements only, when assertions are on.
     */
    public Relation getFocus()
    {
        // With assertions off, this returns the focus field even for an invalid element.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return focus;
    }

    /**
     * Must be given a Relation; the cast fails otherwise.
     */
    public void setFocus(Binding binding)
    {
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        // Only a Relation passes; with assertions off, any other type throws ClassCastException at
        // the cast.
        if (!assertionsDisabled && !Assertions.check(binding instanceof Relation))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            setFocus((Relation) binding);
    }

    /**
     * Same order as setParent, keyed by the schema's focus entry.
     */
    protected void setFocus(Relation nfocus)
    {
        // Rejects a null focus with assertions on; with them off, equals below throws
        // NullPointerException instead.
        if (!assertionsDisabled && nfocus == null)
            throw new AssertionError();
        if (!assertionsDisabled && !(nfocus instanceof Relation))
            throw new AssertionError();
        if (!assertionsDisabled && !isValid())
            throw new AssertionError();
        // Looked up on every call; a weak focus key leaves bindings alone for both the new and the
        // old focus.
        boolean isstrong = getSchema().focus().getStrength() == ReferenceStrength.STRONG;
        // A value equal to the current one causes no update and no event.
        if (!nfocus.equals(focus))
        {
            // Example: focus F1 and setFocus(F2) records F2 under the focus key while the field
            // still holds F1.
            recordChange(getSchema().focus(), this, nfocus, false);
            Relation oldFocus = focus;
            // The hook, the listeners and getFocus all see F2 from here on.
            focus = nfocus;
            if (focus != null && isstrong)
            {
                // F2 becomes bound to this element when the key is strong.
                focus.bind(getSchema().focus(), this);
                registerChild(focus);
            }
            // The hook runs before listeners, with the new value in place.
            onFocusChanged(oldFocus);
            if (focusListeners != null)
            {
                // The fire step is skipped when no element has focus listeners or this one has
                // none.
                ChangeSupport cs = (ChangeSupport) focusListeners.get(this);
                if (cs != null)
                    cs.fireValueChanged(new ReferenceParameter(this, getSchema().focus()), nfocus, oldFocus);
            }
            // Unbinding comes last and happens only for a strong key.
            if (oldFocus != null && isstrong)
                oldFocus.bind(null, null);
        }
    }

    /**
     * Empty hook for subclasses; only validity is asserted.
     */
    protected void onFocusChanged(Relation oldFocus)
    {
        // Receives F1; overrides may compare it with the focus field.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Not allowed during an update; the storage is created lazily.
     */
    public void addFocusListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        // Created on the first focus listener added anywhere.
        if (focusListeners == null)
            focusListeners = new HashMap();
        ChangeSupport cs = (ChangeSupport) focusListeners.get(this);
        if (cs == null)
        {
            cs = new ChangeSupport();
            // Stored with this element as the key, alongside the entries for other elements.
            focusListeners.put(this, cs);
        }
        cs.addListener(listener);
    }

    /**
     * The per-element entry is dropped once its last listener is gone.
     */
    public void removeFocusListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(focusListeners != null))
            throw new AssertionError();
        if (focusListeners != null)
        {
            ChangeSupport cs = (ChangeSupport) focusListeners.get(this);
            if (cs != null)
            {
                cs.removeListener(listener);
                // The entry goes once the count reaches 0, so the map keeps only elements that
                // have focus listeners.
                if (cs.getListenerCount() == 0)
                    focusListeners.remove(this);
            }
        }
    }

    /**
     * Valid elements only, when assertions are on.
     */
    public Relation getPivot()
    {
        // Asserts validity, then returns pivot; no other state is read.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return pivot;
    }

    /**
     * Must be given a Relation; the cast fails otherwise.
     */
    public void setPivot(Binding binding)
    {
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(binding instanceof Relation))
            throw new AssertionError();
        // The Relation overload then does the actual work.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            setPivot((Relation) binding);
    }

    /**
     * Same order as setParent, keyed by the schema's pivot entry.
     */
    protected void setPivot(Relation npivot)
    {
        // The first guard; like the others, it disappears when assertions are disabled.
        if (!assertionsDisabled && npivot == null)
            throw new AssertionError();
        if (!assertionsDisabled && !(npivot instanceof Relation))
            throw new AssertionError();
        if (!assertionsDisabled && !isValid())
            throw new AssertionError();
        // isstrong governs both halves of the change: binding the new pivot and unbinding the old
        // one.
        boolean isstrong = getSchema().pivot().getStrength() == ReferenceStrength.STRONG;
        // A value equal to the current one causes no update and no event.
        if (!npivot.equals(pivot))
        {
            // Example: pivot P1 to P2 under a strong key. The record comes first, and P1 is
            // unbound only after the listeners return.
            recordChange(getSchema().pivot(), this, npivot, false);
            Relation oldPivot = pivot;
            // A hook or listener that reads pivot now gets P2.
            pivot = npivot;
            if (pivot != null && isstrong)
            {
                pivot.bind(getSchema().pivot(), this);
                // After the bind, the new pivot goes to registerChild; the old pivot gets no
                // matching call here.
                registerChild(pivot);
            }
            // The hook runs before listeners, with the new value in place.
            onPivotChanged(oldPivot);
            if (pivotListeners != null)
            {
                // This element's ChangeSupport for pivot; null skips the event.
                ChangeSupport cs = (ChangeSupport) pivotListeners.get(this);
                if (cs != null)
                    cs.fireValueChanged(new ReferenceParameter(this, getSchema().pivot()), npivot, oldPivot);
            }
            // Unbinding comes last and happens only for a strong key.
            if (oldPivot != null && isstrong)
                oldPivot.bind(null, null);
        }
    }

    /**
     * Empty hook for subclasses; only validity is asserted.
     */
    protected void onPivotChanged(Relation oldPivot)
    {
        // Gets P1 as its argument; P1 is still bound during the hook when the key is strong.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Not allowed during an update; the storage is created lazily.
     */
    public void addPivotListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        // Created lazily on the first pivot listener of any element.
        if (pivotListeners == null)
            pivotListeners = new HashMap();
        ChangeSupport cs = (ChangeSupport) pivotListeners.get(this);
        if (cs == null)
        {
            // Made only if this element had no pivot entry yet.
            cs = new ChangeSupport();
            pivotListeners.put(this, cs);
        }
        cs.addListener(listener);
    }

    /**
     * The per-element entry is dropped once its last listener is gone.
     */
    public void removePivotListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        // Checks the shared map, not this element's entry. An element that never added a pivot
        // listener still passes once another element has.
        if (!assertionsDisabled && !Assertions.check(pivotListeners != null))
            throw new AssertionError();
        if (pivotListeners != null)
        {
            ChangeSupport cs = (ChangeSupport) pivotListeners.get(this);
            if (cs != null)
            {
                cs.removeListener(listener);
                // A count of 0 removes the entry, so setPivot then finds nothing to fire.
                if (cs.getListenerCount() == 0)
                    pivotListeners.remove(this);
            }
        }
    }

    /**
     * Valid elements only, when assertions are on.
     */
    public Relation getHandle()
    {
        // Returns handle; with assertions on, only for a valid element.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return handle;
    }

    /**
     * Must be given a Relation; the cast fails otherwise.
     */
    public void setHandle(Binding binding)
    {
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        // Rejects non-Relation bindings with assertions on.
        if (!assertionsDisabled && !Assertions.check(binding instanceof Relation))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            setHandle((Relation) binding);
    }

    /**
     * Same order as setParent, keyed by the schema's handle entry.
     */
    protected void setHandle(Relation nhandle)
    {
        // With assertions off, null passes and the equals call below throws NullPointerException.
        if (!assertionsDisabled && nhandle == null)
            throw new AssertionError();
        if (!assertionsDisabled && !(nhandle instanceof Relation))
            throw new AssertionError();
        if (!assertionsDisabled && !isValid())
            throw new AssertionError();
        // The strength of the handle key, compared only with STRONG.
        boolean isstrong = getSchema().handle().getStrength() == ReferenceStrength.STRONG;
        // A value equal to the current one causes no update and no event.
        if (!nhandle.equals(handle))
        {
            // Example: with handle H1, a second setHandle(H1) skips this line and everything after
            // it.
            recordChange(getSchema().handle(), this, nhandle, false);
            Relation oldHandle = handle;
            // The new handle is in place before any bind, hook or event.
            handle = nhandle;
            if (handle != null && isstrong)
            {
                // Bound under the handle key with this element as owner.
                handle.bind(getSchema().handle(), this);
                // registerChild follows the bind, for strong keys only.
                registerChild(handle);
            }
            // The hook runs before listeners, with the new value in place.
            onHandleChanged(oldHandle);
            if (handleListeners != null)
            {
                // Fetched after the hook, so a hook that adds the first handle listener on this
                // element makes that listener receive this change.
                ChangeSupport cs = (ChangeSupport) handleListeners.get(this);
                if (cs != null)
                    cs.fireValueChanged(new ReferenceParameter(this, getSchema().handle()), nhandle, oldHandle);
            }
            // Unbinding comes last and happens only for a strong key.
            if (oldHandle != null && isstrong)
                oldHandle.bind(null, null);
        }
    }

    /**
     * Empty hook for subclasses; only validity is asserted.
     */
    protected void onHandleChanged(Relation oldHandle)
    {
        // Called with the previous handle after the swap and before the listeners.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Not allowed during an update; the storage is created lazily.
     */
    public void addHandleListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        // Allocated on the first handle listener added to any element.
        if (handleListeners == null)
            handleListeners = new HashMap();
        ChangeSupport cs = (ChangeSupport) handleListeners.get(this);
        if (cs == null)
        {
            cs = new ChangeSupport();
            // This element's new ChangeSupport goes into the shared map before the listener is
            // added.
            handleListeners.put(this, cs);
        }
        cs.addListener(listener);
    }

    /**
     * The per-element entry is dropped once its last listener is gone.
     */
    public void removeHandleListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(handleListeners != null))
            throw new AssertionError();
        if (handleListeners != null)
        {
            // Looks up only this element's entry; a missing one means there is nothing to remove.
            ChangeSupport cs = (ChangeSupport) handleListeners.get(this);
            if (cs != null)
            {
                cs.removeListener(listener);
                // Removing emptied entries keeps the map limited to elements that have handle
                // listeners.
                if (cs.getListenerCount() == 0)
                    handleListeners.remove(this);
            }
        }
    }

    /**
     * Valid elements only, when assertions are on.
     */
    public Relation getGrip()
    {
        // Returns the grip field, which is null only before init or after a direct field write.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return grip;
    }

    /**
     * Must be given a Relation; the cast fails otherwise.
     */
    public void setGrip(Binding binding)
    {
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        // A non-Relation binding fails with assertions on, or throws ClassCastException at the
        // cast with them off.
        if (!assertionsDisabled && !Assertions.check(binding instanceof Relation))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            setGrip((Relation) binding);
    }

    /**
     * Same order as setParent, keyed by the schema's grip entry.
     */
    protected void setGrip(Relation ngrip)
    {
        // Example: setGrip(null) with assertions on throws AssertionError before any state
        // changes.
        if (!assertionsDisabled && ngrip == null)
            throw new AssertionError();
        if (!assertionsDisabled && !(ngrip instanceof Relation))
            throw new AssertionError();
        if (!assertionsDisabled && !isValid())
            throw new AssertionError();
        // Grip's strength is looked up once per call, from the grip key.
        boolean isstrong = getSchema().grip().getStrength() == ReferenceStrength.STRONG;
        // A value equal to the current one causes no update and no event.
        if (!ngrip.equals(grip))
        {
            // Runs for every grip value that differs by equals, before the field changes.
            recordChange(getSchema().grip(), this, ngrip, false);
            Relation oldGrip = grip;
            // After this, getGrip returns ngrip.
            grip = ngrip;
            if (grip != null && isstrong)
            {
                // Strong key only: ngrip is bound to this element.
                grip.bind(getSchema().grip(), this);
                registerChild(grip);
            }
            // The hook runs before listeners, with the new value in place.
            onGripChanged(oldGrip);
            if (gripListeners != null)
            {
                // Only this element's grip listeners are reached; a missing entry means no event.
                ChangeSupport cs = (ChangeSupport) gripListeners.get(this);
                if (cs != null)
                    cs.fireValueChanged(new ReferenceParameter(this, getSchema().grip()), ngrip, oldGrip);
            }
            // Unbinding comes last and happens only for a strong key.
            if (oldGrip != null && isstrong)
                oldGrip.bind(null, null);
        }
    }

    /**
     * Empty hook for subclasses; only validity is asserted.
     */
    protected void onGripChanged(Relation oldGrip)
    {
        // Default hook; overrides get oldGrip and read the new grip from the field.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Not allowed during an update; the storage is created lazily.
     */
    public void addGripListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        // Created once, on the first grip listener across all elements.
        if (gripListeners == null)
            gripListeners = new HashMap();
        ChangeSupport cs = (ChangeSupport) gripListeners.get(this);
        if (cs == null)
        {
            cs = new ChangeSupport();
            // Only the first add for this element reaches this put.
            gripListeners.put(this, cs);
        }
        cs.addListener(listener);
    }

    /**
     * The per-element entry is dropped once its last listener is gone.
     */
    public void removeGripListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(gripListeners != null))
            throw new AssertionError();
        if (gripListeners != null)
        {
            // This element's grip entry, if it has one.
            ChangeSupport cs = (ChangeSupport) gripListeners.get(this);
            if (cs != null)
            {
                cs.removeListener(listener);
                // Emptying this element's grip listeners removes its entry; the map itself stays.
                if (cs.getListenerCount() == 0)
                    gripListeners.remove(this);
            }
        }
    }

    /**
     * After onInit or read this is never null, because both create the mapping when it is missing.
     */
    public Mapping getLeftMapping()
    {
        // Returns the left mapping; unlike the Relation getters, this field is not set by init.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return leftMapping;
    }

    /**
     * Takes a generic ObjectRef, which must be a Mapping; the cast fails otherwise.
     */
    public void setLeftMapping(ObjectRef ref)
    {
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        // Checked against Mapping; an ObjectRef of any other type fails here with assertions on.
        if (!assertionsDisabled && !Assertions.check(ref instanceof Mapping))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            setLeftMapping((Mapping) ref);
    }

    /**
     * The element always binds the mapping it holds and unbinds the one it drops, whatever
     * strength the schema declares.
     */
    protected void setLeftMapping(Mapping nleftmapping)
    {
        // A null mapping fails here with assertions on, and at equals otherwise.
        if (!assertionsDisabled && nleftmapping == null)
            throw new AssertionError();
        if (!assertionsDisabled && !(nleftmapping instanceof Mapping))
            throw new AssertionError();
        if (!assertionsDisabled && !isValid())
            throw new AssertionError();
        // Mappings differ from the other references. There is no strength lookup, so a new mapping
        // is always bound under its schema key and attached, and the old one is always unbound.
        // This holds whatever strength the schema declares.
        if (!nleftmapping.equals(leftMapping))
        {
            // Mapping setters pass true as the last argument of updateReference. The Relation,
            // Controller and Layout setters all pass false.
            recordChange(getSchema().leftMapping(), this, nleftmapping, true);
            // Example: left mapping M1 and setLeftMapping(M2). The steps are record with true,
            // swap, bind and register M2, hook with M1, listeners with M2 and M1, then unbind M1.
            Mapping oldLeftMapping = leftMapping;
            // Unlike the Relation setters, the branch below tests the argument rather than the
            // field; both hold M2 at this point.
            leftMapping = nleftmapping;
            // The earlier non-null assertion plus the equals call on the argument mean this branch
            // is reached only with a non-null mapping. Binding and attaching here are therefore
            // unconditional in practice.
            if (nleftmapping != null)
            {
                nleftmapping.bind(getSchema().leftMapping(), this);
                // Every mapping set through this setter is passed to registerChild, whatever the
                // schema says about strength.
                registerChild(nleftmapping);
            }
            // The hook runs once the new mapping is bound and attached, and before listeners.
            onLeftMappingChanged(oldLeftMapping);
            if (leftMappingListeners != null)
            {
                // Looked up after the hook; the event carries the leftMapping key from the schema.
                ChangeSupport cs = (ChangeSupport) leftMappingListeners.get(this);
                if (cs != null)
                    cs.fireValueChanged(new ReferenceParameter(this, getSchema().leftMapping()), nleftmapping, oldLeftMapping);
            }
            // The old mapping is unbound only after the hook and the listeners have run, so both
            // still see it bound. It can be null only on the first assignment, and onInit and read
            // always assign first.
            if (oldLeftMapping != null)
                oldLeftMapping.bind(null, null);
        }
    }

    /**
     * Empty hook for subclasses; only validity is asserted.
     */
    protected void onLeftMappingChanged(Mapping oldleftmapping)
    {
        // Runs with M1 still bound, since the unbind comes after the listeners.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Not allowed during an update; the storage is created lazily.
     */
    public void addLeftMappingListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        // Created on the first left mapping listener of any element.
        if (leftMappingListeners == null)
            leftMappingListeners = new HashMap();
        ChangeSupport cs = (ChangeSupport) leftMappingListeners.get(this);
        if (cs == null)
        {
            cs = new ChangeSupport();
            // A per-element entry, created only on this element's first add.
            leftMappingListeners.put(this, cs);
        }
        cs.addListener(listener);
    }

    /**
     * The per-element entry is dropped once its last listener is gone.
     */
    public void removeLeftMappingListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(leftMappingListeners != null))
            throw new AssertionError();
        if (leftMappingListeners != null)
        {
            ChangeSupport cs = (ChangeSupport) leftMappingListeners.get(this);
            if (cs != null)
            {
                cs.removeListener(listener);
                // The entry is removed once the count is 0, and the next add starts a new
                // ChangeSupport.
                if (cs.getListenerCount() == 0)
                    leftMappingListeners.remove(this);
            }
        }
    }

    /**
     * After onInit or read this is never null.
     */
    public Mapping getRightMapping()
    {
        // Returns rightMapping, which initialize creates and read fills in if it is missing.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return rightMapping;
    }

    /**
     * Must be given a Mapping; the cast fails otherwise.
     */
    public void setRightMapping(ObjectRef ref)
    {
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        // Only a Mapping passes; anything else fails with AssertionError when assertions are on,
        // or with ClassCastException at the cast.
        if (!assertionsDisabled && !Assertions.check(ref instanceof Mapping))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            setRightMapping((Mapping) ref);
    }

    /**
     * Same order as setLeftMapping: always bind and attach the new mapping, and always unbind the
     * old one last.
     */
    protected void setRightMapping(Mapping nrightmapping)
    {
        // Null is rejected with assertions on; the equals call below also needs a non-null
        // argument.
        if (!assertionsDisabled && nrightmapping == null)
            throw new AssertionError();
        if (!assertionsDisabled && !(nrightmapping instanceof Mapping))
            throw new AssertionError();
        if (!assertionsDisabled && !isValid())
            throw new AssertionError();
        // A mapping equal to the current one causes no update and no event.
        if (!nrightmapping.equals(rightMapping))
        {
            // Passes true, like the other four mapping setters; the record is made while
            // rightMapping still holds the old value.
            recordChange(getSchema().rightMapping(), this, nrightmapping, true);
            // Kept for the hook, the event and the unconditional unbind at the end.
            Mapping oldRightMapping = rightMapping;
            // From here getRightMapping returns the new mapping.
            rightMapping = nrightmapping;
            // Always true after the equals call above, so binding never depends on schema
            // strength.
            if (nrightmapping != null)
            {
                nrightmapping.bind(getSchema().rightMapping(), this);
                registerChild(nrightmapping);
            }
            // Called with the replaced mapping, which is still bound at this point.
            onRightMappingChanged(oldRightMapping);
            if (rightMappingListeners != null)
            {
                // This element's right mapping listeners only; null skips the event.
                ChangeSupport cs = (ChangeSupport) rightMappingListeners.get(this);
                if (cs != null)
                    cs.fireValueChanged(new ReferenceParameter(this, getSchema().rightMapping()), nrightmapping, oldRightMapping);
            }
            // The old mapping is unbound after listeners have seen it.
            if (oldRightMapping != null)
                oldRightMapping.bind(null, null);
        }
    }

    /**
     * Empty hook for subclasses; only validity is asserted.
     */
    protected void onRightMappingChanged(Mapping oldrightmapping)
    {
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Not allowed during an update; the storage is created lazily.
     */
    public void addRightMappingListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        // Created lazily on the first right mapping listener anywhere.
        if (rightMappingListeners == null)
            rightMappingListeners = new HashMap();
        ChangeSupport cs = (ChangeSupport) rightMappingListeners.get(this);
        if (cs == null)
        {
            cs = new ChangeSupport();
            // Created once per element and reused by its later adds.
            rightMappingListeners.put(this, cs);
        }
        cs.addListener(listener);
    }

    /**
     * The per-element entry is dropped once its last listener is gone.
     */
    public void removeRightMappingListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(rightMappingListeners != null))
            throw new AssertionError();
        if (rightMappingListeners != null)
        {
            ChangeSupport cs = (ChangeSupport) rightMappingListeners.get(this);
            if (cs != null)
            {
                cs.removeListener(listener);
                // Once the entry is gone, setRightMapping fires nothing for this element.
                if (cs.getListenerCount() == 0)
                    rightMappingListeners.remove(this);
            }
        }
    }

    /**
     * After onInit or read this is never null.
     */
    public Mapping getTopMapping()
    {
        // With assertions off, this can return null before initialize or read has run.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return topMapping;
    }

    /**
     * Must be given a Mapping; the cast fails otherwise.
     */
    public void setTopMapping(ObjectRef ref)
    {
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        // An ObjectRef that is a Mapping passes; any other reference fails here with assertions
        // on.
        if (!assertionsDisabled && !Assertions.check(ref instanceof Mapping))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            setTopMapping((Mapping) ref);
    }

    /**
     * Same order as setLeftMapping, keyed by the schema's top mapping entry.
     */
    protected void setTopMapping(Mapping ntopmapping)
    {
        // Example: setTopMapping(null) fails this check with assertions on, before any effect.
        if (!assertionsDisabled && ntopmapping == null)
            throw new AssertionError();
        if (!assertionsDisabled && !(ntopmapping instanceof Mapping))
            throw new AssertionError();
        // The last guard; the equality test follows directly, with no strength lookup.
        if (!assertionsDisabled && !isValid())
            throw new AssertionError();
        // A mapping equal to the current one causes no update and no event.
        if (!ntopmapping.equals(topMapping))
        {
            // Records the top mapping change, with the flag true, before the field is overwritten.
            recordChange(getSchema().topMapping(), this, ntopmapping, true);
            Mapping oldTopMapping = topMapping;
            // The replaced mapping lives on only in oldTopMapping until it is unbound at the end.
            topMapping = ntopmapping;
            if (ntopmapping != null)
            {
                // Bound under the topMapping key with this element as owner, for every new value.
                ntopmapping.bind(getSchema().topMapping(), this);
                // Registered after the bind, which in practice always happens.
                registerChild(ntopmapping);
            }
            // The hook sees the new top mapping bound and the old one still bound.
            onTopMappingChanged(oldTopMapping);
            if (topMappingListeners != null)
            {
                // The fire step is skipped unless this element has top mapping listeners.
                ChangeSupport cs = (ChangeSupport) topMappingListeners.get(this);
                if (cs != null)
                    cs.fireValueChanged(new ReferenceParameter(this, getSchema().topMapping()), ntopmapping, oldTopMapping);
            }
            // The old mapping is unbound after listeners have seen it.
            if (oldTopMapping != null)
                oldTopMapping.bind(null, null);
        }
    }

    /**
     * Empty hook for subclasses; only validity is asserted.
     */
    protected void onTopMappingChanged(Mapping oldmapping)
    {
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Not allowed during an update; the storage is created lazily.
     */
    public void addTopMappingListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        // Allocated by the first top mapping listener on any element.
        if (topMappingListeners == null)
            topMappingListeners = new HashMap();
        ChangeSupport cs = (ChangeSupport) topMappingListeners.get(this);
        if (cs == null)
        {
            cs = new ChangeSupport();
            // This element's entry is added before its first listener.
            topMappingListeners.put(this, cs);
        }
        cs.addListener(listener);
    }

    /**
     * The per-element entry is dropped once its last listener is gone.
     */
    public void removeTopMappingListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(topMappingListeners != null))
            throw new AssertionError();
        if (topMappingListeners != null)
        {
            ChangeSupport cs = (ChangeSupport) topMappingListeners.get(this);
            if (cs != null)
            {
                cs.removeListener(listener);
                // The entry is removed once this element's last top mapping listener is gone.
                if (cs.getListenerCount() == 0)
                    topMappingListeners.remove(this);
            }
        }
    }

    /**
     * After onInit or read this is never null.
     */
    public Mapping getBottomMapping()
    {
        // Returns bottomMapping; the field is non-null once initialize or read has completed.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return bottomMapping;
    }

    /**
     * Must be given a Mapping; the cast fails otherwise.
     */
    public void setBottomMapping(ObjectRef ref)
    {
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        // A type test against Mapping; with assertions off, a wrong type throws ClassCastException
        // at the cast.
        if (!assertionsDisabled && !Assertions.check(ref instanceof Mapping))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            setBottomMapping((Mapping) ref);
    }

    /**
     * Same order as setLeftMapping, keyed by the schema's bottom mapping entry.
     */
    protected void setBottomMapping(Mapping nbottommapping)
    {
        // Guards the equals call below against null when assertions are on.
        if (!assertionsDisabled && nbottommapping == null)
            throw new AssertionError();
        if (!assertionsDisabled && !(nbottommapping instanceof Mapping))
            throw new AssertionError();
        if (!assertionsDisabled && !isValid())
            throw new AssertionError();
        // A mapping equal to the current one causes no update and no event.
        if (!nbottommapping.equals(bottomMapping))
        {
            // Example: bottom mapping B1 replaced by B2 records B2 here with the flag true, and
            // then swaps.
            recordChange(getSchema().bottomMapping(), this, nbottommapping, true);
            Mapping oldBottomMapping = bottomMapping;
            // bottomMapping holds B2 from here on, while B1 is still bound.
            bottomMapping = nbottommapping;
            if (nbottommapping != null)
            {
                // B2 is bound under the bottomMapping key, regardless of the schema's strength for
                // it.
                nbottommapping.bind(getSchema().bottomMapping(), this);
                // registerChild gets B2 right after its bind.
                registerChild(nbottommapping);
            }
            // The hook receives B1 while both B1 and B2 are bound.
            onBottomMappingChanged(oldBottomMapping);
            if (bottomMappingListeners != null)
            {
                // A per-element entry; null means no bottom mapping listeners on this element.
                ChangeSupport cs = (ChangeSupport) bottomMappingListeners.get(this);
                if (cs != null)
                    cs.fireValueChanged(new ReferenceParameter(this, getSchema().bottomMapping()), nbottommapping, oldBottomMapping);
            }
            // The old mapping is unbound after listeners have seen it.
            if (oldBottomMapping != null)
                oldBottomMapping.bind(null, null);
        }
    }

    /**
     * Empty hook for subclasses; only validity is asserted.
     */
    protected void onBottomMappingChanged(Mapping oldBottommapping)
    {
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Not allowed during an update; the storage is created lazily.
     */
    public void addBottomMappingListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        // A shared map, created on first use by any element.
        if (bottomMappingListeners == null)
            bottomMappingListeners = new HashMap();
        ChangeSupport cs = (ChangeSupport) bottomMappingListeners.get(this);
        if (cs == null)
        {
            cs = new ChangeSupport();
            // A new ChangeSupport for this element, stored before the listener is added.
            bottomMappingListeners.put(this, cs);
        }
        cs.addListener(listener);
    }

    /**
     * The per-element entry is dropped once its last listener is gone.
     */
    public void removeBottomMappingListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        // Fails with assertions on only when no element has ever added a bottom mapping listener.
        if (!assertionsDisabled && !Assertions.check(bottomMappingListeners != null))
            throw new AssertionError();
        if (bottomMappingListeners != null)
        {
            ChangeSupport cs = (ChangeSupport) bottomMappingListeners.get(this);
            if (cs != null)
            {
                cs.removeListener(listener);
                if (cs.getListenerCount() == 0)
                    bottomMappingListeners.remove(this);
            }
        }
    }

    /**
     * After onInit or read this is never null.
     */
    public Mapping getCenterMapping()
    {
        // Returns the center mapping, which initialize creates last of the five.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return centerMapping;
    }

    /**
     * Must be given a Mapping; the cast fails otherwise.
     */
    public void setCenterMapping(ObjectRef ref)
    {
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        // Non-Mapping references fail with assertions on, and at the cast with them off.
        if (!assertionsDisabled && !Assertions.check(ref instanceof Mapping))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            setCenterMapping((Mapping) ref);
    }

    /**
     * Same order as setLeftMapping, keyed by the schema's center mapping entry.
     */
    protected void setCenterMapping(Mapping ncentermapping)
    {
        // A null center mapping fails here with assertions on.
        if (!assertionsDisabled && ncentermapping == null)
            throw new AssertionError();
        if (!assertionsDisabled && !(ncentermapping instanceof Mapping))
            throw new AssertionError();
        if (!assertionsDisabled && !isValid())
            throw new AssertionError();
        // A mapping equal to the current one causes no update and no event.
        if (!ncentermapping.equals(centerMapping))
        {
            // Example: center mapping C1 and setCenterMapping(C2). The steps are record with true,
            // swap, bind and register C2, hook with C1, events with C2 and C1, then unbind C1.
            recordChange(getSchema().centerMapping(), this, ncentermapping, true);
            Mapping oldCenterMapping = centerMapping;
            // C2 is the field's value for the rest of the method.
            centerMapping = ncentermapping;
            if (ncentermapping != null)
            {
                // Binding ignores strength: every center mapping set here is bound.
                ncentermapping.bind(getSchema().centerMapping(), this);
                registerChild(ncentermapping);
            }
            // The hook for the center mapping, called with C1.
            onCenterMappingChanged(oldCenterMapping);
            if (centerMappingListeners != null)
            {
                // Looked up after the hook; reaches only this element's center mapping listeners.
                ChangeSupport cs = (ChangeSupport) centerMappingListeners.get(this);
                if (cs != null)
                    cs.fireValueChanged(new ReferenceParameter(this, getSchema().centerMapping()), ncentermapping, oldCenterMapping);
            }
            // The old mapping is unbound after listeners have seen it.
            if (oldCenterMapping != null)
                oldCenterMapping.bind(null, null);
        }
    }

    /**
     * Empty hook for subclasses; only validity is asserted.
     */
    protected void onCenterMappingChanged(Mapping oldCentermapping)
    {
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Not allowed during an update; the storage is created lazily.
     */
    public void addCenterMappingListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        // Created once, on the first center mapping listener.
        if (centerMappingListeners == null)
            centerMappingListeners = new HashMap();
        ChangeSupport cs = (ChangeSupport) centerMappingListeners.get(this);
        if (cs == null)
        {
            cs = new ChangeSupport();
            // Stored with this element as the key.
            centerMappingListeners.put(this, cs);
        }
        cs.addListener(listener);
    }

    /**
     * The per-element entry is dropped once its last listener is gone.
     */
    public void removeCenterMappingListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        // Asserts only that some element has added a center mapping listener at some point.
        if (!assertionsDisabled && !Assertions.check(centerMappingListeners != null))
            throw new AssertionError();
        if (centerMappingListeners != null)
        {
            ChangeSupport cs = (ChangeSupport) centerMappingListeners.get(this);
            if (cs != null)
            {
                cs.removeListener(listener);
                // Remaining listeners keep the entry alive.
                if (cs.getListenerCount() == 0)
                    centerMappingListeners.remove(this);
            }
        }
    }

    /**
     * Valid elements only, when assertions are on.
     */
    public Relation getBounds()
    {
        // Returns the bounds reference, which is a Relation like most of the others.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return bounds;
    }

    /**
     * Must be given a Relation; the cast fails otherwise.
     */
    public void setBounds(Binding binding)
    {
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        // A Relation is required, as for every Relation-typed reference.
        if (!assertionsDisabled && !Assertions.check(binding instanceof Relation))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            setBounds((Relation) binding);
    }

    /**
     * Same order as setParent, keyed by the schema's bounds entry.
     */
    protected void setBounds(Relation nbounds)
    {
        // Non-null is required with assertions on; otherwise a null fails at equals.
        if (!assertionsDisabled && nbounds == null)
            throw new AssertionError();
        if (!assertionsDisabled && !(nbounds instanceof Relation))
            throw new AssertionError();
        if (!assertionsDisabled && !isValid())
            throw new AssertionError();
        // bounds has its own key and therefore its own strength, looked up separately from the
        // other Relations.
        boolean isstrong = getSchema().bounds().getStrength() == ReferenceStrength.STRONG;
        // A value equal to the current one causes no update and no event.
        if (!nbounds.equals(bounds))
        {
            // Example: bounds B1 and setBounds(B2) with a weak key. B2 is recorded, the field is
            // swapped, the hook and listeners are called, and B1's binding is left untouched.
            recordChange(getSchema().bounds(), this, nbounds, false);
            Relation oldBounds = bounds;
            // The field holds B2 for the hook and the listeners.
            bounds = nbounds;
            if (bounds != null && isstrong)
            {
                bounds.bind(getSchema().bounds(), this);
                // For a strong key, B2 goes to registerChild after being bound.
                registerChild(bounds);
            }
            // The hook runs before listeners, with the new value in place.
            onBoundsChanged(oldBounds);
            if (boundsListeners != null)
            {
                // This element's bounds listeners; null skips the event.
                ChangeSupport cs = (ChangeSupport) boundsListeners.get(this);
                if (cs != null)
                    cs.fireValueChanged(new ReferenceParameter(this, getSchema().bounds()), nbounds, oldBounds);
            }
            // Unbinding comes last and happens only for a strong key.
            if (oldBounds != null && isstrong)
                oldBounds.bind(null, null);
        }
    }

    /**
     * Empty hook for subclasses; only validity is asserted.
     */
    protected void onBoundsChanged(Relation oldBounds)
    {
        // Receives B1, while bounds already holds B2.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Not allowed during an update; the storage is created lazily.
     */
    public void addBoundsListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        // Created by the first bounds listener added to any element.
        if (boundsListeners == null)
            boundsListeners = new HashMap();
        ChangeSupport cs = (ChangeSupport) boundsListeners.get(this);
        if (cs == null)
        {
            cs = new ChangeSupport();
            // This element's ChangeSupport, stored once and then reused.
            boundsListeners.put(this, cs);
        }
        cs.addListener(listener);
    }

    /**
     * The per-element entry is dropped once its last listener is gone.
     */
    public void removeBoundsListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(boundsListeners != null))
            throw new AssertionError();
        if (boundsListeners != null)
        {
            ChangeSupport cs = (ChangeSupport) boundsListeners.get(this);
            if (cs != null)
            {
                cs.removeListener(listener);
                // Once empty, the entry is removed from the shared map.
                if (cs.getListenerCount() == 0)
                    boundsListeners.remove(this);
            }
        }
    }

    /**
     * Valid elements only, when assertions are on.
     */
    public Controller getFrame()
    {
        // Returns frame, a Controller kept separately from controller.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return frame;
    }

    /**
     * Takes a generic Reference, which must be a Controller; the cast fails otherwise.
     */
    public void setFrame(Reference reference)
    {
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        // Any Reference that is not a Controller fails here with assertions on.
        if (!assertionsDisabled && !Assertions.check(reference instanceof Controller))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            setFrame((Controller) reference);
    }

    /**
     * Same order as setController, keyed by the schema's frame entry. The frame and the controller
     * are separate references, even though they share a type.
     */
    protected void setFrame(Controller nframe)
    {
        // With assertions off, a null frame throws NullPointerException at equals below.
        if (!assertionsDisabled && nframe == null)
            throw new AssertionError();
        if (!assertionsDisabled && !(nframe instanceof Controller))
            throw new AssertionError();
        if (!assertionsDisabled && !isValid())
            throw new AssertionError();
        // The frame key's strength, looked up separately from the controller key's.
        boolean isstrong = getSchema().frame().getStrength() == ReferenceStrength.STRONG;
        // A frame equal to the current one causes no update and no event.
        if (!nframe.equals(frame))
        {
            // Example: frame F1 and setFrame(F2) records F2 under the frame key, leaving
            // controller and its listeners untouched.
            recordChange(getSchema().frame(), this, nframe, false);
            Controller oldFrame = frame;
            // Only frame changes; controller keeps its value even if it equals F2.
            frame = nframe;
            if (frame != null && isstrong)
            {
                // Bound under the frame key with this element as owner, for a strong key only.
                frame.bind(getSchema().frame(), this);
                registerChild(frame);
            }
            // The hook runs before listeners, with the new frame in place.
            onFrameChanged(oldFrame);
            if (frameListeners != null)
            {
                // Frame listeners only; controller listeners are kept in another map.
                ChangeSupport cs = (ChangeSupport) frameListeners.get(this);
                if (cs != null)
                    cs.fireValueChanged(new ReferenceParameter(this, getSchema().frame()), nframe, oldFrame);
            }
            // Unbinding comes last and happens only for a strong key.
            if (oldFrame != null && isstrong)
                oldFrame.bind(null, null);
        }
    }

    /**
     * Empty hook for subclasses; only validity is asserted.
     */
    protected void onFrameChanged(Controller oldFrame)
    {
        // Called with F1 after the swap.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Not allowed during an update; the storage is created lazily.
     */
    public void addFrameListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        // Created on the first frame listener on any element.
        if (frameListeners == null)
            frameListeners = new HashMap();
        ChangeSupport cs = (ChangeSupport) frameListeners.get(this);
        if (cs == null)
        {
            cs = new ChangeSupport();
            // Stored under this element, in the frame map only.
            frameListeners.put(this, cs);
        }
        cs.addListener(listener);
    }

    /**
     * The per-element entry is dropped once its last listener is gone.
     */
    public void removeFrameListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(frameListeners != null))
            throw new AssertionError();
        if (frameListeners != null)
        {
            ChangeSupport cs = (ChangeSupport) frameListeners.get(this);
            if (cs != null)
            {
                cs.removeListener(listener);
                // Removes this element's frame entry once its count is 0.
                if (cs.getListenerCount() == 0)
                    frameListeners.remove(this);
            }
        }
    }

    /**
     * Valid elements only, when assertions are on.
     */
    public Layout getLayout()
    {
        // Returns the Layout field, the last of the references init sets.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return layout;
    }

    /**
     * Takes a LayoutRef, which must be a Layout; the cast fails otherwise.
     */
    public void setLayout(LayoutRef layoutRef)
    {
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        // The LayoutRef must be a Layout; otherwise it fails with AssertionError when assertions
        // are on, or with ClassCastException at the cast.
        if (!assertionsDisabled && !Assertions.check(layoutRef instanceof Layout))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            setLayout((Layout) layoutRef);
    }

    /**
     * Same order as setParent, typed to Layout and keyed by the schema's layout entry.
     */
    protected void setLayout(Layout nlayout)
    {
        // Example: setLayout(null) fails here with assertions on; with them off it fails at
        // equals.
        if (!assertionsDisabled && nlayout == null)
            throw new AssertionError();
        if (!assertionsDisabled && !(nlayout instanceof Layout))
            throw new AssertionError();
        if (!assertionsDisabled && !isValid())
            throw new AssertionError();
        // The layout key's strength decides binding, as for the Relation and Controller setters.
        boolean isstrong = getSchema().layout().getStrength() == ReferenceStrength.STRONG;
        // A layout equal to the current one causes no update and no event.
        if (!nlayout.equals(layout))
        {
            // Passes false, unlike the mapping setters, while layout still holds the old value.
            recordChange(getSchema().layout(), this, nlayout, false);
            Layout oldLayout = layout;
            // The new layout is visible through getLayout from here on.
            layout = nlayout;
            // Only a strong layout key binds the new layout to this element and attaches it.
            if (layout != null && isstrong)
            {
                layout.bind(getSchema().layout(), this);
                // registerChild sees the new layout already bound.
                registerChild(layout);
            }
            // The hook runs before listeners, with the new layout in place.
            onLayoutChanged(oldLayout);
            if (layoutListeners != null)
            {
                // This element's layout listeners; null skips the event.
                ChangeSupport cs = (ChangeSupport) layoutListeners.get(this);
                if (cs != null)
                    cs.fireValueChanged(new ReferenceParameter(this, getSchema().layout()), nlayout, oldLayout);
            }
            // The old layout is unbound last, and only for a strong key.
            if (oldLayout != null && isstrong)
                oldLayout.bind(null, null);
        }
    }

    /**
     * Empty hook for subclasses; only validity is asserted.
     */
    protected void onLayoutChanged(Layout oldLayout)
    {
        // Called with the previous layout, which stays bound until the end when the key is strong.
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Not allowed during an update; the storage is created lazily.
     */
    public void addLayoutListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        // Allocated on the first layout listener of any element.
        if (layoutListeners == null)
            layoutListeners = new HashMap();
        ChangeSupport cs = (ChangeSupport) layoutListeners.get(this);
        if (cs == null)
        {
            cs = new ChangeSupport();
            // A per-element ChangeSupport for layout events.
            layoutListeners.put(this, cs);
        }
        cs.addListener(listener);
    }

    /**
     * The per-element entry is dropped once its last listener is gone.
     */
    public void removeLayoutListener(ValueListener2 listener)
    {
        if (!assertionsDisabled && !Assertions.check(listener != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.check(isValid()))
            throw new AssertionError();
        // Asserts that the shared map exists, not that this element has an entry.
        if (!assertionsDisabled && !Assertions.check(layoutListeners != null))
            throw new AssertionError();
        if (layoutListeners != null)
        {
            ChangeSupport cs = (ChangeSupport) layoutListeners.get(this);
            if (cs != null)
            {
                cs.removeListener(listener);
                // Empty entries are removed, so the map keeps only elements that still have layout
                // listeners.
                if (cs.getListenerCount() == 0)
                    layoutListeners.remove(this);
            }
        }
    }

}
