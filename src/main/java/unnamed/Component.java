/*
 * Abstract widget base adding no members to ViewComponent.
 */
package unnamed;

public abstract class Component extends ViewComponent {}
