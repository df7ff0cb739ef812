/*
 * Marker interface with no members; a type marks itself as a context type by implementing it.
 */
package unnamed;

public interface ContextType {}
