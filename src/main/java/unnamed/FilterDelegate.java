/*
 * Empty interface for the object that a FilterHost exposes.
 */
package unnamed;

public interface FilterDelegate {}
