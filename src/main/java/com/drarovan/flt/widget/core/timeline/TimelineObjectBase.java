/*
 * Abstract base that answers a timeline object's role queries from two sources. The descriptor
 * getters, from node and settings-group info to the persistent, undoable, observable and named
 * object infos, return the shared TimelineObjectInfo.INSTANCE. The as… conversions and clone
 * return asInstance(), which passes this object, cast to TimelineObject and ChainNodeView, to that
 * singleton's copy method and returns the result as a TimelineObject. validate and initHook add
 * nothing of their own.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;
import com.drarovan.ramona.core.InvariantFailedException;

import unnamed.BaseObject;
import unnamed.DescriptorSource;
import unnamed.DeviceChainSettingsView;
import unnamed.DeviceParameters;
import unnamed.EntityRef;
import unnamed.FactoryHandle;
import unnamed.ParameterOwner;
import unnamed.SnapshotSource;
import unnamed.TimelineObjectType;
import unnamed.ViewComponent;
import unnamed.ViewComponentInfo;

public abstract class TimelineObjectBase extends TimelineNode
	implements
	TimelineObjectType
{
	protected TimelineObjectBase()
	{
	}

	/**
	 * Final and empty, so subclasses cannot add behaviour at this hook.
	 */
	protected final void initHook()
	{
	}

	public TimelineObject asInstance()
	{
		// The cast of this to TimelineObject throws ClassCastException unless the runtime object
		// is one; each conversion below makes a new call to copy rather than reusing an earlier
		// result.
		return (TimelineObject) TimelineObjectInfo.INSTANCE.copy( (ChainNodeView) (TimelineObject) this );
	}

	public TimelineObjectInfo getStaticInfo()
	{
		// One descriptor object is shared by all instances; each info getter below returns this
		// same object under a different interface type.
		return TimelineObjectInfo.INSTANCE;
	}

	@Override
	public void validate() throws InvariantFailedException
	{
		super.validate();
	}

	@Override
	public TimelineNodeInfo getTimelineNodeInfo()
	{
		return getStaticInfo();
	}

	@Override
	public TimelineNode asTimelineNode()
	{
		return asInstance();
	}

	@Override
	public DeviceParameters getDeviceParameters()
	{
		return getStaticInfo();
	}

	@Override
	public ChainNodeView asChainNodeView()
	{
		return asInstance();
	}

	@Override
	public SettingsGroupInfo getSettingsGroupInfo()
	{
		return getStaticInfo();
	}

	@Override
	public SettingsGroup asSettingsGroup()
	{
		return asInstance();
	}

	@Override
	public SettingsNodeInfo getSettingsNodeInfo()
	{
		return getStaticInfo();
	}

	@Override
	public SettingsNode asSettingsNode()
	{
		return asInstance();
	}

	@Override
	public PersistentObjectInfo getPersistentObjectInfo()
	{
		return getStaticInfo();
	}

	@Override
	public PersistentObject asPersistentObject()
	{
		return asInstance();
	}

	@Override
	public UndoableObjectInfo getUndoableObjectInfo()
	{
		return getStaticInfo();
	}

	@Override
	public UndoableObject asUndoableObject()
	{
		return asInstance();
	}

	@Override
	public ObservableObjectInfo getObservableObjectInfo()
	{
		return getStaticInfo();
	}

	@Override
	public ObservableObject asObservableObject()
	{
		return asInstance();
	}

	@Override
	public NamedObjectInfo getNamedObjectInfo()
	{
		return getStaticInfo();
	}

	@Override
	public NamedObject asNamedObject()
	{
		return asInstance();
	}

	@Override
	public TimelineSettingsInfo getTimelineSettingsInfo()
	{
		return getStaticInfo();
	}

	@Override
	public TimelineSettings asTimelineSettings()
	{
		return asInstance();
	}

	@Override
	public ViewComponentInfo getViewComponentInfo()
	{
		return getStaticInfo();
	}

	@Override
	public ViewComponent asViewComponent()
	{
		return asInstance();
	}

	@Override
	public ParameterOwner getParameterOwner()
	{
		return getStaticInfo();
	}

	@Override
	public BaseObject asBaseObject()
	{
		return asInstance();
	}

	@Override
	public FactoryHandle getFactoryHandle()
	{
		return getStaticInfo();
	}

	@Override
	public EntityRef asEntityRef()
	{
		return asInstance();
	}

	@Override
	public SnapshotSource getSnapshotSource()
	{
		return getStaticInfo();
	}

	@Override
	public DescriptorSource asDescriptorSource()
	{
		return asInstance();
	}

	@Override
	public ChainNodeSettings asChainNodeSettings()
	{
		return asInstance();
	}

	@Override
	public DeviceChainSettingsView getDeviceChainSettingsView()
	{
		return getStaticInfo();
	}

	@Override
	public Object clone()
	{
		return asInstance();
	}
}
