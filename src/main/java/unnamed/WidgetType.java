package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Descriptor level of the track widgets. */
public abstract class WidgetType extends ViewComponentInfo {
  protected static final List defaultItems = new ArrayList();

  protected WidgetType(String name, int classId) {
    super(name, classId);
  }

  /** Whether one widget serves every track. */
  public boolean isGlobal() {
    return true;
  }

  /** Where the widget's resources are. */
  public String getResourcePath() {
    return "";
  }
}
