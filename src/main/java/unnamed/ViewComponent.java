/*
 * Abstract BaseObject level with no members; ViewComponentInfo casts its created objects to it.
 */
package unnamed;

public abstract class ViewComponent extends BaseObject {}
