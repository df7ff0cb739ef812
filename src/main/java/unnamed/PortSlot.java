/*
 * Marker interface with no members; Port is one of its implementers.
 */
package unnamed;

public interface PortSlot {}
