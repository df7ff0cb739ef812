package com.drarovan.flt.library.metadata.master;

/** Metadata of a preset in the library. */
public class PresetMetadata extends DeviceUsingMetadata {}
