/*
 * Empty marker interface with no members; KeyRegistry implements it.
 */
package unnamed;

public interface KeySource {}
