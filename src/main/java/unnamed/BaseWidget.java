/*
 * Subclasses supply both a new panel and a shared one, a controller for device views, a visibility
 * flag and a resource path.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Descriptor level of the device panels. */
public abstract class BaseWidget extends ViewComponentInfo {
  /**
   * Raw, static and shared by every subclass, so items added through one descriptor show up in all
   * of them.
   */
  protected static final List defaultItems = new ArrayList();

  protected BaseWidget(String name, int classId) {
    super(name, classId);
  }

  /** A new panel. */
  protected abstract PanelComponent createWidget();

  /** A new panel, as the controller of a device view. */
  protected abstract ViewComponent createController();

  /** The shared controller. */
  public abstract ViewComponent getController();

  /** The shared panel. */
  public abstract PanelComponent getDefaultWidget();

  /** Whether the panel is shown in the device view. */
  public abstract boolean isVisible();

  /** Where the panel's resources are. */
  public abstract String getPanelPath();
}
