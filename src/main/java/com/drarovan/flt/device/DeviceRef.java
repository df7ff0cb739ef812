package com.drarovan.flt.device;

/** A reference to a device, as library items name the devices they use. */
public class DeviceRef {}
