package com.drarovan.flt.widget.core.timeline;

/** A timeline object of the document; TimelineObjectInfo.INSTANCE makes and copies them. */
public class TimelineObject extends TimelineObjectBase {}
