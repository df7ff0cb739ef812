/*
 * Adds, over the view component descriptor, two questions a track widget's descriptor must answer:
 * whether one widget serves all tracks, and where its resources are.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Descriptor level of the track widgets. */
public abstract class WidgetType extends ViewComponentInfo {
  /**
   * A raw list shared by all subclasses; final fixes only the reference, so the list itself can
   * still change.
   */
  protected static final List defaultItems = new ArrayList();

  protected WidgetType(String name, int classId) {
    super(name, classId);
  }

  /** Whether one widget serves every track. */
  public abstract boolean isGlobal();

  /** Where the widget's resources are. */
  public abstract String getResourcePath();
}
