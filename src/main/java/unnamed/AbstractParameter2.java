package unnamed;

import java.util.HashMap;

import com.drarovan.ramona.core.BooleanParameter;
import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;
import com.drarovan.ramona.core.EnumParameter;
import com.drarovan.ramona.core.DoubleParameter;
import com.drarovan.ramona.core.ReferenceParameter;
import com.drarovan.ramona.core.TypeValueParameter;
import com.drarovan.ramona.core.UndoTransaction;

/**
 * Base for parameters that hold a name, value, modulation, source, target, enabled state, curve,
 * offset, scale and multiplier. Most properties follow the same chain. A final setter brackets the
 * change in an undo transaction when one exists, then calls applyX, then updateX. updateX skips
 * unchanged values, records the change, stores the value, calls onXChanged and then notifies
 * listeners registered for this instance. Source and target skip the undo bracket.
 */
public abstract class AbstractParameter2
extends ParameterObject implements ParameterLike
{
	protected AbstractParameter2() {}
	
	protected final void initialize() {}
	
	@Override
	public void dispose()
	{
		// Disposing twice trips this check only under assertions. Otherwise the removals below
		// find nothing to remove.
		assert Checks.verify(!isDisposed());
		// The listener registries are static, so without this a disposed parameter would stay
		// reachable as a key in them. Each entry for this instance is dropped before the base
		// class disposes. A registry that was never created is skipped.
		if (nameListeners != null) nameListeners.remove(this);
		if (valueListeners != null) valueListeners.remove(this);
		if (modulationListeners != null) modulationListeners.remove(this);
		if (sourceListeners != null) sourceListeners.remove(this);
		if (targetListeners != null) targetListeners.remove(this);
		if (enabledListeners != null) enabledListeners.remove(this);
		if (curveListeners != null) curveListeners.remove(this);
		if (offsetListeners != null) offsetListeners.remove(this);
		if (scaleListeners != null) scaleListeners.remove(this);
		if (multiplierListeners != null) multiplierListeners.remove(this);
		super.dispose();
	}
	
	/**
	 * Returns this parameter's core counterpart through the shared ParameterContext. The supertype
	 * view methods near the end all return this same result.
	 */
	public CoreParameter getCoreObject()
	{
		// The concrete subclass must be a CoreParameter, or the cast throws a ClassCastException.
		// The result is whatever ParameterContext.INSTANCE.copy returns for this node, cast back
		// to CoreParameter.
		return (CoreParameter)(ParameterContext.INSTANCE.copy((ChainNodeView)(CoreParameter)this));
	}

    public ParameterContext getContext()
    {
        // Every instance returns the single shared ParameterContext, so the field descriptors used
        // for undo and events are the same for all parameters.
        return ParameterContext.INSTANCE;
    }
    
    /**
     * Returns a view of the name property of this parameter.
     */
    @Override
    public TypeValueParameter getNameProperty() {
        // These Checks.verify calls run only with assertions enabled. With them off, access to an
        // inaccessible or disposed parameter is not rejected by this class.
        assert Checks.verify(isAccessible());
        // A new view object pairing this parameter with the context's name field is created on
        // every call. The other property getters do the same with their own field.
        return new TypeValueParameter(this, getContext().nameField());
    }
    
    /**
     * Returns the name of this parameter.
     */
    public String getName() {
        assert Checks.verify(isAccessible());
        return name;
    }
    
    /**
     * Changes the name of this parameter.
     *
     *@param name a String that is not null
     */
    public final void setName(String name) {
        assert Checks.verify(isAccessible());
        // When no transaction exists for this object, the name is still applied, only without
        // record and commit around it. setName is final, so subclasses intercept changes
        // by overriding applyName, which runs inside that bracket.
        UndoTransaction transaction = UndoTransaction.current(this);
        if (transaction != null) transaction.record(getNameProperty(), name);
        applyName(name);
        if (transaction != null) transaction.commit();
    }
    
    /**
     * Applies a modification to the name of this parameter (see {@link #setName}).
     *
     * @param name a String that is not null 
     */
    protected void applyName(String name) {
        assert Checks.verify(isAccessible());
        changeName(name);
    }
    
    /**
     * Modifies the name of this parameter, delivering a change event if necessary.
     * Subclasses should override {@link #onNameChanged} to listen to change events.
     *
     * @param name a String that is not null 
     */
    protected void changeName(String name) {
        assert Checks.verify(isAccessible());
        assert Checks.verify(name != null);
        // With assertions off, a null name is not caught and fails with a NullPointerException
        // here. Setting the same text again records and fires nothing, because equals decides.
        if (!name.equals(this.name)) {
            // recordChange receives the new name while this.name still holds the old one.
            recordChange(getContext().nameField(), this, name);
            // The field is assigned before onNameChanged runs. The hook and the listeners
            // therefore see the new name through getName and get the old one as the argument. The
            // subclass hook always runs before registered listeners; every property below keeps
            // this order.
            String oldName = this.name;
            this.name = name;
            onNameChanged(oldName);
            if (nameListeners != null) {
                // Only the ChangeSupport registered for this instance is looked up. If no listener
                // was added for this parameter, no event is fired, although other parameters may
                // have entries in the same map.
                ChangeSupport changeSupport = (ChangeSupport)nameListeners.get(this);
                if (changeSupport != null) changeSupport.fireValueChanged(getNameProperty(), name, oldName);
            }
        }
    }
    
    /**
     * Override to listen for changes of the name made by {@link #changeName}.
     *
     * @param oldName the name of this parameter before the change
     */
    protected void onNameChanged(String oldName) {
        assert Checks.verify(isAccessible());
    }
    
    /** 
     * Registers a listener for changes of the {@link #setName name} of this parameter.
     */
    public void addNameListener(ValueListener2 listener) {
        assert Checks.verify(listener != null);
        assert Checks.verify(isAccessible());
        assert Checks.verify(!isDisposed());
        // The registry is created by the first registration on any parameter and is shared from
        // then on. Each parameter gets its own ChangeSupport on its first listener, and later
        // listeners are added to that one.
        if (nameListeners == null) nameListeners = new HashMap();
        ChangeSupport changeSupport = (ChangeSupport)nameListeners.get(this);
        if (changeSupport == null) {
            changeSupport = new ChangeSupport();
            nameListeners.put(this, changeSupport);
        }
        changeSupport.addListener(listener);
    }
    
    /** 
     * Unregisters a listener for changes of the {@link #setName name} of this parameter.
     */
    public void removeNameListener(ValueListener2 listener) {
        assert Checks.verify(isAccessible());
        // Removing before any listener of this kind was ever added trips this check under
        // assertions. Without assertions it is a no-op.
        assert Checks.verify(nameListeners != null);
        if (nameListeners != null) {
            ChangeSupport changeSupport = (ChangeSupport)nameListeners.get(this);
            if (changeSupport != null) {
                changeSupport.removeListener(listener);
                // An emptied ChangeSupport is removed so the static map keeps no entry for a
                // parameter without listeners. The map itself stays allocated.
                if (changeSupport.getListenerCount() == 0) nameListeners.remove(this);
            }
        }
    }
    
    
    /**
     * Returns a view of the value property of this parameter.
     */
    @Override
    public DoubleParameter getValueProperty() {
        assert Checks.verify(isAccessible());
        return new DoubleParameter(this, getContext().valueField());
    }
    
    /**
     * Returns the value of this parameter.
     */
    public double getValue() {
        assert Checks.verify(isAccessible());
        return value;
    }
    
    /**
     * Changes the value of this parameter.
     *
     */
    public final void setValue(double value) {
        assert Checks.verify(isAccessible());
        // Without a transaction the value is still applied, just not bracketed. Subclasses
        // intercept through applyValue, because setValue is final.
        UndoTransaction transaction = UndoTransaction.current(this);
        // The value is boxed because record takes the new value as an object alongside the
        // property view.
        if (transaction != null) transaction.record(getValueProperty(), Double.valueOf(value));
        applyValue(value);
        if (transaction != null) transaction.commit();
    }
    
    /**
     * Applies a modification to the value of this parameter (see {@link #setValue}).
     *
     */
    protected void applyValue(double value) {
        assert Checks.verify(isAccessible());
        assert Checks.verify(isAccessible());
        updateValue(value);
    }
    
    /**
     * Modifies the value of this parameter, delivering a change event if necessary.
     * Subclasses should override {@link #onValueChanged} to listen to change events.
     *
     */
    protected void updateValue(double value) {
        assert Checks.verify(isAccessible());
        // Doubles are compared with !=. NaN never equals the current value, so setting NaN records
        // and fires every time. 0.0 and -0.0 compare equal, so switching between them records and
        // fires nothing. The modulation, offset, scale and multiplier updates below follow the
        // same rule.
        if (value != this.value) {
            recordChange(getContext().valueField(), this, value);
            double oldValue = this.value;
            this.value = value;
            // The hook sees the new value through getValue and gets the old one as its argument,
            // and it runs before registered listeners.
            onValueChanged(oldValue);
            if (valueListeners != null) {
                ChangeSupport changeSupport = (ChangeSupport)valueListeners.get(this);
                if (changeSupport != null) changeSupport.fireValueChanged(getValueProperty(), value, oldValue);
            }
        }
    }
    
    /**
     * Override to listen for changes of the value made by {@link #updateValue}.
     *
     * @param oldValue the value of this parameter before the change
     */
    protected void onValueChanged(double oldValue) {
        assert Checks.verify(isAccessible());
    }
    
    /** 
     * Registers a listener for changes of the {@link #setValue value} of this parameter.
     */
    public void addValueListener(ValueListener2 listener) {
        assert Checks.verify(listener != null);
        assert Checks.verify(isAccessible());
        assert Checks.verify(!isDisposed());
        if (valueListeners == null) valueListeners = new HashMap();
        ChangeSupport changeSupport = (ChangeSupport)valueListeners.get(this);
        if (changeSupport == null) {
            changeSupport = new ChangeSupport();
            valueListeners.put(this, changeSupport);
        }
        changeSupport.addListener(listener);
    }
    
    /** 
     * Unregisters a listener for changes of the {@link #setValue value} of this parameter.
     */
    public void removeValueListener(ValueListener2 listener) {
        assert Checks.verify(isAccessible());
        assert Checks.verify(valueListeners != null);
        if (valueListeners != null) {
            ChangeSupport changeSupport = (ChangeSupport)valueListeners.get(this);
            if (changeSupport != null) {
                changeSupport.removeListener(listener);
                if (changeSupport.getListenerCount() == 0) valueListeners.remove(this);
            }
        }
    }
    
    
    /**
     * Returns a view of the modulation property of this parameter.
     */
    @Override
    public DoubleParameter getModulationProperty() {
        assert Checks.verify(isAccessible());
        return new DoubleParameter(this, getContext().modulationField());
    }
    
    /**
     * Returns the modulation of this parameter.
     */
    public double getModulation() {
        assert Checks.verify(isAccessible());
        return modulation;
    }
    
    /**
     * Changes the modulation of this parameter.
     *
     */
    public final void setModulation(double modulation) {
        assert Checks.verify(isAccessible());
        UndoTransaction transaction = UndoTransaction.current(this);
        if (transaction != null) transaction.record(getModulationProperty(), Double.valueOf(modulation));
        applyModulation(modulation);
        if (transaction != null) transaction.commit();
    }
    
    /**
     * Applies a modification to the modulation of this parameter (see {@link #setModulation}).
     *
     */
    protected void applyModulation(double modulation) {
        assert Checks.verify(isAccessible());
        assert Checks.verify(isAccessible());
        updateModulation(modulation);
    }
    
    /**
     * Modifies the modulation of this parameter, delivering a change event if necessary.
     * Subclasses should override {@link #onModulationChanged} to listen to change events.
     *
     */
    protected void updateModulation(double modulation) {
        assert Checks.verify(isAccessible());
        if (modulation != this.modulation) {
            recordChange(getContext().modulationField(), this, modulation);
            double oldModulation = this.modulation;
            this.modulation = modulation;
            onModulationChanged(oldModulation);
            if (modulationListeners != null) {
                ChangeSupport changeSupport = (ChangeSupport)modulationListeners.get(this);
                if (changeSupport != null) changeSupport.fireValueChanged(getModulationProperty(), modulation, oldModulation);
            }
        }
    }
    
    /**
     * Override to listen for changes of the modulation made by {@link #updateModulation}.
     *
     * @param oldModulation the modulation of this parameter before the change
     */
    protected void onModulationChanged(double oldModulation) {
        assert Checks.verify(isAccessible());
    }
    
    /** 
     * Registers a listener for changes of the {@link #setModulation modulation} of this parameter.
     */
    public void addModulationListener(ValueListener2 listener) {
        assert Checks.verify(listener != null);
        assert Checks.verify(isAccessible());
        assert Checks.verify(!isDisposed());
        if (modulationListeners == null) modulationListeners = new HashMap();
        ChangeSupport changeSupport = (ChangeSupport)modulationListeners.get(this);
        if (changeSupport == null) {
            changeSupport = new ChangeSupport();
            modulationListeners.put(this, changeSupport);
        }
        changeSupport.addListener(listener);
    }
    
    /** 
     * Unregisters a listener for changes of the {@link #setModulation modulation} of this parameter.
     */
    public void removeModulationListener(ValueListener2 listener) {
        assert Checks.verify(isAccessible());
        assert Checks.verify(modulationListeners != null);
        if (modulationListeners != null) {
            ChangeSupport changeSupport = (ChangeSupport)modulationListeners.get(this);
            if (changeSupport != null) {
                changeSupport.removeListener(listener);
                if (changeSupport.getListenerCount() == 0) modulationListeners.remove(this);
            }
        }
    }
    
    
    /**
     * Returns the source of this parameter.
     */
    public Device2 getSource() {
        assert Checks.verify(isAccessible());
        return source;
    }
    
    /**
     * Changes the source of this parameter.
     *
     */
    public final void setSource(Endpoint e) {
        // Unlike the other setters, no undo transaction is opened around a source change. The
        // reference change is recorded only by updateSource through recordReferenceChange.
        assert Checks.verify(isAccessible());
        applySource(e);
    }
    
    /**
     * Applies a modification to the source of this parameter (see {@link #setSource}).
     *
     */
    protected void applySource(Endpoint e) {
        assert Checks.verify(isAccessible());
        // With assertions off, an Endpoint that is not a Device2 is not rejected here and fails
        // with a ClassCastException at the cast below.
        assert Checks.verify(e == null || e instanceof Device2);
        assert Checks.verify(isAccessible());
        updateSource((Device2)e);
    }
    
    /**
     * Modifies the source of this parameter, delivering a change event if necessary.
     * Subclasses should override {@link #onSourceChanged} to listen to change events.
     *
     */
    protected void updateSource(Device2 source) {
        assert Checks.verify(source == null || source instanceof Device2);
        assert Checks.verify(isAccessible());
        // A change is detected with equals on the current source, so replacing it with an equal
        // but distinct Device2 records and fires nothing. Going from null to null is no change,
        // while going from a device to null is a change.
        if (this.source == null && source != null || this.source != null && !this.source.equals(source)) {
            recordChange(getContext().sourceField(), this, source, false);
            Device2 oldSource = this.source;
            this.source = source;
            onSourceChanged(oldSource);
            if (sourceListeners != null) {
                ChangeSupport changeSupport = (ChangeSupport)sourceListeners.get(this);
                // The event carries a ReferenceParameter view built for the source field, with the
                // new and old Device2 as values.
                if (changeSupport != null) changeSupport.fireValueChanged(new ReferenceParameter(this, getContext().sourceField()), source, oldSource);
            }
        }
    }
    
    /**
     * Override to listen for changes of the source made by {@link #updateSource}.
     *
     * @param oldSource the source of this parameter before the change
     */
    protected void onSourceChanged(Device2 oldSource) {
        assert Checks.verify(isAccessible());
    }
    
    /** 
     * Registers a listener for changes of the {@link #setSource source} of this parameter.
     */
    public void addSourceListener(ValueListener2 listener) {
        assert Checks.verify(listener != null);
        assert Checks.verify(isAccessible());
        assert Checks.verify(!isDisposed());
        if (sourceListeners == null) sourceListeners = new HashMap();
        ChangeSupport changeSupport = (ChangeSupport)sourceListeners.get(this);
        if (changeSupport == null) {
            changeSupport = new ChangeSupport();
            sourceListeners.put(this, changeSupport);
        }
        changeSupport.addListener(listener);
    }
    
    /** 
     * Unregisters a listener for changes of the {@link #setSource source} of this parameter.
     */
    public void removeSourceListener(ValueListener2 listener) {
        assert Checks.verify(listener != null);
        assert Checks.verify(isAccessible());
        assert Checks.verify(sourceListeners != null);
        if (sourceListeners != null) {
            ChangeSupport changeSupport = (ChangeSupport)sourceListeners.get(this);
            if (changeSupport != null) {
                changeSupport.removeListener(listener);
                if (changeSupport.getListenerCount() == 0) sourceListeners.remove(this);
            }
        }
    }
    
    
    /**
     * Returns the target of this parameter.
     */
    public Device2 getTarget() {
        assert Checks.verify(isAccessible());
        return target;
    }
    
    /**
     * Changes the target of this parameter.
     *
     */
    public final void setTarget(Endpoint e) {
        // No undo transaction is opened here. The change is recorded only by updateTarget through
        // recordReferenceChange.
        assert Checks.verify(isAccessible());
        applyTarget(e);
    }
    
    /**
     * Applies a modification to the target of this parameter (see {@link #setTarget}).
     *
     */
    protected void applyTarget(Endpoint e) {
        assert Checks.verify(isAccessible());
        // With assertions off, a non-Device2 endpoint fails with a ClassCastException at the cast
        // below.
        assert Checks.verify(e == null || e instanceof Device2);
        assert Checks.verify(isAccessible());
        updateTarget((Device2)e);
    }
    
    /**
     * Modifies the target of this parameter, delivering a change event if necessary.
     * Subclasses should override {@link #onTargetChanged} to listen to change events.
     *
     */
    protected void updateTarget(Device2 target) {
        assert Checks.verify(target == null || target instanceof Device2);
        assert Checks.verify(isAccessible());
        // Same rule as for the source: equals decides, null to null is no change, and a device to
        // null is a change.
        if (this.target == null && target != null || this.target != null && !this.target.equals(target)) {
            recordChange(getContext().targetField(), this, target, false);
            Device2 oldTarget = this.target;
            this.target = target;
            onTargetChanged(oldTarget);
            if (targetListeners != null) {
                ChangeSupport changeSupport = (ChangeSupport)targetListeners.get(this);
                if (changeSupport != null) changeSupport.fireValueChanged(new ReferenceParameter(this, getContext().targetField()), target, oldTarget);
            }
        }
    }
    
    /**
     * Override to listen for changes of the target made by {@link #updateTarget}.
     *
     * @param oldTarget the target of this parameter before the change
     */
    protected void onTargetChanged(Device2 oldTarget) {
        assert Checks.verify(isAccessible());
    }
    
    /** 
     * Registers a listener for changes of the {@link #setTarget target} of this parameter.
     */
    public void addTargetListener(ValueListener2 listener) {
        assert Checks.verify(listener != null);
        assert Checks.verify(isAccessible());
        assert Checks.verify(!isDisposed());
        if (targetListeners == null) targetListeners = new HashMap();
        ChangeSupport changeSupport = (ChangeSupport)targetListeners.get(this);
        if (changeSupport == null) {
            changeSupport = new ChangeSupport();
            targetListeners.put(this, changeSupport);
        }
        changeSupport.addListener(listener);
    }
    
    /** 
     * Unregisters a listener for changes of the {@link #setTarget target} of this parameter.
     */
    public void removeTargetListener(ValueListener2 listener) {
        assert Checks.verify(listener != null);
        assert Checks.verify(isAccessible());
        assert Checks.verify(targetListeners != null);
        if (targetListeners != null) {
            ChangeSupport changeSupport = (ChangeSupport)targetListeners.get(this);
            if (changeSupport != null) {
                changeSupport.removeListener(listener);
                if (changeSupport.getListenerCount() == 0) targetListeners.remove(this);
            }
        }
    }
    
    
    /**
     * Returns a view of the enabled property of this parameter.
     */
    public BooleanParameter getEnabledProperty() {
        assert Checks.verify(isAccessible());
        return new BooleanParameter(this, getContext().enabledField());
    }
    
    /**
     * Returns whether this parameter is enabled.
     */
    @Override
    public boolean isEnabled() {
        assert Checks.verify(isAccessible());
        return enabled;
    }
    
    /**
     * Changes whether this parameter is enabled.
     *
     */
    public final void setEnabled(boolean enabled) {
        assert Checks.verify(isAccessible());
        UndoTransaction transaction = UndoTransaction.current(this);
        // The flag is boxed for record, like the double properties.
        if (transaction != null) transaction.record(getEnabledProperty(), Boolean.valueOf(enabled));
        applyEnabled(enabled);
        if (transaction != null) transaction.commit();
    }
    
    /**
     * Applies a modification to the enabled state of this parameter (see {@link #setEnabled}).
     *
     */
    protected void applyEnabled(boolean enabled) {
        assert Checks.verify(isAccessible());
        updateEnabled(enabled);
    }
    
    /**
     * Modifies the enabled state of this parameter, delivering a change event if necessary.
     * Subclasses should override {@link #onEnabledChanged} to listen to change events.
     *
     */
    protected void updateEnabled(boolean enabled) {
        assert Checks.verify(isAccessible());
        // Only a real flip of the flag records and fires. Setting the current state again does
        // nothing.
        if (enabled != this.enabled) {
            recordChange(getContext().enabledField(), this, enabled);
            boolean oldEnabled = this.enabled;
            this.enabled = enabled;
            onEnabledChanged(oldEnabled);
            if (enabledListeners != null) {
                ChangeSupport changeSupport = (ChangeSupport)enabledListeners.get(this);
                if (changeSupport != null) changeSupport.fireValueChanged(getEnabledProperty(), enabled, oldEnabled);
            }
        }
    }
    
    /**
     * Override to listen for changes of the enabled state made by {@link #updateEnabled}.
     *
     * @param oldEnabled the enabled state of this parameter before the change
     */
    protected void onEnabledChanged(boolean oldEnabled) {
        assert Checks.verify(isAccessible());
    }
    
    /** 
     * Registers a listener for changes of the {@link #setEnabled enabled state} of this parameter.
     */
    public void addEnabledListener(ValueListener2 listener) {
        assert Checks.verify(listener != null);
        assert Checks.verify(isAccessible());
        assert Checks.verify(!isDisposed());
        if (enabledListeners == null) enabledListeners = new HashMap();
        ChangeSupport changeSupport = (ChangeSupport)enabledListeners.get(this);
        if (changeSupport == null) {
            changeSupport = new ChangeSupport();
            enabledListeners.put(this, changeSupport);
        }
        changeSupport.addListener(listener);
    }
    
    /** 
     * Unregisters a listener for changes of the {@link #setEnabled enabled state} of this parameter.
     */
    public void removeEnabledListener(ValueListener2 listener) {
        assert Checks.verify(isAccessible());
        assert Checks.verify(enabledListeners != null);
        if (enabledListeners != null) {
            ChangeSupport changeSupport = (ChangeSupport)enabledListeners.get(this);
            if (changeSupport != null) {
                changeSupport.removeListener(listener);
                if (changeSupport.getListenerCount() == 0) enabledListeners.remove(this);
            }
        }
    }
    
    
    /**
     * Returns a view of the curve property of this parameter.
     */
    public EnumParameter getCurveProperty() {
        assert Checks.verify(isAccessible());
        return new EnumParameter(this, getContext().curveField());
    }
    
    /**
     * Returns the curve of this parameter.
     */
    @Override
    public Curve getCurve() {
        assert Checks.verify(isAccessible());
        return curve;
    }
    
    /**
     * Changes the curve of this parameter.
     *
     * @param curve a Curve that is not null
     */
    public final void setCurve(Curve curve) {
        assert Checks.verify(isAccessible());
        UndoTransaction transaction = UndoTransaction.current(this);
        // The curve is passed as is to record. A null curve reaches applyCurve and fails in
        // updateCurve.
        if (transaction != null) transaction.record(getCurveProperty(), curve);
        applyCurve(curve);
        if (transaction != null) transaction.commit();
    }
    
    /**
     * Applies a modification to the curve of this parameter (see {@link #setCurve}).
     *
     * @param curve a Curve that is not null 
     */
    protected void applyCurve(Curve curve) {
        assert Checks.verify(isAccessible());
        updateCurve(curve);
    }
    
    /**
     * Modifies the curve of this parameter, delivering a change event if necessary.
     * Subclasses should override {@link #onCurveChanged} to listen to change events.
     *
     * @param curve a Curve that is not null 
     */
    protected void updateCurve(Curve curve) {
        assert Checks.verify(isAccessible());
        assert Checks.verify(curve != null);
        // With assertions off, a null curve fails with a NullPointerException here. An equal curve
        // records and fires nothing.
        if (!curve.equals(this.curve)) {
            recordChange(getContext().curveField(), this, curve);
            Curve oldCurve = this.curve;
            this.curve = curve;
            onCurveChanged(oldCurve);
            if (curveListeners != null) {
                ChangeSupport changeSupport = (ChangeSupport)curveListeners.get(this);
                if (changeSupport != null) changeSupport.fireValueChanged(getCurveProperty(), curve, oldCurve);
            }
        }
    }
    
    /**
     * Override to listen for changes of the curve made by {@link #updateCurve}.
     *
     * @param oldCurve the curve of this parameter before the change
     */
    protected void onCurveChanged(Curve oldCurve) {
        assert Checks.verify(isAccessible());
    }
    
    /** 
     * Registers a listener for changes of the {@link #setCurve curve} of this parameter.
     */
    public void addCurveListener(ValueListener2 listener) {
        assert Checks.verify(listener != null);
        assert Checks.verify(isAccessible());
        assert Checks.verify(!isDisposed());
        if (curveListeners == null) curveListeners = new HashMap();
        ChangeSupport changeSupport = (ChangeSupport)curveListeners.get(this);
        if (changeSupport == null) {
            changeSupport = new ChangeSupport();
            curveListeners.put(this, changeSupport);
        }
        changeSupport.addListener(listener);
    }
    
    /** 
     * Unregisters a listener for changes of the {@link #setCurve curve} of this parameter.
     */
    public void removeCurveListener(ValueListener2 listener) {
        assert Checks.verify(isAccessible());
        assert Checks.verify(curveListeners != null);
        if (curveListeners != null) {
            ChangeSupport changeSupport = (ChangeSupport)curveListeners.get(this);
            if (changeSupport != null) {
                changeSupport.removeListener(listener);
                if (changeSupport.getListenerCount() == 0) curveListeners.remove(this);
            }
        }
    }
    
    
    /**
     * Returns a view of the offset property of this parameter.
     */
    @Override
    public DoubleParameter getOffsetProperty() {
        assert Checks.verify(isAccessible());
        return new DoubleParameter(this, getContext().offsetField());
    }
    
    /**
     * Returns the offset of this parameter.
     */
    public double getOffset() {
        assert Checks.verify(isAccessible());
        return offset;
    }
    
    /**
     * Changes the offset of this parameter.
     *
     */
    public final void setOffset(double offset) {
        assert Checks.verify(isAccessible());
        UndoTransaction transaction = UndoTransaction.current(this);
        if (transaction != null) transaction.record(getOffsetProperty(), Double.valueOf(offset));
        applyOffset(offset);
        if (transaction != null) transaction.commit();
    }
    
    /**
     * Applies a modification to the offset of this parameter (see {@link #setOffset}).
     *
     */
    protected void applyOffset(double offset) {
        assert Checks.verify(isAccessible());
        assert Checks.verify(isAccessible());
        updateOffset(offset);
    }
    
    /**
     * Modifies the offset of this parameter, delivering a change event if necessary.
     * Subclasses should override {@link #onOffsetChanged} to listen to change events.
     *
     */
    protected void updateOffset(double offset) {
        assert Checks.verify(isAccessible());
        if (offset != this.offset) {
            recordChange(getContext().offsetField(), this, offset);
            double oldOffset = this.offset;
            this.offset = offset;
            onOffsetChanged(oldOffset);
            if (offsetListeners != null) {
                ChangeSupport changeSupport = (ChangeSupport)offsetListeners.get(this);
                if (changeSupport != null) changeSupport.fireValueChanged(getOffsetProperty(), offset, oldOffset);
            }
        }
    }
    
    /**
     * Override to listen for changes of the offset made by {@link #updateOffset}.
     *
     * @param oldOffset the offset of this parameter before the change
     */
    protected void onOffsetChanged(double oldOffset) {
        assert Checks.verify(isAccessible());
    }
    
    /** 
     * Registers a listener for changes of the {@link #setOffset offset} of this parameter.
     */
    public void addOffsetListener(ValueListener2 listener) {
        assert Checks.verify(listener != null);
        assert Checks.verify(isAccessible());
        assert Checks.verify(!isDisposed());
        if (offsetListeners == null) offsetListeners = new HashMap();
        ChangeSupport changeSupport = (ChangeSupport)offsetListeners.get(this);
        if (changeSupport == null) {
            changeSupport = new ChangeSupport();
            offsetListeners.put(this, changeSupport);
        }
        changeSupport.addListener(listener);
    }
    
    /** 
     * Unregisters a listener for changes of the {@link #setOffset offset} of this parameter.
     */
    public void removeOffsetListener(ValueListener2 listener) {
        assert Checks.verify(isAccessible());
        assert Checks.verify(offsetListeners != null);
        if (offsetListeners != null) {
            ChangeSupport changeSupport = (ChangeSupport)offsetListeners.get(this);
            if (changeSupport != null) {
                changeSupport.removeListener(listener);
                if (changeSupport.getListenerCount() == 0) offsetListeners.remove(this);
            }
        }
    }
    
    
    /**
     * Returns a view of the scale property of this parameter.
     */
    @Override
    public DoubleParameter getScaleProperty() {
        assert Checks.verify(isAccessible());
        return new DoubleParameter(this, getContext().scaleField());
    }
    
    /**
     * Returns the scale of this parameter.
     */
    public double getScale() {
        assert Checks.verify(isAccessible());
        return scale;
    }
    
    /**
     * Changes the scale of this parameter.
     *
     */
    public final void setScale(double scale) {
        assert Checks.verify(isAccessible());
        UndoTransaction transaction = UndoTransaction.current(this);
        if (transaction != null) transaction.record(getScaleProperty(), Double.valueOf(scale));
        applyScale(scale);
        if (transaction != null) transaction.commit();
    }
    
    /**
     * Applies a modification to the scale of this parameter (see {@link #setScale}).
     *
     */
    protected void applyScale(double scale) {
        assert Checks.verify(isAccessible());
        assert Checks.verify(isAccessible());
        updateScale(scale);
    }
    
    /**
     * Modifies the scale of this parameter, delivering a change event if necessary.
     * Subclasses should override {@link #onScaleChanged} to listen to change events.
     *
     */
    protected void updateScale(double scale) {
        assert Checks.verify(isAccessible());
        if (scale != this.scale) {
            recordChange(getContext().scaleField(), this, scale);
            double oldScale = this.scale;
            this.scale = scale;
            onScaleChanged(oldScale);
            if (scaleListeners != null) {
                ChangeSupport changeSupport = (ChangeSupport)scaleListeners.get(this);
                if (changeSupport != null) changeSupport.fireValueChanged(getScaleProperty(), scale, oldScale);
            }
        }
    }
    
    /**
     * Override to listen for changes of the scale made by {@link #updateScale}.
     *
     * @param oldScale the scale of this parameter before the change
     */
    protected void onScaleChanged(double oldScale) {
        assert Checks.verify(isAccessible());
    }
    
    /** 
     * Registers a listener for changes of the {@link #setScale scale} of this parameter.
     */
    public void addScaleListener(ValueListener2 listener) {
        assert Checks.verify(listener != null);
        assert Checks.verify(isAccessible());
        assert Checks.verify(!isDisposed());
        if (scaleListeners == null) scaleListeners = new HashMap();
        ChangeSupport changeSupport = (ChangeSupport)scaleListeners.get(this);
        if (changeSupport == null) {
            changeSupport = new ChangeSupport();
            scaleListeners.put(this, changeSupport);
        }
        changeSupport.addListener(listener);
    }
    
    /** 
     * Unregisters a listener for changes of the {@link #setScale scale} of this parameter.
     */
    public void removeScaleListener(ValueListener2 listener) {
        assert Checks.verify(isAccessible());
        assert Checks.verify(scaleListeners != null);
        if (scaleListeners != null) {
            ChangeSupport changeSupport = (ChangeSupport)scaleListeners.get(this);
            if (changeSupport != null) {
                changeSupport.removeListener(listener);
                if (changeSupport.getListenerCount() == 0) scaleListeners.remove(this);
            }
        }
    }
    
    
    /**
     * Returns a view of the multiplier property of this parameter.
     */
    @Override
    public DoubleParameter getMultiplierProperty() {
        assert Checks.verify(isAccessible());
        return new DoubleParameter(this, getContext().multiplierField());
    }
    
    /**
     * Returns the multiplier of this parameter.
     */
    public double getMultiplier() {
        assert Checks.verify(isAccessible());
        return multiplier;
    }
    
    /**
     * Changes the multiplier of this parameter.
     *
     */
    public final void setMultiplier(double multiplier) {
        assert Checks.verify(isAccessible());
        UndoTransaction transaction = UndoTransaction.current(this);
        if (transaction != null) transaction.record(getMultiplierProperty(), Double.valueOf(multiplier));
        applyMultiplier(multiplier);
        if (transaction != null) transaction.commit();
    }
    
    /**
     * Applies a modification to the multiplier of this parameter (see {@link #setMultiplier}).
     *
     */
    protected void applyMultiplier(double multiplier) {
        assert Checks.verify(isAccessible());
        assert Checks.verify(isAccessible());
        updateMultiplier(multiplier);
    }
    
    /**
     * Modifies the multiplier of this parameter, delivering a change event if necessary.
     * Subclasses should override {@link #onMultiplierChanged} to listen to change events.
     *
     */
    protected void updateMultiplier(double multiplier) {
        assert Checks.verify(isAccessible());
        if (multiplier != this.multiplier) {
            recordChange(getContext().multiplierField(), this, multiplier);
            double oldMultiplier = this.multiplier;
            this.multiplier = multiplier;
            onMultiplierChanged(oldMultiplier);
            if (multiplierListeners != null) {
                ChangeSupport changeSupport = (ChangeSupport)multiplierListeners.get(this);
                if (changeSupport != null) changeSupport.fireValueChanged(getMultiplierProperty(), multiplier, oldMultiplier);
            }
        }
    }
    
    /**
     * Override to listen for changes of the multiplier made by {@link #updateMultiplier}.
     *
     * @param oldMultiplier the multiplier of this parameter before the change
     */
    protected void onMultiplierChanged(double oldMultiplier) {
        assert Checks.verify(isAccessible());
    }
    
    /** 
     * Registers a listener for changes of the {@link #setMultiplier multiplier} of this parameter.
     */
    public void addMultiplierListener(ValueListener2 listener) {
        assert Checks.verify(listener != null);
        assert Checks.verify(isAccessible());
        assert Checks.verify(!isDisposed());
        if (multiplierListeners == null) multiplierListeners = new HashMap();
        ChangeSupport changeSupport = (ChangeSupport)multiplierListeners.get(this);
        if (changeSupport == null) {
            changeSupport = new ChangeSupport();
            multiplierListeners.put(this, changeSupport);
        }
        changeSupport.addListener(listener);
    }
    
    /** 
     * Unregisters a listener for changes of the {@link #setMultiplier multiplier} of this parameter.
     */
    public void removeMultiplierListener(ValueListener2 listener) {
        assert Checks.verify(isAccessible());
        assert Checks.verify(multiplierListeners != null);
        if (multiplierListeners != null) {
            ChangeSupport changeSupport = (ChangeSupport)multiplierListeners.get(this);
            if (changeSupport != null) {
                changeSupport.removeListener(listener);
                if (changeSupport.getListenerCount() == 0) multiplierListeners.remove(this);
            }
        }
    }
    
	
    /**
     * A fresh parameter is enabled and has a linear curve, value, modulation and offset of 0, and
     * scale and multiplier of 1. Source and target start null.
     */
    protected String name = "";
    protected double value = 0;
    protected double modulation = 0;
    protected Device2 source;
    protected Device2 target;
    protected boolean enabled = true;
    protected Curve curve = Curve.LINEAR;
    protected double offset = 0;
    protected double scale = 1;
    protected double multiplier = 1;
    
    // Listener registries shared by all instances, keyed by the parameter.
    private static HashMap nameListeners;
    private static HashMap valueListeners;
    private static HashMap modulationListeners;
    private static HashMap sourceListeners;
    private static HashMap targetListeners;
    private static HashMap enabledListeners;
    private static HashMap curveListeners;
    private static HashMap offsetListeners;
    private static HashMap scaleListeners;
    private static HashMap multiplierListeners;

	// Supertype views: the context and the core copy under each inherited return type.
	@Override
	public DeviceParameters getDeviceParametersContext()
	{
		return getContext();
	}

	@Override
	public ParameterSet getParameterSetContext()
	{
		return getContext();
	}

	@Override
	public ChainNodeView getCoreChainNodeView()
	{
		return getCoreObject();
	}

	@Override
	public ParameterObject getCoreParameterBase()
	{
		return getCoreObject();
	}

	@Override
	public ParamIdMod getParamIdModContext()
	{
		return getContext();
	}

	@Override
	public ReifiedContext getParamIdSetContext()
	{
		return getContext();
	}

	@Override
	public ObjectBase getCoreObjectBase()
	{
		return getCoreObject();
	}

	@Override
	public CopySource getCoreCopySource()
	{
		return getCoreObject();
	}

	@Override
	public ChainNodeSettings getCoreChainNodeSettings()
	{
		return getCoreObject();
	}

	@Override
	public DeviceChainSettingsView getDeviceChainSettingsContext()
	{
		return getContext();
	}
	
	@Override
	public Object clone()
	{
	    // Returns the core object from getCoreObject rather than calling Object.clone, so no
	    // field-by-field copy of this instance is made here.
	    return this.getCoreObject();
	}

	@Override
	public Endpoint getTargetEndpoint()
	{
		// Returns null while no target has been set.
		return getTarget();
	}

	@Override
	public Endpoint getSourceEndpoint()
	{
		// Returns null while no source has been set.
		return getSource();
	}

}
