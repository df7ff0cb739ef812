/*
 * Marker interface with no methods; TwelfthRef implements it.
 */
package unnamed;

public interface TwelfthSetter {}
