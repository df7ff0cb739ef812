package com.drarovan.flt.widget.theme;

/** A slot holder of the running program, made by SlotContext. */
public class SlotCore extends AbstractSlotHolder {}
