/*
 * Abstract AbstractRamonaNode that also takes the PeerNode and HostNode roles.
 */
package unnamed;

public abstract class ConcreteNode extends AbstractRamonaNode implements PeerNode, HostNode {}
