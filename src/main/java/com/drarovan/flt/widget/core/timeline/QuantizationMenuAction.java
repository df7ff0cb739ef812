package com.drarovan.flt.widget.core.timeline;

import unnamed.ClipData;

/** The menu entry that switches a clip between loop start and play start for launch quantization. */
class QuantizationMenuAction implements Runnable {
  private final TimelineWidgetBase widget;
  private final ClipData clipData;
  private final boolean current;

  QuantizationMenuAction(TimelineWidgetBase widget, ClipData clipData, boolean current) {
    this.widget = widget;
    this.clipData = clipData;
    this.current = current;
  }

  @Override
  public void run() {
    clipData.setUsesLoopStartForLaunchQuantization(!current);
    widget.repaint();
  }
}
