/*
 * Holds the host that handles the described object, fixed at construction. The no-argument form
 * leaves it null, so callers of getHost must allow for null.
 */
package unnamed;

/** Describes an object of the program; a device's descriptor names the host that handles it. */
public class Descriptor {
  private final DescriptorHost host;

  public Descriptor() {
    this(null);
  }

  public Descriptor(DescriptorHost host) {
    this.host = host;
  }

  public DescriptorHost getHost() {
    return host;
  }
}
