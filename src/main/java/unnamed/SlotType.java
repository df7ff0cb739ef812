/*
 * Marker interface with no methods; TrackSpec is one of its implementers.
 */
package unnamed;

public interface SlotType {}
