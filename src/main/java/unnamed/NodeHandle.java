/*
 * An abstract AbstractObservable subclass that adds no members of its own.
 */
package unnamed;

public abstract class NodeHandle extends AbstractObservable {}
