package com.drarovan.ramona.core;

/** A value of an object-valued property, such as an enumerated state. */
public interface ObjectValue {}
