/*
 * Shifts a coordinate on one axis out of one scroll view's pixels and into another's by adding the
 * difference of their positions.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/** Converts coordinates between nested scroll views. */
public final class ScrollCoordinates {
  private ScrollCoordinates() {}

  /** A coordinate in the container's pixels, on the axis, in the pixels of the view inside it. */
  public static double fromScreenSpace(ScrollView container, double local, ScrollView view, Orientation orientation) {
    // Example: local 10, container at x 100 and view at x 40 give 70.
    return orientation == Orientation.HORIZONTAL
        ? local + container.getX() - view.getX()
        : local + container.getY() - view.getY();
  }
}
