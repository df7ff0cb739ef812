/*
 * Immutable pixel rectangle that only exposes its vertical extent and a point hit test.
 */
package com.drarovan.base.geom;

/** A rectangle in pixels: its top-left corner and its size. */
public final class Rect {
  private final double x;
  private final double y;
  private final double width;
  private final double height;

  public Rect(double x, double y, double width, double height) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }

  public double getY() {
    return y;
  }

  public double getHeight() {
    return height;
  }

  /**
   * Half-open test: the left and top edges are inside and the right and bottom edges are not, so
   * Rect(0, 0, 10, 10) contains (0, 0) but not (10, 5).
   */
  public boolean contains(double px, double py) {
    return px >= x && py >= y && px < x + width && py < y + height;
  }
}
