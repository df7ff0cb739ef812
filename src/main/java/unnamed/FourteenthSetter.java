/*
 * An empty interface, implemented by FourteenthRef.
 */
package unnamed;

public interface FourteenthSetter {}
