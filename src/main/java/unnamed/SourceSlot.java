/*
 * Marker interface with no methods; Source implements it.
 */
package unnamed;

public interface SourceSlot {}
