/*
 * An empty interface, implemented by Header.
 */
package unnamed;

public interface HeaderSlot {}
