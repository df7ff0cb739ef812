/*
 * Marker interface: extends AtomSet and declares nothing of its own.
 */
package unnamed;

public interface FloatCommonSet extends AtomSet
{

}
