/*
 * An abstract chain node that adds nothing to ChainNode.
 */
package unnamed;

public abstract class BaseNode extends ChainNode {}
