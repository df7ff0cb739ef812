/*
 * Empty interface with no members; Layout implements it.
 */
package unnamed;

public interface LayoutRef {}
