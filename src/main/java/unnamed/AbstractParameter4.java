/*
 * Keeps the settings of one chain node: a set of string and boolean properties, one endpoint
 * reference, three port objects and an owner, and tells per-property listeners when a value
 * changes. Each setter asserts access and ignores unchanged values. It then stores the new value,
 * runs an overridable hook with the old value, and fires this instance's ChangeSupport from a
 * static map keyed by instance. initialize attaches the owner and ports and makes this object
 * their owner under property ids from PropertyIds.INSTANCE. Each descriptor method builds a new
 * parameter object that pairs this instance with one of those ids. dispose removes the instance
 * from every listener map before calling the superclass.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParameter;
import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;
import com.drarovan.ramona.core.ReferenceParameter;
import com.drarovan.ramona.core.TypeValueParameter;
import java.util.HashMap;

/**
 * Relies on the superclass for isAccessible, isDisposed, registerChild and dispose. Most getters,
 * setters, hooks and listener methods here first assert isAccessible, so the superclass's idea of
 * access gates reads as well as writes. The port, host, context and handle accessors skip that
 * assertion.
 */
public abstract class AbstractParameter4 extends ChainNodeSettings implements Setting2 {
    /**
     * Set by initialize and not reassigned anywhere else in this class; it is null until
     * initialize runs. getHost and getHostNode return it without any accessibility assertion.
     */
    protected Owner host;
    /**
     * Starts as the empty string, not null, and setName never stores null. Because the field is
     * protected, a subclass that writes it directly skips change detection, the hook and every
     * listener.
     */
    protected String name = "";
    /**
     * Static, so one map serves every instance: the key is the instance and the value is that
     * instance's ChangeSupport. The map stays null until the first addNameListener call on any
     * instance, and nothing in this class sets it back to null once created, even when it empties.
     * Each static listener map below follows this scheme for its own property.
     */
    private static HashMap nameListeners;
    /**
     * The only property held as an object reference; null means no endpoint. setTarget makes this
     * object the owner of a new endpoint and clears ownership from the one it replaces.
     */
    protected Endpoint target;
    private static HashMap targetListeners;
    protected String description = "";
    private static HashMap descriptionListeners;
    protected String category = "";
    private static HashMap categoryListeners;
    protected String shortLabel = "";
    private static HashMap shortLabelListeners;
    /**
     * Boolean properties start false, and each boolean setter fires only when the value actually
     * flips.
     */
    protected boolean enabled = false;
    private static HashMap enabledListeners;
    /**
     * Assigned by initialize, which also makes this object its owner under leftPortProperty. This
     * class has no setter for it, so after initialize it changes only if a subclass writes the
     * protected field.
     */
    protected Port leftPort;
    protected boolean visible = false;
    private static HashMap visibleListeners;
    /**
     * Assigned by initialize, which makes this object its owner under midPortProperty; getMidPort
     * and getMidPortNode return it.
     */
    protected Connector midPort;
    protected boolean locked = false;
    private static HashMap lockedListeners;
    protected boolean active = false;
    private static HashMap activeListeners;
    protected String tooltip = "";
    private static HashMap tooltipListeners;
    protected boolean selected = false;
    private static HashMap selectedListeners;
    /**
     * Assigned by initialize together with its owner registration under rightPortProperty;
     * getRightPort and getRightPortNode return it.
     */
    protected Port rightPort;
    protected boolean armed = false;
    private static HashMap armedListeners;
    protected String hint = "";
    private static HashMap hintListeners;
    protected boolean readOnly = false;
    private static HashMap readOnlyListeners;
    protected String format = "";
    private static HashMap formatListeners;
    protected boolean bypassed = false;
    private static HashMap bypassedListeners;
    protected String group = "";
    private static HashMap groupListeners;
    /**
     * Read once, at class initialisation. When true, every check of the form "assertionsDisabled
     * || ..." short-circuits and never calls Assertions.check. When false, each check throws an
     * AssertionError unless Assertions.check returns true for the tested condition.
     */
    static final boolean assertionsDisabled = !AbstractParameter4.class.desiredAssertionStatus();

    /**
     * Leaves every reference null and every property at its default. initialize is the step that
     * attaches the owner and ports, and because it is final, subclasses cannot change that
     * sequence.
     */
    protected AbstractParameter4() {
    }

    /**
     * Attaches in a fixed order: owner, then left port, connector and right port. Each port is
     * stored and then told that this object owns it under its own property id. With assertions
     * enabled, a null argument throws AssertionError before later fields are touched. So a null
     * connector leaves host and leftPort already set while midPort and rightPort stay null.
     */
    protected final void initialize(Owner owner, Port port, Connector connector, Port secondPort) {
        // With assertions disabled the check short-circuits and a null owner is stored as is. A
        // null port instead fails with a NullPointerException at its setOwner call.
        if (assertionsDisabled || Assertions.check(owner != null)) {
            host = owner;
            if (assertionsDisabled || Assertions.check(port != null)) {
                leftPort = port;
                // The property id comes from getContext(), the same PropertyIds singleton that the
                // descriptors use, so the slot the port records matches leftPortProperty.
                leftPort.setOwner(getContext().leftPortProperty(), this);
                if (assertionsDisabled || Assertions.check(connector != null)) {
                    midPort = connector;
                    // Same registration as the left port, under midPortProperty, and done only
                    // after leftPort has been attached.
                    midPort.setOwner(getContext().midPortProperty(), this);
                    if (assertionsDisabled || Assertions.check(secondPort != null)) {
                        rightPort = secondPort;
                        // Last registration. rightPort is set only when all four arguments passed
                        // their checks.
                        rightPort.setOwner(getContext().rightPortProperty(), this);
                    } else
                        throw new AssertionError();
                } else
                    throw new AssertionError();
            } else
                throw new AssertionError();
        } else
            throw new AssertionError();
    }

    @Override
    public void dispose() {
        // With assertions on, a second dispose fails here because isDisposed is already true. With
        // assertions off, the removals below run again and find nothing.
        if (assertionsDisabled || Assertions.check(!isDisposed())) {
            // The removals matter because the maps are static and a HashMap holds its keys
            // strongly. Without them, a disposed instance and its ChangeSupport would stay
            // reachable through the class. Each map is null-checked because it exists only once
            // some instance has added a listener for that property. Lookups use this object's
            // equals and hashCode.
            if (nameListeners != null)
                nameListeners.remove(this);
            if (targetListeners != null)
                targetListeners.remove(this);
            if (descriptionListeners != null)
                descriptionListeners.remove(this);
            if (categoryListeners != null)
                categoryListeners.remove(this);
            if (shortLabelListeners != null)
                shortLabelListeners.remove(this);
            if (enabledListeners != null)
                enabledListeners.remove(this);
            if (visibleListeners != null)
                visibleListeners.remove(this);
            if (lockedListeners != null)
                lockedListeners.remove(this);
            if (activeListeners != null)
                activeListeners.remove(this);
            if (tooltipListeners != null)
                tooltipListeners.remove(this);
            if (selectedListeners != null)
                selectedListeners.remove(this);
            if (armedListeners != null)
                armedListeners.remove(this);
            if (hintListeners != null)
                hintListeners.remove(this);
            if (readOnlyListeners != null)
                readOnlyListeners.remove(this);
            if (formatListeners != null)
                formatListeners.remove(this);
            if (bypassedListeners != null)
                bypassedListeners.remove(this);
            if (groupListeners != null)
                groupListeners.remove(this);
            // Runs last, so the listener entries are gone before the superclass marks the instance
            // disposed.
            super.dispose();
        } else
            throw new AssertionError();
    }

