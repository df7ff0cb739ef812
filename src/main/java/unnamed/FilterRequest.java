/*
 * Empty interface type for the request argument of FilterBase.filter.
 */
package unnamed;

public interface FilterRequest {}
