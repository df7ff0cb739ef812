/*
 * Abstract node that joins AbstractNodeBase to four node interfaces and declares nothing itself.
 */
package unnamed;

public abstract class DefaultNode extends AbstractNodeBase implements SpecNode, ModelNode, PeerNode, HostNode {}
