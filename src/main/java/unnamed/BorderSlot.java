/*
 * A marker interface that Border implements. It declares no methods.
 */
package unnamed;

public interface BorderSlot {}
