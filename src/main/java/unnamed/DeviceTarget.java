package unnamed;

/** A device as the parts that follow it (presets, controller scripts) see it. */
public interface DeviceTarget {}
