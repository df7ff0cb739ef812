/*
 * Holds one parameter's string name and its double settings, lets other code read and write them,
 * and tells registered listeners when a stored value actually changes. Every write goes from a
 * setter to a change method, which stores the new value, calls an overridable hook with the old
 * value, and only then fires an event through the ChangeSupport kept for this instance in that
 * property's static map. The maps are shared by every instance of every subclass, so add and
 * remove calls on any object edit the same tables, and dispose drops this object's entries from
 * all of them. The access and argument checks run only when assertions are enabled for the class.
 * The accessors at the end forward either to the shared factory or to a fresh handle copied from
 * it.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;
import com.drarovan.ramona.core.DoubleValueParameter;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.TypeValueParameter;

import java.util.HashMap;

/**
 * Base for a parameter with a string name and twenty-two double properties. Every property follows
 * the same pattern: a getter, a setter, a protected change method with an overridable hook, and
 * add/remove listener methods. Those listener methods keep one ChangeSupport per instance in a
 * static map for that property.
 */
public abstract class AbstractParameter3 extends BaseParameter implements Parameterized {
    // Listener registries are shared by all instances, keyed by instance and created lazily.
    private static HashMap nameListeners;
    /**
     * Starts as an empty string. With assertions on, changeName rejects null, so the field cannot
     * become null through setName. With assertions off, a null passed to setName throws
     * NullPointerException at the equals call in changeName, before the field is touched.
     */
    protected String name;
    /**
     * Stays null until the first addAmountListener call on any instance creates it. No code here
     * ever sets it back to null, so once created it persists even when all of its entries have
     * been removed.
     */
    private static HashMap amountListeners;
    /**
     * Starts at 0. The change method compares against this field with !=, so only a value that
     * differs from it triggers the hook and listeners.
     */
    protected double amount;
    private static HashMap minimumListeners;
    protected double minimum;
    private static HashMap maximumListeners;
    /**
     * Starts at 1, unlike most of the doubles. Nothing here ties it to minimum, so the two can be
     * set in either order and can cross.
     */
    protected double maximum;
    private static HashMap offsetListeners;
    /**
     * Starts at 1, one of four doubles with a nonzero start; ratio and depth also start at 1.
     */
    protected double offset;
    private static HashMap scaleListeners;
    protected double scale;
    private static HashMap rateListeners;
    protected double rate;
    private static HashMap ratioListeners;
    protected double ratio;
    private static HashMap depthListeners;
    protected double depth;
    private static HashMap feedbackListeners;
    protected double feedback;
    private static HashMap panListeners;
    protected double pan;
    private static HashMap levelListeners;
    protected double level;
    private static HashMap widthListeners;
    protected double width;
    private static HashMap driveListeners;
    protected double drive;
    private static HashMap tempoListeners;
    protected double tempo;
    private static HashMap speedListeners;
    protected double speed;
    private static HashMap gainListeners;
    protected double gain;
    private static HashMap decayListeners;
    protected double decay;
    private static HashMap releaseListeners;
    protected double release;
    private static HashMap attackListeners;
    protected double attack;
    private static HashMap mixListeners;
    protected double mix;
    private static HashMap sustainListeners;
    protected double sustain;
    private static HashMap thresholdListeners;
    protected double threshold;

    /**
     * Evaluated once, when the class is initialized. When assertions are disabled for this class
     * the field is true, so each guard of the form !assertionsDisabled && ... short-circuits and
     * skips its whole condition, including the calls to isAccessAllowed and Assertions3.check.
     */
    static final boolean assertionsDisabled = !AbstractParameter3.class.desiredAssertionStatus();
    
    /**
     * Sets the values that the change methods first compare against: maximum, offset, ratio and
     * depth start at 1, every other double starts at 0, and name starts empty. For example,
     * setMaximum(1.0) on a new instance stores nothing and fires nothing, while setMaximum(2.0)
     * fires with new value 2 and old value 1.
     */
    protected AbstractParameter3() {
        name = "";
        amount = 0D;
        minimum = 0D;
        maximum = 1D;
        offset = 1D;
        scale = 0D;
        rate = 0D;
        ratio = 1D;
        depth = 1D;
        feedback = 0D;
        pan = 0D;
        level = 0D;
        width = 0D;
        drive = 0D;
        tempo = 0D;
        speed = 0D;
        gain = 0D;
        decay = 0D;
        release = 0D;
        attack = 0D;
        mix = 0D;
        sustain = 0D;
        threshold = 0D;
    }

    /**
     * Empty and final, so subclasses may call it but cannot override it to add work here.
     */
    protected final void init() {
    }

    @Override
    public void dispose() {
        // With assertions on, disposing the same object twice fails here. With them off, a second
        // call simply repeats the removals, which then find nothing to remove.
        if(!assertionsDisabled && !Assertions3.check(!isDisposed()))
            throw new AssertionError();
        // A map is still null if no listener was ever added for that property on any instance, so
        // each remove is guarded. Removing the entry drops this instance's ChangeSupport together
        // with every listener in it at once. Entries belonging to other instances stay in place.
        if(nameListeners != null)
            nameListeners.remove(this);
        if(amountListeners != null)
            amountListeners.remove(this);
        if(minimumListeners != null)
            minimumListeners.remove(this);
        if(maximumListeners != null)
            maximumListeners.remove(this);
        if(offsetListeners != null)
            offsetListeners.remove(this);
        if(scaleListeners != null)
            scaleListeners.remove(this);
        if(rateListeners != null)
            rateListeners.remove(this);
        if(ratioListeners != null)
            ratioListeners.remove(this);
        if(depthListeners != null)
            depthListeners.remove(this);
        if(feedbackListeners != null)
            feedbackListeners.remove(this);
        if(panListeners != null)
            panListeners.remove(this);
        if(levelListeners != null)
            levelListeners.remove(this);
        if(widthListeners != null)
            widthListeners.remove(this);
        if(driveListeners != null)
            driveListeners.remove(this);
        if(tempoListeners != null)
            tempoListeners.remove(this);
        if(speedListeners != null)
            speedListeners.remove(this);
        if(gainListeners != null)
            gainListeners.remove(this);
        if(decayListeners != null)
            decayListeners.remove(this);
        if(releaseListeners != null)
            releaseListeners.remove(this);
        if(attackListeners != null)
            attackListeners.remove(this);
        if(mixListeners != null)
            mixListeners.remove(this);
        if(sustainListeners != null)
            sustainListeners.remove(this);
        if(thresholdListeners != null)
            thresholdListeners.remove(this);
        // Runs only after this instance's entries are gone from all the static maps, so none of
        // its ChangeSupport objects remain reachable through them when base disposal begins.
        super.dispose();
    }

    /**
     * The cast through ValueHandle requires this object to implement ValueHandle, or it throws
     * ClassCastException. Every call goes through copy on the shared factory; nothing is
     * cached here.
     */
    public ValueHandle getValueHandle() {
        // The inner cast to ChainNodeView selects the argument type that copy takes. The outer
        // cast requires copy to return a ValueHandle, or a ClassCastException follows.
        return (ValueHandle)ParamFactory.INSTANCE.copy((ChainNodeView)(ValueHandle)this);
    }

    /**
     * Every instance returns the same shared factory. The create event methods ask it for the
     * property descriptor to put in each event.
     */
    public ParamFactory getFactory() {
        return ParamFactory.INSTANCE;
    }

    /**
     * Calls super.getOwnerNode() explicitly because getOwnerNode is overridden below to return
     * getOwner(). Calling the overridden form here would recurse without end. The cast throws
     * ClassCastException when the owner node is not a ParameterHost.
     */
    public ParameterHost getOwner() {
        return (ParameterHost)super.getOwnerNode();
    }

