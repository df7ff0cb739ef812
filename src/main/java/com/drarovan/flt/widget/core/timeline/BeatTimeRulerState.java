package com.drarovan.flt.widget.core.timeline;

/** The saved state of a beat-time ruler. */
public class BeatTimeRulerState extends WidgetState {}
