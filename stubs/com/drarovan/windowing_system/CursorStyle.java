// Stand-in for the windowing system's pointer shapes (com.drarovan.windowing_system), which the
// project cannot have.
package com.drarovan.windowing_system;

/** The pointer shapes a native window can show. */
public enum CursorStyle {
  ARROW,
  RESIZE_WEST,
  RESIZE_EAST
}
