/*
 * Abstract descriptor for dashboard widgets. Subclasses pass a name and class id up to
 * ViewComponentInfo, and they supply a new panel, a new component and the section the widget is
 * listed under.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Descriptor level of the dashboard's widgets. */
public abstract class DashboardWidgetType extends ViewComponentInfo {
  /**
   * A shared, raw-typed, mutable list; because it is static, every widget type sees the same one.
   */
  public static final List DEFAULT_SECTIONS = new ArrayList();

  protected DashboardWidgetType(String name, int classId) {
    super(name, classId);
  }

  /** A new dashboard panel. */
  protected abstract DashboardPanel createPanel();

  /** A new dashboard panel, as a view component. */
  protected abstract ViewComponent createComponent();

  /** The dashboard section the widget is listed under. */
  public abstract String getCategory();
}
