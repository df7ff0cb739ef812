/*
 * Describes a non-abstract widget type in the core/timeline category whose values are
 * BeatTimeRulerState objects. One shared instance is built with an identifier string and number
 * passed to WidgetInfo, registers only the base property fields, and leaves initialization to the
 * base class.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.List;

import com.drarovan.ramona.core.ChainNodeSettings;

import unnamed.ViewComponent;

public class BeatTimeRulerWidget extends WidgetInfo
{
	public final static BeatTimeRulerWidget instance = new BeatTimeRulerWidget();

	private BeatTimeRulerWidget()
	{
		super( "beat_time_ruler_timeline_widget", 3480 );
	}

	@Override
	public void registerProperties()
	{
		registerProperties( WidgetInfo.BASE_FIELDS );
	}

	@Override
	protected void registerProperties( List list )
	{
		super.registerProperties( list );
	}

	@Override
	public void completeInitialization()
	{
		super.completeInitialization();
	}

	@Override
	public Class getValueClass()
	{
		return BeatTimeRulerState.class;
	}

	/**
	 * Each factory override below returns a fresh BeatTimeRulerState from here, so the widget
	 * state, view component and chain-node object are separate new instances of the class
	 * getValueClass reports.
	 */
	protected BeatTimeRulerState createState()
	{
		return new BeatTimeRulerState();
	}

	@Override
	public boolean isAbstract()
	{
		return false;
	}

	@Override
	public String getCategory()
	{
		return "core/timeline";
	}

	@Override
	protected WidgetState createWidgetState()
	{
		return createState();
	}

	@Override
	protected ViewComponent createViewComponent()
	{
		return createState();
	}

	@Override
	protected ChainNodeSettings createObject()
	{
		return createState();
	}
}
