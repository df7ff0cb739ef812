/*
 * An abstract BaseResultNode that is also a TaskDelegate, adding no members of its own.
 */
package unnamed;

public abstract class NodeDelegate extends BaseResultNode implements TaskDelegate {}
