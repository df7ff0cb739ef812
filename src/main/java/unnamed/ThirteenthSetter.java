/*
 * Marker interface with no methods; ThirteenthRef implements it.
 */
package unnamed;

public interface ThirteenthSetter {}
