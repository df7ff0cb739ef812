package unnamed;

/** The descriptor level of ChainNode. */
public abstract class DeviceChainHolder extends DeviceParameters {
  protected DeviceChainHolder(String name, int classId) {
    super(name, classId);
  }
}
