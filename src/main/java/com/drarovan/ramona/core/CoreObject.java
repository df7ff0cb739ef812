package com.drarovan.ramona.core;

/** A document object as the program's handlers and actions take it. */
public interface CoreObject {}
