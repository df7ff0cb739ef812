/*
 * An empty interface, implemented by FourthRef.
 */
package unnamed;

public interface FourthSetter {}
