/*
 * Marker interface with no methods; ViewAdapter implements it.
 */
package unnamed;

public interface Status {}
