/*
 * The two directions a widget can fill its grid cell in.
 */
package unnamed;

/** The direction a widget fills its grid cell in. */
public enum GridCellStyle {
  HORIZONTAL,
  VERTICAL
}
