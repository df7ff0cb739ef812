/*
 * Marker interface with no methods; TenthRef implements it.
 */
package unnamed;

public interface TenthSetter {}
