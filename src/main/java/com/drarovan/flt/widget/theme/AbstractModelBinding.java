/*
 * Holds sixteen references for a settings node. It keeps each reference's owner, child
 * registration, change record and listeners in step whenever that reference is replaced.
 * initialize stores all sixteen at once. After that, each property has a getter, a public setter
 * that asserts and casts an interface-typed argument, and a protected setter that does the actual
 * replacement. Listener sets live in static per-property HashMaps keyed by the binding instance,
 * and dispose removes this instance's entries. The copy-style views and clone all go through
 * toModelBinding, which relies on the shared ModelBindingParams instance.
 */
package com.drarovan.flt.widget.theme;

import java.util.HashMap;

import unnamed.ChangeSupport;
import unnamed.Binding;
import unnamed.Bindable;
import unnamed.Controller;
import unnamed.DeviceChainSettingsView;
import unnamed.DeviceParameters;
import unnamed.FifteenthRef;
import unnamed.FifteenthSetter;
import unnamed.FourteenthRef;
import unnamed.FourteenthSetter;
import unnamed.FourthRef;
import unnamed.FourthSetter;
import unnamed.Linkable;
import unnamed.Reference;
import unnamed.ReferenceStrength;
import unnamed.Relation;
import unnamed.TenthRef;
import unnamed.TenthSetter;
import unnamed.ThirteenthRef;
import unnamed.ThirteenthSetter;
import unnamed.TwelfthRef;
import unnamed.TwelfthSetter;
import unnamed.ValueListener2;
import unnamed.ValueSource;

/**
 * Abstract base that extends ChainNodeSettings and implements Bindable. Past the eighth property,
 * public accessor names do not match field names: getSixteenth/setSixteenth use ninth,
 * getNinth/setNinth use tenth, getTenth uses eleventh, getEleventh uses twelfth, getTwelfth uses
 * thirteenth, getThirteenth uses fourteenth, getFourteenth uses fifteenth and getFifteenth uses
 * sixteenth. Trace a property by its field and params() descriptor, not by its method name.
 */
