/*
 * Base for objects placed in a grid, storing a horizontal and a vertical cell style; both are
 * plain fields that start null.
 */
package unnamed;

public abstract class EntityRef extends DescriptorSource {
  private GridCellStyle horizontalStyle;
  private GridCellStyle verticalStyle;

  /** How the object sits in its grid cell across. */
  public void setHorizontalStyle(GridCellStyle style) {
    horizontalStyle = style;
  }

  public GridCellStyle getHorizontalStyle() {
    return horizontalStyle;
  }

  /** How the object sits in its grid cell down. */
  public void setVerticalStyle(GridCellStyle style) {
    verticalStyle = style;
  }

  public GridCellStyle getVerticalStyle() {
    return verticalStyle;
  }
}
