/*
 * Track node that, after the base initialization, connects two plain ports and one AutomationPort.
 */
package unnamed;

/** A track node: its children and its three ports. */
public class TrackRef extends NodeRef implements Track {
  @Override
  protected void initialize() {
    super.initialize();
    connectPorts(new Port(), new Port(), new AutomationPort());
  }
}
