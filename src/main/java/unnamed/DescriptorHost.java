/*
 * Supplies the handler that acts on the objects this host runs.
 */
package unnamed;

/** What runs the objects a descriptor describes (for a plug-in, its plug-in host). */
public interface DescriptorHost {
  DescriptorHandler getHandler();
}
