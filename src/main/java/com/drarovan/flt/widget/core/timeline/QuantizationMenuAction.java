/*
 * Writes the negation of the value captured when the entry was built. Running one action twice
 * therefore sets the same value both times rather than switching back.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.ClipData;

/**
 * The menu entry that switches a clip between loop start and play start for launch quantization;
 * the widget repaints as it hears of the clip's change.
 */
class QuantizationMenuAction implements Runnable {
  private final ClipData clipData;
  private final boolean current;

  QuantizationMenuAction(TimelineWidgetBase widget, ClipData clipData, boolean current) {
    this.clipData = clipData;
    this.current = current;
  }

  @Override
  public void run() {
    clipData.setUsesLoopStartForLaunchQuantization(!current);
  }
}
