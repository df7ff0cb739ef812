package com.drarovan.ramona.core;

/** A model object whose values automation can record. */
public interface AutomationTarget {}
