package com.drarovan.ramona.core;

/** Describes an item. */
public class ItemDescriptor {}
