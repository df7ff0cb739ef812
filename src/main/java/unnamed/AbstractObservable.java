/*
 * Holds a node's observable state (a Device2 value, three Port2 references and six boolean flags)
 * and notifies listeners registered for each property when it changes. Every property follows one
 * path: a final public setter calls a protected apply method, which calls a change or store method
 * that compares old and new, reports through recordChange, assigns the field, runs an overridable
 * hook with the old value and then fires that property's ChangeSupport. The boolean setters also
 * record the new value in the current UndoTransaction, if one exists, and commit it after
 * applying. Listener supports sit in static maps shared by all instances, so dispose must run to
 * drop this instance's entries.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParameter;
import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;
import com.drarovan.ramona.core.ReferenceParameter;
import com.drarovan.ramona.core.UndoTransaction;
import java.util.HashMap;

/**
 * Subclasses customise behaviour by overriding the protected apply, change and on...Changed
 * methods. The public setters are final, so outside callers always enter through them.
 */
public abstract class AbstractObservable extends Node2
        implements PortHolder {

	// Listener supports are kept per instance in lazily created static maps.
		private static HashMap activeListeners;
	/**
	 * Current device. storeValue is the route that also calls recordChange and notifies listeners;
	 * a subclass that assigns this protected field directly bypasses both.
	 */
	protected Device2 value;
	/**
	 * Static, so one map serves every instance. An entry is removed by dispose, or when
	 * removeValueListener takes out the last listener.
	 */
	private static HashMap valueListeners;

	protected AbstractObservable()
	{
	}

	protected final void initialize()
	{
	}

	/**
	 * Removes this instance's entries from all nine static listener maps before super.dispose.
	 * Without this, the static maps would keep the instance and its listeners reachable after
	 * disposal. Maps that were never created are skipped. In debug runs, a second dispose fails
	 * the first assertion.
	 */
	@Override
	public void dispose()
	{
		if (DEBUG && !Assertions.check(!isDisposed()))
			throw new AssertionError();
		if (valueListeners != null)
			valueListeners.remove(this);
		if (activeListeners != null)
			activeListeners.remove(this);
		if (armedListeners != null)
			armedListeners.remove(this);
		if (inputPortListeners != null)
			inputPortListeners.remove(this);
		if (outputPortListeners != null)
			outputPortListeners.remove(this);
		if (controlPortListeners != null)
			controlPortListeners.remove(this);
		if (visibleListeners != null)
			visibleListeners.remove(this);
		if (lockedListeners != null)
			lockedListeners.remove(this);
		if (soloedListeners != null)
			soloedListeners.remove(this);
		if (mutedListeners != null)
			mutedListeners.remove(this);
		super.dispose();
	}

	/**
	 * Casts this to NodeHandle, passes it to Domain.instance.copy and casts the result back. An
	 * instance that is not a NodeHandle at runtime gets a ClassCastException. Most
	 * handle-returning overrides at the end of the class delegate here.
	 */
	public NodeHandle asNodeHandle()
	{
		return (NodeHandle)Domain.instance.copy((NodeHandle)this);
	}

	/**
	 * Every instance returns the same singleton, so all property keys used for events and
	 * recordChange come from one shared Domain.
	 */
	public Domain getContext()
	{
		return Domain.instance;
	}

	public Device2 getValue()
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		else
			return value;
	}

	/**
	 * The reference setters use no UndoTransaction, unlike the boolean setters. The change is
	 * reported only through recordChange inside storeValue.
	 */
	public final void setValue(ValueLike value1)
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		applyValue(value1);
	}

	/**
	 * Narrows the ValueLike to Device2. With assertions on, a non-Device2 argument fails the
	 * check; with them off, the cast itself throws ClassCastException. Null passes through and
	 * clears the value.
	 */
	protected void applyValue(ValueLike value1)
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		if (DEBUG && !Assertions.check(value1 == null || value1 instanceof Device2))
		{
			throw new AssertionError();
		} else
		{
			Device2 _t = (Device2)value1;
			if (DEBUG && !Assertions.check(isValidThread()))
				throw new AssertionError();
			storeValue(_t);
			return;
		}
	}

	/**
	 * Protected so that subclasses can store a Device2 without going through the ValueLike
	 * narrowing in applyValue.
	 */
	protected void storeValue(Device2 value1)
	{
		if (DEBUG && !Assertions.check(value1 == null || value1 instanceof Device2))
			throw new AssertionError();
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		// Fires only on a real change under equals. Trace: null to null skips; null to d fires; d
		// to d2 fires when d.equals(d2) is false; d to null fires, because equals(null) returns
		// false under Object's contract.
		if (this.value == null && value1 != null || this.value != null && !this.value.equals(value1))
		{
			// Called before the field is overwritten, so recordChange runs while value still holds
			// the old device. The trailing false is passed as is.
			recordChange(getContext().valueKey(), this, value1, false);
			Device2 _old = this.value;
			Device2 _new = this.value = value1;
			// The hook receives the old device, while the field already holds the new one, so an
			// override reads this.value for the new state.
			onValueChanged(_old);
			if (valueListeners != null)
			{
				// Looked up after the hook runs, so a listener the hook adds for this instance is
				// already included.
				ChangeSupport _ls = (ChangeSupport)valueListeners.get(this);
				if (_ls != null)
					_ls.fireValueChanged(new ReferenceParameter(this, getContext().valueKey()), _new, _old);
			}
		}
	}

	/**
	 * Default hook only checks the thread. Subclasses override it to react before listeners are
	 * notified.
	 */
	protected void onValueChanged(Device2 value1)
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		else
			return;
	}

	/**
	 * On first use, creates the static map and then this instance's ChangeSupport; later calls
	 * reuse both. Debug runs reject a null listener, a call from the wrong thread and a disposed
	 * instance.
	 */
	public void addValueListener(ValueListener2 l)
	{
		if (DEBUG && !Assertions.check(l != null))
			throw new AssertionError();
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		if (DEBUG && !Assertions.check(!isDisposed()))
			throw new AssertionError();
		if (valueListeners == null)
			valueListeners = new HashMap();
		ChangeSupport _ls = (ChangeSupport)valueListeners.get(this);
		if (_ls == null)
		{
			_ls = new ChangeSupport();
			valueListeners.put(this, _ls);
		}
		_ls.addListener(l);
	}

	/**
	 * When the last listener goes, the instance's entry is removed but the map itself stays. A
	 * debug run asserts that the map exists; a release run simply returns when it does not.
	 */
	public void removeValueListener(ValueListener2 l)
	{
		if (DEBUG && !Assertions.check(l != null))
			throw new AssertionError();
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		if (DEBUG && !Assertions.check(valueListeners != null))
			throw new AssertionError();
		if (valueListeners != null)
		{
			ChangeSupport _ls = (ChangeSupport)valueListeners.get(this);
			if (_ls != null)
			{
				_ls.removeListener(l);
				// Dropping empty supports keeps the static map from holding instances that no
				// longer have listeners.
				if (_ls.getListenerCount() == 0)
					valueListeners.remove(this);
			}
		}
	}

	/**
	 * Built on activeKey. setActive and changeActive use it for the active flag, while value
	 * changes fire with a ReferenceParameter on valueKey.
	 */
	public BooleanParameter newValueEvent()
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		else
			return new BooleanParameter(this, getContext().activeKey());
	}

	/**
	 * Starts false.
	 */
	protected boolean active = false;

	@Override
	public boolean isActive()
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		else
			return active;
	}

	/**
	 * Order: record the new flag in the current transaction, apply it, then commit. The record and
	 * commit happen even when the flag already has that value, because the comparison only happens
	 * later, in changeActive. With no transaction, the flag is applied without a record. If
	 * applyActive throws, commit is skipped.
	 */
	public final void setActive(boolean active1)
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		UndoTransaction _t = UndoTransaction.current(this);
		if (_t != null)
			_t.record(newValueEvent(), active1 ? ((Boolean) (true)) : ((Boolean) (false)));
		applyActive(active1);
		if (_t != null)
			_t.commit();
	}

	/**
	 * Overridable step between the final setter and changeActive.
	 */
	protected void applyActive(boolean active1)
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		changeActive(active1);
	}

	protected void changeActive(boolean active1)
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		// Primitive comparison: setting the current value calls no recordChange, no hook and no
		// listener.
		if (active1 != active)
		{
			// Boolean properties call the three-argument recordChange; reference properties pass
			// an extra false.
			recordChange(getContext().activeKey(), this, active1);
			boolean _old = active;
			boolean _new = active = active1;
			// The hook sees the previous flag. For example, going from false to true calls
			// onActiveChanged(false) while active is already true.
			onActiveChanged(_old);
			if (activeListeners != null)
			{
				ChangeSupport _ls = (ChangeSupport)activeListeners.get(this);
				if (_ls != null)
					_ls.fireValueChanged(newValueEvent(), _new, _old);
			}
		}
	}

	/**
	 * Default hook only checks the thread.
	 */
	protected void onActiveChanged(boolean active1)
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
	}

	/**
	 * Same lazy creation as addValueListener, on the active map.
	 */
	public void addActiveListener(ValueListener2 l)
	{
		if (DEBUG && !Assertions.check(l != null))
			throw new AssertionError();
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		if (DEBUG && !Assertions.check(!isDisposed()))
			throw new AssertionError();
		if (activeListeners == null)
			activeListeners = new HashMap();
		ChangeSupport _ls = (ChangeSupport)activeListeners.get(this);
		if (_ls == null)
		{
			_ls = new ChangeSupport();
			activeListeners.put(this, _ls);
		}
		_ls.addListener(l);
	}

	/**
	 * Unlike removeValueListener, this does not assert a non-null listener.
	 */
	public void removeActiveListener(ValueListener2 l)
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		if (DEBUG && !Assertions.check(activeListeners != null))
			throw new AssertionError();
		if (activeListeners != null)
		{
			ChangeSupport _ls = (ChangeSupport)activeListeners.get(this);
			if (_ls != null)
			{
				_ls.removeListener(l);
				if (_ls.getListenerCount() == 0)
					activeListeners.remove(this);
			}
		}
	}

	/**
	 * Built on armedKey. setArmed and changeArmed use it for the armed flag.
	 */
	public BooleanParameter newActiveEvent()
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		else
			return new BooleanParameter(this, getContext().armedKey());
	}

	/**
	 * Starts false.
	 */
	protected boolean armed = false;
	private static HashMap armedListeners;

	@Override
	public boolean isArmed()
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		else
			return armed;
	}

	/**
	 * Same record, apply, commit order as setActive, using the armedKey parameter.
	 */
	public final void setArmed(boolean armed1)
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		UndoTransaction _t = UndoTransaction.current(this);
		if (_t != null)
			_t.record(newActiveEvent(), armed1 ? ((Boolean) (true)) : ((Boolean) (false)));
		applyArmed(armed1);
		if (_t != null)
			_t.commit();
	}

	protected void applyArmed(boolean armed1)
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		changeArmed(armed1);
	}

	protected void changeArmed(boolean armed1)
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		// Equal flags stop here, so repeated setArmed calls with one value notify nobody.
		if (armed1 != armed)
		{
			recordChange(getContext().armedKey(), this, armed1);
			boolean _old = armed;
			boolean _new = armed = armed1;
			// Called with the old flag, after armed already holds the new one.
			onArmedChanged(_old);
			if (armedListeners != null)
			{
				ChangeSupport _ls = (ChangeSupport)armedListeners.get(this);
				if (_ls != null)
					_ls.fireValueChanged(newActiveEvent(), _new, _old);
			}
		}
	}

	protected void onArmedChanged(boolean armed1)
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
	}

	/**
	 * Creates the armed map and this instance's support on first use.
	 */
	public void addArmedListener(ValueListener2 l)
	{
		if (DEBUG && !Assertions.check(l != null))
			throw new AssertionError();
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		if (DEBUG && !Assertions.check(!isDisposed()))
			throw new AssertionError();
		if (armedListeners == null)
			armedListeners = new HashMap();
		ChangeSupport _ls = (ChangeSupport)armedListeners.get(this);
		if (_ls == null)
		{
			_ls = new ChangeSupport();
			armedListeners.put(this, _ls);
		}
		_ls.addListener(l);
	}

	/**
	 * Removes the instance's entry once its support is empty.
	 */
	public void removeArmedListener(ValueListener2 l)
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		if (DEBUG && !Assertions.check(armedListeners != null))
			throw new AssertionError();
		if (armedListeners != null)
		{
			ChangeSupport _ls = (ChangeSupport)armedListeners.get(this);
			if (_ls != null)
			{
				_ls.removeListener(l);
				if (_ls.getListenerCount() == 0)
					armedListeners.remove(this);
			}
		}
	}

	/**
	 * Null until a port is set.
	 */
	protected Port2 inputPort;
	private static HashMap inputPortListeners;

	public Port2 getInputPort()
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		else
			return inputPort;
	}

	/**
	 * Accepts any Connectable, but only a Port2 or null passes the narrowing in applyInputPort.
	 */
	public final void setInputPort(Connectable connectable)
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		applyInputPort(connectable);
	}

	protected void applyInputPort(Connectable connectable)
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		// With assertions off, a non-Port2 argument reaches the cast and throws
		// ClassCastException.
		if (DEBUG && !Assertions.check(connectable == null || connectable instanceof Port2))
		{
			throw new AssertionError();
		} else
		{
			Port2 _t = (Port2)connectable;
			if (DEBUG && !Assertions.check(isValidThread()))
				throw new AssertionError();
			changeInputPort(_t);
			return;
		}
	}

	protected void changeInputPort(Port2 inputPort1)
	{
		if (DEBUG && !Assertions.check(inputPort1 == null || inputPort1 instanceof Port2))
			throw new AssertionError();
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		// Same equality rule as storeValue: a port equal to the current one changes nothing.
		if (inputPort == null && inputPort1 != null || inputPort != null && !inputPort.equals(inputPort1))
		{
			// Reported before assignment, with the trailing false, like the value property.
			recordChange(getContext().inputPortKey(), this, inputPort1, false);
			Port2 _old = inputPort;
			Port2 _new = inputPort = inputPort1;
			// Hook receives the previous port; the field already holds the new one.
			onInputPortChanged(_old);
			if (inputPortListeners != null)
			{
				ChangeSupport _ls = (ChangeSupport)inputPortListeners.get(this);
				if (_ls != null)
					_ls.fireValueChanged(new ReferenceParameter(this, getContext().inputPortKey()), _new, _old);
			}
		}
	}

	protected void onInputPortChanged(Port2 inputPort1)
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
	}

	/**
	 * Same lazy map and support creation as the other add methods.
	 */
	public void addInputPortListener(ValueListener2 l)
	{
		if (DEBUG && !Assertions.check(l != null))
			throw new AssertionError();
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		if (DEBUG && !Assertions.check(!isDisposed()))
			throw new AssertionError();
		if (inputPortListeners == null)
			inputPortListeners = new HashMap();
		ChangeSupport _ls = (ChangeSupport)inputPortListeners.get(this);
		if (_ls == null)
		{
			_ls = new ChangeSupport();
			inputPortListeners.put(this, _ls);
		}
		_ls.addListener(l);
	}

	/**
	 * Keeps the static map free of instances whose last input-port listener is gone.
	 */
	public void removeInputPortListener(ValueListener2 l)
	{
		if (DEBUG && !Assertions.check(l != null))
			throw new AssertionError();
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		if (DEBUG && !Assertions.check(inputPortListeners != null))
			throw new AssertionError();
		if (inputPortListeners != null)
		{
			ChangeSupport _ls = (ChangeSupport)inputPortListeners.get(this);
			if (_ls != null)
			{
				_ls.removeListener(l);
				if (_ls.getListenerCount() == 0)
					inputPortListeners.remove(this);
			}
		}
	}

	/**
	 * Null until a port is set; returned by getControlPortConnectable.
	 */
	protected Port2 outputPort;
	private static HashMap outputPortListeners;

	public Port2 getOutputPort()
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		else
			return outputPort;
	}

	/**
	 * Accepts any Connectable; applyOutputPort narrows it to Port2.
	 */
	public final void setOutputPort(Connectable connectable)
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		applyOutputPort(connectable);
	}

	protected void applyOutputPort(Connectable connectable)
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		if (DEBUG && !Assertions.check(connectable == null || connectable instanceof Port2))
		{
			throw new AssertionError();
		} else
		{
			Port2 _t = (Port2)connectable;
			if (DEBUG && !Assertions.check(isValidThread()))
				throw new AssertionError();
			changeOutputPort(_t);
			return;
		}
	}

	protected void changeOutputPort(Port2 outputPort1)
	{
		if (DEBUG && !Assertions.check(outputPort1 == null || outputPort1 instanceof Port2))
			throw new AssertionError();
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		// A change is detected with equals, so two distinct but equal ports count as no change.
		if (outputPort == null && outputPort1 != null || outputPort != null && !outputPort.equals(outputPort1))
		{
			recordChange(getContext().outputPortKey(), this, outputPort1, false);
			Port2 _old = outputPort;
			Port2 _new = outputPort = outputPort1;
			// Hook sees the old output port.
			onOutputPortChanged(_old);
			if (outputPortListeners != null)
			{
				ChangeSupport _ls = (ChangeSupport)outputPortListeners.get(this);
				if (_ls != null)
					_ls.fireValueChanged(new ReferenceParameter(this, getContext().outputPortKey()), _new, _old);
			}
		}
	}

	protected void onOutputPortChanged(Port2 outputPort1)
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
	}

	/**
	 * Lazy creation on the output-port map.
	 */
	public void addOutputPortListener(ValueListener2 l)
	{
		if (DEBUG && !Assertions.check(l != null))
			throw new AssertionError();
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		if (DEBUG && !Assertions.check(!isDisposed()))
			throw new AssertionError();
		if (outputPortListeners == null)
			outputPortListeners = new HashMap();
		ChangeSupport _ls = (ChangeSupport)outputPortListeners.get(this);
		if (_ls == null)
		{
			_ls = new ChangeSupport();
			outputPortListeners.put(this, _ls);
		}
		_ls.addListener(l);
	}

	/**
	 * Entry dropped when its support has no listeners left.
	 */
	public void removeOutputPortListener(ValueListener2 l)
	{
		if (DEBUG && !Assertions.check(l != null))
			throw new AssertionError();
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		if (DEBUG && !Assertions.check(outputPortListeners != null))
			throw new AssertionError();
		if (outputPortListeners != null)
		{
			ChangeSupport _ls = (ChangeSupport)outputPortListeners.get(this);
			if (_ls != null)
			{
				_ls.removeListener(l);
				if (_ls.getListenerCount() == 0)
					outputPortListeners.remove(this);
			}
		}
	}

	/**
	 * Null until a port is set; returned by getPortAsConnectable.
	 */
	protected Port2 controlPort;
	private static HashMap controlPortListeners;

	public Port2 getControlPort()
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		else
			return controlPort;
	}

	/**
	 * Accepts any Connectable; applyControlPort narrows it to Port2.
	 */
	public final void setControlPort(Connectable connectable)
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		applyControlPort(connectable);
	}

	protected void applyControlPort(Connectable connectable)
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		if (DEBUG && !Assertions.check(connectable == null || connectable instanceof Port2))
		{
			throw new AssertionError();
		} else
		{
			Port2 _t = (Port2)connectable;
			if (DEBUG && !Assertions.check(isValidThread()))
				throw new AssertionError();
			changeControlPort(_t);
			return;
		}
	}

	protected void changeControlPort(Port2 controlPort1)
	{
		if (DEBUG && !Assertions.check(controlPort1 == null || controlPort1 instanceof Port2))
			throw new AssertionError();
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		// Null to null is no change; null to a port, or a port to null, fires.
		if (controlPort == null && controlPort1 != null || controlPort != null && !controlPort.equals(controlPort1))
		{
			recordChange(getContext().controlPortKey(), this, controlPort1, false);
			Port2 _old = controlPort;
			Port2 _new = controlPort = controlPort1;
			// Hook sees the old control port.
			onControlPortChanged(_old);
			if (controlPortListeners != null)
			{
				ChangeSupport _ls = (ChangeSupport)controlPortListeners.get(this);
				if (_ls != null)
					_ls.fireValueChanged(new ReferenceParameter(this, getContext().controlPortKey()), _new, _old);
			}
		}
	}

	protected void onControlPortChanged(Port2 controlPort1)
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
	}

	/**
	 * Lazy creation on the control-port map.
	 */
	public void addControlPortListener(ValueListener2 l)
	{
		if (DEBUG && !Assertions.check(l != null))
			throw new AssertionError();
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		if (DEBUG && !Assertions.check(!isDisposed()))
			throw new AssertionError();
		if (controlPortListeners == null)
			controlPortListeners = new HashMap();
		ChangeSupport _ls = (ChangeSupport)controlPortListeners.get(this);
		if (_ls == null)
		{
			_ls = new ChangeSupport();
			controlPortListeners.put(this, _ls);
		}
		_ls.addListener(l);
	}

	/**
	 * Entry dropped when empty.
	 */
	public void removeControlPortListener(ValueListener2 l)
	{
		if (DEBUG && !Assertions.check(l != null))
			throw new AssertionError();
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		if (DEBUG && !Assertions.check(controlPortListeners != null))
			throw new AssertionError();
		if (controlPortListeners != null)
		{
			ChangeSupport _ls = (ChangeSupport)controlPortListeners.get(this);
			if (_ls != null)
			{
				_ls.removeListener(l);
				if (_ls.getListenerCount() == 0)
					controlPortListeners.remove(this);
			}
		}
	}

	/**
	 * Built on visibleKey. setVisible and changeVisible use it.
	 */
	@Override
	public BooleanParameter newControlPortEvent()
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		else
			return new BooleanParameter(this, getContext().visibleKey());
	}

	/**
	 * Starts true, so a new instance is visible before any setter runs, and a first
	 * setVisible(true) fires nothing.
	 */
	protected boolean visible = true;
	private static HashMap visibleListeners;

	public boolean isVisible()
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		else
			return visible;
	}

	/**
	 * Record, apply, commit, with the visibleKey parameter.
	 */
	public final void setVisible(boolean visible1)
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		UndoTransaction _t = UndoTransaction.current(this);
		if (_t != null)
			_t.record(newControlPortEvent(), visible1 ? ((Boolean) (true)) : ((Boolean) (false)));
		applyVisible(visible1);
		if (_t != null)
			_t.commit();
	}

	protected void applyVisible(boolean visible1)
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		changeVisible(visible1);
	}

	protected void changeVisible(boolean visible1)
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		// No change means no recordChange and no listeners.
		if (visible1 != visible)
		{
			recordChange(getContext().visibleKey(), this, visible1);
			boolean _old = visible;
			boolean _new = visible = visible1;
			// Hook sees the previous visibility.
			onVisibleChanged(_old);
			if (visibleListeners != null)
			{
				ChangeSupport _ls = (ChangeSupport)visibleListeners.get(this);
				if (_ls != null)
					_ls.fireValueChanged(newControlPortEvent(), _new, _old);
			}
		}
	}

	protected void onVisibleChanged(boolean visible1)
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
	}

	/**
	 * Lazy creation on the visible map.
	 */
	public void addVisibleListener(ValueListener2 l)
	{
		if (DEBUG && !Assertions.check(l != null))
			throw new AssertionError();
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		if (DEBUG && !Assertions.check(!isDisposed()))
			throw new AssertionError();
		if (visibleListeners == null)
			visibleListeners = new HashMap();
		ChangeSupport _ls = (ChangeSupport)visibleListeners.get(this);
		if (_ls == null)
		{
			_ls = new ChangeSupport();
			visibleListeners.put(this, _ls);
		}
		_ls.addListener(l);
	}

	/**
	 * No null-listener assertion here.
	 */
	public void removeVisibleListener(ValueListener2 l)
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		if (DEBUG && !Assertions.check(visibleListeners != null))
			throw new AssertionError();
		if (visibleListeners != null)
		{
			ChangeSupport _ls = (ChangeSupport)visibleListeners.get(this);
			if (_ls != null)
			{
				_ls.removeListener(l);
				if (_ls.getListenerCount() == 0)
					visibleListeners.remove(this);
			}
		}
	}

	/**
	 * Built on lockedKey. setLocked and changeLocked use it.
	 */
	@Override
	public BooleanParameter newVisibleEvent()
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		else
			return new BooleanParameter(this, getContext().lockedKey());
	}

	/**
	 * Starts true. A first setLocked(true) still writes to an open transaction, but changeLocked
	 * fires nothing.
	 */
	protected boolean locked = true;
	private static HashMap lockedListeners;

	public boolean isLocked()
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		else
			return locked;
	}

	/**
	 * Record, apply, commit, with the lockedKey parameter.
	 */
	public final void setLocked(boolean locked1)
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		UndoTransaction _t = UndoTransaction.current(this);
		if (_t != null)
			_t.record(newVisibleEvent(), locked1 ? ((Boolean) (true)) : ((Boolean) (false)));
		applyLocked(locked1);
		if (_t != null)
			_t.commit();
	}

	protected void applyLocked(boolean locked1)
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		changeLocked(locked1);
	}

	protected void changeLocked(boolean locked1)
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		// Equal flags stop here.
		if (locked1 != locked)
		{
			recordChange(getContext().lockedKey(), this, locked1);
			boolean _old = locked;
			boolean _new = locked = locked1;
			// Hook sees the previous locked flag.
			onLockedChanged(_old);
			if (lockedListeners != null)
			{
				ChangeSupport _ls = (ChangeSupport)lockedListeners.get(this);
				if (_ls != null)
					_ls.fireValueChanged(newVisibleEvent(), _new, _old);
			}
		}
	}

	protected void onLockedChanged(boolean locked1)
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
	}

	/**
	 * Lazy creation on the locked map.
	 */
	public void addLockedListener(ValueListener2 l)
	{
		if (DEBUG && !Assertions.check(l != null))
			throw new AssertionError();
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		if (DEBUG && !Assertions.check(!isDisposed()))
			throw new AssertionError();
		if (lockedListeners == null)
			lockedListeners = new HashMap();
		ChangeSupport _ls = (ChangeSupport)lockedListeners.get(this);
		if (_ls == null)
		{
			_ls = new ChangeSupport();
			lockedListeners.put(this, _ls);
		}
		_ls.addListener(l);
	}

	/**
	 * Entry dropped when empty.
	 */
	public void removeLockedListener(ValueListener2 l)
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		if (DEBUG && !Assertions.check(lockedListeners != null))
			throw new AssertionError();
		if (lockedListeners != null)
		{
			ChangeSupport _ls = (ChangeSupport)lockedListeners.get(this);
			if (_ls != null)
			{
				_ls.removeListener(l);
				if (_ls.getListenerCount() == 0)
					lockedListeners.remove(this);
			}
		}
	}

	/**
	 * Built on soloedKey. setSoloed and changeSoloed use it.
	 */
	@Override
	public BooleanParameter newLockedEvent()
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		else
			return new BooleanParameter(this, getContext().soloedKey());
	}

	/**
	 * Starts true.
	 */
	protected boolean soloed = true;
	private static HashMap soloedListeners;

	public boolean isSoloed()
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		else
			return soloed;
	}

	/**
	 * Record, apply, commit, with the soloedKey parameter.
	 */
	public final void setSoloed(boolean soloed1)
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		UndoTransaction _t = UndoTransaction.current(this);
		if (_t != null)
			_t.record(newLockedEvent(), soloed1 ? ((Boolean) (true)) : ((Boolean) (false)));
		applySoloed(soloed1);
		if (_t != null)
			_t.commit();
	}

	protected void applySoloed(boolean soloed1)
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		changeSoloed(soloed1);
	}

	protected void changeSoloed(boolean soloed1)
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		// Equal flags stop here.
		if (soloed1 != soloed)
		{
			recordChange(getContext().soloedKey(), this, soloed1);
			boolean _old = soloed;
			boolean _new = soloed = soloed1;
			// Hook sees the previous soloed flag.
			onSoloedChanged(_old);
			if (soloedListeners != null)
			{
				ChangeSupport _ls = (ChangeSupport)soloedListeners.get(this);
				if (_ls != null)
					_ls.fireValueChanged(newLockedEvent(), _new, _old);
			}
		}
	}

	protected void onSoloedChanged(boolean soloed1)
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
	}

	/**
	 * Lazy creation on the soloed map.
	 */
	public void addSoloedListener(ValueListener2 l)
	{
		if (DEBUG && !Assertions.check(l != null))
			throw new AssertionError();
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		if (DEBUG && !Assertions.check(!isDisposed()))
			throw new AssertionError();
		if (soloedListeners == null)
			soloedListeners = new HashMap();
		ChangeSupport _ls = (ChangeSupport)soloedListeners.get(this);
		if (_ls == null)
		{
			_ls = new ChangeSupport();
			soloedListeners.put(this, _ls);
		}
		_ls.addListener(l);
	}

	/**
	 * Entry dropped when empty.
	 */
	public void removeSoloedListener(ValueListener2 l)
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		if (DEBUG && !Assertions.check(soloedListeners != null))
			throw new AssertionError();
		if (soloedListeners != null)
		{
			ChangeSupport _ls = (ChangeSupport)soloedListeners.get(this);
			if (_ls != null)
			{
				_ls.removeListener(l);
				if (_ls.getListenerCount() == 0)
					soloedListeners.remove(this);
			}
		}
	}

	/**
	 * Built on mutedKey. setMuted and changeMuted use it.
	 */
	@Override
	public BooleanParameter newSoloedEvent()
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		else
			return new BooleanParameter(this, getContext().mutedKey());
	}

	/**
	 * Starts false.
	 */
	protected boolean muted = false;
	private static HashMap mutedListeners;

	public boolean isMuted()
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		else
			return muted;
	}

	/**
	 * Record, apply, commit, with the mutedKey parameter.
	 */
	public final void setMuted(boolean muted1)
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		UndoTransaction _t = UndoTransaction.current(this);
		if (_t != null)
			_t.record(newSoloedEvent(), muted1 ? ((Boolean) (true)) : ((Boolean) (false)));
		applyMuted(muted1);
		if (_t != null)
			_t.commit();
	}

	protected void applyMuted(boolean muted1)
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		changeMuted(muted1);
	}

	protected void changeMuted(boolean muted1)
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		// Equal flags stop here.
		if (muted1 != muted)
		{
			recordChange(getContext().mutedKey(), this, muted1);
			boolean _old = muted;
			boolean _new = muted = muted1;
			// Hook sees the previous muted flag.
			onMutedChanged(_old);
			if (mutedListeners != null)
			{
				ChangeSupport _ls = (ChangeSupport)mutedListeners.get(this);
				if (_ls != null)
					_ls.fireValueChanged(newSoloedEvent(), _new, _old);
			}
		}
	}

	protected void onMutedChanged(boolean muted1)
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
	}

	/**
	 * Lazy creation on the muted map.
	 */
	public void addMutedListener(ValueListener2 l)
	{
		if (DEBUG && !Assertions.check(l != null))
			throw new AssertionError();
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		if (DEBUG && !Assertions.check(!isDisposed()))
			throw new AssertionError();
		if (mutedListeners == null)
			mutedListeners = new HashMap();
		ChangeSupport _ls = (ChangeSupport)mutedListeners.get(this);
		if (_ls == null)
		{
			_ls = new ChangeSupport();
			mutedListeners.put(this, _ls);
		}
		_ls.addListener(l);
	}

	/**
	 * Entry dropped when empty.
	 */
	public void removeMutedListener(ValueListener2 l)
	{
		if (DEBUG && !Assertions.check(isValidThread()))
			throw new AssertionError();
		if (DEBUG && !Assertions.check(mutedListeners != null))
			throw new AssertionError();
		if (mutedListeners != null)
		{
			ChangeSupport _ls = (ChangeSupport)mutedListeners.get(this);
			if (_ls != null)
			{
				_ls.removeListener(l);
				if (_ls.getListenerCount() == 0)
					mutedListeners.remove(this);
			}
		}
	}

	/**
	 * Returns the handle from asNodeHandle rather than calling super.clone, so the result is
	 * whatever Domain.instance.copy produces.
	 */
	@Override
	public Object clone() { return this.asNodeHandle(); }

	@Override
	public CopySource asHandle() { return this.asNodeHandle(); }

	@Override
	public ChainNodeView asNodeHandleRef() { return this.asNodeHandle(); }

	/**
	 * All context and registry accessors resolve through getContext to the shared Domain.instance.
	 */
	@Override
	public Domain getDomainContext() { return this.getContext(); }

	@Override
	public ReifiedContext getOwnerContext() { return this.getContext(); }

	@Override
	public ChainNodeSettings asTypedHandle() { return this.asNodeHandle(); }

	@Override
	public Node2 asParentNode() { return this.asNodeHandle(); }

	@Override
	public DeviceParameters getRegistry() { return this.getContext(); }

	@Override
	public DeviceChainSettingsView getRegistryContext() { return this.getContext(); }

	/**
	 * Answers with the control port.
	 */
	@Override
	public Connectable getPortAsConnectable() { return getControlPort(); }

	/**
	 * Returns the current Device2 through getValue, so it carries the same thread check.
	 */
	@Override
	public ValueLike getValueLike() { return getValue(); }

	/**
	 * Answers with the output port, not the control port.
	 */
	@Override
	public Connectable getControlPortConnectable() { return getOutputPort(); }

	/**
	 * Answers with the input port.
	 */
	@Override
	public Connectable getOutputPortConnectable() { return getInputPort(); }

	/**
	 * True when assertions are enabled for this class. Otherwise every guard short-circuits and
	 * Assertions.check is never evaluated.
	 */
	private static final boolean DEBUG = AbstractObservable.class.desiredAssertionStatus();

}
