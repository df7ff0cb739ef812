/*
 * The two axes: horizontal and vertical.
 */
package com.drarovan.base.geom;

public enum Orientation {
  HORIZONTAL,
  VERTICAL
}
