package unnamed;

/** A device of a device chain in the document. */
public class Device extends Device2 {
  private final HostProcess host = new HostProcess();

  /** The process the device runs in. */
  public HostProcess getHost() {
    return host;
  }
}
