/*
 * A marker interface for node runtime types that declares no methods.
 */
package unnamed;

public interface BaseNodeType {}
