package com.drarovan.flt.library.metadata.master;

/** Metadata of a project in the library. */
public class ProjectMetadata extends DeviceUsingMetadata {}
