/*
 * Models a settings node that owns four ordered child lists and three scalar properties: two lists
 * of FileReference (primary and secondary), one of NameEntry (tertiary), one of StateEntry
 * (quaternary), plus the enabled flag, an int value and a second boolean flag. Each list change
 * runs in the same order: record it with recordInsert, recordRemove or recordClear, change the
 * list and the child's owner, then tell that list's ObserverList with a NodePath built from the
 * matching feature of getContext(). Each scalar setter opens the current UndoTransaction, records
 * the new value, stores it through an apply/store pair and commits. Stores run only when the value
 * differs, then call an overridable on…Changed hook and fire that property's ChangeSupport.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.IChildNode;
import com.drarovan.flt.document.core.iface.IParentNode;
import com.drarovan.flt.document.core.iface.IQuaternaryNode;
import com.drarovan.flt.document.core.iface.ITertiaryNode;
import com.drarovan.ramona.core.BooleanParameter;
import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;
import com.drarovan.ramona.core.IntParameter;
import com.drarovan.ramona.core.NodePath;
import com.drarovan.ramona.core.UndoTransaction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class AbstractParentNode extends ChainNodeSettings implements IParentNode {
	protected AbstractParentNode() {
		super();
	}

	protected final void reset() {
	}

	/**
	 * Casts this to FileReferenceList, which throws ClassCastException for any other subclass, and
	 * returns what FileReferenceListType.INSTANCE.copy produces for it; getHostSettings,
	 * getHostView and clone all route through here.
	 */
	public FileReferenceList getHost() {
		return (FileReferenceList) FileReferenceListType.INSTANCE.copy((ChainNodeView) (FileReferenceList) this);
	}

	/**
	 * Returns the shared type singleton every time; each feature handle used in paths and record
	 * calls (primaryFeature, enabledFeature and so on) is taken from it, so all of them name the
	 * same schema.
	 */
	public FileReferenceListType getContext() {
		return FileReferenceListType.INSTANCE;
	}

	/**
	 * Stays null until the first addPrimaryObserver; each fire step checks for null and for an
	 * empty list, so no NodePath is built when nobody listens.
	 */
	protected ObserverList primaryObservers;

	/**
	 * Created lazily by the first attachPrimary and set back to null by clearPrimary, so readers
	 * must treat null as an empty list, as the count, index and getter methods below do.
	 */
	protected List primaryChildren;

	@Override
	public List getPrimaryChildren() {
		assert Assertions.check(isAccessAllowed());
		// The unmodifiable wrapper is a live view, so callers see later inserts and removes but
		// cannot change the list themselves; every change has to go through attach and detach so
		// it is recorded and observed.
		return primaryChildren == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(primaryChildren);
	}

	@Override
	public NodePath primaryPath() {
		assert Assertions.check(isAccessAllowed());
		return new NodePath(this, getContext().primaryFeature());
	}

	public int primaryCount() {
		assert Assertions.check(isAccessAllowed());
		return primaryChildren == null ? 0 : primaryChildren.size();
	}

	/**
	 * The index bounds are checked only when Java assertions are on; with them off, an index
	 * outside the list makes ArrayList.get throw IndexOutOfBoundsException, and a list that was
	 * never created gives a NullPointerException.
	 */
	public FileReference getPrimary(final int index) {
		assert Assertions.check(index >= 0);
		assert Assertions.check(index < this.primaryCount());
		assert Assertions.check(isAccessAllowed());
		return (FileReference) this.primaryChildren.get(index);
	}

	/**
	 * Returns -1 both when the list was never created and when the node is not in it; the
	 * instanceof check runs only when assertions are on.
	 */
	public int indexOfPrimary(final IChildNode openTrackNode) {
		assert Assertions.check(openTrackNode != null);
		assert Assertions.check(openTrackNode instanceof FileReference);
		assert Assertions.check(isAccessAllowed());
		return primaryChildren == null ? -1 : primaryChildren.indexOf(openTrackNode);
	}

	/**
	 * insertPrimary is the overridable public entry, and addPrimary goes through it too, so an
	 * override here covers both ways of adding.
	 */
	public void insertPrimary(final FileReference node, final int index) {
		assert Assertions.check(isAccessAllowed());
		this.attachPrimary(node, index);
	}

	public final void addPrimary(final FileReference node) {
		assert Assertions.check(isAccessAllowed());
		// Appends by inserting at the current count: with three children the new node goes to
		// index 3; with no list yet the count is 0.
		this.insertPrimary(node, this.primaryCount());
	}

	/**
	 * Finds the index with indexOf and hands it to detachPrimary; a null list throws
	 * NullPointerException here, and an absent node yields -1, which only detachPrimary's
	 * assertions reject, otherwise ArrayList.remove(-1) throws after the record and observer steps
	 * have already run.
	 */
	public void removePrimary(final FileReference node, final boolean removeAttachedData) {
		assert Assertions.check(isAccessAllowed());
		this.detachPrimary(node, this.primaryChildren.indexOf(node), removeAttachedData);
	}

	/**
	 * The null check throws even with assertions off, unlike the asserted preconditions below,
	 * which also require the node to have no owner yet and the index to be between 0 and the count
	 * inclusive.
	 */
	public void attachPrimary(final FileReference node, final int index) {
		if (node == null) {
			throw new IllegalArgumentException();
		}
		assert Assertions.check(primaryChildren == null || !primaryChildren.contains(node));
		assert Assertions.check(node.getOwnerNode() == null);
		assert Assertions.check(index >= 0 && index <= this.primaryCount());
		assert Assertions.check(isAccessAllowed());
		if (primaryChildren == null) {
			this.primaryChildren = new ArrayList<>();
		}
		// The insert is recorded before the list changes, so the recorded index refers to the slot
		// the node is about to take.
		recordInsert(getContext().primaryFeature(), this, node, index);
		this.primaryChildren.add(index, node);
		// Ownership is set to this node under the primary feature; detachPrimary and clearPrimary
		// set it back to null, which the owner precondition needs before the node can be attached
		// again.
		node.setOwner(getContext().primaryFeature(), this);
		registerChild(node);
		// Observers are told after the list, owner and registration are updated, so a listener
		// reading index from the list finds the new node there.
		if (this.primaryObservers != null && !this.primaryObservers.isEmpty()) {
			final NodePath path = new NodePath(this, getContext().primaryFeature());
			this.primaryObservers.fireAdded(path, index, 1);
		}
	}

	/**
	 * Preconditions asserted below: the node is in the list, owned by this node, and sits exactly
	 * at index, so the index passed in must match the node.
	 */
	protected void detachPrimary(final FileReference node, final int index, final boolean removeAttachedData) {
		assert Assertions.check(node != null);
		assert Assertions.check(primaryChildren != null);
		assert Assertions.check(this.primaryChildren.contains(node));
		assert Assertions.check(node.getOwnerNode() == this);
		assert Assertions.check(index >= 0 && index < this.primaryChildren.size());
		assert Assertions.check(((FileReference) this.primaryChildren.get(index)).equals(node));
		assert Assertions.check(isAccessAllowed());
		recordRemove(getContext().primaryFeature(), this, node, index, removeAttachedData);
		// Unlike attach, observers are fired before the element leaves the list, so they can still
		// read the outgoing node at index.
		if (this.primaryObservers != null && !this.primaryObservers.isEmpty()) {
			final NodePath path = new NodePath(this, getContext().primaryFeature());
			this.primaryObservers.fireRemoved(path, index, 1);
		}
		this.primaryChildren.remove(index);
		// Clearing the owner lets the node pass attachPrimary's null-owner precondition if it is
		// added again.
		node.setOwner((Link) null, null);
	}

	protected void clearPrimary() {
		assert Assertions.check(isAccessAllowed());
		// An empty or never-created list returns early, so no clear is recorded and no event
		// fires.
		if (primaryChildren == null || primaryChildren.isEmpty()) {
			return;
		}
		recordClear(getContext().primaryFeature(), this);
		if (this.primaryObservers != null && !this.primaryObservers.isEmpty()) {
			final NodePath path = new NodePath(this, getContext().primaryFeature());
			// One event covers the whole range: with four children observers get fireRemoved(path,
			// 0, 4) rather than four single events, and they get it while the children are still
			// in place.
			this.primaryObservers.fireRemoved(path, 0, this.primaryChildren.size());
		}
		for (final Iterator i = this.primaryChildren.iterator(); i.hasNext();) {
			((FileReference) i.next()).setOwner((Link) null, null);
		}
		// Dropping the list, rather than emptying it, returns to the state before the first
		// attach, so primaryCount gives 0 and getPrimaryChildren gives the empty list.
		this.primaryChildren = null;
	}

	/**
	 * The list is created on first use and the observer is registered under primaryPath(); adding
	 * to a disposed node is caught only when assertions are on.
	 */
	public void addPrimaryObserver(final NodeObserver observer) {
		assert Assertions.check(observer != null);
		assert Assertions.check(isAccessAllowed());
		assert Assertions.check(!isDisposed());
		if (this.primaryObservers == null) {
			this.primaryObservers = new ObserverList();
		}
		this.primaryObservers.addObserver(this.primaryPath(), observer);
	}

	public void removePrimaryObserver(final NodeObserver observer) {
		assert Assertions.check(observer != null);
		assert Assertions.check(isAccessAllowed());
		// Removing when no observer list exists does nothing.
		if (this.primaryObservers != null) {
			this.primaryObservers.removeObserver(this.primaryPath(), observer);
		}
	}

	protected ObserverList secondaryObservers;

	/**
	 * Same lazy-null rule as primaryChildren; secondary children are held here without their owner
	 * being changed.
	 */
	protected List secondaryChildren;

	public List getSecondary() {
		assert Assertions.check(isAccessAllowed());
		return secondaryChildren == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(secondaryChildren);
	}

	public NodePath secondaryPath() {
		assert Assertions.check(isAccessAllowed());
		return new NodePath(this, getContext().secondaryFeature());
	}

	public int secondaryCount() {
		assert Assertions.check(isAccessAllowed());
		return secondaryChildren == null ? 0 : secondaryChildren.size();
	}

	public FileReference getSecondaryAt(final int index) {
		assert Assertions.check(index >= 0);
		assert Assertions.check(index < this.secondaryCount());
		assert Assertions.check(isAccessAllowed());
		return (FileReference) this.secondaryChildren.get(index);
	}

	public int indexOfSecondary(final IChildNode openTrackNode) {
		assert Assertions.check(openTrackNode != null);
		assert Assertions.check(openTrackNode instanceof FileReference);
		assert Assertions.check(isAccessAllowed());
		return secondaryChildren == null ? -1 : secondaryChildren.indexOf(openTrackNode);
	}

	public void insertSecondary(final FileReference node, final int index) {
		assert Assertions.check(isAccessAllowed());
		this.attachSecondary(node, index);
	}

	public final void addSecondary(final FileReference node) {
		assert Assertions.check(isAccessAllowed());
		this.insertSecondary(node, this.secondaryCount());
	}

	public void removeSecondary(final FileReference node) {
		assert Assertions.check(isAccessAllowed());
		// Same lookup as removePrimary, with the same behaviour for a null list or an absent node;
		// there is no flag for attached data.
		this.detachSecondary(node, this.secondaryChildren.indexOf(node));
	}

	/**
	 * Unlike attachPrimary, the owner is neither asserted nor set and registerChild is not called,
	 * so a node keeps whatever owner it had while it sits in this list.
	 */
	public void attachSecondary(final FileReference node, final int index) {
		if (node == null) {
			throw new IllegalArgumentException();
		}
		assert Assertions.check(secondaryChildren == null || !secondaryChildren.contains(node));
		assert Assertions.check(index >= 0 && index <= this.secondaryCount());
		assert Assertions.check(isAccessAllowed());
		if (this.secondaryChildren == null) {
			this.secondaryChildren = new ArrayList<>();
		}
		recordInsert(getContext().secondaryFeature(), this, node, index);
		this.secondaryChildren.add(index, node);
		if (this.secondaryObservers != null && !this.secondaryObservers.isEmpty()) {
			final NodePath path = new NodePath(this, getContext().secondaryFeature());
			this.secondaryObservers.fireAdded(path, index, 1);
		}
	}

	/**
	 * Always records the removal with removeAttachedData false and leaves the node's owner
	 * untouched, matching how attachSecondary added it.
	 */
	protected void detachSecondary(final FileReference node, final int index) {
		assert Assertions.check(node != null);
		assert Assertions.check(this.secondaryChildren != null);
		assert Assertions.check(this.secondaryChildren.contains(node));
		assert Assertions.check(index >= 0 && index < this.secondaryChildren.size());
		assert Assertions.check(((FileReference) this.secondaryChildren.get(index)).equals(node));
		assert Assertions.check(isAccessAllowed());
		recordRemove(getContext().secondaryFeature(), this, node, index, false);
		if (this.secondaryObservers != null && !this.secondaryObservers.isEmpty()) {
			final NodePath path = new NodePath(this, getContext().secondaryFeature());
			this.secondaryObservers.fireRemoved(path, index, 1);
		}
		this.secondaryChildren.remove(index);
	}

	protected void clearSecondary() {
		assert Assertions.check(isAccessAllowed());
		if (this.secondaryChildren == null || this.secondaryChildren.isEmpty()) {
			return;
		}
		// Records the clear and fires one removed event over the whole range, then drops the list;
		// the children's owners are left as they were.
		recordClear(getContext().secondaryFeature(), this);
		if (this.secondaryObservers != null && !this.secondaryObservers.isEmpty()) {
			final NodePath path = new NodePath(this, getContext().secondaryFeature());
			this.secondaryObservers.fireRemoved(path, 0, this.secondaryChildren.size());
		}
		this.secondaryChildren = null;
	}

	public void addSecondaryObserver(final NodeObserver observer) {
		assert Assertions.check(observer != null);
		assert Assertions.check(isAccessAllowed());
		assert Assertions.check(!isDisposed());
		// Same lazy creation and path registration as addPrimaryObserver, under the secondary
		// feature.
		if (this.secondaryObservers == null) {
			this.secondaryObservers = new ObserverList();
		}
		this.secondaryObservers.addObserver(this.secondaryPath(), observer);
	}

	public void removeSecondaryObserver(final NodeObserver observer) {
		assert Assertions.check(observer != null);
		assert Assertions.check(isAccessAllowed());
		if (this.secondaryObservers != null) {
			this.secondaryObservers.removeObserver(this.secondaryPath(), observer);
		}
	}

	/**
	 * Starts false; changed only through setEnabled, applyEnabled or storeEnabled, which keep the
	 * change log and listeners in step.
	 */
	protected boolean enabled = false;

	/**
	 * Null until the first addEnabledListener; storeEnabled fires only when it exists.
	 */
	protected ChangeSupport enabledListeners;

	public BooleanParameter enabledPath() {
		assert Assertions.check(isAccessAllowed());
		// A new BooleanParameter is built on each call; it is what undo records and listeners
		// receive to name this property.
		return new BooleanParameter(this, getContext().enabledFeature());
	}

	@Override
	public boolean isEnabled() {
		assert Assertions.check(isAccessAllowed());
		return this.enabled;
	}

	protected void setEnabled(final boolean value) {
		assert Assertions.check(isAccessAllowed());
		// current may return null, in which case the change is applied without undo bookkeeping.
		// Otherwise the new value is recorded before it is applied, and the transaction is closed
		// after.
		final UndoTransaction undo = UndoTransaction.current(this);
		if (undo != null) {
			undo.record(enabledPath(), Boolean.valueOf(value));
		}
		// Applying between record and commit keeps the store, and the change it records, inside
		// the open transaction.
		this.applyEnabled(value);
		if (undo != null) {
			undo.commit();
		}
	}

	/**
	 * Separate from storeEnabled so a subclass can override it to adjust the value before it is
	 * stored.
	 */
	protected void applyEnabled(final boolean value) {
		assert Assertions.check(isAccessAllowed());
		this.storeEnabled(value);
	}

	protected void storeEnabled(final boolean value) {
		assert Assertions.check(isAccessAllowed());
		// Setting the current value does nothing: no change is recorded, the hook is not called
		// and no listener fires.
		if (value != this.enabled) {
			// The change is recorded before the field is written, and the hook then gets the old
			// value: going from false to true records true, sets the field, calls
			// onEnabledChanged(false) and fires (path, true, false).
			recordChange(getContext().enabledFeature(), this, value);
			final boolean oldValue = this.enabled;
			this.enabled = value;
			this.onEnabledChanged(oldValue);
			if (this.enabledListeners != null) {
				final BooleanParameter path = this.enabledPath();
				this.enabledListeners.fireValueChanged(path, value, oldValue);
			}
		}
	}

	/**
	 * Empty hook for subclasses, run after the field holds the new value and before listeners
	 * fire.
	 */
	protected void onEnabledChanged(final boolean oldValue) {
		assert Assertions.check(isAccessAllowed());
	}

	public void addEnabledListener(final ValueListener2 listener) {
		assert Assertions.check(listener != null);
		assert Assertions.check(isAccessAllowed());
		assert Assertions.check(!isDisposed());
		// The ChangeSupport is created on the first listener and kept afterwards, even if every
		// listener is removed later.
		if (this.enabledListeners == null) {
			this.enabledListeners = new ChangeSupport();
		}
		this.enabledListeners.addListener(listener);
	}

	public void removeEnabledListener(final ValueListener2 listener) {
		assert Assertions.check(isAccessAllowed());
		// Removing with no listener support ever created fails the assertion when assertions are
		// on; with them off the null guard below makes it a no-op.
		assert Assertions.check(this.enabledListeners != null);
		if (this.enabledListeners != null) {
			this.enabledListeners.removeListener(listener);
		}
	}

	protected ObserverList tertiaryObservers;

	/**
	 * Holds NameEntry children; null until the first insertTertiary and again after clearTertiary.
	 */
	protected List tertiaryChildren;

	public List getTertiary() {
		assert Assertions.check(isAccessAllowed());
		return tertiaryChildren == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(tertiaryChildren);
	}

	public NodePath tertiaryPath() {
		assert Assertions.check(isAccessAllowed());
		return new NodePath(this, getContext().tertiaryFeature());
	}

	public int tertiaryCount() {
		assert Assertions.check(isAccessAllowed());
		return tertiaryChildren == null ? 0 : tertiaryChildren.size();
	}

	public NameEntry getTertiaryAt(final int index) {
		assert Assertions.check(index >= 0);
		assert Assertions.check(index < this.tertiaryCount());
		assert Assertions.check(isAccessAllowed());
		return (NameEntry) this.tertiaryChildren.get(index);
	}

	/**
	 * Returns -1 for a list that was never created or a node that is absent; the NameEntry type
	 * check runs only when assertions are on.
	 */
	public int indexOfTertiary(final ITertiaryNode densityInputNode) {
		assert Assertions.check(densityInputNode != null);
		assert Assertions.check(densityInputNode instanceof NameEntry);
		assert Assertions.check(isAccessAllowed());
		return tertiaryChildren == null ? -1 : tertiaryChildren.indexOf(densityInputNode);
	}

	/**
	 * For this list the roles are swapped compared with the primary one: attachTertiaryAt is the
	 * thin delegate and insertTertiary does the work, so addTertiary reaches the work through
	 * both.
	 */
	public void attachTertiaryAt(final NameEntry node, final int index) {
		assert Assertions.check(isAccessAllowed());
		this.insertTertiary(node, index);
	}

	public final void addTertiary(final NameEntry node) {
		assert Assertions.check(isAccessAllowed());
		this.attachTertiaryAt(node, this.tertiaryCount());
	}

	/**
	 * Same steps in the same order as attachPrimary: a null check that always throws, record,
	 * insert, set owner under the tertiary feature, register, then notify.
	 */
	public void insertTertiary(final NameEntry node, final int index) {
		if (node == null) {
			throw new IllegalArgumentException();
		}
		assert Assertions.check(tertiaryChildren == null || !tertiaryChildren.contains(node));
		assert Assertions.check(node.getOwnerNode() == null);
		assert Assertions.check(index >= 0 && index <= this.tertiaryCount());
		assert Assertions.check(isAccessAllowed());
		if (tertiaryChildren == null) {
			this.tertiaryChildren = new ArrayList<>();
		}
		recordInsert(getContext().tertiaryFeature(), this, node, index);
		this.tertiaryChildren.add(index, node);
		node.setOwner(getContext().tertiaryFeature(), this);
		registerChild(node);
		if (this.tertiaryObservers != null && !this.tertiaryObservers.isEmpty()) {
			final NodePath path = new NodePath(this, getContext().tertiaryFeature());
			this.tertiaryObservers.fireAdded(path, index, 1);
		}
	}

	/**
	 * Protected only: no public remove wrapper exists for this list, so removal goes through
	 * subclasses or clearTertiary.
	 */
	protected void detachTertiary(final NameEntry node, final int index, final boolean removeAttachedData) {
		assert Assertions.check(node != null);
		assert Assertions.check(this.tertiaryChildren != null);
		assert Assertions.check(this.tertiaryChildren.contains(node));
		assert Assertions.check(node.getOwnerNode() == this);
		assert Assertions.check(index >= 0 && index < this.tertiaryChildren.size());
		assert Assertions.check(((NameEntry) this.tertiaryChildren.get(index)).equals(node));
		assert Assertions.check(isAccessAllowed());
		recordRemove(getContext().tertiaryFeature(), this, node, index, removeAttachedData);
		if (this.tertiaryObservers != null && !this.tertiaryObservers.isEmpty()) {
			final NodePath path = new NodePath(this, getContext().tertiaryFeature());
			this.tertiaryObservers.fireRemoved(path, index, 1);
		}
		this.tertiaryChildren.remove(index);
		node.setOwner((Link) null, null);
	}

	protected void clearTertiary() {
		assert Assertions.check(isAccessAllowed());
		if (tertiaryChildren == null || tertiaryChildren.isEmpty()) {
			return;
		}
		// Same clear order as clearPrimary: record, one removed event over 0 to size while the
		// children are still listed, reset owners, then drop the list.
		recordClear(getContext().tertiaryFeature(), this);
		if (this.tertiaryObservers != null && !this.tertiaryObservers.isEmpty()) {
			final NodePath path = new NodePath(this, getContext().tertiaryFeature());
			this.tertiaryObservers.fireRemoved(path, 0, this.tertiaryChildren.size());
		}
		for (final Iterator i = this.tertiaryChildren.iterator(); i.hasNext();) {
			((NameEntry) i.next()).setOwner((Link) null, null);
		}
		this.tertiaryChildren = null;
	}

	public void addTertiaryObserver(final NodeObserver observer) {
		assert Assertions.check(observer != null);
		assert Assertions.check(isAccessAllowed());
		assert Assertions.check(!isDisposed());
		if (this.tertiaryObservers == null) {
			this.tertiaryObservers = new ObserverList();
		}
		this.tertiaryObservers.addObserver(this.tertiaryPath(), observer);
	}

	public void removeTertiaryObserver(final NodeObserver observer) {
		assert Assertions.check(observer != null);
		assert Assertions.check(isAccessAllowed());
		if (this.tertiaryObservers != null) {
			this.tertiaryObservers.removeObserver(this.tertiaryPath(), observer);
		}
	}

	protected ObserverList quaternaryObservers;

	/**
	 * Holds StateEntry children under the same lazy-null rule as the other lists.
	 */
	protected List quaternaryChildren;

	public List getQuaternary() {
		assert Assertions.check(isAccessAllowed());
		return quaternaryChildren == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(quaternaryChildren);
	}

	public NodePath quaternaryPath() {
		assert Assertions.check(isAccessAllowed());
		return new NodePath(this, getContext().quaternaryFeature());
	}

	public int quaternaryCount() {
		assert Assertions.check(isAccessAllowed());
		return quaternaryChildren == null ? 0 : quaternaryChildren.size();
	}

	public StateEntry getQuaternaryAt(final int index) {
		assert Assertions.check(index >= 0);
		assert Assertions.check(index < this.quaternaryCount());
		assert Assertions.check(isAccessAllowed());
		return (StateEntry) this.quaternaryChildren.get(index);
	}

	/**
	 * Returns -1 when the list is null or the node is absent; the StateEntry check is asserted
	 * only.
	 */
	public int indexOfQuaternary(final IQuaternaryNode modProvider) {
		assert Assertions.check(modProvider != null);
		assert Assertions.check(modProvider instanceof StateEntry);
		assert Assertions.check(isAccessAllowed());
		return quaternaryChildren == null ? -1 : quaternaryChildren.indexOf(modProvider);
	}

	/**
	 * Delegates like attachTertiaryAt; addQuaternary appends at quaternaryCount(), so with two
	 * entries the new one goes to index 2.
	 */
	public void attachQuaternaryAt(final StateEntry node, final int index) {
		assert Assertions.check(isAccessAllowed());
		this.insertQuaternary(node, index);
	}

	public final void addQuaternary(final StateEntry node) {
		assert Assertions.check(isAccessAllowed());
		this.attachQuaternaryAt(node, this.quaternaryCount());
	}

	public void removeQuaternary(final StateEntry node, final boolean removeAttachedData) {
		assert Assertions.check(isAccessAllowed());
		// Same lookup behaviour as removePrimary: a null list throws NullPointerException and an
		// absent node passes -1 to detachQuaternary.
		this.detachQuaternary(node, this.quaternaryChildren.indexOf(node), removeAttachedData);
	}

	/**
	 * Mirrors insertTertiary for StateEntry nodes, using the quaternary feature for ownership,
	 * recording and the observer path.
	 */
	public void insertQuaternary(final StateEntry node, final int index) {
		if (node == null) {
			throw new IllegalArgumentException();
		}
		assert Assertions.check(quaternaryChildren == null || !quaternaryChildren.contains(node));
		assert Assertions.check(node.getOwnerNode() == null);
		assert Assertions.check(index >= 0 && index <= this.quaternaryCount());
		assert Assertions.check(isAccessAllowed());
		if (quaternaryChildren == null) {
			this.quaternaryChildren = new ArrayList<>();
		}
		recordInsert(getContext().quaternaryFeature(), this, node, index);
		this.quaternaryChildren.add(index, node);
		node.setOwner(getContext().quaternaryFeature(), this);
		registerChild(node);
		if (this.quaternaryObservers != null && !this.quaternaryObservers.isEmpty()) {
			final NodePath path = new NodePath(this, getContext().quaternaryFeature());
			this.quaternaryObservers.fireAdded(path, index, 1);
		}
	}

	/**
	 * Fires observers before the element is removed, then clears the owner so the entry can be
	 * inserted again.
	 */
	protected void detachQuaternary(final StateEntry node, final int index, final boolean removeAttachedData) {
		assert Assertions.check(node != null);
		assert Assertions.check(this.quaternaryChildren != null);
		assert Assertions.check(this.quaternaryChildren.contains(node));
		assert Assertions.check(node.getOwnerNode() == this);
		assert Assertions.check(index >= 0 && index < this.quaternaryChildren.size());
		assert Assertions.check(((StateEntry) this.quaternaryChildren.get(index)).equals(node));
		assert Assertions.check(isAccessAllowed());
		recordRemove(getContext().quaternaryFeature(), this, node, index, removeAttachedData);
		if (this.quaternaryObservers != null && !this.quaternaryObservers.isEmpty()) {
			final NodePath path = new NodePath(this, getContext().quaternaryFeature());
			this.quaternaryObservers.fireRemoved(path, index, 1);
		}
		this.quaternaryChildren.remove(index);
		node.setOwner((Link) null, null);
	}

	protected void clearQuaternary() {
		assert Assertions.check(isAccessAllowed());
		if (quaternaryChildren == null || quaternaryChildren.isEmpty()) {
			return;
		}
		// Records the clear, sends one removed event for the full range, clears every owner and
		// resets the list to null.
		recordClear(getContext().quaternaryFeature(), this);
		if (this.quaternaryObservers != null && !this.quaternaryObservers.isEmpty()) {
			final NodePath path = new NodePath(this, getContext().quaternaryFeature());
			this.quaternaryObservers.fireRemoved(path, 0, this.quaternaryChildren.size());
		}
		for (final Iterator i = this.quaternaryChildren.iterator(); i.hasNext();) {
			((StateEntry) i.next()).setOwner((Link) null, null);
		}
		this.quaternaryChildren = null;
	}

	public void addQuaternaryObserver(final NodeObserver observer) {
		assert Assertions.check(observer != null);
		assert Assertions.check(isAccessAllowed());
		assert Assertions.check(!isDisposed());
		if (this.quaternaryObservers == null) {
			this.quaternaryObservers = new ObserverList();
		}
		this.quaternaryObservers.addObserver(this.quaternaryPath(), observer);
	}

	public void removeQuaternaryObserver(final NodeObserver observer) {
		assert Assertions.check(observer != null);
		assert Assertions.check(isAccessAllowed());
		if (this.quaternaryObservers != null) {
			this.quaternaryObservers.removeObserver(this.quaternaryPath(), observer);
		}
	}

	/**
	 * Starts at 0; written only by storeValue, which skips equal values.
	 */
	protected int value = 0;

	protected ChangeSupport valueListeners;

	public IntParameter valuePath() {
		assert Assertions.check(isAccessAllowed());
		return new IntParameter(this, getContext().valueFeature());
	}

	public int getValue() {
		assert Assertions.check(isAccessAllowed());
		return this.value;
	}

	/**
	 * Same undo pattern as setEnabled: record the new Integer under valuePath(), apply it, then
	 * commit if a transaction was open.
	 */
	protected void setValue(final int value) {
		assert Assertions.check(isAccessAllowed());
		final UndoTransaction undo = UndoTransaction.current(this);
		if (undo != null) {
			undo.record(valuePath(), Integer.valueOf(value));
		}
		this.applyValue(value);
		if (undo != null) {
			undo.commit();
		}
	}

	protected void applyValue(final int value) {
		assert Assertions.check(isAccessAllowed());
		assert Assertions.check(isAccessAllowed());
		// Clamping to Integer.MIN_VALUE and Integer.MAX_VALUE leaves any int as it is, so 42 is
		// stored as 42.
		this.storeValue(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
	}

	protected void storeValue(final int value) {
		assert Assertions.check(value >= Integer.MIN_VALUE);
		assert Assertions.check(value <= Integer.MAX_VALUE);
		assert Assertions.check(isAccessAllowed());
		// Storing a value equal to the current one records nothing and fires nothing; going from 0
		// to 5 records 5, calls onValueChanged(0) and fires (path, 5, 0).
		if (value != this.value) {
			recordChange(getContext().valueFeature(), this, value);
			final int oldValue = this.value;
			this.value = value;
			this.onValueChanged(oldValue);
			if (this.valueListeners != null) {
				final IntParameter path = this.valuePath();
				this.valueListeners.fireValueChanged(path, value, oldValue);
			}
		}
	}

	protected void onValueChanged(final int oldValue) {
		assert Assertions.check(isAccessAllowed());
	}

	public void addValueListener(final ValueListener2 listener) {
		assert Assertions.check(listener != null);
		assert Assertions.check(isAccessAllowed());
		assert Assertions.check(!isDisposed());
		if (this.valueListeners == null) {
			this.valueListeners = new ChangeSupport();
		}
		this.valueListeners.addListener(listener);
	}

	public void removeValueListener(final ValueListener2 listener) {
		assert Assertions.check(isAccessAllowed());
		assert Assertions.check(this.valueListeners != null);
		if (this.valueListeners != null) {
			this.valueListeners.removeListener(listener);
		}
	}

	/**
	 * Starts false and follows the same record, store, hook, fire path as enabled, under
	 * flagFeature.
	 */
	protected boolean flag = false;

	protected ChangeSupport flagListeners;

	public BooleanParameter flagPath() {
		assert Assertions.check(isAccessAllowed());
		return new BooleanParameter(this, getContext().flagFeature());
	}

	public boolean isFlag() {
		assert Assertions.check(isAccessAllowed());
		return this.flag;
	}

	/**
	 * Records the new Boolean under flagPath() in the current transaction, if there is one, before
	 * applyFlag runs, and commits afterwards.
	 */
	protected void setFlag(final boolean value) {
		assert Assertions.check(isAccessAllowed());
		final UndoTransaction undo = UndoTransaction.current(this);
		if (undo != null) {
			undo.record(flagPath(), Boolean.valueOf(value));
		}
		this.applyFlag(value);
		if (undo != null) {
			undo.commit();
		}
	}

	protected void applyFlag(final boolean value) {
		assert Assertions.check(isAccessAllowed());
		this.storeFlag(value);
	}

	protected void storeFlag(final boolean value) {
		assert Assertions.check(isAccessAllowed());
		// Only a real change goes on: recordChange, field write, onFlagChanged with the old value,
		// then listeners if any exist.
		if (value != this.flag) {
			recordChange(getContext().flagFeature(), this, value);
			final boolean oldValue = this.flag;
			this.flag = value;
			this.onFlagChanged(oldValue);
			if (this.flagListeners != null) {
				final BooleanParameter path = this.flagPath();
				this.flagListeners.fireValueChanged(path, value, oldValue);
			}
		}
	}

	protected void onFlagChanged(final boolean oldValue) {
		assert Assertions.check(isAccessAllowed());
	}

	/**
	 * Listener support is created on first use; the disposed check runs only with assertions on.
	 */
	public void addFlagListener(final ValueListener2 listener) {
		assert Assertions.check(listener != null);
		assert Assertions.check(isAccessAllowed());
		assert Assertions.check(!isDisposed());
		if (this.flagListeners == null) {
			this.flagListeners = new ChangeSupport();
		}
		this.flagListeners.addListener(listener);
	}

	public void removeFlagListener(final ValueListener2 listener) {
		assert Assertions.check(isAccessAllowed());
		// The assertion flags removal before any listener was added; with assertions off the guard
		// makes it a no-op.
		assert Assertions.check(this.flagListeners != null);
		if (this.flagListeners != null) {
			this.flagListeners.removeListener(listener);
		}
	}

	/**
	 * The ChainNodeSettings view here is the result of getHost(), which comes from the type's copy
	 * method rather than from this node directly.
	 */
	@Override
	public ChainNodeSettings getHostSettings() {
		return this.getHost();
	}

	/**
	 * Returns the type singleton as the node's parameter description.
	 */
	@Override
	public DeviceParameters getContextParameters() {
		return this.getContext();
	}

	@Override
	public ChainNodeView getHostView() {
		return this.getHost();
	}

	/**
	 * Returns the same singleton, typed as the chain settings view.
	 */
	@Override
	public DeviceChainSettingsView getContextView() {
		return this.getContext();
	}

	/**
	 * Does not call Object.clone; the result is whatever getHost() returns, so it depends on
	 * FileReferenceListType.copy and carries its ClassCastException for subclasses that are not
	 * FileReferenceList.
	 */
	@Override
	public Object clone() {
		return this.getHost();
	}
}
