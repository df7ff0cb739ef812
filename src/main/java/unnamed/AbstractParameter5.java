/*
 * Holds twenty observable settings for a chain parameter: one text label and nineteen doubles.
 * Each setting has a getter, a setter, a protected apply step, an empty change hook, and calls to
 * add and remove listeners. A set call goes from setX to applyX. That method returns at once when
 * the new value equals the stored one. Otherwise it stores the value, calls onXChanged with the
 * old value, and then notifies the instance's ChangeSupport for that setting if one is registered.
 * Listener registrations live in twenty static HashMaps that all instances share, keyed by the
 * instance; each map is created on the first add, and its entries are dropped by remove or by
 * dispose. Type-level queries return the ParameterType singleton, and handle-style queries return
 * the object built by getWrapper.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ParameterEvent;
import com.drarovan.ramona.core.TypeValueParameter;

import java.util.HashMap;

/**
 * Abstract base that keeps property values in instance fields and property listeners in static
 * maps, so a subclass inherits both the storage and the notification path. It also overrides the
 * node accessors of BaseParameter so they route through getRoot, getType and getWrapper.
 */
public abstract class AbstractParameter5 extends BaseParameter implements ParameterView
{
  /**
   * Maps each parameter instance to the ChangeSupport that holds its label listeners. Because the
   * field is static, one map serves every instance of every subclass. It stays null until the
   * first addLabelListener and is never set back to null afterwards, which is why every reader
   * checks it for null first.
   */
  private static HashMap<Object, ChangeSupport> labelListeners;
  /**
   * Only applyLabel assigns this field in this class, and it calls equals on the incoming value
   * before storing it. With assertions off, a null argument therefore throws NullPointerException
   * and the field keeps its old label.
   */
  protected String label = ""; // property
  /**
   * The value property uses the same static, lazily created map. Each of the nineteen numeric
   * properties has its own map, laid out the same way.
   */
  private static HashMap<Object, ChangeSupport> valueListeners;
  /**
   * Numeric properties start at 0.0, except gain, scale, volume and ratio, which start at 1.0. A
   * set to the current value fires nothing, because applyValue sees no change.
   */
  protected double value = 0.0; // property
  private static HashMap<Object, ChangeSupport> baselineListeners;
  protected double baseline = 0.0; // property
  private static HashMap<Object, ChangeSupport> offsetListeners;
  protected double offset = 0.0; // property
  private static HashMap<Object, ChangeSupport> depthListeners;
  protected double depth = 0.0; // property
  private static HashMap<Object, ChangeSupport> gainListeners;
  /**
   * On a fresh instance, setGain(1.0) neither calls onGainChanged nor notifies listeners, because
   * 1.0 equals the default. setGain(0.0) does both.
   */
  protected double gain = 1.0; // property
  private static HashMap<Object, ChangeSupport> scaleListeners;
  protected double scale = 1.0; // property
  private static HashMap<Object, ChangeSupport> delayListeners;
  protected double delay = 0.0; // property
  private static HashMap<Object, ChangeSupport> panListeners;
  protected double pan = 0.0; // property
  private static HashMap<Object, ChangeSupport> feedbackListeners;
  protected double feedback = 0.0; // property
  private static HashMap<Object, ChangeSupport> levelListeners;
  protected double level = 0.0; // property
  private static HashMap<Object, ChangeSupport> driveListeners;
  protected double drive = 0.0; // property
  private static HashMap<Object, ChangeSupport> toneListeners;
  protected double tone = 0.0; // property
  private static HashMap<Object, ChangeSupport> releaseListeners;
  protected double release = 0.0; // property
  private static HashMap<Object, ChangeSupport> attackListeners;
  protected double attack = 0.0; // property
  private static HashMap<Object, ChangeSupport> widthListeners;
  protected double width = 0.0; // property
  private static HashMap<Object, ChangeSupport> resonanceListeners;
  protected double resonance = 0.0; // property
  private static HashMap<Object, ChangeSupport> volumeListeners;
  protected double volume = 1.0; // property
  private static HashMap<Object, ChangeSupport> ratioListeners;
  protected double ratio = 1.0; // property
  private static HashMap<Object, ChangeSupport> thresholdListeners;
  protected double threshold = 0.0; // property
  /*
   * C o n s t r u c t o r
   */

  protected AbstractParameter5() 
  {
  }
  /**
   * The method is final and empty, so subclasses cannot override it and calling it has no effect.
   * Fields take their starting values from their initializers.
   */
  protected final void initialize() 
  {
  }
  /*
   * L i f e c y c l e
   */

  @Override
  public void dispose()
  {
    // The check runs only when assertions are enabled. Without them, a second dispose goes ahead,
    // and the removals below do nothing because HashMap.remove on an absent key leaves the map
    // unchanged.
    assert Assertions3.check(!isDisposed());
    // Removing this instance's entry from each of the twenty maps means those shared static maps
    // no longer hold a reference to it or to its listeners. A map that was never created is
    // skipped.
    if (labelListeners != null) 
    {
      labelListeners.remove(this);
    }
    if (valueListeners != null) 
    {
      valueListeners.remove(this);
    }
    if (baselineListeners != null) 
    {
      baselineListeners.remove(this);
    }
    if (offsetListeners != null) 
    {
      offsetListeners.remove(this);
    }
    if (depthListeners != null) 
    {
      depthListeners.remove(this);
    }
    if (gainListeners != null) 
    {
      gainListeners.remove(this);
    }
    if (scaleListeners != null) 
    {
      scaleListeners.remove(this);
    }
    if (delayListeners != null) 
    {
      delayListeners.remove(this);
    }
    if (panListeners != null) 
    {
      panListeners.remove(this);
    }
    if (feedbackListeners != null) 
    {
      feedbackListeners.remove(this);
    }
    if (levelListeners != null) 
    {
      levelListeners.remove(this);
    }
    if (driveListeners != null) 
    {
      driveListeners.remove(this);
    }
    if (toneListeners != null) 
    {
      toneListeners.remove(this);
    }
    if (releaseListeners != null) 
    {
      releaseListeners.remove(this);
    }
    if (attackListeners != null) 
    {
      attackListeners.remove(this);
    }
    if (widthListeners != null) 
    {
      widthListeners.remove(this);
    }
    if (resonanceListeners != null) 
    {
      resonanceListeners.remove(this);
    }
    if (volumeListeners != null) 
    {
      volumeListeners.remove(this);
    }
    if (ratioListeners != null) 
    {
      ratioListeners.remove(this);
    }
    if (thresholdListeners != null) 
    {
      thresholdListeners.remove(this);
    }
    // Base cleanup runs last, after every listener entry for this instance is gone.
    super.dispose();
  }

