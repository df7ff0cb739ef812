package unnamed;

/** What a class descriptor is seen as from the objects it describes. */
public interface DeviceChainSettingsView {}
