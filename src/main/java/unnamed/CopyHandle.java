/*
 * Abstract subclass of AbstractBoundNode that declares no members; its subclasses supply all
 * behavior.
 */
package unnamed;

public abstract class CopyHandle extends AbstractBoundNode {}