  /*
   * I n t e r f a c e
   */

  public ParameterWrapper getWrapper() 
  {
    // Casts this to ParameterWrapper, so a subclass that does not implement it throws
    // ClassCastException here. The result of copy is cast back to ParameterWrapper the same way.
    return (ParameterWrapper)ParameterType.INSTANCE.copy((ChainNodeView)(ParameterWrapper)this);
  }

  /**
   * Every parameter returns the same ParameterType instance. The createXEvent methods read their
   * per-property event types from it, and the definition, metadata, factory, registry and spec
   * accessors all return it.
   */
  public ParameterType getType() 
  {
    return ParameterType.INSTANCE;
  }

  public ParameterRoot getRoot() 
  {
    // This must stay super.getOwnerNode(). getOwnerNode is overridden below to return getRoot(),
    // so calling it here would recurse until the stack overflows. The cast throws
    // ClassCastException if the base node is not a ParameterRoot.
    return (ParameterRoot)super.getOwnerNode();
  }

  /*
   * P r o p e r t y
   */

  public TypeValueParameter createLabelEvent() 
  {
    // A new TypeValueParameter is built on each call rather than cached. The label is the only
    // property whose event uses this class; the numeric properties use ParameterEvent.
    assert Assertions3.check(isWritable());
    return new TypeValueParameter(this, getType().labelType());
  }
  public String getLabel() 
  {
    // When assertions are on, even reads require isWritable. The same holds for every property
    // getter in this class.
    assert Assertions3.check(isWritable());
    return label;
  }
  public void setLabel(String value) 
  {
    // This setter uses a plain assert rather than Assertions3.check. Both are skipped unless the
    // JVM runs with assertions enabled.
    assert isWritable();
    // All the work happens in applyLabel, so a subclass that overrides that protected method
    // changes what every setLabel call does.
    applyLabel(value);
  }
  protected void applyLabel(String label) 
  {    
    assert isWritable();
    assert label != null;
    // Strings are compared by content. If the label is "abc" and a different String object holding
    // "abc" is passed, nothing is stored, the hook is not called and no event fires.
    if (!label.equals(this.label)) 
    {
      String oldLabel = this.label;
      // The field is updated before the hook and the listeners run. Both therefore see the new
      // label through getLabel, while the old label reaches them only as an argument.
      this.label = label;
      // The hook runs before any listener, so a subclass that reacts here acts before outside
      // observers are told.
      onLabelChanged(oldLabel);
      if (labelListeners != null) 
      {
        // A support exists for this instance only between its first addLabelListener and either
        // the removal of its last listener or dispose. Outside that window, no event object is
        // created.
        ChangeSupport support = labelListeners.get(this);
        if (support != null) 
        {
          // Arguments are passed as event, new value, old value, in that order. Each notification
          // gets a freshly built event.
          support.fireValueChanged(this.createLabelEvent(), label, oldLabel);
        }
      }
    }
  }
  /**
   * Empty hook for subclasses. It receives only the previous label; the new one is read from the
   * field.
   */
  protected void onLabelChanged(String oldLabel) 
  {
    assert Assertions3.check(isWritable());
  }
  public void addLabelListener(ValueListener2 listener) 
  {
    // A null listener is rejected only when assertions are on. Otherwise it is passed to
    // ChangeSupport.addListener as is.
    assert Assertions3.check(listener != null);
    assert Assertions3.check(isWritable());
    assert Assertions3.check(!isDisposed());
    if (labelListeners == null) 
    {
      // Raw HashMap. The first add from any instance of any subclass creates the shared map.
      labelListeners = new HashMap();
    }
    ChangeSupport support = labelListeners.get(this);
    if (support == null) 
    {
      // The first listener for this instance gets its own ChangeSupport, and later adds reuse it.
      // How duplicate listeners are handled is left to ChangeSupport.addListener.
      support = new ChangeSupport();
      labelListeners.put(this, support);    
    }
    support.addListener(listener);
  }
  public void removeLabelListener(ValueListener2 listener) 
  {
    assert Assertions3.check(isWritable());
    // With assertions on, removing before any add of this kind is an error. Without them, the null
    // check below makes it a quiet no-op.
    assert Assertions3.check(labelListeners != null);
    if (labelListeners != null) 
    {
      ChangeSupport support = labelListeners.get(this);
      if (support != null) 
      {
        support.removeListener(listener);
        // When the last listener goes, the entry is dropped. A later applyLabel then finds no
        // support and skips building an event, and a later add starts a new ChangeSupport.
        if (support.getListenerCount() == 0) 
        {
          labelListeners.remove(this);
        }
      }
    }
  }
  public ParameterEvent createValueEvent() 
  {
    assert Assertions3.check(isWritable());
    // The numeric properties build a ParameterEvent tagged with their own type from getType(), a
    // new one for each notification.
    return new ParameterEvent(this, getType().valueType());
  }
  public double getValue() 
  {
    assert Assertions3.check(isWritable());
    return value;
  }
  public void setValue(double value) 
  {
    assert isWritable();
    applyValue(value);
  }
  protected void applyValue(double value) 
  {    
    assert Assertions3.check(isWritable());
    // Doubles are compared with !=. Setting -0.0 when the value is 0.0 counts as no change,
    // because 0.0 == -0.0. NaN never equals itself, so setting NaN when the value is already NaN
    // stores it again and runs the hook and listeners every time.
    if (value != this.value) 
    {
      double oldValue = this.value;
      // The new value is stored before onValueChanged, so the hook reads the new value from the
      // field and the old one from its argument.
      this.value = value;
      onValueChanged(oldValue);
      if (valueListeners != null) 
      {
        ChangeSupport support = valueListeners.get(this);
        if (support != null) 
        {
          // The new value is passed first and the old one second, the same order as for the label.
          support.fireValueChanged(this.createValueEvent(), value, oldValue);
        }
      }
    }
  }
  protected void onValueChanged(double oldValue) 
  {
    assert Assertions3.check(isWritable());
  }
  public void addValueListener(ValueListener2 listener) 
  {
    assert Assertions3.check(listener != null);
    assert Assertions3.check(isWritable());
    assert Assertions3.check(!isDisposed());
    if (valueListeners == null) 
    {
      valueListeners = new HashMap();
    }
    // The same lazy map and per-instance ChangeSupport pattern as the label listeners, applied to
    // value.
    ChangeSupport support = valueListeners.get(this);
    if (support == null) 
    {
      support = new ChangeSupport();
      valueListeners.put(this, support);    
    }
    support.addListener(listener);
  }
  public void removeValueListener(ValueListener2 listener) 
  {
    assert Assertions3.check(isWritable());
    assert Assertions3.check(valueListeners != null);
    if (valueListeners != null) 
    {
      ChangeSupport support = valueListeners.get(this);
      if (support != null) 
      {
        support.removeListener(listener);
        if (support.getListenerCount() == 0) 
        {
          // Dropping the empty entry keeps the static map from holding a reference to this
          // instance once no listeners remain.
          valueListeners.remove(this);
        }
      }
    }
  }
  public ParameterEvent createBaselineEvent() 
  {
    assert Assertions3.check(isWritable());
    return new ParameterEvent(this, getType().baselineType());
  }
  public double getBaseline() 
  {
    assert Assertions3.check(isWritable());
    return baseline;
  }
  public void setBaseline(double value) 
  {
    assert isWritable();
    applyBaseline(value);
  }
  protected void applyBaseline(double baseline) 
  {    
    assert Assertions3.check(isWritable());
    // Trace: with baseline 0.0, setBaseline(0.5) stores 0.5, calls onBaselineChanged(0.0), and
    // then, if listeners exist, fires with 0.5 and 0.0. Calling setBaseline(0.5) again does
    // nothing.
    if (baseline != this.baseline) 
    {
      double oldBaseline = this.baseline;
      this.baseline = baseline;
      onBaselineChanged(oldBaseline);
      if (baselineListeners != null) 
      {
        ChangeSupport support = baselineListeners.get(this);
        if (support != null) 
        {
          support.fireValueChanged(this.createBaselineEvent(), baseline, oldBaseline);
        }
      }
    }
  }
  protected void onBaselineChanged(double oldBaseline) 
  {
    assert Assertions3.check(isWritable());
  }
  public void addBaselineListener(ValueListener2 listener) 
  {
    assert Assertions3.check(listener != null);
    assert Assertions3.check(isWritable());
    assert Assertions3.check(!isDisposed());
    if (baselineListeners == null) 
    {
      baselineListeners = new HashMap();
    }
    ChangeSupport support = baselineListeners.get(this);
    if (support == null) 
    {
      support = new ChangeSupport();
      baselineListeners.put(this, support);    
    }
    support.addListener(listener);
  }
  public void removeBaselineListener(ValueListener2 listener) 
  {
    assert Assertions3.check(isWritable());
    assert Assertions3.check(baselineListeners != null);
    if (baselineListeners != null) 
    {
      ChangeSupport support = baselineListeners.get(this);
      if (support != null) 
      {
        support.removeListener(listener);
        if (support.getListenerCount() == 0) 
        {
          baselineListeners.remove(this);
        }
      }
    }
  }
  public ParameterEvent createOffsetEvent() 
  {
    assert Assertions3.check(isWritable());
    return new ParameterEvent(this, getType().offsetType());
  }
  public double getOffset() 
  {
    assert Assertions3.check(isWritable());
    return offset;
  }
  public void setOffset(double value) 
  {
    assert isWritable();
    applyOffset(value);
  }
  protected void applyOffset(double offset) 
  {    
    assert Assertions3.check(isWritable());
    if (offset != this.offset) 
    {
      // The old value is captured before the field is overwritten. Without this step, both the
      // hook and the listeners would receive the new offset as the old one.
      double oldOffset = this.offset;
      this.offset = offset;
      onOffsetChanged(oldOffset);
      if (offsetListeners != null) 
      {
        ChangeSupport support = offsetListeners.get(this);
        if (support != null) 
        {
          support.fireValueChanged(this.createOffsetEvent(), offset, oldOffset);
        }
      }
    }
  }
  protected void onOffsetChanged(double oldOffset) 
  {
    assert Assertions3.check(isWritable());
  }
  public void addOffsetListener(ValueListener2 listener) 
  {
    assert Assertions3.check(listener != null);
    assert Assertions3.check(isWritable());
    assert Assertions3.check(!isDisposed());
    if (offsetListeners == null) 
    {
      offsetListeners = new HashMap();
    }
    ChangeSupport support = offsetListeners.get(this);
    if (support == null) 
    {
      support = new ChangeSupport();
      offsetListeners.put(this, support);    
    }
    support.addListener(listener);
  }
  public void removeOffsetListener(ValueListener2 listener) 
  {
    assert Assertions3.check(isWritable());
    assert Assertions3.check(offsetListeners != null);
    if (offsetListeners != null) 
    {
      ChangeSupport support = offsetListeners.get(this);
      if (support != null) 
      {
        support.removeListener(listener);
        if (support.getListenerCount() == 0) 
        {
          // If a single offset listener was registered and is then removed, the count reaches 0
          // and this instance leaves offsetListeners. addOffsetListener must then create a fresh
          // support.
          offsetListeners.remove(this);
        }
      }
    }
  }
  public ParameterEvent createDepthEvent() 
  {
    assert Assertions3.check(isWritable());
    return new ParameterEvent(this, getType().depthType());
  }
  public double getDepth() 
  {
    assert Assertions3.check(isWritable());
    return depth;
  }
  public void setDepth(double value) 
  {
    assert isWritable();
    applyDepth(value);
  }
  protected void applyDepth(double depth) 
  {    
    assert Assertions3.check(isWritable());
    if (depth != this.depth) 
    {
      double oldDepth = this.depth;
      this.depth = depth;
      // The hook is called even when no listener map exists, so subclass reactions to depth never
      // depend on anyone observing it.
      onDepthChanged(oldDepth);
      if (depthListeners != null) 
      {
        ChangeSupport support = depthListeners.get(this);
        if (support != null) 
        {
          support.fireValueChanged(this.createDepthEvent(), depth, oldDepth);
        }
      }
    }
  }
  protected void onDepthChanged(double oldDepth) 
  {
    assert Assertions3.check(isWritable());
  }
  public void addDepthListener(ValueListener2 listener) 
  {
    assert Assertions3.check(listener != null);
    assert Assertions3.check(isWritable());
    assert Assertions3.check(!isDisposed());
    if (depthListeners == null) 
    {
      depthListeners = new HashMap();
    }
    ChangeSupport support = depthListeners.get(this);
    if (support == null) 
    {
      support = new ChangeSupport();
      depthListeners.put(this, support);    
    }
    support.addListener(listener);
  }
  public void removeDepthListener(ValueListener2 listener) 
  {
    assert Assertions3.check(isWritable());
    assert Assertions3.check(depthListeners != null);
    if (depthListeners != null) 
    {
      ChangeSupport support = depthListeners.get(this);
      if (support != null) 
      {
        support.removeListener(listener);
        if (support.getListenerCount() == 0) 
        {
          depthListeners.remove(this);
        }
      }
    }
  }
  public ParameterEvent createGainEvent() 
  {
    assert Assertions3.check(isWritable());
    return new ParameterEvent(this, getType().gainType());
  }
  public double getGain() 
  {
    assert Assertions3.check(isWritable());
    return gain;
  }
  public void setGain(double value) 
  {
    assert isWritable();
    applyGain(value);
  }
  protected void applyGain(double gain) 
  {    
    assert Assertions3.check(isWritable());
    // Trace from a fresh instance: setGain(0.5) finds 0.5 != 1.0, stores 0.5, calls
    // onGainChanged(1.0), and notifies with 0.5 and 1.0.
    if (gain != this.gain) 
    {
      double oldGain = this.gain;
      this.gain = gain;
      onGainChanged(oldGain);
      if (gainListeners != null) 
      {
        ChangeSupport support = gainListeners.get(this);
        if (support != null) 
        {
          support.fireValueChanged(this.createGainEvent(), gain, oldGain);
        }
      }
    }
  }
  protected void onGainChanged(double oldGain) 
  {
    assert Assertions3.check(isWritable());
  }
  public void addGainListener(ValueListener2 listener) 
  {
    assert Assertions3.check(listener != null);
    assert Assertions3.check(isWritable());
    assert Assertions3.check(!isDisposed());
    if (gainListeners == null) 
    {
      gainListeners = new HashMap();
    }
    ChangeSupport support = gainListeners.get(this);
    if (support == null) 
    {
      support = new ChangeSupport();
      gainListeners.put(this, support);    
    }
    support.addListener(listener);
  }
  public void removeGainListener(ValueListener2 listener) 
  {
    assert Assertions3.check(isWritable());
    assert Assertions3.check(gainListeners != null);
    if (gainListeners != null) 
    {
      ChangeSupport support = gainListeners.get(this);
      if (support != null) 
      {
        support.removeListener(listener);
        if (support.getListenerCount() == 0) 
        {
          gainListeners.remove(this);
        }
      }
    }
  }
  public ParameterEvent createScaleEvent() 
  {
    assert Assertions3.check(isWritable());
    return new ParameterEvent(this, getType().scaleType());
  }
  public double getScale() 
  {
    assert Assertions3.check(isWritable());
    return scale;
  }
  public void setScale(double value) 
  {
    assert isWritable();
    applyScale(value);
  }
  protected void applyScale(double scale) 
  {    
    assert Assertions3.check(isWritable());
    // Scale also starts at 1.0, so the first setScale(1.0) is a no-op, while setScale(2.0) fires
    // with 2.0 and 1.0.
    if (scale != this.scale) 
    {
      double oldScale = this.scale;
      this.scale = scale;
      onScaleChanged(oldScale);
      if (scaleListeners != null) 
      {
        ChangeSupport support = scaleListeners.get(this);
        if (support != null) 
        {
          // The event is built only on this path, that is, only when the scale changed and this
          // instance has a support in scaleListeners.
          support.fireValueChanged(this.createScaleEvent(), scale, oldScale);
        }
      }
    }
  }
  protected void onScaleChanged(double oldScale) 
  {
    assert Assertions3.check(isWritable());
  }
  public void addScaleListener(ValueListener2 listener) 
  {
    assert Assertions3.check(listener != null);
    assert Assertions3.check(isWritable());
    assert Assertions3.check(!isDisposed());
    if (scaleListeners == null) 
    {
      scaleListeners = new HashMap();
    }
    ChangeSupport support = scaleListeners.get(this);
    if (support == null) 
    {
      support = new ChangeSupport();
      scaleListeners.put(this, support);    
    }
    support.addListener(listener);
  }
  public void removeScaleListener(ValueListener2 listener) 
  {
    assert Assertions3.check(isWritable());
    assert Assertions3.check(scaleListeners != null);
    if (scaleListeners != null) 
    {
      ChangeSupport support = scaleListeners.get(this);
      if (support != null) 
      {
        support.removeListener(listener);
        if (support.getListenerCount() == 0) 
        {
          scaleListeners.remove(this);
        }
      }
    }
  }
  public ParameterEvent createDelayEvent() 
  {
    assert Assertions3.check(isWritable());
    return new ParameterEvent(this, getType().delayType());
  }
  public double getDelay() 
  {
    assert Assertions3.check(isWritable());
    return delay;
  }
  public void setDelay(double value) 
  {
    assert isWritable();
    applyDelay(value);
  }
  protected void applyDelay(double delay) 
  {    
    assert Assertions3.check(isWritable());
    if (delay != this.delay) 
    {
      double oldDelay = this.delay;
      this.delay = delay;
      onDelayChanged(oldDelay);
      if (delayListeners != null) 
      {
        ChangeSupport support = delayListeners.get(this);
        if (support != null) 
        {
          support.fireValueChanged(this.createDelayEvent(), delay, oldDelay);
        }
      }
    }
  }
  protected void onDelayChanged(double oldDelay) 
  {
    assert Assertions3.check(isWritable());
  }
  public void addDelayListener(ValueListener2 listener) 
  {
    assert Assertions3.check(listener != null);
    assert Assertions3.check(isWritable());
    // Adds must come before dispose, because dispose is what clears this instance's entries. An
    // entry added afterwards stays until removeDelayListener drops its last listener.
    assert Assertions3.check(!isDisposed());
    if (delayListeners == null) 
    {
      delayListeners = new HashMap();
    }
    ChangeSupport support = delayListeners.get(this);
    if (support == null) 
    {
      support = new ChangeSupport();
      delayListeners.put(this, support);    
    }
    support.addListener(listener);
  }
  public void removeDelayListener(ValueListener2 listener) 
  {
    assert Assertions3.check(isWritable());
    assert Assertions3.check(delayListeners != null);
    if (delayListeners != null) 
    {
      ChangeSupport support = delayListeners.get(this);
      if (support != null) 
      {
        support.removeListener(listener);
        if (support.getListenerCount() == 0) 
        {
          delayListeners.remove(this);
        }
      }
    }
  }
  public ParameterEvent createPanEvent() 
  {
    assert Assertions3.check(isWritable());
    return new ParameterEvent(this, getType().panType());
  }
  public double getPan() 
  {
    assert Assertions3.check(isWritable());
    return pan;
  }
  public void setPan(double value) 
  {
    assert isWritable();
    applyPan(value);
  }
  protected void applyPan(double pan) 
  {    
    assert Assertions3.check(isWritable());
    // Pan starts at 0.0. setPan(-0.0) is treated as unchanged and leaves the field at positive
    // zero.
    if (pan != this.pan) 
    {
      double oldPan = this.pan;
      this.pan = pan;
      onPanChanged(oldPan);
      if (panListeners != null) 
      {
        ChangeSupport support = panListeners.get(this);
        if (support != null) 
        {
          support.fireValueChanged(this.createPanEvent(), pan, oldPan);
        }
      }
    }
  }
  protected void onPanChanged(double oldPan) 
  {
    assert Assertions3.check(isWritable());
  }
  public void addPanListener(ValueListener2 listener) 
  {
    assert Assertions3.check(listener != null);
    assert Assertions3.check(isWritable());
    assert Assertions3.check(!isDisposed());
    if (panListeners == null) 
    {
      panListeners = new HashMap();
    }
    ChangeSupport support = panListeners.get(this);
    if (support == null) 
    {
      support = new ChangeSupport();
      panListeners.put(this, support);    
    }
    support.addListener(listener);
  }
  public void removePanListener(ValueListener2 listener) 
  {
    assert Assertions3.check(isWritable());
    assert Assertions3.check(panListeners != null);
    if (panListeners != null) 
    {
      ChangeSupport support = panListeners.get(this);
      if (support != null) 
      {
        support.removeListener(listener);
        if (support.getListenerCount() == 0) 
        {
          panListeners.remove(this);
        }
      }
    }
  }
  public ParameterEvent createFeedbackEvent() 
  {
    assert Assertions3.check(isWritable());
    return new ParameterEvent(this, getType().feedbackType());
  }
  public double getFeedback() 
  {
    assert Assertions3.check(isWritable());
    return feedback;
  }
  public void setFeedback(double value) 
  {
    assert isWritable();
    applyFeedback(value);
  }
  protected void applyFeedback(double feedback) 
  {    
    assert Assertions3.check(isWritable());
    if (feedback != this.feedback) 
    {
      double oldFeedback = this.feedback;
      this.feedback = feedback;
      // If onFeedbackChanged itself calls setFeedback, the nested change finishes first. Trace:
      // 0.0 to 0.3 runs the hook, which sets 0.6. Listeners get (0.6, 0.3) and only then (0.3,
      // 0.0), even though the field already holds 0.6.
      onFeedbackChanged(oldFeedback);
      if (feedbackListeners != null) 
      {
        ChangeSupport support = feedbackListeners.get(this);
        if (support != null) 
        {
          support.fireValueChanged(this.createFeedbackEvent(), feedback, oldFeedback);
        }
      }
    }
  }
  protected void onFeedbackChanged(double oldFeedback) 
  {
    assert Assertions3.check(isWritable());
  }
  public void addFeedbackListener(ValueListener2 listener) 
  {
    assert Assertions3.check(listener != null);
    assert Assertions3.check(isWritable());
    assert Assertions3.check(!isDisposed());
    if (feedbackListeners == null) 
    {
      feedbackListeners = new HashMap();
    }
    ChangeSupport support = feedbackListeners.get(this);
    if (support == null) 
    {
      support = new ChangeSupport();
      feedbackListeners.put(this, support);    
    }
    support.addListener(listener);
  }
  public void removeFeedbackListener(ValueListener2 listener) 
  {
    assert Assertions3.check(isWritable());
    assert Assertions3.check(feedbackListeners != null);
    if (feedbackListeners != null) 
    {
      ChangeSupport support = feedbackListeners.get(this);
      if (support != null) 
      {
        support.removeListener(listener);
        if (support.getListenerCount() == 0) 
        {
          feedbackListeners.remove(this);
        }
      }
    }
  }
  public ParameterEvent createLevelEvent() 
  {
    assert Assertions3.check(isWritable());
    return new ParameterEvent(this, getType().levelType());
  }
  public double getLevel() 
  {
    assert Assertions3.check(isWritable());
    return level;
  }
  public void setLevel(double value) 
  {
    assert isWritable();
    applyLevel(value);
  }
  protected void applyLevel(double level) 
  {    
    assert Assertions3.check(isWritable());
    // Only a changed level reaches the hook. Repeated sets of the same number cost one comparison.
    if (level != this.level) 
    {
      double oldLevel = this.level;
      this.level = level;
      onLevelChanged(oldLevel);
      if (levelListeners != null) 
      {
        ChangeSupport support = levelListeners.get(this);
        if (support != null) 
        {
          support.fireValueChanged(this.createLevelEvent(), level, oldLevel);
        }
      }
    }
  }
  protected void onLevelChanged(double oldLevel) 
  {
    assert Assertions3.check(isWritable());
  }
  public void addLevelListener(ValueListener2 listener) 
  {
    assert Assertions3.check(listener != null);
    assert Assertions3.check(isWritable());
    assert Assertions3.check(!isDisposed());
    if (levelListeners == null) 
    {
      levelListeners = new HashMap();
    }
    // Each instance has its own support in the shared map, so listeners added to one parameter's
    // level are never called for another instance.
    ChangeSupport support = levelListeners.get(this);
    if (support == null) 
    {
      support = new ChangeSupport();
      levelListeners.put(this, support);    
    }
    support.addListener(listener);
  }
  public void removeLevelListener(ValueListener2 listener) 
  {
    assert Assertions3.check(isWritable());
    assert Assertions3.check(levelListeners != null);
    if (levelListeners != null) 
    {
      ChangeSupport support = levelListeners.get(this);
      if (support != null) 
      {
        support.removeListener(listener);
        if (support.getListenerCount() == 0) 
        {
          levelListeners.remove(this);
        }
      }
    }
  }
  public ParameterEvent createDriveEvent() 
  {
    assert Assertions3.check(isWritable());
    return new ParameterEvent(this, getType().driveType());
  }
  public double getDrive() 
  {
    assert Assertions3.check(isWritable());
    return drive;
  }
  public void setDrive(double value) 
  {
    assert isWritable();
    applyDrive(value);
  }
  protected void applyDrive(double drive) 
  {    
    assert Assertions3.check(isWritable());
    if (drive != this.drive) 
    {
      double oldDrive = this.drive;
      this.drive = drive;
      onDriveChanged(oldDrive);
      if (driveListeners != null) 
      {
        ChangeSupport support = driveListeners.get(this);
        if (support != null) 
        {
          // Drive listeners receive the event from createDriveEvent, tagged with
          // getType().driveType(), with the new and old drive values.
          support.fireValueChanged(this.createDriveEvent(), drive, oldDrive);
        }
      }
    }
  }
  protected void onDriveChanged(double oldDrive) 
  {
    assert Assertions3.check(isWritable());
  }
  public void addDriveListener(ValueListener2 listener) 
  {
    assert Assertions3.check(listener != null);
    assert Assertions3.check(isWritable());
    assert Assertions3.check(!isDisposed());
    if (driveListeners == null) 
    {
      driveListeners = new HashMap();
    }
    ChangeSupport support = driveListeners.get(this);
    if (support == null) 
    {
      support = new ChangeSupport();
      driveListeners.put(this, support);    
    }
    support.addListener(listener);
  }
  public void removeDriveListener(ValueListener2 listener) 
  {
    assert Assertions3.check(isWritable());
    assert Assertions3.check(driveListeners != null);
    if (driveListeners != null) 
    {
      ChangeSupport support = driveListeners.get(this);
      if (support != null) 
      {
        support.removeListener(listener);
        if (support.getListenerCount() == 0) 
        {
          driveListeners.remove(this);
        }
      }
    }
  }
  public ParameterEvent createToneEvent() 
  {
    assert Assertions3.check(isWritable());
    return new ParameterEvent(this, getType().toneType());
  }
  public double getTone() 
  {
    assert Assertions3.check(isWritable());
    return tone;
  }
  public void setTone(double value) 
  {
    assert isWritable();
    applyTone(value);
  }
  protected void applyTone(double tone) 
  {    
    assert Assertions3.check(isWritable());
    if (tone != this.tone) 
    {
      double oldTone = this.tone;
      this.tone = tone;
      // The same order as every other property: store, then the onToneChanged hook, then the
      // toneListeners support.
      onToneChanged(oldTone);
      if (toneListeners != null) 
      {
        ChangeSupport support = toneListeners.get(this);
        if (support != null) 
        {
          support.fireValueChanged(this.createToneEvent(), tone, oldTone);
        }
      }
    }
  }
  protected void onToneChanged(double oldTone) 
  {
    assert Assertions3.check(isWritable());
  }
  public void addToneListener(ValueListener2 listener) 
  {
    assert Assertions3.check(listener != null);
    assert Assertions3.check(isWritable());
    assert Assertions3.check(!isDisposed());
    if (toneListeners == null) 
    {
      toneListeners = new HashMap();
    }
    ChangeSupport support = toneListeners.get(this);
    if (support == null) 
    {
      support = new ChangeSupport();
      toneListeners.put(this, support);    
    }
    support.addListener(listener);
  }
  public void removeToneListener(ValueListener2 listener) 
  {
    assert Assertions3.check(isWritable());
    assert Assertions3.check(toneListeners != null);
    if (toneListeners != null) 
    {
      ChangeSupport support = toneListeners.get(this);
      if (support != null) 
      {
        support.removeListener(listener);
        if (support.getListenerCount() == 0) 
        {
          toneListeners.remove(this);
        }
      }
    }
  }
  public ParameterEvent createReleaseEvent() 
  {
    assert Assertions3.check(isWritable());
    return new ParameterEvent(this, getType().releaseType());
  }
  public double getRelease() 
  {
    assert Assertions3.check(isWritable());
    return release;
  }
  public void setRelease(double value) 
  {
    assert isWritable();
    applyRelease(value);
  }
  protected void applyRelease(double release) 
  {    
    assert Assertions3.check(isWritable());
    if (release != this.release) 
    {
      // Trace: release 0.0 set to 0.25 gives onReleaseChanged(0.0) and then listeners with 0.25
      // and 0.0. Setting 0.25 again fires nothing.
      double oldRelease = this.release;
      this.release = release;
      onReleaseChanged(oldRelease);
      if (releaseListeners != null) 
      {
        ChangeSupport support = releaseListeners.get(this);
        if (support != null) 
        {
          support.fireValueChanged(this.createReleaseEvent(), release, oldRelease);
        }
      }
    }
  }
  protected void onReleaseChanged(double oldRelease) 
  {
    assert Assertions3.check(isWritable());
  }
  public void addReleaseListener(ValueListener2 listener) 
  {
    assert Assertions3.check(listener != null);
    assert Assertions3.check(isWritable());
    assert Assertions3.check(!isDisposed());
    if (releaseListeners == null) 
    {
      releaseListeners = new HashMap();
    }
    ChangeSupport support = releaseListeners.get(this);
    if (support == null) 
    {
      support = new ChangeSupport();
      releaseListeners.put(this, support);    
    }
    support.addListener(listener);
  }
  public void removeReleaseListener(ValueListener2 listener) 
  {
    assert Assertions3.check(isWritable());
    assert Assertions3.check(releaseListeners != null);
    if (releaseListeners != null) 
    {
      ChangeSupport support = releaseListeners.get(this);
      if (support != null) 
      {
        support.removeListener(listener);
        if (support.getListenerCount() == 0) 
        {
          releaseListeners.remove(this);
        }
      }
    }
  }
  public ParameterEvent createAttackEvent() 
  {
    assert Assertions3.check(isWritable());
    return new ParameterEvent(this, getType().attackType());
  }
  public double getAttack() 
  {
    assert Assertions3.check(isWritable());
    return attack;
  }
  public void setAttack(double value) 
  {
    assert isWritable();
    applyAttack(value);
  }
  protected void applyAttack(double attack) 
  {    
    assert Assertions3.check(isWritable());
    if (attack != this.attack) 
    {
      double oldAttack = this.attack;
      this.attack = attack;
      onAttackChanged(oldAttack);
      if (attackListeners != null) 
      {
        ChangeSupport support = attackListeners.get(this);
        if (support != null) 
        {
          support.fireValueChanged(this.createAttackEvent(), attack, oldAttack);
        }
      }
    }
  }
  protected void onAttackChanged(double oldAttack) 
  {
    assert Assertions3.check(isWritable());
  }
  public void addAttackListener(ValueListener2 listener) 
  {
    assert Assertions3.check(listener != null);
    assert Assertions3.check(isWritable());
    // With assertions on, adding to a disposed parameter is rejected before the shared attack map
    // is touched.
    assert Assertions3.check(!isDisposed());
    if (attackListeners == null) 
    {
      attackListeners = new HashMap();
    }
    ChangeSupport support = attackListeners.get(this);
    if (support == null) 
    {
      support = new ChangeSupport();
      attackListeners.put(this, support);    
    }
    support.addListener(listener);
  }
  public void removeAttackListener(ValueListener2 listener) 
  {
    assert Assertions3.check(isWritable());
    assert Assertions3.check(attackListeners != null);
    if (attackListeners != null) 
    {
      ChangeSupport support = attackListeners.get(this);
      if (support != null) 
      {
        support.removeListener(listener);
        if (support.getListenerCount() == 0) 
        {
          attackListeners.remove(this);
        }
      }
    }
  }
  public ParameterEvent createWidthEvent() 
  {
    assert Assertions3.check(isWritable());
    return new ParameterEvent(this, getType().widthType());
  }
  public double getWidth() 
  {
    assert Assertions3.check(isWritable());
    return width;
  }
  public void setWidth(double value) 
  {
    assert isWritable();
    applyWidth(value);
  }
  protected void applyWidth(double width) 
  {    
    assert Assertions3.check(isWritable());
    if (width != this.width) 
    {
      double oldWidth = this.width;
      this.width = width;
      onWidthChanged(oldWidth);
      if (widthListeners != null) 
      {
        ChangeSupport support = widthListeners.get(this);
        if (support != null) 
        {
          support.fireValueChanged(this.createWidthEvent(), width, oldWidth);
        }
      }
    }
  }
  protected void onWidthChanged(double oldWidth) 
  {
    assert Assertions3.check(isWritable());
  }
  public void addWidthListener(ValueListener2 listener) 
  {
    assert Assertions3.check(listener != null);
    assert Assertions3.check(isWritable());
    assert Assertions3.check(!isDisposed());
    if (widthListeners == null) 
    {
      widthListeners = new HashMap();
    }
    ChangeSupport support = widthListeners.get(this);
    if (support == null) 
    {
      support = new ChangeSupport();
      widthListeners.put(this, support);    
    }
    support.addListener(listener);
  }
  public void removeWidthListener(ValueListener2 listener) 
  {
    assert Assertions3.check(isWritable());
    assert Assertions3.check(widthListeners != null);
    if (widthListeners != null) 
    {
      ChangeSupport support = widthListeners.get(this);
      if (support != null) 
      {
        // Listener removal is delegated to ChangeSupport. This method only decides whether the now
        // empty support should leave the map.
        support.removeListener(listener);
        if (support.getListenerCount() == 0) 
        {
          widthListeners.remove(this);
        }
      }
    }
  }
  public ParameterEvent createResonanceEvent() 
  {
    assert Assertions3.check(isWritable());
    return new ParameterEvent(this, getType().resonanceType());
  }
  public double getResonance() 
  {
    assert Assertions3.check(isWritable());
    return resonance;
  }
  public void setResonance(double value) 
  {
    assert isWritable();
    applyResonance(value);
  }
  protected void applyResonance(double resonance) 
  {    
    assert Assertions3.check(isWritable());
    // Resonance uses the same exact double comparison, so only a bitwise-different value that is
    // not equal under == counts as a change.
    if (resonance != this.resonance) 
    {
      double oldResonance = this.resonance;
      this.resonance = resonance;
      onResonanceChanged(oldResonance);
      if (resonanceListeners != null) 
      {
        ChangeSupport support = resonanceListeners.get(this);
        if (support != null) 
        {
          support.fireValueChanged(this.createResonanceEvent(), resonance, oldResonance);
        }
      }
    }
  }
  protected void onResonanceChanged(double oldResonance) 
  {
    assert Assertions3.check(isWritable());
  }
  public void addResonanceListener(ValueListener2 listener) 
  {
    assert Assertions3.check(listener != null);
    assert Assertions3.check(isWritable());
    assert Assertions3.check(!isDisposed());
    if (resonanceListeners == null) 
    {
      resonanceListeners = new HashMap();
    }
    ChangeSupport support = resonanceListeners.get(this);
    if (support == null) 
    {
      support = new ChangeSupport();
      resonanceListeners.put(this, support);    
    }
    support.addListener(listener);
  }
  public void removeResonanceListener(ValueListener2 listener) 
  {
    assert Assertions3.check(isWritable());
    assert Assertions3.check(resonanceListeners != null);
    if (resonanceListeners != null) 
    {
      ChangeSupport support = resonanceListeners.get(this);
      if (support != null) 
      {
        support.removeListener(listener);
        if (support.getListenerCount() == 0) 
        {
          resonanceListeners.remove(this);
        }
      }
    }
  }
  public ParameterEvent createVolumeEvent() 
  {
    assert Assertions3.check(isWritable());
    return new ParameterEvent(this, getType().volumeType());
  }
  public double getVolume() 
  {
    assert Assertions3.check(isWritable());
    return volume;
  }
  public void setVolume(double value) 
  {
    assert isWritable();
    applyVolume(value);
  }
  protected void applyVolume(double volume) 
  {    
    assert Assertions3.check(isWritable());
    // Volume is one of the four properties that start at 1.0. Trace: setVolume(0.8) calls
    // onVolumeChanged(1.0), then listeners with 0.8 and 1.0.
    if (volume != this.volume) 
    {
      double oldVolume = this.volume;
      this.volume = volume;
      onVolumeChanged(oldVolume);
      if (volumeListeners != null) 
      {
        ChangeSupport support = volumeListeners.get(this);
        if (support != null) 
        {
          support.fireValueChanged(this.createVolumeEvent(), volume, oldVolume);
        }
      }
    }
  }
  protected void onVolumeChanged(double oldVolume) 
  {
    assert Assertions3.check(isWritable());
  }
  public void addVolumeListener(ValueListener2 listener) 
  {
    assert Assertions3.check(listener != null);
    assert Assertions3.check(isWritable());
    assert Assertions3.check(!isDisposed());
    if (volumeListeners == null) 
    {
      volumeListeners = new HashMap();
    }
    ChangeSupport support = volumeListeners.get(this);
    if (support == null) 
    {
      support = new ChangeSupport();
      volumeListeners.put(this, support);    
    }
    support.addListener(listener);
  }
  public void removeVolumeListener(ValueListener2 listener) 
  {
    assert Assertions3.check(isWritable());
    assert Assertions3.check(volumeListeners != null);
    if (volumeListeners != null) 
    {
      ChangeSupport support = volumeListeners.get(this);
      if (support != null) 
      {
        support.removeListener(listener);
        if (support.getListenerCount() == 0) 
        {
          volumeListeners.remove(this);
        }
      }
    }
  }
  public ParameterEvent createRatioEvent() 
  {
    assert Assertions3.check(isWritable());
    return new ParameterEvent(this, getType().ratioType());
  }
  public double getRatio() 
  {
    assert Assertions3.check(isWritable());
    return ratio;
  }
  public void setRatio(double value) 
  {
    assert isWritable();
    applyRatio(value);
  }
  protected void applyRatio(double ratio) 
  {    
    assert Assertions3.check(isWritable());
    // Ratio starts at 1.0, like volume. setRatio(4.0) on a fresh instance fires with 4.0 and 1.0.
    if (ratio != this.ratio) 
    {
      double oldRatio = this.ratio;
      this.ratio = ratio;
      onRatioChanged(oldRatio);
      if (ratioListeners != null) 
      {
        ChangeSupport support = ratioListeners.get(this);
        if (support != null) 
        {
          support.fireValueChanged(this.createRatioEvent(), ratio, oldRatio);
        }
      }
    }
  }
  protected void onRatioChanged(double oldRatio) 
  {
    assert Assertions3.check(isWritable());
  }
  public void addRatioListener(ValueListener2 listener) 
  {
    assert Assertions3.check(listener != null);
    assert Assertions3.check(isWritable());
    assert Assertions3.check(!isDisposed());
    if (ratioListeners == null) 
    {
      ratioListeners = new HashMap();
    }
    ChangeSupport support = ratioListeners.get(this);
    if (support == null) 
    {
      support = new ChangeSupport();
      ratioListeners.put(this, support);    
    }
    support.addListener(listener);
  }
  public void removeRatioListener(ValueListener2 listener) 
  {
    assert Assertions3.check(isWritable());
    assert Assertions3.check(ratioListeners != null);
    if (ratioListeners != null) 
    {
      ChangeSupport support = ratioListeners.get(this);
      if (support != null) 
      {
        support.removeListener(listener);
        if (support.getListenerCount() == 0) 
        {
          ratioListeners.remove(this);
        }
      }
    }
  }
  public ParameterEvent createThresholdEvent() 
  {
    assert Assertions3.check(isWritable());
    return new ParameterEvent(this, getType().thresholdType());
  }
  public double getThreshold() 
  {
    assert Assertions3.check(isWritable());
    return threshold;
  }
  public void setThreshold(double value) 
  {
    assert isWritable();
    applyThreshold(value);
  }
  protected void applyThreshold(double threshold) 
  {    
    assert Assertions3.check(isWritable());
    // Threshold starts at 0.0. The first set to any non-zero value, positive or negative, runs the
    // hook and any listeners.
    if (threshold != this.threshold) 
    {
      double oldThreshold = this.threshold;
      this.threshold = threshold;
      onThresholdChanged(oldThreshold);
      if (thresholdListeners != null) 
      {
        ChangeSupport support = thresholdListeners.get(this);
        if (support != null) 
        {
          support.fireValueChanged(this.createThresholdEvent(), threshold, oldThreshold);
        }
      }
    }
  }
  protected void onThresholdChanged(double oldThreshold) 
  {
    assert Assertions3.check(isWritable());
  }
  public void addThresholdListener(ValueListener2 listener) 
  {
    assert Assertions3.check(listener != null);
    assert Assertions3.check(isWritable());
    assert Assertions3.check(!isDisposed());
    if (thresholdListeners == null) 
    {
      thresholdListeners = new HashMap();
    }
    ChangeSupport support = thresholdListeners.get(this);
    if (support == null) 
    {
      support = new ChangeSupport();
      thresholdListeners.put(this, support);    
    }
    support.addListener(listener);
  }
  public void removeThresholdListener(ValueListener2 listener) 
  {
    assert Assertions3.check(isWritable());
    assert Assertions3.check(thresholdListeners != null);
    if (thresholdListeners != null) 
    {
      ChangeSupport support = thresholdListeners.get(this);
      if (support != null) 
      {
        support.removeListener(listener);
        if (support.getListenerCount() == 0) 
        {
          // This is the last of the twenty remove methods. Like the others, it empties this
          // instance's entry in the shared static map once no threshold listeners are left.
          thresholdListeners.remove(this);
        }
      }
    }
  }
  /*
   * N o d e
   */

