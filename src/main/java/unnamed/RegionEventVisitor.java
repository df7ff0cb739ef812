/*
 * Visitor contract: begin and end take the same view range and model, and bracket visitLoopRegion
 * calls that each carry a loop region event and a time.
 */
package unnamed;

/** Visits the regions of a timeline in the visible range (offset and width in beats). */
public interface RegionEventVisitor {
  void begin(double viewOffset, double viewWidth, WidgetModel model);

  void visitLoopRegion(LoopRegionEvent event, double time);

  void end(double viewOffset, double viewWidth, WidgetModel model);
}
