package com.drarovan.ramona.core;

/** What every model object is seen as from outside: the type that self copies are cast from. */
public interface ChainNodeView {}
