package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Descriptor level of the device panels. */
public abstract class BaseWidget extends ViewComponentInfo {
  protected static final List defaultItems = new ArrayList();

  protected BaseWidget(String name, int classId) {
    super(name, classId);
  }

  /** A new panel. */
  protected PanelComponent createWidget() {
    return (PanelComponent) createObject();
  }

  /** A new panel, as the controller of a device view. */
  protected ViewComponent createController() {
    return createWidget();
  }

  /** The shared controller. */
  public ViewComponent getController() {
    return getDefaultWidget();
  }

  /** The shared panel. */
  public PanelComponent getDefaultWidget() {
    return (PanelComponent) getSettings();
  }

  /** Whether the panel is shown in the device view. */
  public boolean isVisible() {
    return false;
  }

  /** Where the panel's resources are. */
  public String getPanelPath() {
    return "";
  }
}
