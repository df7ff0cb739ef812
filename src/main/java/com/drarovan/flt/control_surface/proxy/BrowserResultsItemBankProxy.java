/*
 * Tracks where a fixed-size window sits over a column's results; the size and the scroll position
 * are its only state.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.BrowserResultsItemBank;
import unnamed.BrowserResultItem;

/** A window of a fixed size onto the results of a browser column. */
public class BrowserResultsItemBankProxy extends ControlSurfaceObject implements BrowserResultsItemBank {
  private final int mSize;
  private int mScrollPosition;

  public BrowserResultsItemBankProxy(ControlSurfaceObject parent, int size) {
    super(parent);
    mSize = size;
  }

  /** The index of the first result in the window. */
  public int getScrollPosition() {
    return mScrollPosition;
  }

  /** Moves the window the least that brings the item into it. */
  public void scrollToItem(BrowserResultItem item) {
    // With size 4 at position 2 (items 2 to 5), index 7 moves the position to 4, index 1 moves it
    // to 1, and index 3 leaves it at 2.
    int index = item.getIndex();
    if (index < mScrollPosition) {
      mScrollPosition = index;
    } else if (index >= mScrollPosition + mSize) {
      mScrollPosition = index - mSize + 1;
    }
  }
}
