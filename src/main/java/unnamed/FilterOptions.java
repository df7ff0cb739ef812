/*
 * Empty interface type for the options argument of FilterBase.filter.
 */
package unnamed;

public interface FilterOptions {}
