package com.drarovan.flt.widget.core.timeline;

import unnamed.ViewComponent;

/** The saved state of a timeline widget. */
public class WidgetState extends ViewComponent {}
