/*
 * An abstract AbstractObservableFlags subclass that adds no members of its own.
 */
package unnamed;

public abstract class ObjectHandle extends AbstractObservableFlags {}
