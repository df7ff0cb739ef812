/*
 * Empty interface type for the params argument of FilterBase.filter.
 */
package unnamed;

public interface FilterParams {}
