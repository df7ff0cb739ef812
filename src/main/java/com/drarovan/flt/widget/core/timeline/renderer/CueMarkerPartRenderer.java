/*
 * Part renderer visited with marker events. When its flags allow, it fills the visible time span
 * as a background, draws a vertical line for each play start or launch quantization marker, and
 * labels it. It reports editing from the event editor and always asks to see pending edits.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Rect;
import com.drarovan.flt.widget.core.timeline.TimelineWidgetBase;
import com.drarovan.graphics.GraphicsContext;
import unnamed.LaunchQuantizationEvent;
import unnamed.LauncherClipData;
import unnamed.MarkerEventVisitor;
import unnamed.PlayStartEvent;
import unnamed.RenderingHelper;
import unnamed.WidgetModel;

/** The part of a clip strip with its play start and launch quantization markers. */
public class CueMarkerPartRenderer extends PartRenderer implements MarkerEventVisitor {
  /**
   * All four flags start false, so a new renderer draws nothing until the setters turn parts on.
   */
  private boolean drawPlayStart;
  private boolean drawLaunchQuantization;
  private boolean drawLabels;
  private boolean drawBackground;

  public CueMarkerPartRenderer(GraphicsContext gc, TimelineWidgetBase widget, TimelineWidgetBase timeAxis,
      RenderingHelper renderingHelper, Rect bounds) {
    super(gc, widget, timeAxis, renderingHelper, bounds);
  }

  public void setDrawPlayStart(boolean drawPlayStart) {
    this.drawPlayStart = drawPlayStart;
  }

  public void setDrawLaunchQuantization(boolean drawLaunchQuantization) {
    this.drawLaunchQuantization = drawLaunchQuantization;
  }

  public void setDrawLabels(boolean drawLabels) {
    this.drawLabels = drawLabels;
  }

  public void setDrawBackground(boolean drawBackground) {
    this.drawBackground = drawBackground;
  }

  @Override
  public void begin(double viewOffset, double viewWidth, WidgetModel model) {
    if (drawBackground) {
      // The width is the pixel distance between the view's start and end times, so the fill covers
      // exactly the visible span at full part height.
      gc.fillRect(toX(viewOffset), bounds.getY(), toX(viewOffset + viewWidth) - toX(viewOffset), bounds.getHeight());
    }
  }

  @Override
  public void visitPlayStart(PlayStartEvent event, double time, LauncherClipData clip) {
    if (drawPlayStart) {
      drawMarker(time, "Play Start");
    }
  }

  @Override
  public void visitLaunchQuantization(LaunchQuantizationEvent event, double time, LauncherClipData clip) {
    if (drawLaunchQuantization) {
      drawMarker(time, "Launch Quantization");
    }
  }

  /** A line at the time, with its label to the right when labels are drawn. */
  private void drawMarker(double time, String label) {
    gc.drawLine(toX(time), bounds.getY(), toX(time), bounds.getY() + bounds.getHeight());
    if (drawLabels) {
      // The label starts MARKER_SIZE pixels (4) to the right of the line, at the bottom edge of
      // the bounds.
      gc.drawText(label, toX(time) + MARKER_SIZE, bounds.getY() + bounds.getHeight());
    }
  }

  @Override
  public void end(double viewOffset, double viewWidth, WidgetModel model) {}

  @Override
  public boolean isEditing() {
    // Returns the event editor's own answer, so while a move edit runs this renderer reports
    // editing.
    return renderingHelper.getEventEditor().isEditing();
  }

  @Override
  public boolean showsPendingEdits() {
    return true;
  }
}
