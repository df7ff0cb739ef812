package com.drarovan.flt.library.metadata.master;

/** Metadata of a clip in the library. */
public class ClipMetadata extends DeviceUsingMetadata {}