    /**
     * Builds a new event on every call, pairing this object with the factory's name property. It
     * is the one event here built as a TypeValueParameter; every double property uses a
     * DoubleValueParameter.
     */
    public TypeValueParameter createNameEvent() {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return new TypeValueParameter(this, getFactory().nameProperty());
    }

    /**
     * With assertions off this is a plain field read with no access check.
     */
    public String getName() {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return name;
    }

    /**
     * Like every setter here, it tests isAccessAllowed directly instead of through
     * Assertions3.check, then delegates. All change logic lives in changeName, so an override of
     * changeName also governs calls made through setName.
     */
    public void setName(String s) {
        if(!assertionsDisabled && !isAccessAllowed())
            throw new AssertionError();
        else
            changeName(s);
    }

    /**
     * Stores the new name, calls onNameChanged with the old one, then notifies listeners with the
     * new and old names in that order. The test uses equals, so an equal string in a different
     * object counts as no change. For example, with name "gain", setName("gain") does nothing, and
     * setName("mix") fires with new "mix" and old "gain".
     */
    protected void changeName(String s) {
        if(!assertionsDisabled && !isAccessAllowed())
            throw new AssertionError();
        if(!assertionsDisabled && s == null)
            throw new AssertionError();
        if(!s.equals(name)) {
            String s1 = name;
            // The field is assigned before the hook runs, so onNameChanged can read the new name
            // from the field and the old one from its argument.
            name = s;
            onNameChanged(s1);
            // A null map means no name listener was ever added on any instance. The event object
            // is only built when this instance has a ChangeSupport, so a change with no listeners
            // creates no event.
            if(nameListeners != null) {
                ChangeSupport changesupport = (ChangeSupport)nameListeners.get(this);
                if(changesupport != null)
                    changesupport.fireValueChanged(createNameEvent(), s, s1);
            }
        }
    }

    /**
     * Hook for subclasses. It runs after the field already holds the new name and before any
     * listener runs, and its argument is the previous name. The base version only asserts access.
     * If an override throws, the name stays changed but listeners are not told.
     */
    protected void onNameChanged(String s) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Creates the shared map on first use, creates one ChangeSupport for this instance when its
     * first name listener arrives, and then adds the listener to it. A null listener is rejected
     * only when assertions are on.
     */
    public void addNameListener(ValueListener2 value_listener) {
        if(!assertionsDisabled && !Assertions3.check(value_listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(!isDisposed()))
            throw new AssertionError();
        // Lazy creation: one map serves every instance, so only the first add across all objects
        // builds it.
        if(nameListeners == null)
            nameListeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport)nameListeners.get(this);
        if(changesupport == null)
        {
            changesupport = new ChangeSupport();
            nameListeners.put(this, changesupport);
        }
        changesupport.addListener(value_listener);
    }

