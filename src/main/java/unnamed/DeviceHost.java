package unnamed;

/** What shows a device's views. */
public class DeviceHost {}
