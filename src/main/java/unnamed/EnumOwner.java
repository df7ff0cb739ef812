/*
 * Interface whose one method supplies an icon reference.
 */
package unnamed;

/** The module an enumeration belongs to; it gives the enumeration's icon. */
public interface EnumOwner {
  IconRef getIcon();
}