    /**
     * With assertions on, this fails if no name listener was ever added on any instance, because
     * the map is still null. With assertions off, that case just returns.
     */
    public void removeNameListener(ValueListener2 value_listener) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(nameListeners != null))
            throw new AssertionError();
        if(nameListeners != null) {
            ChangeSupport changesupport = (ChangeSupport)nameListeners.get(this);
            if(changesupport != null) {
                changesupport.removeListener(value_listener);
                // Once the last listener goes, the entry is dropped, and the next add for this
                // instance starts with a new ChangeSupport.
                if(changesupport.getListenerCount() == 0)
                    nameListeners.remove(this);
            }
        }
    }

    /**
     * A new DoubleValueParameter on every call. The change method calls this only while this
     * instance has amount listeners registered.
     */
    public DoubleValueParameter createAmountEvent() {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return new DoubleValueParameter(this, getFactory().amountProperty());
    }

    public double getAmount() {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return amount;
    }

    /**
     * Delegates straight to changeAmount, so overriding changeAmount covers every call to
     * setAmount.
     */
    public void setAmount(double d) {
        if(!assertionsDisabled && !isAccessAllowed())
            throw new AssertionError();
        else
            changeAmount(d);
    }

    /**
     * Uses the double != operator. On a new instance, amount is 0, so setAmount(0.0) does nothing.
     * setAmount(-0.0) also does nothing, because 0.0 != -0.0 is false in Java. setAmount(0.5)
     * stores 0.5, calls the hook with 0, and fires with new 0.5 and old 0.
     */
    protected void changeAmount(double d) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(d != amount) {
            double d1 = amount;
            amount = d;
            // The hook receives the old value. The current value is already in the field, so an
            // override can compare the two.
            onAmountChanged(d1);
            if(amountListeners != null) {
                ChangeSupport changesupport = (ChangeSupport)amountListeners.get(this);
                if(changesupport != null)
                    changesupport.fireValueChanged(createAmountEvent(), d, d1);
            }
        }
    }

    /**
     * Base hook: it only asserts access. Subclasses override it to react to amount changes before
     * any listener hears of them.
     */
    protected void onAmountChanged(double d) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Listeners attach per instance. Adding one on object A does not make it hear changes made on
     * object B, even though both use the same static map.
     */
    public void addAmountListener(ValueListener2 value_listener) {
        if(!assertionsDisabled && !Assertions3.check(value_listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(!isDisposed()))
            throw new AssertionError();
        // Built here on first use; before that, changeAmount skips the lookup entirely.
        if(amountListeners == null)
            amountListeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport)amountListeners.get(this);
        if(changesupport == null)
        {
            changesupport = new ChangeSupport();
            amountListeners.put(this, changesupport);
        }
        changesupport.addListener(value_listener);
    }

    /**
     * Passing a listener that was never added still reaches ChangeSupport.removeListener. The
     * entry is dropped only if the count then reads zero.
     */
    public void removeAmountListener(ValueListener2 value_listener) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(amountListeners != null))
            throw new AssertionError();
        if(amountListeners != null) {
            ChangeSupport changesupport = (ChangeSupport)amountListeners.get(this);
            if(changesupport != null) {
                changesupport.removeListener(value_listener);
                if(changesupport.getListenerCount() == 0)
                    amountListeners.remove(this);
            }
        }
    }

    /**
     * Built on demand with the factory's minimum property, only when a change has listeners to
     * receive it.
     */
    public DoubleValueParameter createMinimumEvent() {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return new DoubleValueParameter(this, getFactory().minimumProperty());
    }

    public double getMinimum() {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return minimum;
    }

    /**
     * Delegates to changeMinimum, where the comparison and notification happen.
     */
    public void setMinimum(double d) {
        if(!assertionsDisabled && !isAccessAllowed())
            throw new AssertionError();
        else
            changeMinimum(d);
    }

    /**
     * Any NaN compares unequal to everything, itself included. So setMinimum(Double.NaN) stores
     * the value, calls the hook and fires the event every time, even when minimum is already NaN.
     * From the starting value 0, setMinimum(0.25) fires with new 0.25 and old 0.
     */
    protected void changeMinimum(double d) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(d != minimum) {
            double d1 = minimum;
            minimum = d;
            // Runs before listeners, so anything the hook changes is already in place when they
            // are notified.
            onMinimumChanged(d1);
            if(minimumListeners != null) {
                ChangeSupport changesupport = (ChangeSupport)minimumListeners.get(this);
                if(changesupport != null)
                    changesupport.fireValueChanged(createMinimumEvent(), d, d1);
            }
        }
    }

    protected void onMinimumChanged(double d) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * The three assertions check, in order, that the listener is non-null, that access is allowed
     * and that the object is not disposed. With assertions off, none of them runs.
     */
    public void addMinimumListener(ValueListener2 value_listener) {
        if(!assertionsDisabled && !Assertions3.check(value_listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(!isDisposed()))
            throw new AssertionError();
        if(minimumListeners == null)
            minimumListeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport)minimumListeners.get(this);
        if(changesupport == null)
        {
            changesupport = new ChangeSupport();
            minimumListeners.put(this, changesupport);
        }
        changesupport.addListener(value_listener);
    }

    /**
     * The map field is non-null once any instance has added a minimum listener, so a call here on
     * an object that never registered one passes the assertion and then finds no entry to act on.
     */
    public void removeMinimumListener(ValueListener2 value_listener) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(minimumListeners != null))
            throw new AssertionError();
        if(minimumListeners != null) {
            ChangeSupport changesupport = (ChangeSupport)minimumListeners.get(this);
            if(changesupport != null) {
                changesupport.removeListener(value_listener);
                if(changesupport.getListenerCount() == 0)
                    minimumListeners.remove(this);
            }
        }
    }

    /**
     * Carries this object and the factory's maximum property. A new object is made for each
     * notification.
     */
    public DoubleValueParameter createMaximumEvent() {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return new DoubleValueParameter(this, getFactory().maximumProperty());
    }

    public double getMaximum() {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return maximum;
    }

    /**
     * Accepts any double; no range is enforced here or in changeMaximum.
     */
    public void setMaximum(double d) {
        if(!assertionsDisabled && !isAccessAllowed())
            throw new AssertionError();
        else
            changeMaximum(d);
    }

    /**
     * Maximum starts at 1, so a new object's first setMaximum(1.0) is ignored. Nothing here checks
     * the value against minimum: with minimum 0, setMaximum(-5) is stored and fires with new -5
     * and old 1.
     */
    protected void changeMaximum(double d) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(d != maximum) {
            double d1 = maximum;
            maximum = d;
            // A hook override that calls setMaximum again starts a nested change. That change
            // stores its value and runs its own hook and listeners before this call continues.
            onMaximumChanged(d1);
            if(maximumListeners != null) {
                ChangeSupport changesupport = (ChangeSupport)maximumListeners.get(this);
                if(changesupport != null)
                    changesupport.fireValueChanged(createMaximumEvent(), d, d1);
            }
        }
    }

    /**
     * Receives the previous maximum, which is 1 on the first real change of a new object.
     */
    protected void onMaximumChanged(double d) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * The first maximum listener on any object creates maximumListeners; later calls reuse it.
     */
    public void addMaximumListener(ValueListener2 value_listener) {
        if(!assertionsDisabled && !Assertions3.check(value_listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(!isDisposed()))
            throw new AssertionError();
        if(maximumListeners == null)
            maximumListeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport)maximumListeners.get(this);
        if(changesupport == null)
        {
            changesupport = new ChangeSupport();
            maximumListeners.put(this, changesupport);
        }
        changesupport.addListener(value_listener);
    }

    /**
     * Removing the last listener removes this instance's entry but leaves the map itself
     * allocated.
     */
    public void removeMaximumListener(ValueListener2 value_listener) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(maximumListeners != null))
            throw new AssertionError();
        if(maximumListeners != null) {
            ChangeSupport changesupport = (ChangeSupport)maximumListeners.get(this);
            if(changesupport != null) {
                changesupport.removeListener(value_listener);
                if(changesupport.getListenerCount() == 0)
                    maximumListeners.remove(this);
            }
        }
    }

    /**
     * The event names the factory's offset property, which listeners can use to tell which setting
     * changed.
     */
    public DoubleValueParameter createOffsetEvent() {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return new DoubleValueParameter(this, getFactory().offsetProperty());
    }

    public double getOffset() {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return offset;
    }

    /**
     * Thin wrapper; the equality test and notification live in changeOffset.
     */
    public void setOffset(double d) {
        if(!assertionsDisabled && !isAccessAllowed())
            throw new AssertionError();
        else
            changeOffset(d);
    }

    /**
     * Offset starts at 1. setOffset(1.0) on a new object changes nothing. setOffset(3.0) fires
     * with new 3 and old 1, and onOffsetChanged receives 1.
     */
    protected void changeOffset(double d) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(d != offset) {
            double d1 = offset;
            offset = d;
            // If the hook throws, offset keeps the new value and no listener is notified, because
            // the firing step comes after it.
            onOffsetChanged(d1);
            if(offsetListeners != null) {
                ChangeSupport changesupport = (ChangeSupport)offsetListeners.get(this);
                if(changesupport != null)
                    changesupport.fireValueChanged(createOffsetEvent(), d, d1);
            }
        }
    }

    /**
     * Base behaviour is only the access assertion; overriding adds work without affecting
     * notification.
     */
    protected void onOffsetChanged(double d) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Registration is only through this method; no other code here creates an offset
     * ChangeSupport.
     */
    public void addOffsetListener(ValueListener2 value_listener) {
        if(!assertionsDisabled && !Assertions3.check(value_listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(!isDisposed()))
            throw new AssertionError();
        if(offsetListeners == null)
            offsetListeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport)offsetListeners.get(this);
        if(changesupport == null)
        {
            changesupport = new ChangeSupport();
            offsetListeners.put(this, changesupport);
        }
        changesupport.addListener(value_listener);
    }

    /**
     * The lookup keys on this object, so the removal affects only this instance's offset
     * listeners.
     */
    public void removeOffsetListener(ValueListener2 value_listener) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(offsetListeners != null))
            throw new AssertionError();
        if(offsetListeners != null) {
            ChangeSupport changesupport = (ChangeSupport)offsetListeners.get(this);
            if(changesupport != null) {
                changesupport.removeListener(value_listener);
                if(changesupport.getListenerCount() == 0)
                    offsetListeners.remove(this);
            }
        }
    }

    /**
     * Created fresh each time, so a listener cannot rely on seeing the same event object twice.
     */
    public DoubleValueParameter createScaleEvent() {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return new DoubleValueParameter(this, getFactory().scaleProperty());
    }

    public double getScale() {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return scale;
    }

    /**
     * Writes only through changeScale. The field is protected, though, so a subclass that assigns
     * scale directly skips both the hook and the listeners.
     */
    public void setScale(double d) {
        if(!assertionsDisabled && !isAccessAllowed())
            throw new AssertionError();
        else
            changeScale(d);
    }

    /**
     * Scale starts at 0. setScale(2.0) stores 2, calls onScaleChanged(0), and fires with new 2 and
     * old 0. A following setScale(2.0) matches the field and returns without any call.
     */
    protected void changeScale(double d) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(d != scale) {
            double d1 = scale;
            scale = d;
            // The hook reads the old value from its argument, because by now the field already
            // holds the new one.
            onScaleChanged(d1);
            if(scaleListeners != null) {
                ChangeSupport changesupport = (ChangeSupport)scaleListeners.get(this);
                if(changesupport != null)
                    changesupport.fireValueChanged(createScaleEvent(), d, d1);
            }
        }
    }

    /**
     * Called only from changeScale, and only when the value really changed.
     */
    protected void onScaleChanged(double d) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Each add goes into this instance's single ChangeSupport for scale, created here when
     * missing.
     */
    public void addScaleListener(ValueListener2 value_listener) {
        if(!assertionsDisabled && !Assertions3.check(value_listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(!isDisposed()))
            throw new AssertionError();
        if(scaleListeners == null)
            scaleListeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport)scaleListeners.get(this);
        if(changesupport == null)
        {
            changesupport = new ChangeSupport();
            scaleListeners.put(this, changesupport);
        }
        changesupport.addListener(value_listener);
    }

    /**
     * Clears this instance's scale entry once its listener count drops to zero.
     */
    public void removeScaleListener(ValueListener2 value_listener) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(scaleListeners != null))
            throw new AssertionError();
        if(scaleListeners != null) {
            ChangeSupport changesupport = (ChangeSupport)scaleListeners.get(this);
            if(changesupport != null) {
                changesupport.removeListener(value_listener);
                if(changesupport.getListenerCount() == 0)
                    scaleListeners.remove(this);
            }
        }
    }

    /**
     * Pairs this object with the factory's rate property; called only on the firing path.
     */
    public DoubleValueParameter createRateEvent() {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return new DoubleValueParameter(this, getFactory().rateProperty());
    }

    public double getRate() {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return rate;
    }

    /**
     * Forwards to changeRate; with assertions off, no access check happens on this path.
     */
    public void setRate(double d) {
        if(!assertionsDisabled && !isAccessAllowed())
            throw new AssertionError();
        else
            changeRate(d);
    }

    /**
     * Rate starts at 0. setRate(2.0) fires with new value 2 and old value 0, passed in that order
     * after the event. A listener that swaps the two arguments would read the change backwards.
     */
    protected void changeRate(double d) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(d != rate) {
            double d1 = rate;
            rate = d;
            // The hook runs even when no rate listener exists, so subclass reactions do not depend
            // on registration.
            onRateChanged(d1);
            if(rateListeners != null) {
                ChangeSupport changesupport = (ChangeSupport)rateListeners.get(this);
                if(changesupport != null)
                    changesupport.fireValueChanged(createRateEvent(), d, d1);
            }
        }
    }

    /**
     * The argument is the rate before this change.
     */
    protected void onRateChanged(double d) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Several instances can hold rate listeners at once; each has its own entry in the shared map.
     */
    public void addRateListener(ValueListener2 value_listener) {
        if(!assertionsDisabled && !Assertions3.check(value_listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(!isDisposed()))
            throw new AssertionError();
        if(rateListeners == null)
            rateListeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport)rateListeners.get(this);
        if(changesupport == null)
        {
            changesupport = new ChangeSupport();
            rateListeners.put(this, changesupport);
        }
        changesupport.addListener(value_listener);
    }

    /**
     * After the entry is dropped, a later change finds no ChangeSupport and fires nothing.
     */
    public void removeRateListener(ValueListener2 value_listener) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(rateListeners != null))
            throw new AssertionError();
        if(rateListeners != null) {
            ChangeSupport changesupport = (ChangeSupport)rateListeners.get(this);
            if(changesupport != null) {
                changesupport.removeListener(value_listener);
                if(changesupport.getListenerCount() == 0)
                    rateListeners.remove(this);
            }
        }
    }

    /**
     * Built only when ratio listeners exist for this instance.
     */
    public DoubleValueParameter createRatioEvent() {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return new DoubleValueParameter(this, getFactory().ratioProperty());
    }

    public double getRatio() {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return ratio;
    }

    /**
     * Delegates; the comparison against the stored ratio happens in changeRatio.
     */
    public void setRatio(double d) {
        if(!assertionsDisabled && !isAccessAllowed())
            throw new AssertionError();
        else
            changeRatio(d);
    }

    /**
     * Ratio starts at 1, so setRatio(1.0) on a new object is ignored. setRatio(0.5) fires with new
     * 0.5 and old 1. Moving back with setRatio(1.0) then fires with new 1 and old 0.5.
     */
    protected void changeRatio(double d) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(d != ratio) {
            double d1 = ratio;
            ratio = d;
            // Hook first, listeners second; this order holds for every property here.
            onRatioChanged(d1);
            if(ratioListeners != null) {
                ChangeSupport changesupport = (ChangeSupport)ratioListeners.get(this);
                if(changesupport != null)
                    changesupport.fireValueChanged(createRatioEvent(), d, d1);
            }
        }
    }

    /**
     * Receives the old ratio. The base version adds nothing beyond the access check.
     */
    protected void onRatioChanged(double d) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Creates ratioListeners on the first add made by any object.
     */
    public void addRatioListener(ValueListener2 value_listener) {
        if(!assertionsDisabled && !Assertions3.check(value_listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(!isDisposed()))
            throw new AssertionError();
        if(ratioListeners == null)
            ratioListeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport)ratioListeners.get(this);
        if(changesupport == null)
        {
            changesupport = new ChangeSupport();
            ratioListeners.put(this, changesupport);
        }
        changesupport.addListener(value_listener);
    }

    /**
     * Removal is keyed on this object, matching the key used by the add method.
     */
    public void removeRatioListener(ValueListener2 value_listener) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(ratioListeners != null))
            throw new AssertionError();
        if(ratioListeners != null) {
            ChangeSupport changesupport = (ChangeSupport)ratioListeners.get(this);
            if(changesupport != null) {
                changesupport.removeListener(value_listener);
                if(changesupport.getListenerCount() == 0)
                    ratioListeners.remove(this);
            }
        }
    }

    /**
     * The event carries the factory's depth property.
     */
    public DoubleValueParameter createDepthEvent() {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return new DoubleValueParameter(this, getFactory().depthProperty());
    }

    public double getDepth() {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return depth;
    }

    /**
     * Thin entry point; changeDepth decides whether anything happens.
     */
    public void setDepth(double d) {
        if(!assertionsDisabled && !isAccessAllowed())
            throw new AssertionError();
        else
            changeDepth(d);
    }

    /**
     * Depth starts at 1. setDepth(0.75) stores 0.75, calls onDepthChanged(1), and then notifies
     * only listeners registered on this object; other instances sharing depthListeners are not
     * told.
     */
    protected void changeDepth(double d) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(d != depth) {
            double d1 = depth;
            depth = d;
            // The field already holds the new depth here.
            onDepthChanged(d1);
            if(depthListeners != null) {
                ChangeSupport changesupport = (ChangeSupport)depthListeners.get(this);
                if(changesupport != null)
                    changesupport.fireValueChanged(createDepthEvent(), d, d1);
            }
        }
    }

    /**
     * Override point that runs before listeners on every real depth change.
     */
    protected void onDepthChanged(double d) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * A null listener passes unchecked when assertions are off.
     */
    public void addDepthListener(ValueListener2 value_listener) {
        if(!assertionsDisabled && !Assertions3.check(value_listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(!isDisposed()))
            throw new AssertionError();
        if(depthListeners == null)
            depthListeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport)depthListeners.get(this);
        if(changesupport == null)
        {
            changesupport = new ChangeSupport();
            depthListeners.put(this, changesupport);
        }
        changesupport.addListener(value_listener);
    }

    /**
     * Dropping the entry at zero keeps the map from holding empty ChangeSupport objects for this
     * instance.
     */
    public void removeDepthListener(ValueListener2 value_listener) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(depthListeners != null))
            throw new AssertionError();
        if(depthListeners != null) {
            ChangeSupport changesupport = (ChangeSupport)depthListeners.get(this);
            if(changesupport != null) {
                changesupport.removeListener(value_listener);
                if(changesupport.getListenerCount() == 0)
                    depthListeners.remove(this);
            }
        }
    }

    /**
     * Every notification gets its own new event instance.
     */
    public DoubleValueParameter createFeedbackEvent() {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return new DoubleValueParameter(this, getFactory().feedbackProperty());
    }

    public double getFeedback() {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return feedback;
    }

    /**
     * Forwards to changeFeedback.
     */
    public void setFeedback(double d) {
        if(!assertionsDisabled && !isAccessAllowed())
            throw new AssertionError();
        else
            changeFeedback(d);
    }

    /**
     * Feedback starts at 0. setFeedback(0.3) fires with new 0.3 and old 0. Calling
     * setFeedback(0.3) again finds the same value and skips the hook, the map lookup and the
     * event.
     */
    protected void changeFeedback(double d) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(d != feedback) {
            double d1 = feedback;
            feedback = d;
            // Called with the previous feedback value, which is 0 on a new object's first change.
            onFeedbackChanged(d1);
            if(feedbackListeners != null) {
                ChangeSupport changesupport = (ChangeSupport)feedbackListeners.get(this);
                if(changesupport != null)
                    changesupport.fireValueChanged(createFeedbackEvent(), d, d1);
            }
        }
    }

    /**
     * No work in the base class besides the access assertion.
     */
    protected void onFeedbackChanged(double d) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * The first feedback listener anywhere allocates feedbackListeners.
     */
    public void addFeedbackListener(ValueListener2 value_listener) {
        if(!assertionsDisabled && !Assertions3.check(value_listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(!isDisposed()))
            throw new AssertionError();
        if(feedbackListeners == null)
            feedbackListeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport)feedbackListeners.get(this);
        if(changesupport == null)
        {
            changesupport = new ChangeSupport();
            feedbackListeners.put(this, changesupport);
        }
        changesupport.addListener(value_listener);
    }

    /**
     * With assertions on, removal before any feedback listener exists anywhere fails the map
     * assertion.
     */
    public void removeFeedbackListener(ValueListener2 value_listener) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(feedbackListeners != null))
            throw new AssertionError();
        if(feedbackListeners != null) {
            ChangeSupport changesupport = (ChangeSupport)feedbackListeners.get(this);
            if(changesupport != null) {
                changesupport.removeListener(value_listener);
                if(changesupport.getListenerCount() == 0)
                    feedbackListeners.remove(this);
            }
        }
    }

    /**
     * Describes a pan change using the factory's pan property.
     */
    public DoubleValueParameter createPanEvent() {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return new DoubleValueParameter(this, getFactory().panProperty());
    }

    public double getPan() {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return pan;
    }

    /**
     * No clamping: any double, negative values included, passes through to changePan.
     */
    public void setPan(double d) {
        if(!assertionsDisabled && !isAccessAllowed())
            throw new AssertionError();
        else
            changePan(d);
    }

    /**
     * Pan starts at 0. setPan(-1.0) stores -1 and fires with new -1 and old 0. Because the test is
     * !=, setPan(-0.0) on the starting value fires nothing.
     */
    protected void changePan(double d) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(d != pan) {
            double d1 = pan;
            pan = d;
            // If the hook throws, listeners are skipped but pan keeps the new value.
            onPanChanged(d1);
            if(panListeners != null) {
                ChangeSupport changesupport = (ChangeSupport)panListeners.get(this);
                if(changesupport != null)
                    changesupport.fireValueChanged(createPanEvent(), d, d1);
            }
        }
    }

    /**
     * Receives the pan value from before this change.
     */
    protected void onPanChanged(double d) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * The ChangeSupport for pan is made on this instance's first pan listener and reused
     * afterwards.
     */
    public void addPanListener(ValueListener2 value_listener) {
        if(!assertionsDisabled && !Assertions3.check(value_listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(!isDisposed()))
            throw new AssertionError();
        if(panListeners == null)
            panListeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport)panListeners.get(this);
        if(changesupport == null)
        {
            changesupport = new ChangeSupport();
            panListeners.put(this, changesupport);
        }
        changesupport.addListener(value_listener);
    }

    /**
     * With two pan listeners registered, removing one leaves the entry in place; removing the
     * second brings the count to zero and drops the entry.
     */
    public void removePanListener(ValueListener2 value_listener) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(panListeners != null))
            throw new AssertionError();
        if(panListeners != null) {
            ChangeSupport changesupport = (ChangeSupport)panListeners.get(this);
            if(changesupport != null) {
                changesupport.removeListener(value_listener);
                if(changesupport.getListenerCount() == 0)
                    panListeners.remove(this);
            }
        }
    }

    /**
     * Made only when this instance has level listeners to receive it.
     */
    public DoubleValueParameter createLevelEvent() {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return new DoubleValueParameter(this, getFactory().levelProperty());
    }

    public double getLevel() {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return level;
    }

    /**
     * Forwards to changeLevel without touching the field itself.
     */
    public void setLevel(double d) {
        if(!assertionsDisabled && !isAccessAllowed())
            throw new AssertionError();
        else
            changeLevel(d);
    }

    /**
     * Level starts at 0. setLevel(0.8) stores 0.8, calls onLevelChanged(0), and fires with new 0.8
     * and old 0.
     */
    protected void changeLevel(double d) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(d != level) {
            double d1 = level;
            level = d;
            // A hook that calls setLevel with yet another value nests a full change inside this
            // one. The nested change runs to completion before the notification below, which still
            // reports the values captured here.
            onLevelChanged(d1);
            if(levelListeners != null) {
                ChangeSupport changesupport = (ChangeSupport)levelListeners.get(this);
                if(changesupport != null)
                    changesupport.fireValueChanged(createLevelEvent(), d, d1);
            }
        }
    }

    /**
     * The argument is the prior level. The field already holds the new level.
     */
    protected void onLevelChanged(double d) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Each object's level listeners sit under that object's key in the shared map.
     */
    public void addLevelListener(ValueListener2 value_listener) {
        if(!assertionsDisabled && !Assertions3.check(value_listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(!isDisposed()))
            throw new AssertionError();
        if(levelListeners == null)
            levelListeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport)levelListeners.get(this);
        if(changesupport == null)
        {
            changesupport = new ChangeSupport();
            levelListeners.put(this, changesupport);
        }
        changesupport.addListener(value_listener);
    }

    /**
     * Drops the entry when the count reaches zero; the map itself stays.
     */
    public void removeLevelListener(ValueListener2 value_listener) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(levelListeners != null))
            throw new AssertionError();
        if(levelListeners != null) {
            ChangeSupport changesupport = (ChangeSupport)levelListeners.get(this);
            if(changesupport != null) {
                changesupport.removeListener(value_listener);
                if(changesupport.getListenerCount() == 0)
                    levelListeners.remove(this);
            }
        }
    }

    /**
     * Uses the factory's width property to label the event.
     */
    public DoubleValueParameter createWidthEvent() {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return new DoubleValueParameter(this, getFactory().widthProperty());
    }

    public double getWidth() {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return width;
    }

    /**
     * Delegates; assertions on means the access check runs first.
     */
    public void setWidth(double d) {
        if(!assertionsDisabled && !isAccessAllowed())
            throw new AssertionError();
        else
            changeWidth(d);
    }

    /**
     * Width starts at 0. setWidth(4.0) fires with new 4 and old 0. With width NaN,
     * setWidth(Double.NaN) fires again, since NaN never compares equal.
     */
    protected void changeWidth(double d) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(d != width) {
            double d1 = width;
            width = d;
            // Runs whether or not any width listener exists.
            onWidthChanged(d1);
            if(widthListeners != null) {
                ChangeSupport changesupport = (ChangeSupport)widthListeners.get(this);
                if(changesupport != null)
                    changesupport.fireValueChanged(createWidthEvent(), d, d1);
            }
        }
    }

    /**
     * Base hook only checks access.
     */
    protected void onWidthChanged(double d) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Width listeners are registered only here, one ChangeSupport per object.
     */
    public void addWidthListener(ValueListener2 value_listener) {
        if(!assertionsDisabled && !Assertions3.check(value_listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(!isDisposed()))
            throw new AssertionError();
        if(widthListeners == null)
            widthListeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport)widthListeners.get(this);
        if(changesupport == null)
        {
            changesupport = new ChangeSupport();
            widthListeners.put(this, changesupport);
        }
        changesupport.addListener(value_listener);
    }

    /**
     * A listener is removed only from this object's width entry.
     */
    public void removeWidthListener(ValueListener2 value_listener) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(widthListeners != null))
            throw new AssertionError();
        if(widthListeners != null) {
            ChangeSupport changesupport = (ChangeSupport)widthListeners.get(this);
            if(changesupport != null) {
                changesupport.removeListener(value_listener);
                if(changesupport.getListenerCount() == 0)
                    widthListeners.remove(this);
            }
        }
    }

    /**
     * A fresh event for each drive notification.
     */
    public DoubleValueParameter createDriveEvent() {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return new DoubleValueParameter(this, getFactory().driveProperty());
    }

    public double getDrive() {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return drive;
    }

    /**
     * Forwards to changeDrive.
     */
    public void setDrive(double d) {
        if(!assertionsDisabled && !isAccessAllowed())
            throw new AssertionError();
        else
            changeDrive(d);
    }

    /**
     * Drive starts at 0. setDrive(1.5) stores 1.5, calls the hook with 0, then fires with new 1.5
     * and old 0 if this object has drive listeners.
     */
    protected void changeDrive(double d) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(d != drive) {
            double d1 = drive;
            drive = d;
            // Ordered after the store and before notification, like every property here.
            onDriveChanged(d1);
            if(driveListeners != null) {
                ChangeSupport changesupport = (ChangeSupport)driveListeners.get(this);
                if(changesupport != null)
                    changesupport.fireValueChanged(createDriveEvent(), d, d1);
            }
        }
    }

    /**
     * Receives the drive value that was replaced.
     */
    protected void onDriveChanged(double d) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * The first drive listener added on any instance creates driveListeners.
     */
    public void addDriveListener(ValueListener2 value_listener) {
        if(!assertionsDisabled && !Assertions3.check(value_listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(!isDisposed()))
            throw new AssertionError();
        if(driveListeners == null)
            driveListeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport)driveListeners.get(this);
        if(changesupport == null)
        {
            changesupport = new ChangeSupport();
            driveListeners.put(this, changesupport);
        }
        changesupport.addListener(value_listener);
    }

    /**
     * Reaching zero listeners removes this instance's drive entry.
     */
    public void removeDriveListener(ValueListener2 value_listener) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(driveListeners != null))
            throw new AssertionError();
        if(driveListeners != null) {
            ChangeSupport changesupport = (ChangeSupport)driveListeners.get(this);
            if(changesupport != null) {
                changesupport.removeListener(value_listener);
                if(changesupport.getListenerCount() == 0)
                    driveListeners.remove(this);
            }
        }
    }

    /**
     * The event carries the factory's tempo property.
     */
    public DoubleValueParameter createTempoEvent() {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return new DoubleValueParameter(this, getFactory().tempoProperty());
    }

    public double getTempo() {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return tempo;
    }

    /**
     * No bounds are enforced here; zero and negative tempos are stored like any other value.
     */
    public void setTempo(double d) {
        if(!assertionsDisabled && !isAccessAllowed())
            throw new AssertionError();
        else
            changeTempo(d);
    }

    /**
     * Tempo starts at 0. setTempo(120.0) fires with new 120 and old 0. A second setTempo(120.0) is
     * ignored because the values are equal.
     */
    protected void changeTempo(double d) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(d != tempo) {
            double d1 = tempo;
            tempo = d;
            // The hook is told the old tempo; the new one is in the field.
            onTempoChanged(d1);
            if(tempoListeners != null) {
                ChangeSupport changesupport = (ChangeSupport)tempoListeners.get(this);
                if(changesupport != null)
                    changesupport.fireValueChanged(createTempoEvent(), d, d1);
            }
        }
    }

    /**
     * Override to react to tempo changes before listeners do.
     */
    protected void onTempoChanged(double d) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * One ChangeSupport per object holds all of its tempo listeners.
     */
    public void addTempoListener(ValueListener2 value_listener) {
        if(!assertionsDisabled && !Assertions3.check(value_listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(!isDisposed()))
            throw new AssertionError();
        if(tempoListeners == null)
            tempoListeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport)tempoListeners.get(this);
        if(changesupport == null)
        {
            changesupport = new ChangeSupport();
            tempoListeners.put(this, changesupport);
        }
        changesupport.addListener(value_listener);
    }

    /**
     * The map assertion only fails while no tempo listener has ever been added on any object.
     */
    public void removeTempoListener(ValueListener2 value_listener) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(tempoListeners != null))
            throw new AssertionError();
        if(tempoListeners != null) {
            ChangeSupport changesupport = (ChangeSupport)tempoListeners.get(this);
            if(changesupport != null) {
                changesupport.removeListener(value_listener);
                if(changesupport.getListenerCount() == 0)
                    tempoListeners.remove(this);
            }
        }
    }

    /**
     * Built on the firing path only.
     */
    public DoubleValueParameter createSpeedEvent() {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return new DoubleValueParameter(this, getFactory().speedProperty());
    }

    public double getSpeed() {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return speed;
    }

    /**
     * Delegates to changeSpeed.
     */
    public void setSpeed(double d) {
        if(!assertionsDisabled && !isAccessAllowed())
            throw new AssertionError();
        else
            changeSpeed(d);
    }

    /**
     * Speed starts at 0. setSpeed(2.0) fires with new 2 and old 0; setSpeed(0.0) afterwards fires
     * with new 0 and old 2.
     */
    protected void changeSpeed(double d) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(d != speed) {
            double d1 = speed;
            speed = d;
            // Called before the speed listeners are looked up.
            onSpeedChanged(d1);
            if(speedListeners != null) {
                ChangeSupport changesupport = (ChangeSupport)speedListeners.get(this);
                if(changesupport != null)
                    changesupport.fireValueChanged(createSpeedEvent(), d, d1);
            }
        }
    }

    /**
     * The argument is the speed before the change.
     */
    protected void onSpeedChanged(double d) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Creates the speed map lazily on the first add from any object.
     */
    public void addSpeedListener(ValueListener2 value_listener) {
        if(!assertionsDisabled && !Assertions3.check(value_listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(!isDisposed()))
            throw new AssertionError();
        if(speedListeners == null)
            speedListeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport)speedListeners.get(this);
        if(changesupport == null)
        {
            changesupport = new ChangeSupport();
            speedListeners.put(this, changesupport);
        }
        changesupport.addListener(value_listener);
    }

    /**
     * Clears the entry once no speed listener remains for this object.
     */
    public void removeSpeedListener(ValueListener2 value_listener) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(speedListeners != null))
            throw new AssertionError();
        if(speedListeners != null) {
            ChangeSupport changesupport = (ChangeSupport)speedListeners.get(this);
            if(changesupport != null) {
                changesupport.removeListener(value_listener);
                if(changesupport.getListenerCount() == 0)
                    speedListeners.remove(this);
            }
        }
    }

    /**
     * Labels the event with the factory's gain property.
     */
    public DoubleValueParameter createGainEvent() {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return new DoubleValueParameter(this, getFactory().gainProperty());
    }

    public double getGain() {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return gain;
    }

    /**
     * Forwards to changeGain.
     */
    public void setGain(double d) {
        if(!assertionsDisabled && !isAccessAllowed())
            throw new AssertionError();
        else
            changeGain(d);
    }

    /**
     * Gain starts at 0. setGain(-6.0) stores -6, calls onGainChanged(0), and fires with new -6 and
     * old 0.
     */
    protected void changeGain(double d) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(d != gain) {
            double d1 = gain;
            gain = d;
            // If an override throws here, gain already holds -6 and no gain listener is notified.
            onGainChanged(d1);
            if(gainListeners != null) {
                ChangeSupport changesupport = (ChangeSupport)gainListeners.get(this);
                if(changesupport != null)
                    changesupport.fireValueChanged(createGainEvent(), d, d1);
            }
        }
    }

    /**
     * Base version does only the access assertion.
     */
    protected void onGainChanged(double d) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Gain listeners on one object are independent of those on any other.
     */
    public void addGainListener(ValueListener2 value_listener) {
        if(!assertionsDisabled && !Assertions3.check(value_listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(!isDisposed()))
            throw new AssertionError();
        if(gainListeners == null)
            gainListeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport)gainListeners.get(this);
        if(changesupport == null)
        {
            changesupport = new ChangeSupport();
            gainListeners.put(this, changesupport);
        }
        changesupport.addListener(value_listener);
    }

    /**
     * Removal looks up the entry by this object, the same key the add method used.
     */
    public void removeGainListener(ValueListener2 value_listener) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(gainListeners != null))
            throw new AssertionError();
        if(gainListeners != null) {
            ChangeSupport changesupport = (ChangeSupport)gainListeners.get(this);
            if(changesupport != null) {
                changesupport.removeListener(value_listener);
                if(changesupport.getListenerCount() == 0)
                    gainListeners.remove(this);
            }
        }
    }

    /**
     * A new event per decay notification.
     */
    public DoubleValueParameter createDecayEvent() {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return new DoubleValueParameter(this, getFactory().decayProperty());
    }

    public double getDecay() {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return decay;
    }

    /**
     * Forwards to changeDecay.
     */
    public void setDecay(double d) {
        if(!assertionsDisabled && !isAccessAllowed())
            throw new AssertionError();
        else
            changeDecay(d);
    }

    /**
     * Decay starts at 0. setDecay(0.2) fires with new 0.2 and old 0. Repeating setDecay(0.2) is
     * skipped before the hook.
     */
    protected void changeDecay(double d) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(d != decay) {
            double d1 = decay;
            decay = d;
            // The hook runs even when decayListeners is still null.
            onDecayChanged(d1);
            if(decayListeners != null) {
                ChangeSupport changesupport = (ChangeSupport)decayListeners.get(this);
                if(changesupport != null)
                    changesupport.fireValueChanged(createDecayEvent(), d, d1);
            }
        }
    }

    /**
     * Receives the old decay value.
     */
    protected void onDecayChanged(double d) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * The shared decay map is created by the first add anywhere.
     */
    public void addDecayListener(ValueListener2 value_listener) {
        if(!assertionsDisabled && !Assertions3.check(value_listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(!isDisposed()))
            throw new AssertionError();
        if(decayListeners == null)
            decayListeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport)decayListeners.get(this);
        if(changesupport == null)
        {
            changesupport = new ChangeSupport();
            decayListeners.put(this, changesupport);
        }
        changesupport.addListener(value_listener);
    }

    /**
     * At zero listeners the entry for this object is removed.
     */
    public void removeDecayListener(ValueListener2 value_listener) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(decayListeners != null))
            throw new AssertionError();
        if(decayListeners != null) {
            ChangeSupport changesupport = (ChangeSupport)decayListeners.get(this);
            if(changesupport != null) {
                changesupport.removeListener(value_listener);
                if(changesupport.getListenerCount() == 0)
                    decayListeners.remove(this);
            }
        }
    }

    /**
     * Built with the factory's release property, only when listeners exist.
     */
    public DoubleValueParameter createReleaseEvent() {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return new DoubleValueParameter(this, getFactory().releaseProperty());
    }

    public double getRelease() {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return release;
    }

    /**
     * Forwards to changeRelease.
     */
    public void setRelease(double d) {
        if(!assertionsDisabled && !isAccessAllowed())
            throw new AssertionError();
        else
            changeRelease(d);
    }

    /**
     * Release starts at 0. setRelease(0.4) stores 0.4, calls the hook with 0, and fires with new
     * 0.4 and old 0.
     */
    protected void changeRelease(double d) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(d != release) {
            double d1 = release;
            release = d;
            // The field is already updated when this hook runs.
            onReleaseChanged(d1);
            if(releaseListeners != null) {
                ChangeSupport changesupport = (ChangeSupport)releaseListeners.get(this);
                if(changesupport != null)
                    changesupport.fireValueChanged(createReleaseEvent(), d, d1);
            }
        }
    }

    /**
     * The argument is the replaced release value.
     */
    protected void onReleaseChanged(double d) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * One ChangeSupport per object collects its release listeners.
     */
    public void addReleaseListener(ValueListener2 value_listener) {
        if(!assertionsDisabled && !Assertions3.check(value_listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(!isDisposed()))
            throw new AssertionError();
        if(releaseListeners == null)
            releaseListeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport)releaseListeners.get(this);
        if(changesupport == null)
        {
            changesupport = new ChangeSupport();
            releaseListeners.put(this, changesupport);
        }
        changesupport.addListener(value_listener);
    }

    /**
     * Drops this object's release entry when its count hits zero.
     */
    public void removeReleaseListener(ValueListener2 value_listener) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(releaseListeners != null))
            throw new AssertionError();
        if(releaseListeners != null) {
            ChangeSupport changesupport = (ChangeSupport)releaseListeners.get(this);
            if(changesupport != null) {
                changesupport.removeListener(value_listener);
                if(changesupport.getListenerCount() == 0)
                    releaseListeners.remove(this);
            }
        }
    }

    /**
     * The event carries the factory's attack property.
     */
    public DoubleValueParameter createAttackEvent() {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return new DoubleValueParameter(this, getFactory().attackProperty());
    }

    public double getAttack() {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return attack;
    }

    /**
     * Forwards to changeAttack.
     */
    public void setAttack(double d) {
        if(!assertionsDisabled && !isAccessAllowed())
            throw new AssertionError();
        else
            changeAttack(d);
    }

    /**
     * Attack starts at 0. setAttack(0.01) fires with new 0.01 and old 0. setAttack(-0.0) at the
     * start fires nothing, because -0.0 equals 0.0 under !=.
     */
    protected void changeAttack(double d) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(d != attack) {
            double d1 = attack;
            attack = d;
            // The hook runs before attack listeners are notified.
            onAttackChanged(d1);
            if(attackListeners != null) {
                ChangeSupport changesupport = (ChangeSupport)attackListeners.get(this);
                if(changesupport != null)
                    changesupport.fireValueChanged(createAttackEvent(), d, d1);
            }
        }
    }

    /**
     * Receives the prior attack value.
     */
    protected void onAttackChanged(double d) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Creates attackListeners on the first add made by any object.
     */
    public void addAttackListener(ValueListener2 value_listener) {
        if(!assertionsDisabled && !Assertions3.check(value_listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(!isDisposed()))
            throw new AssertionError();
        if(attackListeners == null)
            attackListeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport)attackListeners.get(this);
        if(changesupport == null)
        {
            changesupport = new ChangeSupport();
            attackListeners.put(this, changesupport);
        }
        changesupport.addListener(value_listener);
    }

    /**
     * Removes this object's attack entry once it has no listeners left.
     */
    public void removeAttackListener(ValueListener2 value_listener) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(attackListeners != null))
            throw new AssertionError();
        if(attackListeners != null) {
            ChangeSupport changesupport = (ChangeSupport)attackListeners.get(this);
            if(changesupport != null) {
                changesupport.removeListener(value_listener);
                if(changesupport.getListenerCount() == 0)
                    attackListeners.remove(this);
            }
        }
    }

    /**
     * A new event per mix notification.
     */
    public DoubleValueParameter createMixEvent() {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return new DoubleValueParameter(this, getFactory().mixProperty());
    }

    public double getMix() {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return mix;
    }

    /**
     * Forwards to changeMix; no range check on the value.
     */
    public void setMix(double d) {
        if(!assertionsDisabled && !isAccessAllowed())
            throw new AssertionError();
        else
            changeMix(d);
    }

    /**
     * Mix starts at 0. setMix(1.0) stores 1, calls onMixChanged(0), and fires with new 1 and old
     * 0.
     */
    protected void changeMix(double d) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(d != mix) {
            double d1 = mix;
            mix = d;
            // Listeners hear of the change only after this hook returns normally.
            onMixChanged(d1);
            if(mixListeners != null) {
                ChangeSupport changesupport = (ChangeSupport)mixListeners.get(this);
                if(changesupport != null)
                    changesupport.fireValueChanged(createMixEvent(), d, d1);
            }
        }
    }

    /**
     * The argument is the mix value before the change.
     */
    protected void onMixChanged(double d) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Per-object registration under the shared mix map.
     */
    public void addMixListener(ValueListener2 value_listener) {
        if(!assertionsDisabled && !Assertions3.check(value_listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(!isDisposed()))
            throw new AssertionError();
        if(mixListeners == null)
            mixListeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport)mixListeners.get(this);
        if(changesupport == null)
        {
            changesupport = new ChangeSupport();
            mixListeners.put(this, changesupport);
        }
        changesupport.addListener(value_listener);
    }

    /**
     * The mix entry is removed when the last listener goes.
     */
    public void removeMixListener(ValueListener2 value_listener) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(mixListeners != null))
            throw new AssertionError();
        if(mixListeners != null) {
            ChangeSupport changesupport = (ChangeSupport)mixListeners.get(this);
            if(changesupport != null) {
                changesupport.removeListener(value_listener);
                if(changesupport.getListenerCount() == 0)
                    mixListeners.remove(this);
            }
        }
    }

    /**
     * Labels the event with the factory's sustain property.
     */
    public DoubleValueParameter createSustainEvent() {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return new DoubleValueParameter(this, getFactory().sustainProperty());
    }

    public double getSustain() {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return sustain;
    }

    /**
     * Forwards to changeSustain.
     */
    public void setSustain(double d) {
        if(!assertionsDisabled && !isAccessAllowed())
            throw new AssertionError();
        else
            changeSustain(d);
    }

    /**
     * Sustain starts at 0. setSustain(0.7) fires with new 0.7 and old 0. Setting 0.7 again leaves
     * everything untouched.
     */
    protected void changeSustain(double d) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(d != sustain) {
            double d1 = sustain;
            sustain = d;
            // Called with the old sustain value after the field is updated.
            onSustainChanged(d1);
            if(sustainListeners != null) {
                ChangeSupport changesupport = (ChangeSupport)sustainListeners.get(this);
                if(changesupport != null)
                    changesupport.fireValueChanged(createSustainEvent(), d, d1);
            }
        }
    }

    /**
     * Base hook only asserts access.
     */
    protected void onSustainChanged(double d) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * The first sustain listener on any object creates sustainListeners.
     */
    public void addSustainListener(ValueListener2 value_listener) {
        if(!assertionsDisabled && !Assertions3.check(value_listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(!isDisposed()))
            throw new AssertionError();
        if(sustainListeners == null)
            sustainListeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport)sustainListeners.get(this);
        if(changesupport == null)
        {
            changesupport = new ChangeSupport();
            sustainListeners.put(this, changesupport);
        }
        changesupport.addListener(value_listener);
    }

    /**
     * Removes this object's sustain entry at zero listeners.
     */
    public void removeSustainListener(ValueListener2 value_listener) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(sustainListeners != null))
            throw new AssertionError();
        if(sustainListeners != null) {
            ChangeSupport changesupport = (ChangeSupport)sustainListeners.get(this);
            if(changesupport != null) {
                changesupport.removeListener(value_listener);
                if(changesupport.getListenerCount() == 0)
                    sustainListeners.remove(this);
            }
        }
    }

    /**
     * A new event labelled with the factory's threshold property.
     */
    public DoubleValueParameter createThresholdEvent() {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return new DoubleValueParameter(this, getFactory().thresholdProperty());
    }

    public double getThreshold() {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return threshold;
    }

    /**
     * Forwards to changeThreshold.
     */
    public void setThreshold(double d) {
        if(!assertionsDisabled && !isAccessAllowed())
            throw new AssertionError();
        else
            changeThreshold(d);
    }

    /**
     * Threshold starts at 0. setThreshold(-20.0) stores -20, calls the hook with 0, and fires with
     * new -20 and old 0.
     */
    protected void changeThreshold(double d) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(d != threshold) {
            double d1 = threshold;
            threshold = d;
            // Runs before the threshold listeners are looked up.
            onThresholdChanged(d1);
            if(thresholdListeners != null) {
                ChangeSupport changesupport = (ChangeSupport)thresholdListeners.get(this);
                if(changesupport != null)
                    changesupport.fireValueChanged(createThresholdEvent(), d, d1);
            }
        }
    }

    /**
     * Receives the previous threshold.
     */
    protected void onThresholdChanged(double d) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Threshold listeners attach per object under the shared map.
     */
    public void addThresholdListener(ValueListener2 value_listener) {
        if(!assertionsDisabled && !Assertions3.check(value_listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(!isDisposed()))
            throw new AssertionError();
        if(thresholdListeners == null)
            thresholdListeners = new HashMap();
        ChangeSupport changesupport = (ChangeSupport)thresholdListeners.get(this);
        if(changesupport == null)
        {
            changesupport = new ChangeSupport();
            thresholdListeners.put(this, changesupport);
        }
        changesupport.addListener(value_listener);
    }

    /**
     * The threshold entry goes away once its listener count is zero.
     */
    public void removeThresholdListener(ValueListener2 value_listener) {
        if(!assertionsDisabled && !Assertions3.check(isAccessAllowed()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions3.check(thresholdListeners != null))
            throw new AssertionError();
        if(thresholdListeners != null) {
            ChangeSupport changesupport = (ChangeSupport)thresholdListeners.get(this);
            if(changesupport != null) {
                changesupport.removeListener(value_listener);
                if(changesupport.getListenerCount() == 0)
                    thresholdListeners.remove(this);
            }
        }
    }

    /**
     * Adds no checks of its own; none of the values, such as minimum against maximum, is validated
     * here.
     */
    @Override
    public void validate()
        throws InvariantFailedException
    {
        super.validate();
    }

	/**
	 * Routes the base accessor through getOwner, so callers get the ParameterHost cast. getOwner
	 * reads super.getOwnerNode(), which keeps this from calling itself.
	 */
	@Override
	public OwnerNode getOwnerNode() {
		return getOwner();
	}

	/**
	 * Returns the same shared factory as getFactory, under the ParameterDefinition type.
	 */
	@Override
	public ParameterDefinition getParamFactory() {
		return getFactory();
	}

	/**
	 * This accessor and getHostHandle, getValueRef, getHandleRef and getHandleRef2 each call
	 * getValueHandle again, so each call goes through copy on the factory.
	 */
	@Override
	public BaseParameter getParentHandle() {
		return getValueHandle();
	}

	/**
	 * Returns the shared factory again, as a DeviceParameters.
	 */
	@Override
	public DeviceParameters getTypeRef() {
		return getFactory();
	}

	@Override
	public ChainNodeView getHostHandle() {
		return getValueHandle();
	}

	/**
	 * Returns the shared factory, as a FactoryHandle.
	 */
	@Override
	public FactoryHandle getModelRef() {
		return getFactory();
	}

	@Override
	public EntityRef getValueRef() {
		return getValueHandle();
	}

	/**
	 * Returns the shared factory, as a SnapshotSource.
	 */
	@Override
	public SnapshotSource getFactoryRef() {
		return getFactory();
	}

	@Override
	public DescriptorSource getHandleRef() {
		return getValueHandle();
	}

	@Override
	public ChainNodeSettings getHandleRef2() {
		return getValueHandle();
	}

	/**
	 * Returns the shared factory, as a DeviceChainSettingsView.
	 */
	@Override
	public DeviceChainSettingsView getFactoryRef2() {
		return getFactory();
	}

	/**
	 * Does not call Object.clone, so Cloneable plays no part and CloneNotSupportedException cannot
	 * arise here. It returns a new handle from the factory's copy.
	 */
	@Override
	public Object clone() {
		return getValueHandle();
	}

}