public abstract class AbstractModelBinding extends com.drarovan.ramona.core.ChainNodeSettings
  implements Bindable
{
   /**
    * Every reference field stays null until initialize runs. Until then getters return null, and a
    * setter's first call sees null as the old value, so it has no previous owner to release.
    */
   protected AbstractModelBinding()
   {
   }

   /**
    * Sets all sixteen references in one step, in field order from first to sixteenth. It calls no
    * recordChange, no registerChild and no change hook, and fires no listeners. Calling it on a
    * populated binding therefore replaces values with no record or notification.
    */
   protected final void initialize(LinkNode _first, LinkNode _second, LinkNode _third, FourthRef _fourth, ValueNode _fifth,
     ValueNode _sixth, ValueNode _seventh, Relation _eighth, Controller _ninth, Relation _tenth,
     TenthRef _eleventh, Relation _twelfth, TwelfthRef _thirteenth,
     ThirteenthRef _fourteenth, FourteenthRef _fifteenth, FifteenthRef _sixteenth)
   {
      // The non-null checks are only asserts, which run only when the JVM has assertions enabled.
      // With them off a null is stored anyway, and the setOwner call that follows it here throws
      // NullPointerException.
      assert ( Verify.check(_first != null) );
      first = _first;
      // Makes this binding the node's owner under the first property descriptor from params().
      // setFirst later moves ownership the same way when the node is replaced.
      first.setOwner(params().firstProperty(), this);

      assert ( Verify.check(_second != null) );
      second = _second;
      second.setOwner(params().secondProperty(), this);

      assert ( Verify.check(_third != null) );
      third = _third;
      third.setOwner(params().thirdProperty(), this);

      // fourth is stored with no setOwner call. The same holds for eighth through fifteenth below.
      // Their setters set an owner only when the property's reference strength is STRONG.
      assert ( Verify.check(_fourth != null) );
      fourth = _fourth;
      assert ( Verify.check(_fifth != null) );
      fifth = _fifth;
      fifth.setOwner(params().fifthProperty(), this);

      assert ( Verify.check(_sixth != null) );
      sixth = _sixth;
      sixth.setOwner(params().sixthProperty(), this);

      assert ( Verify.check(_seventh != null) );
      seventh = _seventh;
      seventh.setOwner(params().seventhProperty(), this);

      // eighth, ninth, tenth, eleventh, twelfth, thirteenth, fourteenth and fifteenth are only
      // assigned. Each is owned later only if its setter runs with a STRONG strength.
      assert ( Verify.check(_eighth != null) );
      eighth = _eighth;
      assert ( Verify.check(_ninth != null) );
      ninth = _ninth;
      assert ( Verify.check(_tenth != null) );
      tenth = _tenth;
      assert ( Verify.check(_eleventh != null) );
      eleventh = _eleventh;
      assert ( Verify.check(_twelfth != null) );
      twelfth = _twelfth;
      assert ( Verify.check(_thirteenth != null) );
      thirteenth = _thirteenth;
      assert ( Verify.check(_fourteenth != null) );
      fourteenth = _fourteenth;
      assert ( Verify.check(_fifteenth != null) );
      fifteenth = _fifteenth;
      assert ( Verify.check(_sixteenth != null) );
      sixteenth = _sixteenth;
      // sixteenth is owned unconditionally, as in setFifteenth, which sets its owner without a
      // strength check.
      sixteenth.setOwner(params().sixteenthProperty(), this);
      
   }

   /**
    * Removes this binding's listener sets from all sixteen static maps, then lets the superclass
    * finish disposing. The first assert makes a second dispose fail when assertions are on. With
    * them off, the map removals simply find nothing to remove.
    */
   @Override
   public void dispose()
   {
      assert ( Verify.check(! isDisposed()) );
      // A map stays null until some instance adds the first listener for that property. Without
      // this check, dispose would throw NullPointerException for properties nobody listened to.
      if (firstListenerMap != null)
      {
      	// HashMap.remove on a key that is absent does nothing, so instances that never added a
      	// first-property listener pass through unchanged.
      	firstListenerMap.remove(this);
      }
      
      if (secondListenerMap != null)
      {
      	secondListenerMap.remove(this);
      }
      
      if (thirdListenerMap != null)
      {
      	thirdListenerMap.remove(this);
      }
      
      if (fourthListenerMap != null)
      {
      	fourthListenerMap.remove(this);
      }
      
      if (fifthListenerMap != null)
      {
      	fifthListenerMap.remove(this);
      }
      
      if (sixthListenerMap != null)
      {
      	sixthListenerMap.remove(this);
      }
      
      if (seventhListenerMap != null)
      {
      	seventhListenerMap.remove(this);
      }
      
      if (eighthListenerMap != null)
      {
      	eighthListenerMap.remove(this);
      }
      
      // ninthListenerMap holds the listeners added through addSixteenthListener, so this clears
      // those.
      if (ninthListenerMap != null)
      {
      	ninthListenerMap.remove(this);
      }
      
      if (tenthListenerMap != null)
      {
      	tenthListenerMap.remove(this);
      }
      
      if (eleventhListenerMap != null)
      {
      	eleventhListenerMap.remove(this);
      }
      
      if (twelfthListenerMap != null)
      {
      	twelfthListenerMap.remove(this);
      }
      
      if (thirteenthListenerMap != null)
      {
      	thirteenthListenerMap.remove(this);
      }
      
      if (fourteenthListenerMap != null)
      {
      	fourteenthListenerMap.remove(this);
      }
      
      if (fifteenthListenerMap != null)
      {
      	fifteenthListenerMap.remove(this);
      }
      
      if (sixteenthListenerMap != null)
      {
      	sixteenthListenerMap.remove(this);
      }
      
      // The superclass dispose runs only after all of this instance's listener entries are gone
      // from the static maps.
      super.dispose();
   }

   /**
    * Casts this to ModelBinding, which throws ClassCastException if the concrete class is not a
    * ModelBinding. It passes the result to the copy method of the shared ModelBindingParams
    * instance and casts the returned object back to ModelBinding. asChainNodeSettings,
    * asChainNodeView and clone all return this value.
    */
   public ModelBinding toModelBinding()
   {
      return (ModelBinding)ModelBindingParams.INSTANCE.copy((com.drarovan.ramona.core.ChainNodeView)(ModelBinding)this);
   }

   /**
    * Returns the singleton descriptor that every property lookup here goes through. Because
    * getModelContext and getTypeContext both return it, ModelBindingParams must be assignable to
    * both DeviceParameters and DeviceChainSettingsView.
    */
   public ModelBindingParams params()
   {
      return ModelBindingParams.INSTANCE;
   }

   /**
    * The accessibility check is an assert, so with assertions disabled the field is returned
    * whatever isAccessible reports.
    */
   public LinkNode getFirst()
   {
      assert ( Verify.check(isAccessible()) );
      return first;
   }
   
   /**
    * Entry point for callers holding the Linkable interface type. The instanceof test is only an
    * assert, so with assertions off a Linkable that is not a LinkNode fails at the cast with
    * ClassCastException. The cast gives the argument static type LinkNode, so the protected
    * overload is chosen.
    */
   public void setFirst (Linkable value)
   {
      assert ( Verify.check(isAccessible()) );
      assert ( Verify.check(value instanceof LinkNode) );
      assert ( Verify.check(isAccessible()) );
      setFirst((LinkNode)value);
   }

   /**
    * Static and shared by every instance. Each binding with first-property listeners has one
    * ChangeSupport entry keyed by the binding itself, so lookups depend on the instance's equals
    * and hashCode. The map is created lazily by addFirstListener and is never set back to null.
    */
   private static HashMap firstListenerMap;
   
   /**
    * Writing this field directly skips the owner change, registerChild and listener steps that
    * setFirst performs.
    */
   protected LinkNode first;
	
   /**
    * Replaces the first node in a fixed order. It calls recordChange before the field changes,
    * then owns and registers the new node, runs onFirstChanged, and sends listeners the new and
    * old values. Only after that is the old node's owner cleared, so the hook and listeners see
    * the old node still attached to this binding.
    */
   protected void setFirst(LinkNode _first)
	{
      assert ( _first != null );
      assert ( _first instanceof LinkNode );
      assert ( isAccessible() );
	
   	// Compares with equals rather than identity. A different node that is equal to the current one
   	// is not stored, so nothing is recorded and no event fires. On the first call after
   	// construction first is null, and by the equals contract any non-null node counts as a change.
   	if (!_first.equals(first))
   	{
         // The last argument is true for the properties this class owns unconditionally: first,
         // second, third, fifth, sixth, seventh and sixteenth. The strength-checked properties
         // pass false.
         recordChange(params().firstProperty(), this, _first, true);
         LinkNode oldFirst = first;
			first = _first;
         if (first != null)
         {
		   	first.setOwner(params().firstProperty(), this);
		   	// The new node is registered as a child of this binding right after its owner is set,
		   	// and before the hook or any listener runs.
		   	registerChild(first);
         }
         // Runs once the new node is stored and owned, and receives the previous node. The base
         // body only asserts, so subclasses override it to react to the swap.
         onFirstChanged(oldFirst);
         
         // Looks up only this instance's ChangeSupport. Listeners on other bindings share the
         // static map but are not notified.
         if (firstListenerMap!=null)
      	{
      		ChangeSupport v = (ChangeSupport)firstListenerMap.get(this);
      		if (v!=null)
      		{
               // The event source is a new ReferenceParameter pairing this binding with the first
               // property descriptor. The new value is passed before the old one.
               v.fireValueChanged(new com.drarovan.ramona.core.ReferenceParameter(this, params().firstProperty()), _first, oldFirst);
      		}
      	}
         
         // The old node's owner is cleared last. If a listener throws, this step is skipped, and
         // the old node keeps this binding as owner while the field already holds the new node.
         if (oldFirst != null)
         {
            oldFirst.setOwner(null, null);
         }
 	   }
    }
   
   /**
    * Hook for subclasses. The base version does nothing beyond the accessibility assert.
    */
   protected void onFirstChanged(LinkNode oldFirst)
   {
      assert ( Verify.check(isAccessible()) );
   }
   
   /**
    * Registers a listener for this instance's first property. Two calls on binding A create the
    * shared map once, create one ChangeSupport for A, and add both listeners to it. A later call
    * on binding B adds a second entry, keyed by B, to the same map.
    */
   public void addFirstListener(ValueListener2 listener)
   {
      assert ( Verify.check(listener!=null) );
   	assert ( Verify.check(isAccessible()) );
		// Adding after dispose is asserted against because dispose has already run and would not
		// remove the new entry, so it would stay in the static map.
		assert ( Verify.check(! isDisposed()) );
		if (firstListenerMap == null)
   	{
   		firstListenerMap = new HashMap();
   	}
   	ChangeSupport v = (ChangeSupport)firstListenerMap.get(this);
   	// A ChangeSupport is created per instance on its first listener and reused for later ones.
   	if (v ==null)
   	{
   		v = new ChangeSupport();
   		firstListenerMap.put(this, v);
   	}
   	v.addListener(listener);
   }


   /**
    * Removes one listener and drops this instance's entry once its ChangeSupport reports zero
    * listeners. After two adds and two removes the count goes 2, 1, 0, the entry is removed, and
    * the map itself stays allocated.
    */
   public void removeFirstListener(ValueListener2 listener)
   {
      assert ( Verify.check(listener != null) );
   	assert ( Verify.check(isAccessible()) );
   	// Calling remove before any instance has ever added a listener trips this assert. With
   	// assertions off, the null check below turns the call into a no-op.
   	assert ( Verify.check(firstListenerMap!=null) );
   	if (firstListenerMap != null)
   	{
	   	ChangeSupport v = (ChangeSupport)firstListenerMap.get(this);
      	// A missing ChangeSupport means nothing was added for this instance, so the call does
      	// nothing.
      	if (v !=null)
      	{
      		v.removeListener(listener);
      		if (v.getListenerCount()==0)
   			{
   				firstListenerMap.remove(this);
   			}
   		}
   	}
   }
   /**
    * The second property follows the same pattern as the first, using field second,
    * secondProperty() and secondListenerMap.
    */
   public LinkNode getSecond()
   {
      assert ( Verify.check(isAccessible()) );
      return second;
   }
   
   /**
    * Narrows a Linkable to LinkNode. A wrong type is caught by the assert only when assertions are
    * on, and otherwise by the cast.
    */
   public void setSecond (Linkable value)
   {
      assert ( Verify.check(isAccessible()) );
      assert ( Verify.check(value instanceof LinkNode) );
      assert ( Verify.check(isAccessible()) );
      setSecond((LinkNode)value);
   }

   /**
    * Shared static map of second-property listeners, keyed by binding instance and created on the
    * first add.
    */
   private static HashMap secondListenerMap;
   
   protected LinkNode second;
	
   /**
    * Same order as setFirst: record the change, swap the field, own and register the new node, run
    * onSecondChanged, notify listeners, then clear the old node's owner.
    */
   protected void setSecond(LinkNode _second)
	{
      assert ( _second != null );
      assert ( _second instanceof LinkNode );
      assert ( isAccessible() );
	
   	// An equal node leaves the field, the owners and the listeners untouched.
   	if (!_second.equals(second))
   	{
         recordChange(params().secondProperty(), this, _second, true);
         LinkNode oldSecond = second;
			second = _second;
         if (second != null)
         {
		   	second.setOwner(params().secondProperty(), this);
		   	registerChild(second);
         }
         onSecondChanged(oldSecond);
         
         if (secondListenerMap!=null)
      	{
      		ChangeSupport v = (ChangeSupport)secondListenerMap.get(this);
      		if (v!=null)
      		{
               v.fireValueChanged(new com.drarovan.ramona.core.ReferenceParameter(this, params().secondProperty()), _second, oldSecond);
      		}
      	}
         
         if (oldSecond != null)
         {
            oldSecond.setOwner(null, null);
         }
 	   }
    }
   
   protected void onSecondChanged(LinkNode oldSecond)
   {
      assert ( Verify.check(isAccessible()) );
   }
   
   /**
    * Creates the shared map and this instance's ChangeSupport on demand, then adds the listener.
    */
   public void addSecondListener(ValueListener2 listener)
   {
      assert ( Verify.check(listener!=null) );
   	assert ( Verify.check(isAccessible()) );
		assert ( Verify.check(! isDisposed()) );
		if (secondListenerMap == null)
   	{
   		secondListenerMap = new HashMap();
   	}
   	ChangeSupport v = (ChangeSupport)secondListenerMap.get(this);
   	if (v ==null)
   	{
   		v = new ChangeSupport();
   		secondListenerMap.put(this, v);
   	}
   	v.addListener(listener);
   }


   /**
    * The entry is removed once no listeners remain. The static map is kept.
    */
   public void removeSecondListener(ValueListener2 listener)
   {
      assert ( Verify.check(listener != null) );
   	assert ( Verify.check(isAccessible()) );
   	assert ( Verify.check(secondListenerMap!=null) );
   	if (secondListenerMap != null)
   	{
	   	ChangeSupport v = (ChangeSupport)secondListenerMap.get(this);
      	if (v !=null)
      	{
      		v.removeListener(listener);
      		if (v.getListenerCount()==0)
   			{
   				secondListenerMap.remove(this);
   			}
   		}
   	}
   }
   /**
    * The third property repeats the first property's pattern, using field third and
    * thirdProperty().
    */
   public LinkNode getThird()
   {
      assert ( Verify.check(isAccessible()) );
      return third;
   }
   
   public void setThird (Linkable value)
   {
      assert ( Verify.check(isAccessible()) );
      assert ( Verify.check(value instanceof LinkNode) );
      assert ( Verify.check(isAccessible()) );
      setThird((LinkNode)value);
   }

   private static HashMap thirdListenerMap;
   
   protected LinkNode third;
	
   /**
    * Unconditional ownership like setFirst: every accepted node gets this binding as owner and is
    * registered as a child.
    */
   protected void setThird(LinkNode _third)
	{
      assert ( _third != null );
      assert ( _third instanceof LinkNode );
      assert ( isAccessible() );
	
   	if (!_third.equals(third))
   	{
         recordChange(params().thirdProperty(), this, _third, true);
         LinkNode oldThird = third;
			third = _third;
         if (third != null)
         {
		   	third.setOwner(params().thirdProperty(), this);
		   	registerChild(third);
         }
         onThirdChanged(oldThird);
         
         if (thirdListenerMap!=null)
      	{
      		ChangeSupport v = (ChangeSupport)thirdListenerMap.get(this);
      		if (v!=null)
      		{
               v.fireValueChanged(new com.drarovan.ramona.core.ReferenceParameter(this, params().thirdProperty()), _third, oldThird);
      		}
      	}
         
         // The previous third node is detached only after listeners have seen it as the old value.
         if (oldThird != null)
         {
            oldThird.setOwner(null, null);
         }
 	   }
    }
   
   protected void onThirdChanged(LinkNode oldThird)
   {
      assert ( Verify.check(isAccessible()) );
   }
   
   /**
    * Listeners end up in thirdListenerMap under this instance.
    */
   public void addThirdListener(ValueListener2 listener)
   {
      assert ( Verify.check(listener!=null) );
   	assert ( Verify.check(isAccessible()) );
		assert ( Verify.check(! isDisposed()) );
		if (thirdListenerMap == null)
   	{
   		thirdListenerMap = new HashMap();
   	}
   	ChangeSupport v = (ChangeSupport)thirdListenerMap.get(this);
   	if (v ==null)
   	{
   		v = new ChangeSupport();
   		thirdListenerMap.put(this, v);
   	}
   	v.addListener(listener);
   }


   /**
    * Removes the listener, and removes this instance's entry once its count reaches zero.
    */
   public void removeThirdListener(ValueListener2 listener)
   {
      assert ( Verify.check(listener != null) );
   	assert ( Verify.check(isAccessible()) );
   	assert ( Verify.check(thirdListenerMap!=null) );
   	if (thirdListenerMap != null)
   	{
	   	ChangeSupport v = (ChangeSupport)thirdListenerMap.get(this);
      	if (v !=null)
      	{
      		v.removeListener(listener);
      		if (v.getListenerCount()==0)
   			{
   				thirdListenerMap.remove(this);
   			}
   		}
   	}
   }
   /**
    * Returns fourth. Whether this binding owns it depends on the fourth property's reference
    * strength, not on anything stored in this class.
    */
   public FourthRef getFourth()
   {
      assert ( Verify.check(isAccessible()) );
      return fourth;
   }
   
   /**
    * Takes the FourthSetter interface type. The assert and the cast to FourthRef behave as in
    * setFirst's public overload.
    */
   public void setFourth (FourthSetter value)
   {
      assert ( Verify.check(isAccessible()) );
      assert ( Verify.check(value instanceof FourthRef) );
      assert ( Verify.check(isAccessible()) );
      setFourth((FourthRef)value);
   }

   /**
    * Shared static map for fourth-property listeners, keyed by binding instance.
    */
   private static HashMap fourthListenerMap;
   
   protected FourthRef fourth;
	
   /**
    * Differs from setFirst in two ways. recordChange receives false, and setOwner, registerChild
    * and release of the old value happen only when doBind is true. With a strength other than
    * STRONG the new value is still stored and listeners are still told, but neither value has
    * setOwner called.
    */
   protected void setFourth(FourthRef _fourth)
	{
      assert ( _fourth != null );
      assert ( _fourth instanceof FourthRef );
      assert ( isAccessible() );
	
      // only a strong reference is owned by this binding
      boolean doBind = params().fourthProperty().getStrength() == ReferenceStrength.STRONG;
   	// doBind is computed before this equality test, so the strength is read even when the call
   	// turns out to change nothing.
   	if (!_fourth.equals(fourth))
   	{
         // Passes false, the flag used by every strength-checked property, even when doBind is
         // true.
         recordChange(params().fourthProperty(), this, _fourth, false);
         FourthRef oldFourth = fourth;
			fourth = _fourth;
         // With doBind false, the new value is neither owned nor registered as a child of this
         // binding.
         if (fourth != null && doBind)
         {
		   	fourth.setOwner(params().fourthProperty(), this);
		   	registerChild(fourth);
         }
         onFourthChanged(oldFourth);
         
         if (fourthListenerMap!=null)
      	{
      		ChangeSupport v = (ChangeSupport)fourthListenerMap.get(this);
      		if (v!=null)
      		{
               v.fireValueChanged(new com.drarovan.ramona.core.ReferenceParameter(this, params().fourthProperty()), _fourth, oldFourth);
      		}
      	}
         
         // Also guarded by doBind, so a value that was not owned is not detached. With STRONG,
         // replacing A by B sets B's owner and then clears A's. initialize set no owner on the
         // first fourth value, so with STRONG the first replacement still calls setOwner(null,
         // null) on it.
         if (oldFourth != null && doBind)
         {
            oldFourth.setOwner(null, null);
         }
 	   }
    }
   
   /**
    * Hook for subclasses, called after the swap whether or not ownership changed.
    */
   protected void onFourthChanged(FourthRef oldFourth)
   {
      assert ( Verify.check(isAccessible()) );
   }
   
   /**
    * Builds the shared map and this instance's ChangeSupport on demand, as for the other
    * properties.
    */
   public void addFourthListener(ValueListener2 listener)
   {
      assert ( Verify.check(listener!=null) );
   	assert ( Verify.check(isAccessible()) );
		assert ( Verify.check(! isDisposed()) );
		if (fourthListenerMap == null)
   	{
   		fourthListenerMap = new HashMap();
   	}
   	ChangeSupport v = (ChangeSupport)fourthListenerMap.get(this);
   	if (v ==null)
   	{
   		v = new ChangeSupport();
   		fourthListenerMap.put(this, v);
   	}
   	v.addListener(listener);
   }


   /**
    * The entry is removed at zero listeners. A call with no entry for this instance does nothing.
    */
   public void removeFourthListener(ValueListener2 listener)
   {
      assert ( Verify.check(listener != null) );
   	assert ( Verify.check(isAccessible()) );
   	assert ( Verify.check(fourthListenerMap!=null) );
   	if (fourthListenerMap != null)
   	{
	   	ChangeSupport v = (ChangeSupport)fourthListenerMap.get(this);
      	if (v !=null)
      	{
      		v.removeListener(listener);
      		if (v.getListenerCount()==0)
   			{
   				fourthListenerMap.remove(this);
   			}
   		}
   	}
   }
   /**
    * The fifth property is a ValueNode that is owned unconditionally, like first through third.
    */
   public ValueNode getFifth()
   {
      assert ( Verify.check(isAccessible()) );
      return fifth;
   }
   
   /**
    * Narrows a ValueSource to ValueNode. The instanceof check is only an assert, so the cast is
    * the real guard.
    */
   public void setFifth (ValueSource value)
   {
      assert ( Verify.check(isAccessible()) );
      assert ( Verify.check(value instanceof ValueNode) );
      assert ( Verify.check(isAccessible()) );
      setFifth((ValueNode)value);
   }

   /**
    * Shared static map for fifth-property listeners, keyed by binding instance.
    */
   private static HashMap fifthListenerMap;
   
   protected ValueNode fifth;
	
   /**
    * Owns and registers every accepted value, runs onFifthChanged, notifies listeners, and then
    * releases the previous value.
    */
   protected void setFifth(ValueNode _fifth)
	{
      assert ( _fifth != null );
      assert ( _fifth instanceof ValueNode );
      assert ( isAccessible() );
	
   	// Equality uses ValueNode.equals, so an equal but distinct node is ignored.
   	if (!_fifth.equals(fifth))
   	{
         recordChange(params().fifthProperty(), this, _fifth, true);
         ValueNode oldFifth = fifth;
			fifth = _fifth;
         if (fifth != null)
         {
		   	fifth.setOwner(params().fifthProperty(), this);
		   	registerChild(fifth);
         }
         onFifthChanged(oldFifth);
         
         if (fifthListenerMap!=null)
      	{
      		ChangeSupport v = (ChangeSupport)fifthListenerMap.get(this);
      		if (v!=null)
      		{
               v.fireValueChanged(new com.drarovan.ramona.core.ReferenceParameter(this, params().fifthProperty()), _fifth, oldFifth);
      		}
      	}
         
         if (oldFifth != null)
         {
            oldFifth.setOwner(null, null);
         }
 	   }
    }
   
   protected void onFifthChanged(ValueNode oldFifth)
   {
      assert ( Verify.check(isAccessible()) );
   }
   
   /**
    * Adds the listener to this instance's fifth-property ChangeSupport.
    */
   public void addFifthListener(ValueListener2 listener)
   {
      assert ( Verify.check(listener!=null) );
   	assert ( Verify.check(isAccessible()) );
		assert ( Verify.check(! isDisposed()) );
		if (fifthListenerMap == null)
   	{
   		fifthListenerMap = new HashMap();
   	}
   	ChangeSupport v = (ChangeSupport)fifthListenerMap.get(this);
   	if (v ==null)
   	{
   		v = new ChangeSupport();
   		fifthListenerMap.put(this, v);
   	}
   	v.addListener(listener);
   }


   /**
    * Removes the listener, and removes the entry once none remain.
    */
   public void removeFifthListener(ValueListener2 listener)
   {
      assert ( Verify.check(listener != null) );
   	assert ( Verify.check(isAccessible()) );
   	assert ( Verify.check(fifthListenerMap!=null) );
   	if (fifthListenerMap != null)
   	{
	   	ChangeSupport v = (ChangeSupport)fifthListenerMap.get(this);
      	if (v !=null)
      	{
      		v.removeListener(listener);
      		if (v.getListenerCount()==0)
   			{
   				fifthListenerMap.remove(this);
   			}
   		}
   	}
   }
   /**
    * The sixth property is a ValueNode that is owned unconditionally.
    */
   public ValueNode getSixth()
   {
      assert ( Verify.check(isAccessible()) );
      return sixth;
   }
   
   public void setSixth (ValueSource value)
   {
      assert ( Verify.check(isAccessible()) );
      assert ( Verify.check(value instanceof ValueNode) );
      assert ( Verify.check(isAccessible()) );
      setSixth((ValueNode)value);
   }

   private static HashMap sixthListenerMap;
   
   protected ValueNode sixth;
	
   /**
    * Same order as setFifth, using field sixth and sixthProperty().
    */
   protected void setSixth(ValueNode _sixth)
	{
      assert ( _sixth != null );
      assert ( _sixth instanceof ValueNode );
      assert ( isAccessible() );
	
   	if (!_sixth.equals(sixth))
   	{
         recordChange(params().sixthProperty(), this, _sixth, true);
         ValueNode oldSixth = sixth;
			sixth = _sixth;
         if (sixth != null)
         {
		   	sixth.setOwner(params().sixthProperty(), this);
		   	registerChild(sixth);
         }
         onSixthChanged(oldSixth);
         
         if (sixthListenerMap!=null)
      	{
      		ChangeSupport v = (ChangeSupport)sixthListenerMap.get(this);
      		if (v!=null)
      		{
               v.fireValueChanged(new com.drarovan.ramona.core.ReferenceParameter(this, params().sixthProperty()), _sixth, oldSixth);
      		}
      	}
         
         // The old value's owner is cleared after listeners have seen it.
         if (oldSixth != null)
         {
            oldSixth.setOwner(null, null);
         }
 	   }
    }
   
   protected void onSixthChanged(ValueNode oldSixth)
   {
      assert ( Verify.check(isAccessible()) );
   }
   
   /**
    * Listeners for sixth go into sixthListenerMap keyed by this instance.
    */
   public void addSixthListener(ValueListener2 listener)
   {
      assert ( Verify.check(listener!=null) );
   	assert ( Verify.check(isAccessible()) );
		assert ( Verify.check(! isDisposed()) );
		if (sixthListenerMap == null)
   	{
   		sixthListenerMap = new HashMap();
   	}
   	ChangeSupport v = (ChangeSupport)sixthListenerMap.get(this);
   	if (v ==null)
   	{
   		v = new ChangeSupport();
   		sixthListenerMap.put(this, v);
   	}
   	v.addListener(listener);
   }


   /**
    * The entry is removed once the listener count reaches zero.
    */
   public void removeSixthListener(ValueListener2 listener)
   {
      assert ( Verify.check(listener != null) );
   	assert ( Verify.check(isAccessible()) );
   	assert ( Verify.check(sixthListenerMap!=null) );
   	if (sixthListenerMap != null)
   	{
	   	ChangeSupport v = (ChangeSupport)sixthListenerMap.get(this);
      	if (v !=null)
      	{
      		v.removeListener(listener);
      		if (v.getListenerCount()==0)
   			{
   				sixthListenerMap.remove(this);
   			}
   		}
   	}
   }
   /**
    * The seventh property is the last ValueNode, owned unconditionally.
    */
   public ValueNode getSeventh()
   {
      assert ( Verify.check(isAccessible()) );
      return seventh;
   }
   
   public void setSeventh (ValueSource value)
   {
      assert ( Verify.check(isAccessible()) );
      assert ( Verify.check(value instanceof ValueNode) );
      assert ( Verify.check(isAccessible()) );
      setSeventh((ValueNode)value);
   }

   private static HashMap seventhListenerMap;
   
   protected ValueNode seventh;
	
   /**
    * Same order as setFifth, using field seventh and seventhProperty().
    */
   protected void setSeventh(ValueNode _seventh)
	{
      assert ( _seventh != null );
      assert ( _seventh instanceof ValueNode );
      assert ( isAccessible() );
	
   	if (!_seventh.equals(seventh))
   	{
         recordChange(params().seventhProperty(), this, _seventh, true);
         ValueNode oldSeventh = seventh;
			seventh = _seventh;
         if (seventh != null)
         {
		   	seventh.setOwner(params().seventhProperty(), this);
		   	registerChild(seventh);
         }
         onSeventhChanged(oldSeventh);
         
         if (seventhListenerMap!=null)
      	{
      		ChangeSupport v = (ChangeSupport)seventhListenerMap.get(this);
      		if (v!=null)
      		{
               v.fireValueChanged(new com.drarovan.ramona.core.ReferenceParameter(this, params().seventhProperty()), _seventh, oldSeventh);
      		}
      	}
         
         if (oldSeventh != null)
         {
            oldSeventh.setOwner(null, null);
         }
 	   }
    }
   
   protected void onSeventhChanged(ValueNode oldSeventh)
   {
      assert ( Verify.check(isAccessible()) );
   }
   
   /**
    * Adds to this instance's seventh-property ChangeSupport.
    */
   public void addSeventhListener(ValueListener2 listener)
   {
      assert ( Verify.check(listener!=null) );
   	assert ( Verify.check(isAccessible()) );
		assert ( Verify.check(! isDisposed()) );
		if (seventhListenerMap == null)
   	{
   		seventhListenerMap = new HashMap();
   	}
   	ChangeSupport v = (ChangeSupport)seventhListenerMap.get(this);
   	if (v ==null)
   	{
   		v = new ChangeSupport();
   		seventhListenerMap.put(this, v);
   	}
   	v.addListener(listener);
   }


   /**
    * The entry is removed at zero listeners, and the map stays allocated.
    */
   public void removeSeventhListener(ValueListener2 listener)
   {
      assert ( Verify.check(listener != null) );
   	assert ( Verify.check(isAccessible()) );
   	assert ( Verify.check(seventhListenerMap!=null) );
   	if (seventhListenerMap != null)
   	{
	   	ChangeSupport v = (ChangeSupport)seventhListenerMap.get(this);
      	if (v !=null)
      	{
      		v.removeListener(listener);
      		if (v.getListenerCount()==0)
   			{
   				seventhListenerMap.remove(this);
   			}
   		}
   	}
   }
   /**
    * The eighth property is a Relation whose ownership depends on its strength, as with fourth.
    */
   public Relation getEighth()
   {
      assert ( Verify.check(isAccessible()) );
      return eighth;
   }
   
   /**
    * Accepts the Binding interface type and narrows it to Relation.
    */
   public void setEighth (Binding value)
   {
      assert ( Verify.check(isAccessible()) );
      assert ( Verify.check(value instanceof Relation) );
      assert ( Verify.check(isAccessible()) );
      setEighth((Relation)value);
   }

   private static HashMap eighthListenerMap;
   
   protected Relation eighth;
	
   /**
    * Strength-checked like setFourth. With STRONG the new Relation is owned and registered and the
    * old one released; otherwise only the field, the hook and the listeners are updated.
    */
   protected void setEighth(Relation _eighth)
	{
      assert ( _eighth != null );
      assert ( _eighth instanceof Relation );
      assert ( isAccessible() );
	
      // only a strong reference is owned by this binding
      boolean doBind = params().eighthProperty().getStrength() == ReferenceStrength.STRONG;
   	if (!_eighth.equals(eighth))
   	{
         recordChange(params().eighthProperty(), this, _eighth, false);
         Relation oldEighth = eighth;
			eighth = _eighth;
         if (eighth != null && doBind)
         {
		   	eighth.setOwner(params().eighthProperty(), this);
		   	registerChild(eighth);
         }
         onEighthChanged(oldEighth);
         
         if (eighthListenerMap!=null)
      	{
      		ChangeSupport v = (ChangeSupport)eighthListenerMap.get(this);
      		if (v!=null)
      		{
               v.fireValueChanged(new com.drarovan.ramona.core.ReferenceParameter(this, params().eighthProperty()), _eighth, oldEighth);
      		}
      	}
         
         // The old Relation is detached only when doBind was true for this call.
         if (oldEighth != null && doBind)
         {
            oldEighth.setOwner(null, null);
         }
 	   }
    }
   
   protected void onEighthChanged(Relation oldEighth)
   {
      assert ( Verify.check(isAccessible()) );
   }
   
   /**
    * Listeners go into eighthListenerMap keyed by this instance.
    */
   public void addEighthListener(ValueListener2 listener)
   {
      assert ( Verify.check(listener!=null) );
   	assert ( Verify.check(isAccessible()) );
		assert ( Verify.check(! isDisposed()) );
		if (eighthListenerMap == null)
   	{
   		eighthListenerMap = new HashMap();
   	}
   	ChangeSupport v = (ChangeSupport)eighthListenerMap.get(this);
   	if (v ==null)
   	{
   		v = new ChangeSupport();
   		eighthListenerMap.put(this, v);
   	}
   	v.addListener(listener);
   }


   /**
    * Removes the listener, and removes this instance's entry when none remain.
    */
   public void removeEighthListener(ValueListener2 listener)
   {
      assert ( Verify.check(listener != null) );
   	assert ( Verify.check(isAccessible()) );
   	assert ( Verify.check(eighthListenerMap!=null) );
   	if (eighthListenerMap != null)
   	{
	   	ChangeSupport v = (ChangeSupport)eighthListenerMap.get(this);
      	if (v !=null)
      	{
      		v.removeListener(listener);
      		if (v.getListenerCount()==0)
   			{
   				eighthListenerMap.remove(this);
   			}
   		}
   	}
   }
   /**
    * getSixteenth returns the ninth field, a Controller. This whole group uses ninthProperty() and
    * ninthListenerMap.
    */
   public Controller getSixteenth()
   {
      assert ( Verify.check(isAccessible()) );
      return ninth;
   }
   
   /**
    * Accepts the Reference interface type and narrows it to Controller.
    */
   public void setSixteenth (Reference value)
   {
      assert ( Verify.check(isAccessible()) );
      assert ( Verify.check(value instanceof Controller) );
      assert ( Verify.check(isAccessible()) );
      setSixteenth((Controller)value);
   }

   /**
    * Holds listeners added through addSixteenthListener.
    */
   private static HashMap ninthListenerMap;
   
   protected Controller ninth;
	
   /**
    * Updates field ninth with the strength-checked pattern. Ownership follows ninthProperty()'s
    * strength, and the hook called is onSixteenthChanged.
    */
   protected void setSixteenth(Controller _ninth)
	{
      assert ( _ninth != null );
      assert ( _ninth instanceof Controller );
      assert ( isAccessible() );
	
      // only a strong reference is owned by this binding
      boolean doBind = params().ninthProperty().getStrength() == ReferenceStrength.STRONG;
   	if (!_ninth.equals(ninth))
   	{
         recordChange(params().ninthProperty(), this, _ninth, false);
         Controller oldNinth = ninth;
			ninth = _ninth;
         if (ninth != null && doBind)
         {
		   	ninth.setOwner(params().ninthProperty(), this);
		   	registerChild(ninth);
         }
         // Receives the previous ninth value, after the new one is stored.
         onSixteenthChanged(oldNinth);
         
         if (ninthListenerMap!=null)
      	{
      		ChangeSupport v = (ChangeSupport)ninthListenerMap.get(this);
      		if (v!=null)
      		{
               // Events name ninthProperty() as the changed property, even though callers reach it
               // through the Sixteenth methods.
               v.fireValueChanged(new com.drarovan.ramona.core.ReferenceParameter(this, params().ninthProperty()), _ninth, oldNinth);
      		}
      	}
         
         if (oldNinth != null && doBind)
         {
            oldNinth.setOwner(null, null);
         }
 	   }
    }
   
   protected void onSixteenthChanged(Controller oldNinth)
   {
      assert ( Verify.check(isAccessible()) );
   }
   
   /**
    * Listeners added here land in ninthListenerMap, which dispose also clears.
    */
   public void addSixteenthListener(ValueListener2 listener)
   {
      assert ( Verify.check(listener!=null) );
   	assert ( Verify.check(isAccessible()) );
		assert ( Verify.check(! isDisposed()) );
		if (ninthListenerMap == null)
   	{
   		ninthListenerMap = new HashMap();
   	}
   	ChangeSupport v = (ChangeSupport)ninthListenerMap.get(this);
   	if (v ==null)
   	{
   		v = new ChangeSupport();
   		ninthListenerMap.put(this, v);
   	}
   	v.addListener(listener);
   }


   /**
    * Removes from ninthListenerMap, and drops this instance's entry at zero listeners.
    */
   public void removeSixteenthListener(ValueListener2 listener)
   {
      assert ( Verify.check(listener != null) );
   	assert ( Verify.check(isAccessible()) );
   	assert ( Verify.check(ninthListenerMap!=null) );
   	if (ninthListenerMap != null)
   	{
	   	ChangeSupport v = (ChangeSupport)ninthListenerMap.get(this);
      	if (v !=null)
      	{
      		v.removeListener(listener);
      		if (v.getListenerCount()==0)
   			{
   				ninthListenerMap.remove(this);
   			}
   		}
   	}
   }
   /**
    * getNinth returns the tenth field, a Relation described by tenthProperty().
    */
   public Relation getNinth()
   {
      assert ( Verify.check(isAccessible()) );
      return tenth;
   }
   
   /**
    * Accepts Binding and narrows it to Relation.
    */
   public void setNinth (Binding value)
   {
      assert ( Verify.check(isAccessible()) );
      assert ( Verify.check(value instanceof Relation) );
      assert ( Verify.check(isAccessible()) );
      setNinth((Relation)value);
   }

   private static HashMap tenthListenerMap;
   
   protected Relation tenth;
	
   /**
    * Updates field tenth. Ownership applies only when tenthProperty() is STRONG, and the hook
    * called is onNinthChanged.
    */
   protected void setNinth(Relation _tenth)
	{
      assert ( _tenth != null );
      assert ( _tenth instanceof Relation );
      assert ( isAccessible() );
	
      // only a strong reference is owned by this binding
      boolean doBind = params().tenthProperty().getStrength() == ReferenceStrength.STRONG;
   	if (!_tenth.equals(tenth))
   	{
         recordChange(params().tenthProperty(), this, _tenth, false);
         Relation oldTenth = tenth;
			tenth = _tenth;
         if (tenth != null && doBind)
         {
		   	tenth.setOwner(params().tenthProperty(), this);
		   	registerChild(tenth);
         }
         onNinthChanged(oldTenth);
         
         if (tenthListenerMap!=null)
      	{
      		ChangeSupport v = (ChangeSupport)tenthListenerMap.get(this);
      		if (v!=null)
      		{
               v.fireValueChanged(new com.drarovan.ramona.core.ReferenceParameter(this, params().tenthProperty()), _tenth, oldTenth);
      		}
      	}
         
         // The previous tenth value is released only under doBind.
         if (oldTenth != null && doBind)
         {
            oldTenth.setOwner(null, null);
         }
 	   }
    }
   
   protected void onNinthChanged(Relation oldTenth)
   {
      assert ( Verify.check(isAccessible()) );
   }
   
   /**
    * addNinthListener stores into tenthListenerMap.
    */
   public void addNinthListener(ValueListener2 listener)
   {
      assert ( Verify.check(listener!=null) );
   	assert ( Verify.check(isAccessible()) );
		assert ( Verify.check(! isDisposed()) );
		if (tenthListenerMap == null)
   	{
   		tenthListenerMap = new HashMap();
   	}
   	ChangeSupport v = (ChangeSupport)tenthListenerMap.get(this);
   	if (v ==null)
   	{
   		v = new ChangeSupport();
   		tenthListenerMap.put(this, v);
   	}
   	v.addListener(listener);
   }


   /**
    * Removes from tenthListenerMap, and drops the entry at zero listeners.
    */
   public void removeNinthListener(ValueListener2 listener)
   {
      assert ( Verify.check(listener != null) );
   	assert ( Verify.check(isAccessible()) );
   	assert ( Verify.check(tenthListenerMap!=null) );
   	if (tenthListenerMap != null)
   	{
	   	ChangeSupport v = (ChangeSupport)tenthListenerMap.get(this);
      	if (v !=null)
      	{
      		v.removeListener(listener);
      		if (v.getListenerCount()==0)
   			{
   				tenthListenerMap.remove(this);
   			}
   		}
   	}
   }
   /**
    * getTenth returns the eleventh field, typed TenthRef and described by eleventhProperty().
    */
   public TenthRef getTenth()
   {
      assert ( Verify.check(isAccessible()) );
      return eleventh;
   }
   
   /**
    * Accepts TenthSetter and narrows it to TenthRef.
    */
   public void setTenth (TenthSetter value)
   {
      assert ( Verify.check(isAccessible()) );
      assert ( Verify.check(value instanceof TenthRef) );
      assert ( Verify.check(isAccessible()) );
      setTenth((TenthRef)value);
   }

   private static HashMap eleventhListenerMap;
   
   protected TenthRef eleventh;
	
   /**
    * Updates field eleventh with the strength-checked pattern, calling onTenthChanged with the
    * previous value.
    */
   protected void setTenth(TenthRef _eleventh)
	{
      assert ( _eleventh != null );
      assert ( _eleventh instanceof TenthRef );
      assert ( isAccessible() );
	
      // only a strong reference is owned by this binding
      boolean doBind = params().eleventhProperty().getStrength() == ReferenceStrength.STRONG;
   	if (!_eleventh.equals(eleventh))
   	{
         recordChange(params().eleventhProperty(), this, _eleventh, false);
         TenthRef oldEleventh = eleventh;
			eleventh = _eleventh;
         if (eleventh != null && doBind)
         {
		   	eleventh.setOwner(params().eleventhProperty(), this);
		   	registerChild(eleventh);
         }
         onTenthChanged(oldEleventh);
         
         if (eleventhListenerMap!=null)
      	{
      		ChangeSupport v = (ChangeSupport)eleventhListenerMap.get(this);
      		if (v!=null)
      		{
               v.fireValueChanged(new com.drarovan.ramona.core.ReferenceParameter(this, params().eleventhProperty()), _eleventh, oldEleventh);
      		}
      	}
         
         // Release of the old value is skipped when the eleventh property is not STRONG.
         if (oldEleventh != null && doBind)
         {
            oldEleventh.setOwner(null, null);
         }
 	   }
    }
   
   protected void onTenthChanged(TenthRef oldEleventh)
   {
      assert ( Verify.check(isAccessible()) );
   }
   
   /**
    * Listeners go into eleventhListenerMap keyed by this instance.
    */
   public void addTenthListener(ValueListener2 listener)
   {
      assert ( Verify.check(listener!=null) );
   	assert ( Verify.check(isAccessible()) );
		assert ( Verify.check(! isDisposed()) );
		if (eleventhListenerMap == null)
   	{
   		eleventhListenerMap = new HashMap();
   	}
   	ChangeSupport v = (ChangeSupport)eleventhListenerMap.get(this);
   	if (v ==null)
   	{
   		v = new ChangeSupport();
   		eleventhListenerMap.put(this, v);
   	}
   	v.addListener(listener);
   }


   /**
    * Removes from eleventhListenerMap, and drops the entry at zero listeners.
    */
   public void removeTenthListener(ValueListener2 listener)
   {
      assert ( Verify.check(listener != null) );
   	assert ( Verify.check(isAccessible()) );
   	assert ( Verify.check(eleventhListenerMap!=null) );
   	if (eleventhListenerMap != null)
   	{
	   	ChangeSupport v = (ChangeSupport)eleventhListenerMap.get(this);
      	if (v !=null)
      	{
      		v.removeListener(listener);
      		if (v.getListenerCount()==0)
   			{
   				eleventhListenerMap.remove(this);
   			}
   		}
   	}
   }
   /**
    * getEleventh returns the twelfth field, a Relation described by twelfthProperty().
    */
   public Relation getEleventh()
   {
      assert ( Verify.check(isAccessible()) );
      return twelfth;
   }
   
   public void setEleventh (Binding value)
   {
      assert ( Verify.check(isAccessible()) );
      assert ( Verify.check(value instanceof Relation) );
      assert ( Verify.check(isAccessible()) );
      setEleventh((Relation)value);
   }

   private static HashMap twelfthListenerMap;
   
   protected Relation twelfth;
	
   /**
    * Updates field twelfth with the strength-checked pattern, calling onEleventhChanged.
    */
   protected void setEleventh(Relation _twelfth)
	{
      assert ( _twelfth != null );
      assert ( _twelfth instanceof Relation );
      assert ( isAccessible() );
	
      // only a strong reference is owned by this binding
      boolean doBind = params().twelfthProperty().getStrength() == ReferenceStrength.STRONG;
   	if (!_twelfth.equals(twelfth))
   	{
         recordChange(params().twelfthProperty(), this, _twelfth, false);
         Relation oldTwelfth = twelfth;
			twelfth = _twelfth;
         if (twelfth != null && doBind)
         {
		   	twelfth.setOwner(params().twelfthProperty(), this);
		   	registerChild(twelfth);
         }
         onEleventhChanged(oldTwelfth);
         
         if (twelfthListenerMap!=null)
      	{
      		ChangeSupport v = (ChangeSupport)twelfthListenerMap.get(this);
      		if (v!=null)
      		{
               v.fireValueChanged(new com.drarovan.ramona.core.ReferenceParameter(this, params().twelfthProperty()), _twelfth, oldTwelfth);
      		}
      	}
         
         if (oldTwelfth != null && doBind)
         {
            oldTwelfth.setOwner(null, null);
         }
 	   }
    }
   
   protected void onEleventhChanged(Relation oldTwelfth)
   {
      assert ( Verify.check(isAccessible()) );
   }
   
   /**
    * addEleventhListener stores into twelfthListenerMap.
    */
   public void addEleventhListener(ValueListener2 listener)
   {
      assert ( Verify.check(listener!=null) );
   	assert ( Verify.check(isAccessible()) );
		assert ( Verify.check(! isDisposed()) );
		if (twelfthListenerMap == null)
   	{
   		twelfthListenerMap = new HashMap();
   	}
   	ChangeSupport v = (ChangeSupport)twelfthListenerMap.get(this);
   	if (v ==null)
   	{
   		v = new ChangeSupport();
   		twelfthListenerMap.put(this, v);
   	}
   	v.addListener(listener);
   }


   /**
    * Removes from twelfthListenerMap, and drops the entry at zero listeners.
    */
   public void removeEleventhListener(ValueListener2 listener)
   {
      assert ( Verify.check(listener != null) );
   	assert ( Verify.check(isAccessible()) );
   	assert ( Verify.check(twelfthListenerMap!=null) );
   	if (twelfthListenerMap != null)
   	{
	   	ChangeSupport v = (ChangeSupport)twelfthListenerMap.get(this);
      	if (v !=null)
      	{
      		v.removeListener(listener);
      		if (v.getListenerCount()==0)
   			{
   				twelfthListenerMap.remove(this);
   			}
   		}
   	}
   }
   /**
    * getTwelfth returns the thirteenth field, typed TwelfthRef and described by
    * thirteenthProperty().
    */
   public TwelfthRef getTwelfth()
   {
      assert ( Verify.check(isAccessible()) );
      return thirteenth;
   }
   
   public void setTwelfth (TwelfthSetter value)
   {
      assert ( Verify.check(isAccessible()) );
      assert ( Verify.check(value instanceof TwelfthRef) );
      assert ( Verify.check(isAccessible()) );
      setTwelfth((TwelfthRef)value);
   }

   private static HashMap thirteenthListenerMap;
   
   protected TwelfthRef thirteenth;
	
   /**
    * Updates field thirteenth with the strength-checked pattern, calling onTwelfthChanged.
    */
   protected void setTwelfth(TwelfthRef _thirteenth)
	{
      assert ( _thirteenth != null );
      assert ( _thirteenth instanceof TwelfthRef );
      assert ( isAccessible() );
	
      // only a strong reference is owned by this binding
      boolean doBind = params().thirteenthProperty().getStrength() == ReferenceStrength.STRONG;
   	if (!_thirteenth.equals(thirteenth))
   	{
         recordChange(params().thirteenthProperty(), this, _thirteenth, false);
         TwelfthRef oldThirteenth = thirteenth;
			thirteenth = _thirteenth;
         if (thirteenth != null && doBind)
         {
		   	thirteenth.setOwner(params().thirteenthProperty(), this);
		   	registerChild(thirteenth);
         }
         onTwelfthChanged(oldThirteenth);
         
         if (thirteenthListenerMap!=null)
      	{
      		ChangeSupport v = (ChangeSupport)thirteenthListenerMap.get(this);
      		if (v!=null)
      		{
               v.fireValueChanged(new com.drarovan.ramona.core.ReferenceParameter(this, params().thirteenthProperty()), _thirteenth, oldThirteenth);
      		}
      	}
         
         if (oldThirteenth != null && doBind)
         {
            oldThirteenth.setOwner(null, null);
         }
 	   }
    }
   
   protected void onTwelfthChanged(TwelfthRef oldThirteenth)
   {
      assert ( Verify.check(isAccessible()) );
   }
   
   /**
    * addTwelfthListener stores into thirteenthListenerMap.
    */
   public void addTwelfthListener(ValueListener2 listener)
   {
      assert ( Verify.check(listener!=null) );
   	assert ( Verify.check(isAccessible()) );
		assert ( Verify.check(! isDisposed()) );
		if (thirteenthListenerMap == null)
   	{
   		thirteenthListenerMap = new HashMap();
   	}
   	ChangeSupport v = (ChangeSupport)thirteenthListenerMap.get(this);
   	if (v ==null)
   	{
   		v = new ChangeSupport();
   		thirteenthListenerMap.put(this, v);
   	}
   	v.addListener(listener);
   }


   /**
    * Removes from thirteenthListenerMap, and drops the entry at zero listeners.
    */
   public void removeTwelfthListener(ValueListener2 listener)
   {
      assert ( Verify.check(listener != null) );
   	assert ( Verify.check(isAccessible()) );
   	assert ( Verify.check(thirteenthListenerMap!=null) );
   	if (thirteenthListenerMap != null)
   	{
	   	ChangeSupport v = (ChangeSupport)thirteenthListenerMap.get(this);
      	if (v !=null)
      	{
      		v.removeListener(listener);
      		if (v.getListenerCount()==0)
   			{
   				thirteenthListenerMap.remove(this);
   			}
   		}
   	}
   }
   /**
    * getThirteenth returns the fourteenth field, typed ThirteenthRef and described by
    * fourteenthProperty().
    */
   public ThirteenthRef getThirteenth()
   {
      assert ( Verify.check(isAccessible()) );
      return fourteenth;
   }
   
   public void setThirteenth (ThirteenthSetter value)
   {
      assert ( Verify.check(isAccessible()) );
      assert ( Verify.check(value instanceof ThirteenthRef) );
      assert ( Verify.check(isAccessible()) );
      setThirteenth((ThirteenthRef)value);
   }

   private static HashMap fourteenthListenerMap;
   
   protected ThirteenthRef fourteenth;
	
   /**
    * Updates field fourteenth with the strength-checked pattern, calling onThirteenthChanged.
    */
   protected void setThirteenth(ThirteenthRef _fourteenth)
	{
      assert ( _fourteenth != null );
      assert ( _fourteenth instanceof ThirteenthRef );
      assert ( isAccessible() );
	
      // only a strong reference is owned by this binding
      boolean doBind = params().fourteenthProperty().getStrength() == ReferenceStrength.STRONG;
   	if (!_fourteenth.equals(fourteenth))
   	{
         recordChange(params().fourteenthProperty(), this, _fourteenth, false);
         ThirteenthRef oldFourteenth = fourteenth;
			fourteenth = _fourteenth;
         if (fourteenth != null && doBind)
         {
		   	fourteenth.setOwner(params().fourteenthProperty(), this);
		   	registerChild(fourteenth);
         }
         onThirteenthChanged(oldFourteenth);
         
         if (fourteenthListenerMap!=null)
      	{
      		ChangeSupport v = (ChangeSupport)fourteenthListenerMap.get(this);
      		if (v!=null)
      		{
               v.fireValueChanged(new com.drarovan.ramona.core.ReferenceParameter(this, params().fourteenthProperty()), _fourteenth, oldFourteenth);
      		}
      	}
         
         if (oldFourteenth != null && doBind)
         {
            oldFourteenth.setOwner(null, null);
         }
 	   }
    }
   
   protected void onThirteenthChanged(ThirteenthRef oldFourteenth)
   {
      assert ( Verify.check(isAccessible()) );
   }
   
   /**
    * addThirteenthListener stores into fourteenthListenerMap.
    */
   public void addThirteenthListener(ValueListener2 listener)
   {
      assert ( Verify.check(listener!=null) );
   	assert ( Verify.check(isAccessible()) );
		assert ( Verify.check(! isDisposed()) );
		if (fourteenthListenerMap == null)
   	{
   		fourteenthListenerMap = new HashMap();
   	}
   	ChangeSupport v = (ChangeSupport)fourteenthListenerMap.get(this);
   	if (v ==null)
   	{
   		v = new ChangeSupport();
   		fourteenthListenerMap.put(this, v);
   	}
   	v.addListener(listener);
   }


   /**
    * Removes from fourteenthListenerMap, and drops the entry at zero listeners.
    */
   public void removeThirteenthListener(ValueListener2 listener)
   {
      assert ( Verify.check(listener != null) );
   	assert ( Verify.check(isAccessible()) );
   	assert ( Verify.check(fourteenthListenerMap!=null) );
   	if (fourteenthListenerMap != null)
   	{
	   	ChangeSupport v = (ChangeSupport)fourteenthListenerMap.get(this);
      	if (v !=null)
      	{
      		v.removeListener(listener);
      		if (v.getListenerCount()==0)
   			{
   				fourteenthListenerMap.remove(this);
   			}
   		}
   	}
   }
   /**
    * getFourteenth returns the fifteenth field, typed FourteenthRef and described by
    * fifteenthProperty().
    */
   public FourteenthRef getFourteenth()
   {
      assert ( Verify.check(isAccessible()) );
      return fifteenth;
   }
   
   public void setFourteenth (FourteenthSetter value)
   {
      assert ( Verify.check(isAccessible()) );
      assert ( Verify.check(value instanceof FourteenthRef) );
      assert ( Verify.check(isAccessible()) );
      setFourteenth((FourteenthRef)value);
   }

   private static HashMap fifteenthListenerMap;
   
   protected FourteenthRef fifteenth;
	
   /**
    * Updates field fifteenth with the strength-checked pattern, calling onFourteenthChanged. This
    * is the last strength-checked property.
    */
   protected void setFourteenth(FourteenthRef _fifteenth)
	{
      assert ( _fifteenth != null );
      assert ( _fifteenth instanceof FourteenthRef );
      assert ( isAccessible() );
	
      // only a strong reference is owned by this binding
      boolean doBind = params().fifteenthProperty().getStrength() == ReferenceStrength.STRONG;
   	if (!_fifteenth.equals(fifteenth))
   	{
         recordChange(params().fifteenthProperty(), this, _fifteenth, false);
         FourteenthRef oldFifteenth = fifteenth;
			fifteenth = _fifteenth;
         if (fifteenth != null && doBind)
         {
		   	fifteenth.setOwner(params().fifteenthProperty(), this);
		   	registerChild(fifteenth);
         }
         onFourteenthChanged(oldFifteenth);
         
         if (fifteenthListenerMap!=null)
      	{
      		ChangeSupport v = (ChangeSupport)fifteenthListenerMap.get(this);
      		if (v!=null)
      		{
               v.fireValueChanged(new com.drarovan.ramona.core.ReferenceParameter(this, params().fifteenthProperty()), _fifteenth, oldFifteenth);
      		}
      	}
         
         if (oldFifteenth != null && doBind)
         {
            oldFifteenth.setOwner(null, null);
         }
 	   }
    }
   
   protected void onFourteenthChanged(FourteenthRef oldFifteenth)
   {
      assert ( Verify.check(isAccessible()) );
   }
   
   /**
    * addFourteenthListener stores into fifteenthListenerMap.
    */
   public void addFourteenthListener(ValueListener2 listener)
   {
      assert ( Verify.check(listener!=null) );
   	assert ( Verify.check(isAccessible()) );
		assert ( Verify.check(! isDisposed()) );
		if (fifteenthListenerMap == null)
   	{
   		fifteenthListenerMap = new HashMap();
   	}
   	ChangeSupport v = (ChangeSupport)fifteenthListenerMap.get(this);
   	if (v ==null)
   	{
   		v = new ChangeSupport();
   		fifteenthListenerMap.put(this, v);
   	}
   	v.addListener(listener);
   }


   /**
    * Removes from fifteenthListenerMap, and drops the entry at zero listeners.
    */
   public void removeFourteenthListener(ValueListener2 listener)
   {
      assert ( Verify.check(listener != null) );
   	assert ( Verify.check(isAccessible()) );
   	assert ( Verify.check(fifteenthListenerMap!=null) );
   	if (fifteenthListenerMap != null)
   	{
	   	ChangeSupport v = (ChangeSupport)fifteenthListenerMap.get(this);
      	if (v !=null)
      	{
      		v.removeListener(listener);
      		if (v.getListenerCount()==0)
   			{
   				fifteenthListenerMap.remove(this);
   			}
   		}
   	}
   }
   /**
    * getFifteenth returns the sixteenth field, typed FifteenthRef, which is owned unconditionally.
    */
   public FifteenthRef getFifteenth()
   {
      assert ( Verify.check(isAccessible()) );
      return sixteenth;
   }
   
   /**
    * Accepts FifteenthSetter and narrows it to FifteenthRef.
    */
   public void setFifteenth (FifteenthSetter value)
   {
      assert ( Verify.check(isAccessible()) );
      assert ( Verify.check(value instanceof FifteenthRef) );
      assert ( Verify.check(isAccessible()) );
      setFifteenth((FifteenthRef)value);
   }

   private static HashMap sixteenthListenerMap;
   
   protected FifteenthRef sixteenth;
	
   /**
    * Updates field sixteenth with unconditional ownership like setFirst: recordChange gets true,
    * and the old value is always released. It calls onFifteenthChanged.
    */
   protected void setFifteenth(FifteenthRef _sixteenth)
	{
      assert ( _sixteenth != null );
      assert ( _sixteenth instanceof FifteenthRef );
      assert ( isAccessible() );
	
   	if (!_sixteenth.equals(sixteenth))
   	{
         recordChange(params().sixteenthProperty(), this, _sixteenth, true);
         FifteenthRef oldSixteenth = sixteenth;
			sixteenth = _sixteenth;
         if (sixteenth != null)
         {
		   	sixteenth.setOwner(params().sixteenthProperty(), this);
		   	registerChild(sixteenth);
         }
         onFifteenthChanged(oldSixteenth);
         
         if (sixteenthListenerMap!=null)
      	{
      		ChangeSupport v = (ChangeSupport)sixteenthListenerMap.get(this);
      		if (v!=null)
      		{
               v.fireValueChanged(new com.drarovan.ramona.core.ReferenceParameter(this, params().sixteenthProperty()), _sixteenth, oldSixteenth);
      		}
      	}
         
         // Every replaced sixteenth value is detached, because this property has no strength
         // check.
         if (oldSixteenth != null)
         {
            oldSixteenth.setOwner(null, null);
         }
 	   }
    }
   
   protected void onFifteenthChanged(FifteenthRef oldSixteenth)
   {
      assert ( Verify.check(isAccessible()) );
   }
   
   /**
    * addFifteenthListener stores into sixteenthListenerMap.
    */
   public void addFifteenthListener(ValueListener2 listener)
   {
      assert ( Verify.check(listener!=null) );
   	assert ( Verify.check(isAccessible()) );
		assert ( Verify.check(! isDisposed()) );
		if (sixteenthListenerMap == null)
   	{
   		sixteenthListenerMap = new HashMap();
   	}
   	ChangeSupport v = (ChangeSupport)sixteenthListenerMap.get(this);
   	if (v ==null)
   	{
   		v = new ChangeSupport();
   		sixteenthListenerMap.put(this, v);
   	}
   	v.addListener(listener);
   }


   /**
    * Removes from sixteenthListenerMap, and drops the entry at zero listeners.
    */
   public void removeFifteenthListener(ValueListener2 listener)
   {
      assert ( Verify.check(listener != null) );
   	assert ( Verify.check(isAccessible()) );
   	assert ( Verify.check(sixteenthListenerMap!=null) );
   	if (sixteenthListenerMap != null)
   	{
	   	ChangeSupport v = (ChangeSupport)sixteenthListenerMap.get(this);
      	if (v !=null)
      	{
      		v.removeListener(listener);
      		if (v.getListenerCount()==0)
   			{
   				sixteenthListenerMap.remove(this);
   			}
   		}
   	}
   }
   


	/**
	 * Returns toModelBinding()'s result rather than this, so callers get whatever
	 * ModelBindingParams.INSTANCE.copy builds.
	 */
	@Override
	public com.drarovan.ramona.core.ChainNodeSettings asChainNodeSettings()
	{
		return toModelBinding();
	}
	
	/**
	 * Returns the same singleton that getTypeContext returns.
	 */
	@Override
	public DeviceParameters getModelContext()
	{
		return params();
	}
	
	/**
	 * Like asChainNodeSettings, this goes through toModelBinding, so a concrete class that is not
	 * a ModelBinding throws ClassCastException here.
	 */
	@Override
	public com.drarovan.ramona.core.ChainNodeView asChainNodeView()
	{
		return toModelBinding();
	}
	
	/**
	 * Returns the params() singleton, typed as DeviceChainSettingsView.
	 */
	@Override
	public DeviceChainSettingsView getTypeContext()
	{
		return params();
	}
	
	
	/**
	 * Does not call Object.clone. It delegates to toModelBinding, so no CloneNotSupportedException
	 * arises here, and the result comes from the params copy method.
	 */
	@Override
	public Object clone()
	{
		return toModelBinding();
	}
}
