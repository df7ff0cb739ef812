package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Descriptor level of the dashboard's widgets. */
public abstract class DashboardWidgetType extends ViewComponentInfo {
  public static final List DEFAULT_SECTIONS = new ArrayList();

  protected DashboardWidgetType(String name, int classId) {
    super(name, classId);
  }

  /** A new dashboard panel. */
  protected DashboardPanel createPanel() {
    return (DashboardPanel) createObject();
  }

  /** A new dashboard panel, as a view component. */
  protected ViewComponent createComponent() {
    return createPanel();
  }

  /** The dashboard section the widget is listed under. */
  public String getCategory() {
    return "";
  }
}
