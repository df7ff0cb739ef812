/*
 * Abstract base that answers a timeline item's role queries from two sources. The descriptor
 * getters return the shared TimelineItemInfo.INSTANCE, and the as… conversions and clone return
 * asInstance(). asInstance passes this object, cast to TimelineItem and ChainNodeView, to that
 * singleton's copy method and returns the result as a TimelineItem. validate and initHook add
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
import unnamed.TimelineItemType;
import unnamed.ViewComponent;
import unnamed.ViewComponentInfo;

public abstract class TimelineItemBase extends TimelineEntry
	implements
	TimelineItemType
{
	protected TimelineItemBase()
	{
	}

	/**
	 * Final and empty, so subclasses cannot add behaviour at this hook.
	 */
	protected final void initHook()
	{
	}

	public TimelineItem asInstance()
	{
		// The cast of this to TimelineItem throws ClassCastException unless the runtime object is
		// one; each call makes a new call to copy.
		return (TimelineItem) TimelineItemInfo.INSTANCE.copy( (ChainNodeView) (TimelineItem) this );
	}

	public TimelineItemInfo getStaticInfo()
	{
		// One descriptor object is shared by all instances, and every info getter below returns
		// it.
		return TimelineItemInfo.INSTANCE;
	}

	@Override
	public void validate() throws InvariantFailedException
	{
		super.validate();
	}

	@Override
	public TimelineEntryInfo getTimelineEntryInfo()
	{
		return getStaticInfo();
	}

	@Override
	public TimelineEntry asTimelineEntry()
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
	public TimelineElementInfo getTimelineElementInfo()
	{
		return getStaticInfo();
	}

	@Override
	public TimelineElement asTimelineElement()
	{
		return asInstance();
	}

	@Override
	public TimelineComponentInfo getTimelineComponentInfo()
	{
		return getStaticInfo();
	}

	@Override
	public TimelineComponent asTimelineComponent()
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