  @Override
  public void validate() throws InvariantFailedException
  {
    // Adds no checks of its own. Invariant checking is left entirely to the base class.
    super.validate();
  }
  @Override
  public OwnerNode getOwnerNode() 
  {
    // Goes through getRoot, which reads super.getOwnerNode(). Routing back through
    // this.getOwnerNode() there would recurse.
    return getRoot();
  }
  /**
   * The definition comes from the singleton type, so every instance reports the same definition
   * object.
   */
  @Override
  public ParameterDefinition getDefinition() 
  {
    return getType();
  }
  @Override
  public BaseParameter getBase() 
  {
    // The handle-style accessors below all return getWrapper(), which calls copy on every use and
    // needs this to be a ParameterWrapper.
    return getWrapper();
  }
  /**
   * Metadata, factory, registry and spec all resolve to the same ParameterType.INSTANCE, so that
   * one object must satisfy each of those return types.
   */
  @Override
  public DeviceParameters getMetadata() 
  {
    return getType();
  }
  /**
   * The handle, host, proxy and reference accessors each call getWrapper afresh. Each therefore
   * goes through ParameterType.INSTANCE.copy and requires this object to be a ParameterWrapper.
   */
  @Override
  public ChainNodeView getHandle() 
  {
    return getWrapper();
  }
  @Override
  public FactoryHandle getFactory() 
  {
    return getType();
  }
  @Override
  public EntityRef getHost() 
  {
    return getWrapper();
  }
  @Override
  public SnapshotSource getRegistry() 
  {
    return getType();
  }
  @Override
  public DescriptorSource getProxy() 
  {
    return getWrapper();
  }
  @Override
  public ChainNodeSettings getReference() 
  {
    return getWrapper();
  }
  @Override
  public DeviceChainSettingsView getSpec() 
  {
    return getType();
  }
  /**
   * Object.clone is not called. The result is whatever getWrapper returns for this instance, and
   * no fields are copied here.
   */
  @Override
  public Object clone() 
  {
    return getWrapper();
  }
}
