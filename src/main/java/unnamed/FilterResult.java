/*
 * Empty interface type for the value that FilterBase.filter returns.
 */
package unnamed;

public interface FilterResult {}
