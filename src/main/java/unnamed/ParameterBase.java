/*
 * Keeps one object's set of editable parameters: a name string, twelve doubles, a Color mode and
 * an enabled flag. Each change can be undone, and the object tells its listeners when a value
 * changes. Every value takes the same path: its public final setter looks up
 * UndoTransaction.current(this), records the parameter and new value, calls an overridable apply
 * step that calls the store step, and then commits. The store step does nothing if the value is
 * unchanged. Otherwise it calls recordChange, assigns the field, runs a protected hook with the
 * old value and fires this instance's ChangeSupport for that value. Listener sets live in fifteen
 * static maps keyed by instance and shared by every instance; dispose removes this instance from
 * each of them.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParameter;
import com.drarovan.ramona.core.ColorParameter;
import com.drarovan.ramona.core.DoubleParameter;
import com.drarovan.ramona.core.TypeValueParameter;
import com.drarovan.ramona.core.UndoTransaction;
import java.util.HashMap;

// base parameter
public abstract class ParameterBase extends unnamed.ObjectBase implements ParameterBaseHost
{
	/**
	 * True when assertions are off for this class. Every guard below starts with
	 * !assertionsDisabled, so with assertions off no precondition (valid, not disposed, non-null
	 * argument) is checked at all, and bad input goes straight into the logic.
	 */
	static final boolean assertionsDisabled = !ParameterBase.class.desiredAssertionStatus();
	/**
	 * Static, so one map serves every instance: the key is a ParameterBase and the value its
	 * ChangeSupport for name changes. The map is created on the first add and never set back to
	 * null. An instance stays referenced here until dispose runs or its last name listener is
	 * removed.
	 */
	private static HashMap nameListeners = null;
	/**
	 * Same scheme as nameListeners, for amount; each map from here through enabledListeners serves
	 * the value its name gives.
	 */
	private static HashMap amountListeners = null;
	private static HashMap rateListeners = null;
	private static HashMap depthListeners = null;
	private static HashMap offsetListeners = null;
	private static HashMap phaseListeners = null;
	private static HashMap feedbackListeners = null;
	private static HashMap driveListeners = null;
	private static HashMap spreadListeners = null;
	private static HashMap speedListeners = null;
	private static HashMap scaleListeners = null;
	private static HashMap weightListeners = null;
	private static HashMap modeListeners = null;
	private static HashMap thresholdListeners = null;
	/**
	 * Fifteen maps in all, one per value, and dispose clears this instance from each of them.
	 */
	private static HashMap enabledListeners = null;
	/**
	 * Writing these fields directly bypasses undo recording, recordChange, the change hooks and
	 * listeners. Only the store methods below do all of that.
	 */
	protected String name = "x*a";
	protected double amount = 0D;
	protected double rate = 0D;
	protected double depth = 0D;
	protected double offset = 0D;
	protected double phase = 0D;
	protected double feedback = 0D;
	protected double drive = 0D;
	protected double spread = 0D;
	protected double speed = 0D;
	/**
	 * scale and weight start at 1; every other double declared above starts at 0.
	 */
	protected double scale = 1D;
	protected double weight = 1D;
	/**
	 * Left unset here; the constructor assigns YELLOW, so after construction storeMode's equals
	 * check compares against that colour unless the field is written directly.
	 */
	protected Color mode;
	/**
	 * Assigned 1.5 by the constructor rather than by an initializer.
	 */
	protected double threshold;
	/**
	 * Assigned true by the constructor.
	 */
	protected boolean enabled;

	/**
	 * Field initializers run before this body. So mode, threshold and enabled get their starting
	 * values by plain assignment, with no recordChange, hook or listener call, exactly as for the
	 * initialized fields.
	 */
	protected ParameterBase()
	{
		mode = Color.YELLOW;
		threshold = 1.5D;
		enabled = true;
	}

	/**
	 * Empty and final, so subclasses cannot hang any setup on it.
	 */
	protected final void initialize()
	{
	}

	/**
	 * Asserts that the instance is not already disposed. It then drops this instance's entry from
	 * each listener map that exists and skips maps never created. No listener set outlives the
	 * instance, and the static maps stop referencing it. The superclass dispose runs only after
	 * all fifteen removals.
	 */
	@Override
	public void dispose()
	{
		if(!assertionsDisabled && !Assertions.isTrue(!isDisposed()))
			throw new AssertionError();
		if(nameListeners != null)
			nameListeners.remove(this);
		if(amountListeners != null)
			amountListeners.remove(this);
		if(rateListeners != null)
			rateListeners.remove(this);
		if(depthListeners != null)
			depthListeners.remove(this);
		if(offsetListeners != null)
			offsetListeners.remove(this);
		if(phaseListeners != null)
			phaseListeners.remove(this);
		if(feedbackListeners != null)
			feedbackListeners.remove(this);
		if(driveListeners != null)
			driveListeners.remove(this);
		if(spreadListeners != null)
			spreadListeners.remove(this);
		if(speedListeners != null)
			speedListeners.remove(this);
		if(scaleListeners != null)
			scaleListeners.remove(this);
		if(weightListeners != null)
			weightListeners.remove(this);
		if(modeListeners != null)
			modeListeners.remove(this);
		if(thresholdListeners != null)
			thresholdListeners.remove(this);
		if(enabledListeners != null)
			enabledListeners.remove(this);
		super.dispose();
	}

	/**
	 * Delegates to copy, so the result is whatever ParamIds.copy produces for this instance;
	 * Object.clone is never reached.
	 */
	@Override
	public Object clone()
	{
		return copy();
	}

	/**
	 * Casts this to CopyableParam before handing it to the shared ParamIds instance, so a subclass
	 * that does not implement CopyableParam gets a ClassCastException here. The result is cast
	 * back to CopyableParam the same way.
	 */
	public CopyableParam copy()
	{
		return (CopyableParam)ParamIds.INSTANCE.copy((CopyableParam)this);
	}

	/**
	 * Always the ParamIds singleton; every parameter handle and every recordChange call in this
	 * class takes its id from it.
	 */
	public ParamIds getIds()
	{
		return ParamIds.INSTANCE;
	}

	/**
	 * Builds a new TypeValueParameter pairing this instance with the name id on every call.
	 * setName passes it to the undo transaction to say which value is recorded, and storeName
	 * passes another fresh one to listeners.
	 */
	@Override
	public TypeValueParameter getNameParam()
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		return new TypeValueParameter(this, getIds().nameId());
	}

	@Override
	public String getName()
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		return name;
	}

	/**
	 * Public entry point for a name change, and final, so subclasses change behavior through
	 * applyName, storeName or onNameChanged. With a current transaction, the new name is recorded
	 * before applyName runs and committed after it. Without one, the name is applied directly and
	 * no undo record exists.
	 */
	public final void setName(String name)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		UndoTransaction id = UndoTransaction.current(this);
		// Recording happens even when the new name equals the current one, because the equality
		// check comes only later, in storeName.
		if(id != null)
			id.record(getNameParam(), name);
		applyName(name);
		// If applyName throws, this commit is never reached.
		if(id != null)
			id.commit();
	}

	/**
	 * Overridable step between the public setter and storeName; here it only checks validity and
	 * stores.
	 */
	protected void applyName(String name)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		storeName(name);
	}

	protected void storeName(String name)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		// Enforced only with assertions on; with them off, a null name throws NullPointerException
		// at the equals call below.
		if(!assertionsDisabled && !Assertions.isTrue(name != null))
			throw new AssertionError();
		// Setting an equal name is a no-op: no recordChange, no hook and no listener call.
		if(!name.equals(this.name))
		{
			// recordChange runs before the assignment, so anything it reads still sees the old
			// name.
			recordChange(getIds().nameId(), this, name);
			String old = this.name;
			this.name = name;
			// The hook runs after the field holds the new name and before listeners hear of it, so
			// an override sees the new state and acts ahead of every listener.
			onNameChanged(old);
			if(nameListeners != null)
			{
				// Only this instance's entry is read; other instances share the map but not the
				// entry, so their listeners are not called.
				ChangeSupport changes = (ChangeSupport)nameListeners.get(this);
				if(changes != null)
					changes.fireValueChanged(getNameParam(), name, old);
			}
		}
	}

	/**
	 * Hook for subclasses, given the previous name; the base version only asserts validity.
	 */
	protected void onNameChanged(String old)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
	}

	/**
	 * Creates the static map on first use and one ChangeSupport for this instance on its first
	 * listener, then adds the listener to it. With assertions on, it requires a non-null listener
	 * on a valid, undisposed instance.
	 */
	public void addNameListener(ValueListener2 listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(!isDisposed()))
			throw new AssertionError();
		if(nameListeners == null)
			nameListeners = new HashMap();
		ChangeSupport changes = (ChangeSupport)nameListeners.get(this);
		if(changes == null)
		{
			changes = new ChangeSupport();
			nameListeners.put(this, changes);
		}
		changes.addListener(listener);
	}

	/**
	 * With assertions off, removing from an instance that has no name listeners does nothing. With
	 * assertions on, it fails only if no instance has ever added a name listener, since the check
	 * is on the shared map, not this instance's entry. Unlike add, it does not check the listener
	 * for null.
	 */
	public void removeNameListener(ValueListener2 listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(nameListeners != null))
			throw new AssertionError();
		if(nameListeners != null)
		{
			ChangeSupport changes = (ChangeSupport)nameListeners.get(this);
			if(changes != null)
			{
				changes.removeListener(listener);
				// Dropping the empty entry stops the map from holding an instance that has no
				// listeners; a later add starts a fresh ChangeSupport.
				if(changes.getListenerCount() == 0)
					nameListeners.remove(this);
			}
		}
	}

	/**
	 * A DoubleParameter for the amount id, newly built on each call, like every handle getter
	 * here.
	 */
	@Override
	public DoubleParameter getAmountParam()
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		return new DoubleParameter(this, getIds().amountId());
	}

	public double getAmount()
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		return amount;
	}

	/**
	 * The undo record gets the new amount boxed with Double.valueOf; the apply and store steps
	 * take the primitive.
	 */
	public final void setAmount(double amount)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		UndoTransaction id = UndoTransaction.current(this);
		if(id != null)
			id.record(getAmountParam(), Double.valueOf(amount));
		applyAmount(amount);
		if(id != null)
			id.commit();
	}

	/**
	 * Overridable step before storeAmount; an override can alter or drop the value before it is
	 * stored, because setAmount is final.
	 */
	protected void applyAmount(double amount)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		storeAmount(amount);
	}

	protected void storeAmount(double amount)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		// Compared with !=, so 0.0 and -0.0 count as equal: storing -0.0 over the default 0.0
		// changes nothing and fires nothing. NaN is unequal to itself, so storing NaN when the
		// field already holds NaN runs the whole change path again.
		if(amount != this.amount)
		{
			// As with name, recordChange still sees the old field value.
			recordChange(getIds().amountId(), this, amount);
			double old = this.amount;
			this.amount = amount;
			// Example: setAmount(0.5) on a new instance calls onAmountChanged(0.0), and listeners
			// then receive 0.5 as the new value and 0.0 as the old.
			onAmountChanged(old);
			if(amountListeners != null)
			{
				ChangeSupport changes = (ChangeSupport)amountListeners.get(this);
				if(changes != null)
					changes.fireValueChanged(getAmountParam(), amount, old);
			}
		}
	}

	/**
	 * Hook for subclasses, given the previous amount; the base version only asserts validity.
	 */
	protected void onAmountChanged(double old)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
	}

	/**
	 * Same lazy map and per-instance ChangeSupport set-up as addNameListener, for amount
	 * listeners.
	 */
	public void addAmountListener(ValueListener2 listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(!isDisposed()))
			throw new AssertionError();
		if(amountListeners == null)
			amountListeners = new HashMap();
		ChangeSupport changes = (ChangeSupport)amountListeners.get(this);
		if(changes == null)
		{
			changes = new ChangeSupport();
			amountListeners.put(this, changes);
		}
		changes.addListener(listener);
	}

	/**
	 * Drops the instance's entry once its last amount listener is gone.
	 */
	public void removeAmountListener(ValueListener2 listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(amountListeners != null))
			throw new AssertionError();
		if(amountListeners != null)
		{
			ChangeSupport changes = (ChangeSupport)amountListeners.get(this);
			if(changes != null)
			{
				changes.removeListener(listener);
				if(changes.getListenerCount() == 0)
					amountListeners.remove(this);
			}
		}
	}

	@Override
	public DoubleParameter getRateParam()
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		return new DoubleParameter(this, getIds().rateId());
	}

	public double getRate()
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		return rate;
	}

	/**
	 * Outside any transaction, the rate is applied with no undo record, but storeRate still calls
	 * recordChange whenever the value differs.
	 */
	public final void setRate(double rate)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		UndoTransaction id = UndoTransaction.current(this);
		if(id != null)
			id.record(getRateParam(), Double.valueOf(rate));
		applyRate(rate);
		if(id != null)
			id.commit();
	}

	protected void applyRate(double rate)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		storeRate(rate);
	}

	protected void storeRate(double rate)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		// rate starts at 0, so setRate(0) on a new instance is still recorded in an open
		// transaction but stops here, with no hook or listener call.
		if(rate != this.rate)
		{
			recordChange(getIds().rateId(), this, rate);
			double old = this.rate;
			this.rate = rate;
			onRateChanged(old);
			if(rateListeners != null)
			{
				ChangeSupport changes = (ChangeSupport)rateListeners.get(this);
				if(changes != null)
					changes.fireValueChanged(getRateParam(), rate, old);
			}
		}
	}

	/**
	 * Hook for subclasses, given the previous rate.
	 */
	protected void onRateChanged(double old)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
	}

	public void addRateListener(ValueListener2 listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(!isDisposed()))
			throw new AssertionError();
		if(rateListeners == null)
			rateListeners = new HashMap();
		ChangeSupport changes = (ChangeSupport)rateListeners.get(this);
		if(changes == null)
		{
			changes = new ChangeSupport();
			rateListeners.put(this, changes);
		}
		changes.addListener(listener);
	}

	/**
	 * Drops the instance's entry once its last rate listener is gone.
	 */
	public void removeRateListener(ValueListener2 listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(rateListeners != null))
			throw new AssertionError();
		if(rateListeners != null)
		{
			ChangeSupport changes = (ChangeSupport)rateListeners.get(this);
			if(changes != null)
			{
				changes.removeListener(listener);
				if(changes.getListenerCount() == 0)
					rateListeners.remove(this);
			}
		}
	}

	@Override
	public DoubleParameter getDepthParam()
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		return new DoubleParameter(this, getIds().depthId());
	}

	public double getDepth()
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		return depth;
	}

	public final void setDepth(double depth)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		UndoTransaction id = UndoTransaction.current(this);
		if(id != null)
			id.record(getDepthParam(), Double.valueOf(depth));
		applyDepth(depth);
		if(id != null)
			id.commit();
	}

	protected void applyDepth(double depth)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		storeDepth(depth);
	}

	/**
	 * Order inside the branch: recordChange, save old, assign, hook, listeners. If the hook
	 * throws, the field keeps the new depth but no listener is told.
	 */
	protected void storeDepth(double depth)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(depth != this.depth)
		{
			recordChange(getIds().depthId(), this, depth);
			double old = this.depth;
			this.depth = depth;
			onDepthChanged(old);
			if(depthListeners != null)
			{
				ChangeSupport changes = (ChangeSupport)depthListeners.get(this);
				if(changes != null)
					changes.fireValueChanged(getDepthParam(), depth, old);
			}
		}
	}

	/**
	 * Hook for subclasses, given the previous depth.
	 */
	protected void onDepthChanged(double old)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
	}

	/**
	 * Adding the same listener twice is left to ChangeSupport.addListener; this method does no
	 * duplicate check.
	 */
	public void addDepthListener(ValueListener2 listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(!isDisposed()))
			throw new AssertionError();
		if(depthListeners == null)
			depthListeners = new HashMap();
		ChangeSupport changes = (ChangeSupport)depthListeners.get(this);
		if(changes == null)
		{
			changes = new ChangeSupport();
			depthListeners.put(this, changes);
		}
		changes.addListener(listener);
	}

	public void removeDepthListener(ValueListener2 listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(depthListeners != null))
			throw new AssertionError();
		if(depthListeners != null)
		{
			ChangeSupport changes = (ChangeSupport)depthListeners.get(this);
			if(changes != null)
			{
				changes.removeListener(listener);
				if(changes.getListenerCount() == 0)
					depthListeners.remove(this);
			}
		}
	}

	@Override
	public DoubleParameter getOffsetParam()
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		return new DoubleParameter(this, getIds().offsetId());
	}

	public double getOffset()
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		return offset;
	}

	/**
	 * Same record, apply, commit order as the other setters, for offset.
	 */
	public final void setOffset(double offset)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		UndoTransaction id = UndoTransaction.current(this);
		if(id != null)
			id.record(getOffsetParam(), Double.valueOf(offset));
		applyOffset(offset);
		if(id != null)
			id.commit();
	}

	protected void applyOffset(double offset)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		storeOffset(offset);
	}

	protected void storeOffset(double offset)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(offset != this.offset)
		{
			recordChange(getIds().offsetId(), this, offset);
			double old = this.offset;
			this.offset = offset;
			onOffsetChanged(old);
			// A null map means no instance has ever added an offset listener, so there is no one
			// to notify.
			if(offsetListeners != null)
			{
				ChangeSupport changes = (ChangeSupport)offsetListeners.get(this);
				if(changes != null)
					changes.fireValueChanged(getOffsetParam(), offset, old);
			}
		}
	}

	protected void onOffsetChanged(double old)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
	}

	public void addOffsetListener(ValueListener2 listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(!isDisposed()))
			throw new AssertionError();
		if(offsetListeners == null)
			offsetListeners = new HashMap();
		ChangeSupport changes = (ChangeSupport)offsetListeners.get(this);
		if(changes == null)
		{
			changes = new ChangeSupport();
			offsetListeners.put(this, changes);
		}
		changes.addListener(listener);
	}

	/**
	 * The listener argument is not checked for null here, unlike in addOffsetListener.
	 */
	public void removeOffsetListener(ValueListener2 listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(offsetListeners != null))
			throw new AssertionError();
		if(offsetListeners != null)
		{
			ChangeSupport changes = (ChangeSupport)offsetListeners.get(this);
			if(changes != null)
			{
				changes.removeListener(listener);
				if(changes.getListenerCount() == 0)
					offsetListeners.remove(this);
			}
		}
	}

	@Override
	public DoubleParameter getPhaseParam()
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		return new DoubleParameter(this, getIds().phaseId());
	}

	public double getPhase()
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		return phase;
	}

	public final void setPhase(double phase)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		UndoTransaction id = UndoTransaction.current(this);
		if(id != null)
			id.record(getPhaseParam(), Double.valueOf(phase));
		applyPhase(phase);
		if(id != null)
			id.commit();
	}

	protected void applyPhase(double phase)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		storePhase(phase);
	}

	/**
	 * No range is enforced: any double, including negative or infinite values, is stored as given.
	 * Only the change check filters values.
	 */
	protected void storePhase(double phase)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(phase != this.phase)
		{
			recordChange(getIds().phaseId(), this, phase);
			double old = this.phase;
			this.phase = phase;
			onPhaseChanged(old);
			if(phaseListeners != null)
			{
				ChangeSupport changes = (ChangeSupport)phaseListeners.get(this);
				if(changes != null)
					changes.fireValueChanged(getPhaseParam(), phase, old);
			}
		}
	}

	/**
	 * Hook for subclasses, given the previous phase.
	 */
	protected void onPhaseChanged(double old)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
	}

	/**
	 * Same lazy set-up as the other add methods, for phase listeners.
	 */
	public void addPhaseListener(ValueListener2 listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(!isDisposed()))
			throw new AssertionError();
		if(phaseListeners == null)
			phaseListeners = new HashMap();
		ChangeSupport changes = (ChangeSupport)phaseListeners.get(this);
		if(changes == null)
		{
			changes = new ChangeSupport();
			phaseListeners.put(this, changes);
		}
		changes.addListener(listener);
	}

	public void removePhaseListener(ValueListener2 listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(phaseListeners != null))
			throw new AssertionError();
		if(phaseListeners != null)
		{
			ChangeSupport changes = (ChangeSupport)phaseListeners.get(this);
			if(changes != null)
			{
				changes.removeListener(listener);
				if(changes.getListenerCount() == 0)
					phaseListeners.remove(this);
			}
		}
	}

	@Override
	public DoubleParameter getFeedbackParam()
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		return new DoubleParameter(this, getIds().feedbackId());
	}

	public double getFeedback()
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		return feedback;
	}

	/**
	 * Same record, apply, commit order, for feedback.
	 */
	public final void setFeedback(double feedback)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		UndoTransaction id = UndoTransaction.current(this);
		if(id != null)
			id.record(getFeedbackParam(), Double.valueOf(feedback));
		applyFeedback(feedback);
		if(id != null)
			id.commit();
	}

	protected void applyFeedback(double feedback)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		storeFeedback(feedback);
	}

	protected void storeFeedback(double feedback)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		// As with amount, -0.0 over 0.0 is no change, while a repeated NaN counts as one.
		if(feedback != this.feedback)
		{
			recordChange(getIds().feedbackId(), this, feedback);
			double old = this.feedback;
			this.feedback = feedback;
			onFeedbackChanged(old);
			if(feedbackListeners != null)
			{
				ChangeSupport changes = (ChangeSupport)feedbackListeners.get(this);
				if(changes != null)
					changes.fireValueChanged(getFeedbackParam(), feedback, old);
			}
		}
	}

	/**
	 * Hook for subclasses, given the previous feedback value; the base version only asserts
	 * validity.
	 */
	protected void onFeedbackChanged(double old)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
	}

	public void addFeedbackListener(ValueListener2 listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(!isDisposed()))
			throw new AssertionError();
		if(feedbackListeners == null)
			feedbackListeners = new HashMap();
		ChangeSupport changes = (ChangeSupport)feedbackListeners.get(this);
		if(changes == null)
		{
			changes = new ChangeSupport();
			feedbackListeners.put(this, changes);
		}
		changes.addListener(listener);
	}

	/**
	 * Drops the instance's entry once its last feedback listener is gone.
	 */
	public void removeFeedbackListener(ValueListener2 listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(feedbackListeners != null))
			throw new AssertionError();
		if(feedbackListeners != null)
		{
			ChangeSupport changes = (ChangeSupport)feedbackListeners.get(this);
			if(changes != null)
			{
				changes.removeListener(listener);
				if(changes.getListenerCount() == 0)
					feedbackListeners.remove(this);
			}
		}
	}

	@Override
	public DoubleParameter getDriveParam()
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		return new DoubleParameter(this, getIds().driveId());
	}

	public double getDrive()
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		return drive;
	}

	public final void setDrive(double drive)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		UndoTransaction id = UndoTransaction.current(this);
		if(id != null)
			id.record(getDriveParam(), Double.valueOf(drive));
		applyDrive(drive);
		if(id != null)
			id.commit();
	}

	protected void applyDrive(double drive)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		storeDrive(drive);
	}

	/**
	 * Listeners get a fresh handle from getDriveParam, not the object setDrive gave the undo
	 * transaction.
	 */
	protected void storeDrive(double drive)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(drive != this.drive)
		{
			recordChange(getIds().driveId(), this, drive);
			double old = this.drive;
			this.drive = drive;
			onDriveChanged(old);
			if(driveListeners != null)
			{
				ChangeSupport changes = (ChangeSupport)driveListeners.get(this);
				if(changes != null)
					changes.fireValueChanged(getDriveParam(), drive, old);
			}
		}
	}

	/**
	 * Hook for subclasses, given the previous drive value.
	 */
	protected void onDriveChanged(double old)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
	}

	public void addDriveListener(ValueListener2 listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(!isDisposed()))
			throw new AssertionError();
		if(driveListeners == null)
			driveListeners = new HashMap();
		ChangeSupport changes = (ChangeSupport)driveListeners.get(this);
		if(changes == null)
		{
			changes = new ChangeSupport();
			driveListeners.put(this, changes);
		}
		changes.addListener(listener);
	}

	/**
	 * Drops the instance's entry once its last drive listener is gone.
	 */
	public void removeDriveListener(ValueListener2 listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(driveListeners != null))
			throw new AssertionError();
		if(driveListeners != null)
		{
			ChangeSupport changes = (ChangeSupport)driveListeners.get(this);
			if(changes != null)
			{
				changes.removeListener(listener);
				if(changes.getListenerCount() == 0)
					driveListeners.remove(this);
			}
		}
	}

	@Override
	public DoubleParameter getSpreadParam()
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		return new DoubleParameter(this, getIds().spreadId());
	}

	public double getSpread()
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		return spread;
	}

	public final void setSpread(double spread)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		UndoTransaction id = UndoTransaction.current(this);
		if(id != null)
			id.record(getSpreadParam(), Double.valueOf(spread));
		applySpread(spread);
		if(id != null)
			id.commit();
	}

	/**
	 * Overridable step before storeSpread, which itself does no validation.
	 */
	protected void applySpread(double spread)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		storeSpread(spread);
	}

	protected void storeSpread(double spread)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(spread != this.spread)
		{
			recordChange(getIds().spreadId(), this, spread);
			double old = this.spread;
			this.spread = spread;
			onSpreadChanged(old);
			if(spreadListeners != null)
			{
				ChangeSupport changes = (ChangeSupport)spreadListeners.get(this);
				if(changes != null)
					changes.fireValueChanged(getSpreadParam(), spread, old);
			}
		}
	}

	/**
	 * Hook for subclasses, given the previous spread.
	 */
	protected void onSpreadChanged(double old)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
	}

	/**
	 * Same lazy set-up, for spread listeners.
	 */
	public void addSpreadListener(ValueListener2 listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(!isDisposed()))
			throw new AssertionError();
		if(spreadListeners == null)
			spreadListeners = new HashMap();
		ChangeSupport changes = (ChangeSupport)spreadListeners.get(this);
		if(changes == null)
		{
			changes = new ChangeSupport();
			spreadListeners.put(this, changes);
		}
		changes.addListener(listener);
	}

	public void removeSpreadListener(ValueListener2 listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(spreadListeners != null))
			throw new AssertionError();
		if(spreadListeners != null)
		{
			ChangeSupport changes = (ChangeSupport)spreadListeners.get(this);
			if(changes != null)
			{
				changes.removeListener(listener);
				if(changes.getListenerCount() == 0)
					spreadListeners.remove(this);
			}
		}
	}

	@Override
	public DoubleParameter getSpeedParam()
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		return new DoubleParameter(this, getIds().speedId());
	}

	public double getSpeed()
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		return speed;
	}

	public final void setSpeed(double speed)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		UndoTransaction id = UndoTransaction.current(this);
		if(id != null)
			id.record(getSpeedParam(), Double.valueOf(speed));
		applySpeed(speed);
		if(id != null)
			id.commit();
	}

	protected void applySpeed(double speed)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		storeSpeed(speed);
	}

	/**
	 * The change check, hook and listener call work as for the other doubles, with speed starting
	 * at 0.
	 */
	protected void storeSpeed(double speed)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(speed != this.speed)
		{
			recordChange(getIds().speedId(), this, speed);
			double old = this.speed;
			this.speed = speed;
			onSpeedChanged(old);
			if(speedListeners != null)
			{
				ChangeSupport changes = (ChangeSupport)speedListeners.get(this);
				if(changes != null)
					changes.fireValueChanged(getSpeedParam(), speed, old);
			}
		}
	}

	protected void onSpeedChanged(double old)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
	}

	public void addSpeedListener(ValueListener2 listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(!isDisposed()))
			throw new AssertionError();
		if(speedListeners == null)
			speedListeners = new HashMap();
		ChangeSupport changes = (ChangeSupport)speedListeners.get(this);
		if(changes == null)
		{
			changes = new ChangeSupport();
			speedListeners.put(this, changes);
		}
		changes.addListener(listener);
	}

	/**
	 * Drops the instance's entry once its last speed listener is gone.
	 */
	public void removeSpeedListener(ValueListener2 listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(speedListeners != null))
			throw new AssertionError();
		if(speedListeners != null)
		{
			ChangeSupport changes = (ChangeSupport)speedListeners.get(this);
			if(changes != null)
			{
				changes.removeListener(listener);
				if(changes.getListenerCount() == 0)
					speedListeners.remove(this);
			}
		}
	}

	@Override
	public DoubleParameter getScaleParam()
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		return new DoubleParameter(this, getIds().scaleId());
	}

	public double getScale()
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		return scale;
	}

	public final void setScale(double scale)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		UndoTransaction id = UndoTransaction.current(this);
		if(id != null)
			id.record(getScaleParam(), Double.valueOf(scale));
		applyScale(scale);
		if(id != null)
			id.commit();
	}

	protected void applyScale(double scale)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		storeScale(scale);
	}

	/**
	 * scale starts at 1, so a new instance ignores setScale(1.0), while setScale(2.0) calls
	 * onScaleChanged(1.0) and fires 2.0 as new and 1.0 as old.
	 */
	protected void storeScale(double scale)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(scale != this.scale)
		{
			recordChange(getIds().scaleId(), this, scale);
			double old = this.scale;
			this.scale = scale;
			onScaleChanged(old);
			if(scaleListeners != null)
			{
				ChangeSupport changes = (ChangeSupport)scaleListeners.get(this);
				if(changes != null)
					changes.fireValueChanged(getScaleParam(), scale, old);
			}
		}
	}

	/**
	 * Hook for subclasses, given the previous scale.
	 */
	protected void onScaleChanged(double old)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
	}

	public void addScaleListener(ValueListener2 listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(!isDisposed()))
			throw new AssertionError();
		if(scaleListeners == null)
			scaleListeners = new HashMap();
		ChangeSupport changes = (ChangeSupport)scaleListeners.get(this);
		if(changes == null)
		{
			changes = new ChangeSupport();
			scaleListeners.put(this, changes);
		}
		changes.addListener(listener);
	}

	public void removeScaleListener(ValueListener2 listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(scaleListeners != null))
			throw new AssertionError();
		if(scaleListeners != null)
		{
			ChangeSupport changes = (ChangeSupport)scaleListeners.get(this);
			if(changes != null)
			{
				changes.removeListener(listener);
				if(changes.getListenerCount() == 0)
					scaleListeners.remove(this);
			}
		}
	}

	@Override
	public DoubleParameter getWeightParam()
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		return new DoubleParameter(this, getIds().weightId());
	}

	public double getWeight()
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		return weight;
	}

	public final void setWeight(double weight)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		UndoTransaction id = UndoTransaction.current(this);
		if(id != null)
			id.record(getWeightParam(), Double.valueOf(weight));
		applyWeight(weight);
		if(id != null)
			id.commit();
	}

	protected void applyWeight(double weight)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		storeWeight(weight);
	}

	protected void storeWeight(double weight)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		// weight also starts at 1: setWeight(0) on a new instance passes 1.0 to onWeightChanged
		// and fires 0.0 as new and 1.0 as old.
		if(weight != this.weight)
		{
			recordChange(getIds().weightId(), this, weight);
			double old = this.weight;
			this.weight = weight;
			onWeightChanged(old);
			if(weightListeners != null)
			{
				ChangeSupport changes = (ChangeSupport)weightListeners.get(this);
				if(changes != null)
					changes.fireValueChanged(getWeightParam(), weight, old);
			}
		}
	}

	protected void onWeightChanged(double old)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
	}

	public void addWeightListener(ValueListener2 listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(!isDisposed()))
			throw new AssertionError();
		if(weightListeners == null)
			weightListeners = new HashMap();
		ChangeSupport changes = (ChangeSupport)weightListeners.get(this);
		if(changes == null)
		{
			changes = new ChangeSupport();
			weightListeners.put(this, changes);
		}
		changes.addListener(listener);
	}

	/**
	 * Drops the instance's entry once its last weight listener is gone.
	 */
	public void removeWeightListener(ValueListener2 listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(weightListeners != null))
			throw new AssertionError();
		if(weightListeners != null)
		{
			ChangeSupport changes = (ChangeSupport)weightListeners.get(this);
			if(changes != null)
			{
				changes.removeListener(listener);
				if(changes.getListenerCount() == 0)
					weightListeners.remove(this);
			}
		}
	}

	@Override
	public ColorParameter getModeParam()
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		return new ColorParameter(this, getIds().modeId());
	}

	public Color getMode()
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		return mode;
	}

	/**
	 * The Color object is passed to the undo record as is, with no boxing step, unlike the double
	 * and boolean setters.
	 */
	public final void setMode(Color mode)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		UndoTransaction id = UndoTransaction.current(this);
		if(id != null)
			id.record(getModeParam(), mode);
		applyMode(mode);
		if(id != null)
			id.commit();
	}

	protected void applyMode(Color mode)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		storeMode(mode);
	}

	/**
	 * Unlike the doubles, mode is compared with equals, so a distinct but equal Color counts as no
	 * change. A null mode is stopped only by the assertion; with assertions off it throws
	 * NullPointerException at equals.
	 */
	protected void storeMode(Color mode)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(mode != null))
			throw new AssertionError();
		if(!mode.equals(this.mode))
		{
			// recordChange sees the previous mode, as with the other parameters.
			recordChange(getIds().modeId(), this, mode);
			Color old = this.mode;
			this.mode = mode;
			onModeChanged(old);
			if(modeListeners != null)
			{
				ChangeSupport changes = (ChangeSupport)modeListeners.get(this);
				if(changes != null)
					changes.fireValueChanged(getModeParam(), mode, old);
			}
		}
	}

	/**
	 * Hook for subclasses, given the previous Color.
	 */
	protected void onModeChanged(Color old)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
	}

	public void addModeListener(ValueListener2 listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(!isDisposed()))
			throw new AssertionError();
		if(modeListeners == null)
			modeListeners = new HashMap();
		ChangeSupport changes = (ChangeSupport)modeListeners.get(this);
		if(changes == null)
		{
			changes = new ChangeSupport();
			modeListeners.put(this, changes);
		}
		changes.addListener(listener);
	}

	public void removeModeListener(ValueListener2 listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(modeListeners != null))
			throw new AssertionError();
		if(modeListeners != null)
		{
			ChangeSupport changes = (ChangeSupport)modeListeners.get(this);
			if(changes != null)
			{
				changes.removeListener(listener);
				if(changes.getListenerCount() == 0)
					modeListeners.remove(this);
			}
		}
	}

	/**
	 * Built from thresholdId like the other double handles; the threshold's starting value of 1.5
	 * comes from the constructor.
	 */
	public DoubleParameter getThresholdParam()
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		return new DoubleParameter(this, getIds().thresholdId());
	}

	@Override
	public double getThreshold()
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		return threshold;
	}

	public final void setThreshold(double threshold)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		UndoTransaction id = UndoTransaction.current(this);
		if(id != null)
			id.record(getThresholdParam(), Double.valueOf(threshold));
		applyThreshold(threshold);
		if(id != null)
			id.commit();
	}

	protected void applyThreshold(double threshold)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		storeThreshold(threshold);
	}

	protected void storeThreshold(double threshold)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		// With the starting 1.5, setThreshold(1.5) stops here, while setThreshold(2.0) passes 1.5
		// to onThresholdChanged and fires 2.0 and 1.5.
		if(threshold != this.threshold)
		{
			recordChange(getIds().thresholdId(), this, threshold);
			double old = this.threshold;
			this.threshold = threshold;
			onThresholdChanged(old);
			if(thresholdListeners != null)
			{
				ChangeSupport changes = (ChangeSupport)thresholdListeners.get(this);
				if(changes != null)
					changes.fireValueChanged(getThresholdParam(), threshold, old);
			}
		}
	}

	/**
	 * Hook for subclasses, given the previous threshold.
	 */
	protected void onThresholdChanged(double old)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
	}

	public void addThresholdListener(ValueListener2 listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(!isDisposed()))
			throw new AssertionError();
		if(thresholdListeners == null)
			thresholdListeners = new HashMap();
		ChangeSupport changes = (ChangeSupport)thresholdListeners.get(this);
		if(changes == null)
		{
			changes = new ChangeSupport();
			thresholdListeners.put(this, changes);
		}
		changes.addListener(listener);
	}

	public void removeThresholdListener(ValueListener2 listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(thresholdListeners != null))
			throw new AssertionError();
		if(thresholdListeners != null)
		{
			ChangeSupport changes = (ChangeSupport)thresholdListeners.get(this);
			if(changes != null)
			{
				changes.removeListener(listener);
				if(changes.getListenerCount() == 0)
					thresholdListeners.remove(this);
			}
		}
	}

	public BooleanParameter getEnabledParam()
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		return new BooleanParameter(this, getIds().enabledId());
	}

	@Override
	public boolean getEnabled()
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		return enabled;
	}

	/**
	 * The flag is boxed with Boolean.valueOf for the undo record.
	 */
	public final void setEnabled(boolean enabled)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		UndoTransaction id = UndoTransaction.current(this);
		if(id != null)
			id.record(getEnabledParam(), Boolean.valueOf(enabled));
		applyEnabled(enabled);
		if(id != null)
			id.commit();
	}

	protected void applyEnabled(boolean enabled)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		storeEnabled(enabled);
	}

	protected void storeEnabled(boolean enabled)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		// enabled starts true, so only setEnabled(false) on a new instance gets past this check;
		// it calls onEnabledChanged(true) and fires false as new and true as old.
		if(enabled != this.enabled)
		{
			recordChange(getIds().enabledId(), this, enabled);
			boolean old = this.enabled;
			this.enabled = enabled;
			onEnabledChanged(old);
			if(enabledListeners != null)
			{
				ChangeSupport changes = (ChangeSupport)enabledListeners.get(this);
				if(changes != null)
					changes.fireValueChanged(getEnabledParam(), enabled, old);
			}
		}
	}

	/**
	 * Hook for subclasses, given the previous flag.
	 */
	protected void onEnabledChanged(boolean old)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
	}

	public void addEnabledListener(ValueListener2 listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(!isDisposed()))
			throw new AssertionError();
		if(enabledListeners == null)
			enabledListeners = new HashMap();
		ChangeSupport changes = (ChangeSupport)enabledListeners.get(this);
		if(changes == null)
		{
			changes = new ChangeSupport();
			enabledListeners.put(this, changes);
		}
		changes.addListener(listener);
	}

	/**
	 * Last of the fifteen remove methods. Like the others, it asserts only that the shared map
	 * exists and drops this instance's entry once its ChangeSupport reports zero listeners.
	 */
	public void removeEnabledListener(ValueListener2 listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(isValid()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(enabledListeners != null))
			throw new AssertionError();
		if(enabledListeners != null)
		{
			ChangeSupport changes = (ChangeSupport)enabledListeners.get(this);
			if(changes != null)
			{
				changes.removeListener(listener);
				if(changes.getListenerCount() == 0)
					enabledListeners.remove(this);
			}
		}
	}

}
