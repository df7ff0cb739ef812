/*
 * Callbacks for the markers of a clip timeline. There is one visit method per marker kind, each
 * taking the event, its time and the launcher clip. begin and end receive the visible range and
 * model. The two flags tell the caller what state to show.
 */
package unnamed;

/** Visits the markers of a timeline in the visible range (offset and width in beats). */
public interface MarkerEventVisitor {
  void begin(double viewOffset, double viewWidth, WidgetModel model);

  void visitPlayStart(PlayStartEvent event, double time, LauncherClipData clip);

  void visitLaunchQuantization(LaunchQuantizationEvent event, double time, LauncherClipData clip);

  void end(double viewOffset, double viewWidth, WidgetModel model);

  /** Whether an edit is in progress. */
  boolean isEditing();

  /** Whether the visitor is shown the pending copies of an edit instead of the committed events. */
  boolean showsPendingEdits();
}
