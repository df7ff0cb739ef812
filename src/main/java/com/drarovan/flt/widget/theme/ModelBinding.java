package com.drarovan.flt.widget.theme;

/** A model binding of the running program, made by ModelBindingParams. */
public class ModelBinding extends AbstractModelBinding {}
