/*
 * Marker interface with no methods; TrackSpec implements it.
 */
package unnamed;

public interface TrackType {}
