/*
 * Descriptor that makes view objects of its class. createViewComponent builds a new one on each
 * call, while createView and getSettings share one object that each descriptor builds lazily.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;
import java.util.ArrayList;
import java.util.List;

public abstract class ViewComponentInfo extends ParameterOwner {
  /** The property list the view descriptors without properties of their own register into. */
  protected static final List DEFAULT_ITEMS = new ArrayList();

  private ChainNodeSettings defaultObject;

  protected ViewComponentInfo(String name, int classId) {
    super(name, classId);
  }

  /** A new view object of the described class. */
  protected ViewComponent createViewComponent() {
    // Throws ClassCastException if createObject returns something other than a ViewComponent.
    return (ViewComponent) createObject();
  }

  /** The shared view object (getSettings()). */
  public ViewComponent createView() {
    return (ViewComponent) getSettings();
  }

  /** The shared default object of the described class, made on first use. */
  public ChainNodeSettings getSettings() {
    // The first call builds the object and later calls return the same one.
    if (defaultObject == null) {
      defaultObject = createObject();
    }
    return defaultObject;
  }

  /** Whether a built view may be kept and shown again. */
  public boolean isCacheable() {
    return false;
  }
}