    /**
     * Casts this to Handle, so a concrete subclass that is not a Handle gets a ClassCastException
     * here. The ChainNodeView cast matches the argument type that copy takes, and the result is
     * cast back to Handle. getSettingsHandle, getViewHandle and clone all return this result.
     */
    public Handle getHandle() {
        return (Handle) PropertyIds.INSTANCE.copy((ChainNodeView) (Handle) this);
    }

    /**
     * Always returns the shared PropertyIds.INSTANCE, which supplies every property id used in the
     * descriptors and setOwner calls. getPropertySet and getPropertyCatalog return this same
     * object under two other types.
     */
    public PropertyIds getContext() {
        return PropertyIds.INSTANCE;
    }

    /**
     * No accessibility assertion here, unlike the property getters. It returns null before
     * initialize.
     */
    public Owner getHost() {
        return host;
    }

    @Override
    public com.drarovan.ramona.core.TypeValueParameter nameDescriptor() {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return new TypeValueParameter(this, getContext().nameProperty());
        else
            throw new AssertionError();
    }

    /**
     * Returns the stored string, which stays the empty string until setName stores another value.
     */
    public String getName() {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return name;
        else
            throw new AssertionError();
    }

    /**
     * Adds only an accessibility assertion before setName, which repeats it. Change detection, the
     * hook and notification all happen in setName.
     */
    protected void updateName(String string) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            setName(string);
        } else
            throw new AssertionError();
    }

    /**
     * Runs in a fixed order: store the new value, call onNameChanged with the old value, then fire
     * listeners. A hook therefore reads the new value from the field, gets the old one as its
     * argument, and returns before any listener hears of the change. Example: name is "" and
     * setName("Gain") runs. previous is "", name becomes "Gain", onNameChanged("") runs, then
     * listeners get (descriptor, "Gain", "").
     */
    protected void setName(String string) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            // With assertions off, a null argument is not caught here. It fails with a
            // NullPointerException at string.equals on the next line, so null is never stored.
            if (assertionsDisabled || Assertions.check(string != null)) {
                // An equal string ends the call with no hook and no event, so calling
                // setName("Gain") twice in a row fires only once.
                if (!string.equals(name)) {
                    String previous = name;
                    name = string;
                    onNameChanged(previous);
                    // A null map means no instance has ever added a name listener. A missing entry
                    // means this instance has none or has removed its last one; in both cases
                    // nothing is fired.
                    if (nameListeners != null) {
                        ChangeSupport server = (ChangeSupport) nameListeners.get(this);
                        if (server != null)
                            server.fireValueChanged(nameDescriptor(), string, previous);
                    }
                }
            } else
                throw new AssertionError();
        } else
            throw new AssertionError();
    }

    /**
     * An empty extension point for subclasses. The argument is the value name held before the
     * change, not the new one. An override that calls setName with yet another value fires that
     * nested change to listeners before the outer one.
     */
    protected void onNameChanged(String string) {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return;
        else
            throw new AssertionError();
    }

    /**
     * Three assertions guard registration: a non-null listener, an accessible instance, and one
     * not yet disposed. The disposed check matters because dispose has already removed this
     * instance's entry, and a listener added afterwards would recreate the entry.
     */
    public void addNameListener(ValueListener2 value) {
        if (assertionsDisabled || Assertions.check(value != null)) {
            if (assertionsDisabled || Assertions.check(isAccessible())) {
                if (assertionsDisabled || Assertions.check(!isDisposed())) {
                    // The map is created on first use by any instance and then shared by all of
                    // them.
                    if (nameListeners == null)
                        nameListeners = new HashMap();
                    ChangeSupport server = (ChangeSupport) nameListeners.get(this);
                    // The first listener for this instance creates its ChangeSupport and stores it
                    // under this key; later listeners reuse the same one.
                    if (server == null) {
                        server = new ChangeSupport();
                        nameListeners.put(this, server);
                    }
                    server.addListener(value);
                } else
                    throw new AssertionError();
            } else
                throw new AssertionError();
        } else
            throw new AssertionError();
    }

    /**
     * Unlike addNameListener, this does not assert a non-null listener. With assertions on, it
     * fails when no instance has ever added a name listener, because the map is still null. With
     * assertions off, the null check on the next line turns that case into a no-op.
     */
    public void removeNameListener(ValueListener2 value) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            if (assertionsDisabled || Assertions.check(nameListeners != null)) {
                if (nameListeners != null) {
                    ChangeSupport server = (ChangeSupport) nameListeners.get(this);
                    if (server != null) {
                        server.removeListener(value);
                        // Removing the entry at zero listeners stops the map from keeping an empty
                        // ChangeSupport for this instance, and a later addNameListener starts with
                        // a fresh one.
                        if (server.getListenerCount() == 0)
                            nameListeners.remove(this);
                    }
                }
            } else
                throw new AssertionError();
        } else
            throw new AssertionError();
    }

    /**
     * Null until setTarget stores an endpoint, and null again after setTarget(null).
     */
    public Endpoint getTarget() {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return target;
        else
            throw new AssertionError();
    }

    @Override
    public ReferenceParameter targetDescriptor() {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return new ReferenceParameter(this, getContext().targetProperty());
        else
            throw new AssertionError();
    }

    /**
     * Accepts any Value and narrows it to Endpoint. With assertions on, a value that is not an
     * Endpoint fails the check. With assertions off, it reaches the cast and throws
     * ClassCastException. null passes both and clears the target.
     */
    protected void updateTarget(Value value) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            if (assertionsDisabled || Assertions.check(value == null || value instanceof Endpoint)) {
                if (assertionsDisabled || Assertions.check(isAccessible())) {
                    Value candidate = value;
                    setTarget((Endpoint) candidate);
                } else
                    throw new AssertionError();
            } else
                throw new AssertionError();
        } else
            throw new AssertionError();
    }

    /**
     * Adopts the new endpoint, runs the hook, notifies listeners and only then releases the old
     * endpoint. Example: target is A and setTarget(B) runs. B.setOwner(targetProperty, this) and
     * registerChild(B) come first, then onTargetChanged(A), then listeners get (descriptor, B, A),
     * and last A.setOwner(null, null).
     */
    protected void setTarget(Endpoint endpoint) {
        if (assertionsDisabled || Assertions.check(endpoint == null || endpoint instanceof Endpoint)) {
            if (assertionsDisabled || Assertions.check(isAccessible())) {
                // A change test that allows nulls: null to null is no change, null to X is a
                // change, and X to Y is a change unless X.equals(Y). Passing an equal but distinct
                // endpoint therefore does nothing, and that new object is not adopted.
                if ((target == null && endpoint != null || (target != null && !target.equals(endpoint)))) {
                    Endpoint previous = target;
                    target = endpoint;
                    // The new endpoint is adopted before the hook and listeners run, so both see
                    // it already owned by this object and registered as a child. Setting null
                    // skips this step.
                    if (endpoint != null) {
                        endpoint.setOwner(getContext().targetProperty(), this);
                        // registerChild is inherited from ChainNodeSettings and is called only for
                        // a non-null endpoint.
                        registerChild(endpoint);
                    }
                    // The hook receives the replaced endpoint, which is null when no target was
                    // set before.
                    onTargetChanged(previous);
                    if (targetListeners != null) {
                        ChangeSupport server = (ChangeSupport) targetListeners.get(this);
                        if (server != null)
                            server.fireValueChanged(new ReferenceParameter(this, getContext().targetProperty()), endpoint, previous);
                    }
                    // The previous endpoint loses its owner only after listeners return, so they
                    // can still see it attached. The casts select the setOwner overload that takes
                    // a Link and a ChainNodeSettings, since a bare null would not say which one.
                    if (previous != null)
                        previous.setOwner((Link) null, (ChainNodeSettings) null);
                }
            } else
                throw new AssertionError();
        } else
            throw new AssertionError();
    }

    /**
     * An empty extension point. It runs while the replaced endpoint, its argument, still has this
     * object as owner.
     */
    protected void onTargetChanged(Endpoint endpoint) {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return;
        else
            throw new AssertionError();
    }

    /**
     * Follows the same registration steps as addNameListener, using targetListeners.
     */
    public void addTargetListener(ValueListener2 value) {
        if (assertionsDisabled || Assertions.check(value != null)) {
            if (assertionsDisabled || Assertions.check(isAccessible())) {
                if (assertionsDisabled || Assertions.check(!isDisposed())) {
                    if (targetListeners == null)
                        targetListeners = new HashMap();
                    ChangeSupport server = (ChangeSupport) targetListeners.get(this);
                    if (server == null) {
                        server = new ChangeSupport();
                        targetListeners.put(this, server);
                    }
                    server.addListener(value);
                } else
                    throw new AssertionError();
            } else
                throw new AssertionError();
        } else
            throw new AssertionError();
    }

    /**
     * Unlike the other remove methods, this also asserts a non-null listener. Otherwise it works
     * like removeNameListener, dropping this instance's entry once its last listener is gone.
     */
    public void removeTargetListener(ValueListener2 value) {
        if (assertionsDisabled || Assertions.check(value != null)) {
            if (assertionsDisabled || Assertions.check(isAccessible())) {
                if (assertionsDisabled || Assertions.check(targetListeners != null)) {
                    if (targetListeners != null) {
                        ChangeSupport server = (ChangeSupport) targetListeners.get(this);
                        if (server != null) {
                            server.removeListener(value);
                            if (server.getListenerCount() == 0)
                                targetListeners.remove(this);
                        }
                    }
                } else
                    throw new AssertionError();
            } else
                throw new AssertionError();
        } else
            throw new AssertionError();
    }

    @Override
    public TypeValueParameter descriptionDescriptor() {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return new TypeValueParameter(this, getContext().descriptionProperty());
        else
            throw new AssertionError();
    }

    public String getDescription() {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return description;
        else
            throw new AssertionError();
    }

    /**
     * Delegates to setDescription after the same accessibility assertion that setDescription makes
     * again.
     */
    protected void updateDescription(String string) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            setDescription(string);
        } else
            throw new AssertionError();
    }

    /**
     * Example: description is "" and setDescription("Low cut") runs. The hook receives "", and
     * listeners get ("Low cut", ""). A second identical call stops at the equals test.
     */
    protected void setDescription(String string) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            if (assertionsDisabled || Assertions.check(string != null)) {
                // Comparison by equals, not identity, so a new String with the same characters
                // counts as unchanged.
                if (!string.equals(description)) {
                    String previous = description;
                    description = string;
                    // The old value goes to the hook; the field already holds the new one.
                    onDescriptionChanged(previous);
                    if (descriptionListeners != null) {
                        ChangeSupport server = (ChangeSupport) descriptionListeners.get(this);
                        if (server != null)
                            server.fireValueChanged(descriptionDescriptor(), string, previous);
                    }
                }
            } else
                throw new AssertionError();
        } else
            throw new AssertionError();
    }

    /**
     * Does nothing beyond the accessibility assertion. Overrides receive the previous description.
     */
    protected void onDescriptionChanged(String string) {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return;
        else
            throw new AssertionError();
    }

    /**
     * Same three assertions and lazy setup as the other add methods, keyed in
     * descriptionListeners.
     */
    public void addDescriptionListener(ValueListener2 value) {
        if (assertionsDisabled || Assertions.check(value != null)) {
            if (assertionsDisabled || Assertions.check(isAccessible())) {
                if (assertionsDisabled || Assertions.check(!isDisposed())) {
                    if (descriptionListeners == null)
                        descriptionListeners = new HashMap();
                    ChangeSupport server = (ChangeSupport) descriptionListeners.get(this);
                    if (server == null) {
                        server = new ChangeSupport();
                        descriptionListeners.put(this, server);
                    }
                    server.addListener(value);
                } else
                    throw new AssertionError();
            } else
                throw new AssertionError();
        } else
            throw new AssertionError();
    }

    /**
     * Tolerates a map that was never created only when assertions are off; the last removal drops
     * this instance's entry.
     */
    public void removeDescriptionListener(ValueListener2 value) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            if (assertionsDisabled || Assertions.check(descriptionListeners != null)) {
                if (descriptionListeners != null) {
                    ChangeSupport server = (ChangeSupport) descriptionListeners.get(this);
                    if (server != null) {
                        server.removeListener(value);
                        if (server.getListenerCount() == 0)
                            descriptionListeners.remove(this);
                    }
                }
            } else
                throw new AssertionError();
        } else
            throw new AssertionError();
    }

    @Override
    public TypeValueParameter categoryDescriptor() {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return new TypeValueParameter(this, getContext().categoryProperty());
        else
            throw new AssertionError();
    }

    public String getCategory() {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return category;
        else
            throw new AssertionError();
    }

    /**
     * Only forwards to setCategory.
     */
    protected void updateCategory(String string) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            setCategory(string);
        } else
            throw new AssertionError();
    }

    /**
     * Example: category is "Filter" and setCategory("Dynamics") runs. previous is "Filter", the
     * hook gets "Filter", and listeners get ("Dynamics", "Filter"). setCategory(null) fails the
     * assertion, or throws a NullPointerException at equals when assertions are off.
     */
    protected void setCategory(String string) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            if (assertionsDisabled || Assertions.check(string != null)) {
                if (!string.equals(category)) {
                    String previous = category;
                    category = string;
                    // The hook runs before notification, so a subclass can update related state
                    // before listeners react.
                    onCategoryChanged(previous);
                    if (categoryListeners != null) {
                        ChangeSupport server = (ChangeSupport) categoryListeners.get(this);
                        if (server != null)
                            server.fireValueChanged(categoryDescriptor(), string, previous);
                    }
                }
            } else
                throw new AssertionError();
        } else
            throw new AssertionError();
    }

    /**
     * An empty extension point; the argument is the previous category.
     */
    protected void onCategoryChanged(String string) {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return;
        else
            throw new AssertionError();
    }

    /**
     * Creates categoryListeners and this instance's ChangeSupport on first use.
     */
    public void addCategoryListener(ValueListener2 value) {
        if (assertionsDisabled || Assertions.check(value != null)) {
            if (assertionsDisabled || Assertions.check(isAccessible())) {
                if (assertionsDisabled || Assertions.check(!isDisposed())) {
                    if (categoryListeners == null)
                        categoryListeners = new HashMap();
                    ChangeSupport server = (ChangeSupport) categoryListeners.get(this);
                    if (server == null) {
                        server = new ChangeSupport();
                        categoryListeners.put(this, server);
                    }
                    server.addListener(value);
                } else
                    throw new AssertionError();
            } else
                throw new AssertionError();
        } else
            throw new AssertionError();
    }

    /**
     * Removes one listener and clears the instance's entry when none remain.
     */
    public void removeCategoryListener(ValueListener2 value) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            if (assertionsDisabled || Assertions.check(categoryListeners != null)) {
                if (categoryListeners != null) {
                    ChangeSupport server = (ChangeSupport) categoryListeners.get(this);
                    if (server != null) {
                        server.removeListener(value);
                        if (server.getListenerCount() == 0)
                            categoryListeners.remove(this);
                    }
                }
            } else
                throw new AssertionError();
        } else
            throw new AssertionError();
    }

    @Override
    public TypeValueParameter shortLabelDescriptor() {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return new TypeValueParameter(this, getContext().shortLabelProperty());
        else
            throw new AssertionError();
    }

    public String getShortLabel() {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return shortLabel;
        else
            throw new AssertionError();
    }

    /**
     * Forwards to setShortLabel.
     */
    protected void updateShortLabel(String string) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            setShortLabel(string);
        } else
            throw new AssertionError();
    }

    /**
     * Example: shortLabel is "" and setShortLabel("LC") runs. onShortLabelChanged("") runs, then
     * listeners get ("LC", ""). Changing back to "" fires again with ("", "LC").
     */
    protected void setShortLabel(String string) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            if (assertionsDisabled || Assertions.check(string != null)) {
                if (!string.equals(shortLabel)) {
                    String previous = shortLabel;
                    shortLabel = string;
                    // Hook first, listeners second, as in setName.
                    onShortLabelChanged(previous);
                    if (shortLabelListeners != null) {
                        ChangeSupport server = (ChangeSupport) shortLabelListeners.get(this);
                        if (server != null)
                            server.fireValueChanged(shortLabelDescriptor(), string, previous);
                    }
                }
            } else
                throw new AssertionError();
        } else
            throw new AssertionError();
    }

    /**
     * An empty extension point; it receives the previous short label.
     */
    protected void onShortLabelChanged(String string) {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return;
        else
            throw new AssertionError();
    }

    /**
     * Lazy creation of the shared map and the per-instance ChangeSupport, as for names.
     */
    public void addShortLabelListener(ValueListener2 value) {
        if (assertionsDisabled || Assertions.check(value != null)) {
            if (assertionsDisabled || Assertions.check(isAccessible())) {
                if (assertionsDisabled || Assertions.check(!isDisposed())) {
                    if (shortLabelListeners == null)
                        shortLabelListeners = new HashMap();
                    ChangeSupport server = (ChangeSupport) shortLabelListeners.get(this);
                    if (server == null) {
                        server = new ChangeSupport();
                        shortLabelListeners.put(this, server);
                    }
                    server.addListener(value);
                } else
                    throw new AssertionError();
            } else
                throw new AssertionError();
        } else
            throw new AssertionError();
    }

    /**
     * Without assertions, a call before any shortLabel listener exists does nothing.
     */
    public void removeShortLabelListener(ValueListener2 value) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            if (assertionsDisabled || Assertions.check(shortLabelListeners != null)) {
                if (shortLabelListeners != null) {
                    ChangeSupport server = (ChangeSupport) shortLabelListeners.get(this);
                    if (server != null) {
                        server.removeListener(value);
                        if (server.getListenerCount() == 0)
                            shortLabelListeners.remove(this);
                    }
                }
            } else
                throw new AssertionError();
        } else
            throw new AssertionError();
    }

    @Override
    public BooleanParameter enabledParameter() {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return new BooleanParameter(this, getContext().enabledProperty());
        else
            throw new AssertionError();
    }

    public boolean isEnabled() {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return enabled;
        else
            throw new AssertionError();
    }

    /**
     * Forwards to setEnabled.
     */
    protected void updateEnabled(boolean bool) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            setEnabled(bool);
        } else
            throw new AssertionError();
    }

    /**
     * Booleans are compared with != rather than equals, and there is no null case. Example:
     * enabled is false and setEnabled(true) runs. previous is false, the field becomes true,
     * onEnabledChanged(false) runs, and listeners get (enabledParameter(), true, false). A second
     * setEnabled(true) does nothing.
     */
    protected void setEnabled(boolean bool) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            if (bool != enabled) {
                boolean previous = enabled;
                enabled = bool;
                // The hook sees the field already flipped and gets the old value as its argument.
                onEnabledChanged(previous);
                if (enabledListeners != null) {
                    ChangeSupport server = (ChangeSupport) enabledListeners.get(this);
                    if (server != null)
                        server.fireValueChanged(enabledParameter(), bool, previous);
                }
            }
        } else
            throw new AssertionError();
    }

    /**
     * An empty extension point; the argument is the previous enabled value.
     */
    protected void onEnabledChanged(boolean bool) {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return;
        else
            throw new AssertionError();
    }

    /**
     * Same registration scheme as the other add methods, in enabledListeners.
     */
    public void addEnabledListener(ValueListener2 value) {
        if (assertionsDisabled || Assertions.check(value != null)) {
            if (assertionsDisabled || Assertions.check(isAccessible())) {
                if (assertionsDisabled || Assertions.check(!isDisposed())) {
                    if (enabledListeners == null)
                        enabledListeners = new HashMap();
                    ChangeSupport server = (ChangeSupport) enabledListeners.get(this);
                    if (server == null) {
                        server = new ChangeSupport();
                        enabledListeners.put(this, server);
                    }
                    server.addListener(value);
                } else
                    throw new AssertionError();
            } else
                throw new AssertionError();
        } else
            throw new AssertionError();
    }

    /**
     * Removes the listener and drops this instance's entry at zero listeners.
     */
    public void removeEnabledListener(ValueListener2 value) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            if (assertionsDisabled || Assertions.check(enabledListeners != null)) {
                if (enabledListeners != null) {
                    ChangeSupport server = (ChangeSupport) enabledListeners.get(this);
                    if (server != null) {
                        server.removeListener(value);
                        if (server.getListenerCount() == 0)
                            enabledListeners.remove(this);
                    }
                }
            } else
                throw new AssertionError();
        } else
            throw new AssertionError();
    }

    /**
     * No accessibility assertion. It returns the port given to initialize, or null before
     * initialize runs.
     */
    public Port getLeftPort() {
        return leftPort;
    }

    @Override
    public BooleanParameter visibleParameter() {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return new BooleanParameter(this, getContext().visibleProperty());
        else
            throw new AssertionError();
    }

    public boolean isVisible() {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return visible;
        else
            throw new AssertionError();
    }

    /**
     * Forwards to setVisible.
     */
    protected void updateVisible(boolean bool) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            setVisible(bool);
        } else
            throw new AssertionError();
    }

    /**
     * Example: visible is false and setVisible(true) runs. The hook gets false, and listeners get
     * (true, false). setVisible(false) then fires with (false, true).
     */
    protected void setVisible(boolean bool) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            if (bool != visible) {
                boolean previous = visible;
                visible = bool;
                onVisibleChanged(previous);
                if (visibleListeners != null) {
                    ChangeSupport server = (ChangeSupport) visibleListeners.get(this);
                    if (server != null)
                        server.fireValueChanged(visibleParameter(), bool, previous);
                }
            }
        } else
            throw new AssertionError();
    }

    /**
     * An empty extension point; it receives the previous visibility.
     */
    protected void onVisibleChanged(boolean bool) {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return;
        else
            throw new AssertionError();
    }

    /**
     * Lazy creation of visibleListeners and of this instance's ChangeSupport.
     */
    public void addVisibleListener(ValueListener2 value) {
        if (assertionsDisabled || Assertions.check(value != null)) {
            if (assertionsDisabled || Assertions.check(isAccessible())) {
                if (assertionsDisabled || Assertions.check(!isDisposed())) {
                    if (visibleListeners == null)
                        visibleListeners = new HashMap();
                    ChangeSupport server = (ChangeSupport) visibleListeners.get(this);
                    if (server == null) {
                        server = new ChangeSupport();
                        visibleListeners.put(this, server);
                    }
                    server.addListener(value);
                } else
                    throw new AssertionError();
            } else
                throw new AssertionError();
        } else
            throw new AssertionError();
    }

    /**
     * Clears this instance's entry once its last visible listener is removed.
     */
    public void removeVisibleListener(ValueListener2 value) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            if (assertionsDisabled || Assertions.check(visibleListeners != null)) {
                if (visibleListeners != null) {
                    ChangeSupport server = (ChangeSupport) visibleListeners.get(this);
                    if (server != null) {
                        server.removeListener(value);
                        if (server.getListenerCount() == 0)
                            visibleListeners.remove(this);
                    }
                }
            } else
                throw new AssertionError();
        } else
            throw new AssertionError();
    }

    /**
     * Returns the connector from initialize without an accessibility assertion; it is null before
     * initialize.
     */
    public Connector getMidPort() {
        return midPort;
    }

    @Override
    public BooleanParameter lockedParameter() {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return new BooleanParameter(this, getContext().lockedProperty());
        else
            throw new AssertionError();
    }

    public boolean isLocked() {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return locked;
        else
            throw new AssertionError();
    }

    /**
     * Forwards to setLocked.
     */
    protected void updateLocked(boolean bool) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            setLocked(bool);
        } else
            throw new AssertionError();
    }

    /**
     * Example: locked is false and setLocked(true) runs. onLockedChanged(false) runs, then
     * listeners get (true, false). Nothing in this class checks locked before the other setters
     * run.
     */
    protected void setLocked(boolean bool) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            if (bool != locked) {
                boolean previous = locked;
                locked = bool;
                onLockedChanged(previous);
                if (lockedListeners != null) {
                    ChangeSupport server = (ChangeSupport) lockedListeners.get(this);
                    if (server != null)
                        server.fireValueChanged(lockedParameter(), bool, previous);
                }
            }
        } else
            throw new AssertionError();
    }

    /**
     * An empty extension point; the argument is the previous locked value.
     */
    protected void onLockedChanged(boolean bool) {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return;
        else
            throw new AssertionError();
    }

    /**
     * Registration in lockedListeners under this instance's key.
     */
    public void addLockedListener(ValueListener2 value) {
        if (assertionsDisabled || Assertions.check(value != null)) {
            if (assertionsDisabled || Assertions.check(isAccessible())) {
                if (assertionsDisabled || Assertions.check(!isDisposed())) {
                    if (lockedListeners == null)
                        lockedListeners = new HashMap();
                    ChangeSupport server = (ChangeSupport) lockedListeners.get(this);
                    if (server == null) {
                        server = new ChangeSupport();
                        lockedListeners.put(this, server);
                    }
                    server.addListener(value);
                } else
                    throw new AssertionError();
            } else
                throw new AssertionError();
        } else
            throw new AssertionError();
    }

    /**
     * Removes from this instance's ChangeSupport and drops the entry when it empties.
     */
    public void removeLockedListener(ValueListener2 value) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            if (assertionsDisabled || Assertions.check(lockedListeners != null)) {
                if (lockedListeners != null) {
                    ChangeSupport server = (ChangeSupport) lockedListeners.get(this);
                    if (server != null) {
                        server.removeListener(value);
                        if (server.getListenerCount() == 0)
                            lockedListeners.remove(this);
                    }
                }
            } else
                throw new AssertionError();
        } else
            throw new AssertionError();
    }

    @Override
    public BooleanParameter activeParameter() {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return new BooleanParameter(this, getContext().activeProperty());
        else
            throw new AssertionError();
    }

    public boolean isActive() {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return active;
        else
            throw new AssertionError();
    }

    /**
     * Public, unlike the other update methods, which are protected. Outside callers can change
     * active this way and still get change detection, the hook and notification from setActive.
     */
    public void updateActive(boolean bool) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            setActive(bool);
        } else
            throw new AssertionError();
    }

    /**
     * Example: active is true and updateActive(false) runs. setActive sees a change, and the hook
     * gets true. Listeners get (false, true).
     */
    protected void setActive(boolean bool) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            if (bool != active) {
                boolean previous = active;
                active = bool;
                onActiveChanged(previous);
                if (activeListeners != null) {
                    ChangeSupport server = (ChangeSupport) activeListeners.get(this);
                    if (server != null)
                        server.fireValueChanged(activeParameter(), bool, previous);
                }
            }
        } else
            throw new AssertionError();
    }

    /**
     * An empty extension point; it receives the previous active value.
     */
    protected void onActiveChanged(boolean bool) {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return;
        else
            throw new AssertionError();
    }

    /**
     * Lazy creation of activeListeners and of the per-instance ChangeSupport.
     */
    public void addActiveListener(ValueListener2 value) {
        if (assertionsDisabled || Assertions.check(value != null)) {
            if (assertionsDisabled || Assertions.check(isAccessible())) {
                if (assertionsDisabled || Assertions.check(!isDisposed())) {
                    if (activeListeners == null)
                        activeListeners = new HashMap();
                    ChangeSupport server = (ChangeSupport) activeListeners.get(this);
                    if (server == null) {
                        server = new ChangeSupport();
                        activeListeners.put(this, server);
                    }
                    server.addListener(value);
                } else
                    throw new AssertionError();
            } else
                throw new AssertionError();
        } else
            throw new AssertionError();
    }

    /**
     * Drops this instance's entry after its last active listener goes.
     */
    public void removeActiveListener(ValueListener2 value) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            if (assertionsDisabled || Assertions.check(activeListeners != null)) {
                if (activeListeners != null) {
                    ChangeSupport server = (ChangeSupport) activeListeners.get(this);
                    if (server != null) {
                        server.removeListener(value);
                        if (server.getListenerCount() == 0)
                            activeListeners.remove(this);
                    }
                }
            } else
                throw new AssertionError();
        } else
            throw new AssertionError();
    }

    @Override
    public TypeValueParameter tooltipDescriptor() {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return new TypeValueParameter(this, getContext().tooltipProperty());
        else
            throw new AssertionError();
    }

    public String getTooltip() {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return tooltip;
        else
            throw new AssertionError();
    }

    /**
     * Forwards to setTooltip.
     */
    protected void updateTooltip(String string) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            setTooltip(string);
        } else
            throw new AssertionError();
    }

    /**
     * Example: tooltip is "" and setTooltip("Cutoff") runs. The hook receives "", and listeners
     * get ("Cutoff", ""). The empty string is a valid value, so setTooltip("") later clears it and
     * fires again.
     */
    protected void setTooltip(String string) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            if (assertionsDisabled || Assertions.check(string != null)) {
                if (!string.equals(tooltip)) {
                    String previous = tooltip;
                    tooltip = string;
                    onTooltipChanged(previous);
                    if (tooltipListeners != null) {
                        ChangeSupport server = (ChangeSupport) tooltipListeners.get(this);
                        if (server != null)
                            server.fireValueChanged(tooltipDescriptor(), string, previous);
                    }
                }
            } else
                throw new AssertionError();
        } else
            throw new AssertionError();
    }

    /**
     * An empty extension point; the argument is the previous tooltip.
     */
    protected void onTooltipChanged(String string) {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return;
        else
            throw new AssertionError();
    }

    /**
     * Registers in tooltipListeners, creating the map and ChangeSupport when needed.
     */
    public void addTooltipListener(ValueListener2 value) {
        if (assertionsDisabled || Assertions.check(value != null)) {
            if (assertionsDisabled || Assertions.check(isAccessible())) {
                if (assertionsDisabled || Assertions.check(!isDisposed())) {
                    if (tooltipListeners == null)
                        tooltipListeners = new HashMap();
                    ChangeSupport server = (ChangeSupport) tooltipListeners.get(this);
                    if (server == null) {
                        server = new ChangeSupport();
                        tooltipListeners.put(this, server);
                    }
                    server.addListener(value);
                } else
                    throw new AssertionError();
            } else
                throw new AssertionError();
        } else
            throw new AssertionError();
    }

    /**
     * Removes the listener and drops the instance's entry at zero listeners.
     */
    public void removeTooltipListener(ValueListener2 value) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            if (assertionsDisabled || Assertions.check(tooltipListeners != null)) {
                if (tooltipListeners != null) {
                    ChangeSupport server = (ChangeSupport) tooltipListeners.get(this);
                    if (server != null) {
                        server.removeListener(value);
                        if (server.getListenerCount() == 0)
                            tooltipListeners.remove(this);
                    }
                }
            } else
                throw new AssertionError();
        } else
            throw new AssertionError();
    }

    @Override
    public BooleanParameter selectedParameter() {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return new BooleanParameter(this, getContext().selectedProperty());
        else
            throw new AssertionError();
    }

    public boolean isSelected() {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return selected;
        else
            throw new AssertionError();
    }

    /**
     * Forwards to setSelected.
     */
    protected void updateSelected(boolean bool) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            setSelected(bool);
        } else
            throw new AssertionError();
    }

    /**
     * Example: selected is false and setSelected(true) runs. The hook gets false, and listeners
     * get (true, false). Repeating setSelected(true) does nothing.
     */
    protected void setSelected(boolean bool) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            if (bool != selected) {
                boolean previous = selected;
                selected = bool;
                onSelectedChanged(previous);
                if (selectedListeners != null) {
                    ChangeSupport server = (ChangeSupport) selectedListeners.get(this);
                    if (server != null)
                        server.fireValueChanged(selectedParameter(), bool, previous);
                }
            }
        } else
            throw new AssertionError();
    }

    /**
     * An empty extension point; it receives the previous selection state.
     */
    protected void onSelectedChanged(boolean bool) {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return;
        else
            throw new AssertionError();
    }

    /**
     * Adds to this instance's ChangeSupport in selectedListeners.
     */
    public void addSelectedListener(ValueListener2 value) {
        if (assertionsDisabled || Assertions.check(value != null)) {
            if (assertionsDisabled || Assertions.check(isAccessible())) {
                if (assertionsDisabled || Assertions.check(!isDisposed())) {
                    if (selectedListeners == null)
                        selectedListeners = new HashMap();
                    ChangeSupport server = (ChangeSupport) selectedListeners.get(this);
                    if (server == null) {
                        server = new ChangeSupport();
                        selectedListeners.put(this, server);
                    }
                    server.addListener(value);
                } else
                    throw new AssertionError();
            } else
                throw new AssertionError();
        } else
            throw new AssertionError();
    }

    /**
     * Clears this instance's entry once no selected listeners remain.
     */
    public void removeSelectedListener(ValueListener2 value) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            if (assertionsDisabled || Assertions.check(selectedListeners != null)) {
                if (selectedListeners != null) {
                    ChangeSupport server = (ChangeSupport) selectedListeners.get(this);
                    if (server != null) {
                        server.removeListener(value);
                        if (server.getListenerCount() == 0)
                            selectedListeners.remove(this);
                    }
                }
            } else
                throw new AssertionError();
        } else
            throw new AssertionError();
    }

    /**
     * The port from initialize, returned without an accessibility assertion.
     */
    public Port getRightPort() {
        return rightPort;
    }

    @Override
    public BooleanParameter armedParameter() {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return new BooleanParameter(this, getContext().armedProperty());
        else
            throw new AssertionError();
    }

    public boolean isArmed() {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return armed;
        else
            throw new AssertionError();
    }

    /**
     * Forwards to setArmed.
     */
    protected void updateArmed(boolean bool) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            setArmed(bool);
        } else
            throw new AssertionError();
    }

    /**
     * Example: armed is true and setArmed(false) runs. onArmedChanged(true) runs, then listeners
     * get (false, true).
     */
    protected void setArmed(boolean bool) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            if (bool != armed) {
                boolean previous = armed;
                armed = bool;
                onArmedChanged(previous);
                if (armedListeners != null) {
                    ChangeSupport server = (ChangeSupport) armedListeners.get(this);
                    if (server != null)
                        server.fireValueChanged(armedParameter(), bool, previous);
                }
            }
        } else
            throw new AssertionError();
    }

    /**
     * An empty extension point; the argument is the previous armed value.
     */
    protected void onArmedChanged(boolean bool) {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return;
        else
            throw new AssertionError();
    }

    /**
     * Registration in armedListeners, created lazily.
     */
    public void addArmedListener(ValueListener2 value) {
        if (assertionsDisabled || Assertions.check(value != null)) {
            if (assertionsDisabled || Assertions.check(isAccessible())) {
                if (assertionsDisabled || Assertions.check(!isDisposed())) {
                    if (armedListeners == null)
                        armedListeners = new HashMap();
                    ChangeSupport server = (ChangeSupport) armedListeners.get(this);
                    if (server == null) {
                        server = new ChangeSupport();
                        armedListeners.put(this, server);
                    }
                    server.addListener(value);
                } else
                    throw new AssertionError();
            } else
                throw new AssertionError();
        } else
            throw new AssertionError();
    }

    /**
     * Drops the instance's entry when its last armed listener goes.
     */
    public void removeArmedListener(ValueListener2 value) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            if (assertionsDisabled || Assertions.check(armedListeners != null)) {
                if (armedListeners != null) {
                    ChangeSupport server = (ChangeSupport) armedListeners.get(this);
                    if (server != null) {
                        server.removeListener(value);
                        if (server.getListenerCount() == 0)
                            armedListeners.remove(this);
                    }
                }
            } else
                throw new AssertionError();
        } else
            throw new AssertionError();
    }

    @Override
    public TypeValueParameter hintDescriptor() {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return new TypeValueParameter(this, getContext().hintProperty());
        else
            throw new AssertionError();
    }

    public String getHint() {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return hint;
        else
            throw new AssertionError();
    }

    /**
     * Forwards to setHint.
     */
    protected void updateHint(String string) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            setHint(string);
        } else
            throw new AssertionError();
    }

    /**
     * Example: hint is "" and setHint("Hz") runs. The hook gets "", and listeners get ("Hz", "").
     * A null argument is rejected as in setName.
     */
    protected void setHint(String string) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            if (assertionsDisabled || Assertions.check(string != null)) {
                if (!string.equals(hint)) {
                    String previous = hint;
                    hint = string;
                    onHintChanged(previous);
                    if (hintListeners != null) {
                        ChangeSupport server = (ChangeSupport) hintListeners.get(this);
                        if (server != null)
                            server.fireValueChanged(hintDescriptor(), string, previous);
                    }
                }
            } else
                throw new AssertionError();
        } else
            throw new AssertionError();
    }

    /**
     * An empty extension point; it receives the previous hint.
     */
    protected void onHintChanged(String string) {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return;
        else
            throw new AssertionError();
    }

    /**
     * Lazy setup of hintListeners and this instance's ChangeSupport.
     */
    public void addHintListener(ValueListener2 value) {
        if (assertionsDisabled || Assertions.check(value != null)) {
            if (assertionsDisabled || Assertions.check(isAccessible())) {
                if (assertionsDisabled || Assertions.check(!isDisposed())) {
                    if (hintListeners == null)
                        hintListeners = new HashMap();
                    ChangeSupport server = (ChangeSupport) hintListeners.get(this);
                    if (server == null) {
                        server = new ChangeSupport();
                        hintListeners.put(this, server);
                    }
                    server.addListener(value);
                } else
                    throw new AssertionError();
            } else
                throw new AssertionError();
        } else
            throw new AssertionError();
    }

    /**
     * Removes the listener and clears the entry at zero listeners.
     */
    public void removeHintListener(ValueListener2 value) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            if (assertionsDisabled || Assertions.check(hintListeners != null)) {
                if (hintListeners != null) {
                    ChangeSupport server = (ChangeSupport) hintListeners.get(this);
                    if (server != null) {
                        server.removeListener(value);
                        if (server.getListenerCount() == 0)
                            hintListeners.remove(this);
                    }
                }
            } else
                throw new AssertionError();
        } else
            throw new AssertionError();
    }

    public BooleanParameter getReadOnlyBinding() {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return new BooleanParameter(this, getContext().readOnlyProperty());
        else
            throw new AssertionError();
    }

    public boolean isReadOnly() {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return readOnly;
        else
            throw new AssertionError();
    }

    /**
     * Forwards to setReadOnly.
     */
    protected void updateReadOnly(boolean bool) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            setReadOnly(bool);
        } else
            throw new AssertionError();
    }

    /**
     * Example: readOnly is false and setReadOnly(true) runs. The hook gets false, and listeners
     * get (true, false). Nothing in this class consults readOnly before the other setters change
     * values.
     */
    protected void setReadOnly(boolean bool) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            if (bool != readOnly) {
                boolean previous = readOnly;
                readOnly = bool;
                onReadOnlyChanged(previous);
                if (readOnlyListeners != null) {
                    ChangeSupport server = (ChangeSupport) readOnlyListeners.get(this);
                    if (server != null)
                        server.fireValueChanged(getReadOnlyBinding(), bool, previous);
                }
            }
        } else
            throw new AssertionError();
    }

    /**
     * An empty extension point; the argument is the previous readOnly value.
     */
    protected void onReadOnlyChanged(boolean bool) {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return;
        else
            throw new AssertionError();
    }

    /**
     * Registration in readOnlyListeners under this instance's key.
     */
    public void addReadOnlyListener(ValueListener2 value) {
        if (assertionsDisabled || Assertions.check(value != null)) {
            if (assertionsDisabled || Assertions.check(isAccessible())) {
                if (assertionsDisabled || Assertions.check(!isDisposed())) {
                    if (readOnlyListeners == null)
                        readOnlyListeners = new HashMap();
                    ChangeSupport server = (ChangeSupport) readOnlyListeners.get(this);
                    if (server == null) {
                        server = new ChangeSupport();
                        readOnlyListeners.put(this, server);
                    }
                    server.addListener(value);
                } else
                    throw new AssertionError();
            } else
                throw new AssertionError();
        } else
            throw new AssertionError();
    }

    /**
     * Drops this instance's entry once its last readOnly listener goes.
     */
    public void removeReadOnlyListener(ValueListener2 value) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            if (assertionsDisabled || Assertions.check(readOnlyListeners != null)) {
                if (readOnlyListeners != null) {
                    ChangeSupport server = (ChangeSupport) readOnlyListeners.get(this);
                    if (server != null) {
                        server.removeListener(value);
                        if (server.getListenerCount() == 0)
                            readOnlyListeners.remove(this);
                    }
                }
            } else
                throw new AssertionError();
        } else
            throw new AssertionError();
    }

    @Override
    public TypeValueParameter formatDescriptor() {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return new TypeValueParameter(this, getContext().formatProperty());
        else
            throw new AssertionError();
    }

    public String getFormat() {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return format;
        else
            throw new AssertionError();
    }

    /**
     * Forwards to setFormat.
     */
    protected void updateFormat(String string) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            setFormat(string);
        } else
            throw new AssertionError();
    }

    /**
     * Example: format is "" and setFormat("%.1f") runs. onFormatChanged("") runs, then listeners
     * get ("%.1f", ""). The string is stored as given; nothing here parses or checks it.
     */
    protected void setFormat(String string) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            if (assertionsDisabled || Assertions.check(string != null)) {
                if (!string.equals(format)) {
                    String previous = format;
                    format = string;
                    onFormatChanged(previous);
                    if (formatListeners != null) {
                        ChangeSupport server = (ChangeSupport) formatListeners.get(this);
                        if (server != null)
                            server.fireValueChanged(formatDescriptor(), string, previous);
                    }
                }
            } else
                throw new AssertionError();
        } else
            throw new AssertionError();
    }

    /**
     * An empty extension point; it receives the previous format string.
     */
    protected void onFormatChanged(String string) {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return;
        else
            throw new AssertionError();
    }

    /**
     * Lazy setup of formatListeners and this instance's ChangeSupport.
     */
    public void addFormatListener(ValueListener2 value) {
        if (assertionsDisabled || Assertions.check(value != null)) {
            if (assertionsDisabled || Assertions.check(isAccessible())) {
                if (assertionsDisabled || Assertions.check(!isDisposed())) {
                    if (formatListeners == null)
                        formatListeners = new HashMap();
                    ChangeSupport server = (ChangeSupport) formatListeners.get(this);
                    if (server == null) {
                        server = new ChangeSupport();
                        formatListeners.put(this, server);
                    }
                    server.addListener(value);
                } else
                    throw new AssertionError();
            } else
                throw new AssertionError();
        } else
            throw new AssertionError();
    }

    /**
     * Removes the listener and clears the instance's entry at zero listeners.
     */
    public void removeFormatListener(ValueListener2 value) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            if (assertionsDisabled || Assertions.check(formatListeners != null)) {
                if (formatListeners != null) {
                    ChangeSupport server = (ChangeSupport) formatListeners.get(this);
                    if (server != null) {
                        server.removeListener(value);
                        if (server.getListenerCount() == 0)
                            formatListeners.remove(this);
                    }
                }
            } else
                throw new AssertionError();
        } else
            throw new AssertionError();
    }

    /**
     * setBypassed passes this descriptor to bypassed listeners.
     */
    public BooleanParameter getBypassedBinding() {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return new BooleanParameter(this, getContext().bypassedProperty());
        else
            throw new AssertionError();
    }

    /**
     * Returns the stored flag, false until setBypassed changes it.
     */
    public boolean isBypassed() {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return bypassed;
        else
            throw new AssertionError();
    }

    /**
     * Forwards to setBypassed.
     */
    protected void updateBypassed(boolean bool) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            setBypassed(bool);
        } else
            throw new AssertionError();
    }

    /**
     * Same rules as setEnabled; listeners receive the descriptor from getBypassedBinding.
     */
    protected void setBypassed(boolean bool) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            // Example: bypassed is false and setBypassed(true) runs. The hook gets false, and
            // listeners get (true, false).
            if (bool != bypassed) {
                boolean previous = bypassed;
                bypassed = bool;
                onBypassedChanged(previous);
                if (bypassedListeners != null) {
                    ChangeSupport server = (ChangeSupport) bypassedListeners.get(this);
                    if (server != null)
                        server.fireValueChanged(getBypassedBinding(), bool, previous);
                }
            }
        } else
            throw new AssertionError();
    }

    /**
     * An empty extension point; the argument is the previous bypassed value.
     */
    protected void onBypassedChanged(boolean bool) {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return;
        else
            throw new AssertionError();
    }

    /**
     * Registration in bypassedListeners, created on first use by any instance.
     */
    public void addBypassedListener(ValueListener2 value) {
        if (assertionsDisabled || Assertions.check(value != null)) {
            if (assertionsDisabled || Assertions.check(isAccessible())) {
                if (assertionsDisabled || Assertions.check(!isDisposed())) {
                    if (bypassedListeners == null)
                        bypassedListeners = new HashMap();
                    ChangeSupport server = (ChangeSupport) bypassedListeners.get(this);
                    if (server == null) {
                        server = new ChangeSupport();
                        bypassedListeners.put(this, server);
                    }
                    server.addListener(value);
                } else
                    throw new AssertionError();
            } else
                throw new AssertionError();
        } else
            throw new AssertionError();
    }

    /**
     * Clears this instance's entry when no bypassed listeners remain.
     */
    public void removeBypassedListener(ValueListener2 value) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            if (assertionsDisabled || Assertions.check(bypassedListeners != null)) {
                if (bypassedListeners != null) {
                    ChangeSupport server = (ChangeSupport) bypassedListeners.get(this);
                    if (server != null) {
                        server.removeListener(value);
                        if (server.getListenerCount() == 0)
                            bypassedListeners.remove(this);
                    }
                }
            } else
                throw new AssertionError();
        } else
            throw new AssertionError();
    }

    /**
     * setGroup passes this descriptor to group listeners.
     */
    public TypeValueParameter getGroupBinding() {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return new TypeValueParameter(this, getContext().groupProperty());
        else
            throw new AssertionError();
    }

    /**
     * Returns the stored group, the empty string until setGroup stores another value.
     */
    public String getGroup() {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return group;
        else
            throw new AssertionError();
    }

    /**
     * Forwards to setGroup.
     */
    protected void updateGroup(String string) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            setGroup(string);
        } else
            throw new AssertionError();
    }

    /**
     * Same rules as setName; listeners receive the descriptor from getGroupBinding.
     */
    protected void setGroup(String string) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            if (assertionsDisabled || Assertions.check(string != null)) {
                // Example: group is "" and setGroup("Input") runs. onGroupChanged("") runs, then
                // listeners get ("Input", "").
                if (!string.equals(group)) {
                    String previous = group;
                    group = string;
                    onGroupChanged(previous);
                    if (groupListeners != null) {
                        ChangeSupport server = (ChangeSupport) groupListeners.get(this);
                        if (server != null)
                            server.fireValueChanged(getGroupBinding(), string, previous);
                    }
                }
            } else
                throw new AssertionError();
        } else
            throw new AssertionError();
    }

    /**
     * An empty extension point; it receives the previous group.
     */
    protected void onGroupChanged(String string) {
        if (assertionsDisabled || Assertions.check(isAccessible()))
            return;
        else
            throw new AssertionError();
    }

    /**
     * Lazy setup of groupListeners and of this instance's ChangeSupport.
     */
    public void addGroupListener(ValueListener2 value) {
        if (assertionsDisabled || Assertions.check(value != null)) {
            if (assertionsDisabled || Assertions.check(isAccessible())) {
                if (assertionsDisabled || Assertions.check(!isDisposed())) {
                    if (groupListeners == null)
                        groupListeners = new HashMap();
                    ChangeSupport server = (ChangeSupport) groupListeners.get(this);
                    if (server == null) {
                        server = new ChangeSupport();
                        groupListeners.put(this, server);
                    }
                    server.addListener(value);
                } else
                    throw new AssertionError();
            } else
                throw new AssertionError();
        } else
            throw new AssertionError();
    }

    /**
     * Removes the listener and drops the entry at zero listeners. This is the last of the
     * per-property listener pairs.
     */
    public void removeGroupListener(ValueListener2 value) {
        if (assertionsDisabled || Assertions.check(isAccessible())) {
            if (assertionsDisabled || Assertions.check(groupListeners != null)) {
                if (groupListeners != null) {
                    ChangeSupport server = (ChangeSupport) groupListeners.get(this);
                    if (server != null) {
                        server.removeListener(value);
                        if (server.getListenerCount() == 0)
                            groupListeners.remove(this);
                    }
                }
            } else
                throw new AssertionError();
        } else
            throw new AssertionError();
    }

    @Override
    public ChainNodeSettings getSettingsHandle() {
        return getHandle();
    }

    @Override
    public DeviceParameters getPropertySet() {
        return getContext();
    }

    @Override
    public ChainNodeView getViewHandle() {
        return getHandle();
    }

    @Override
    public DeviceChainSettingsView getPropertyCatalog() {
        return getContext();
    }

    @Override
    public Object clone() {
        return getHandle();
    }

    @Override
    public PortNode getRightPortNode() {
        return getRightPort();
    }

    @Override
    public ConnectorNode getMidPortNode() {
        return getMidPort();
    }

    @Override
    public PortNode getLeftPortNode() {
        return getLeftPort();
    }

    @Override
    public OwnerNode getHostNode() {
        return getHost();
    }
}
