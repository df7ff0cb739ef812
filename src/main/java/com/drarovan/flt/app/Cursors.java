/*
 * Maps the two resize meanings to the platform's west and east resize pointers; the class holds
 * only constants and cannot be instantiated.
 */
package com.drarovan.flt.app;

import com.drarovan.windowing_system.CursorStyle;

/** The pointer shapes the program shows, by what they mean. */
public final class Cursors {
  /** Dragging the start of a region. */
  public static final CursorStyle RESIZE_START = CursorStyle.RESIZE_WEST;
  /** Dragging the end of a region. */
  public static final CursorStyle RESIZE_END = CursorStyle.RESIZE_EAST;

  private Cursors() {}
}
