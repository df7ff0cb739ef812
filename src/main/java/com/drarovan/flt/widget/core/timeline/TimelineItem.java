package com.drarovan.flt.widget.core.timeline;

/** A timeline item of the document; TimelineItemInfo.INSTANCE makes and copies them. */
public class TimelineItem extends TimelineItemBase {}
