package com.drarovan.flt.widget.theme;

/** A theme element of the running program, made by ThemeElementContext. */
public class ThemeElement extends AbstractThemeElement {}
