/*
 * An abstract ChainNodeSettings subclass that adds no members and inherits everything unchanged.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;

public abstract class NodeBase extends ChainNodeSettings {}
