/*
 * Marker interface without members; it only adds a type.
 */
package unnamed;

public interface ClipNode {}
