/*
 * Adds six boolean layout flags to the inherited properties and routes every by-id boolean call
 * for them to WidgetSettings. A call becomes a direct field write, a setter call, an undoable
 * state setter or a per-id flag listener. Ids it does not own fall through to the DeviceParameters
 * versions. The ChainNodeView overloads at the bottom are the ones generic callers reach; they
 * cast and forward to the typed versions above.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Descriptor level of the widgets with settings flags. It owns the flags every widget has (GUIDs
 * 7600-7698) and answers them by GUID on the widget's settings; its property list is ALL_SETTINGS.
 */
public abstract class Widget<T extends WidgetSettings> extends DeviceParameters {
  /**
   * Static, so one list is shared by every Widget subclass.
   */
  public static final List ALL_SETTINGS = new ArrayList();

  protected Widget(String name, int classId) {
    super(name, classId);
  }

  @Override
  protected void registerProperties(List list) {
    // Inherited properties are registered before this level's six flags.
    super.registerProperties(list);
    // Each flag is a Setting with default false and the same flags value; its id is the key the
    // switches below match on.
    addProperty(new Setting("min_content_width", 7600, this, false, 394), list);
    addProperty(new Setting("min_content_height", 7601, this, false, 394), list);
    addProperty(new Setting("preferred_content_width", 7602, this, false, 394), list);
    addProperty(new Setting("content_weight", 7624, this, false, 394), list);
    addProperty(new Setting("max_content_width", 7697, this, false, 394), list);
    addProperty(new Setting("max_content_height", 7698, this, false, 394), list);
  }

  @Override
  public List<Link> getPropertyList() {
    // Runs before every read of the shared list. The caller gets an unmodifiable view, so add or
    // remove on it throws UnsupportedOperationException.
    ensureInitialized();
    return Collections.unmodifiableList(ALL_SETTINGS);
  }

  @Override
  protected abstract T createObject();

  /** Whether the widget only fills space. */
  public boolean isFillerWidget() {
    return false;
  }

  /** Writes the flag's field alone. */
  protected void setBooleanField(T settings, int id, boolean value) {
    // Example: id 7624 writes contentWeight, while an id such as 7603 falls to the default branch
    // and the parent handles it.
    switch (id) {
      case 7600 -> settings.minContentWidth = value;
      case 7601 -> settings.minContentHeight = value;
      case 7602 -> settings.preferredContentWidth = value;
      case 7624 -> settings.contentWeight = value;
      case 7697 -> settings.maxContentWidth = value;
      case 7698 -> settings.maxContentHeight = value;
      default -> super.setBooleanField(settings, id, value);
    }
  }

  public boolean getBooleanValue(T settings, int id) {
    // The same six ids as in setBooleanField; any other id is answered by the parent.
    return switch (id) {
      case 7600 -> settings.isMinContentWidth();
      case 7601 -> settings.isMinContentHeight();
      case 7602 -> settings.isPreferredContentWidth();
      case 7624 -> settings.isContentWeight();
      case 7697 -> settings.isMaxContentWidth();
      case 7698 -> settings.isMaxContentHeight();
      default -> super.getBooleanValue(settings, id);
    };
  }

  /** Sets the flag through its setter. */
  public void setBooleanValue(T settings, int id, boolean value) {
    switch (id) {
      case 7600 -> settings.setMinContentWidth(value);
      case 7601 -> settings.setMinContentHeight(value);
      case 7602 -> settings.setPreferredContentWidth(value);
      case 7624 -> settings.setContentWeight(value);
      case 7697 -> settings.setMaxContentWidth(value);
      case 7698 -> settings.setMaxContentHeight(value);
      default -> super.setBooleanValue(settings, id, value);
    }
  }

  /** Sets the flag as an undoable change. */
  public void setBooleanProperty(T settings, int id, boolean value) {
    switch (id) {
      case 7600 -> settings.setMinContentWidthState(value);
      case 7601 -> settings.setMinContentHeightState(value);
      case 7602 -> settings.setPreferredContentWidthState(value);
      case 7624 -> settings.setContentWeightState(value);
      case 7697 -> settings.setMaxContentWidthState(value);
      case 7698 -> settings.setMaxContentHeightState(value);
      default -> super.setBooleanProperty(settings, id, value);
    }
  }

  public void addBooleanListener(T settings, int id, ValueListener2 listener) {
    // Must list the same six ids as the switches; all of them share addFlagListener, keyed by id,
    // instead of one method per flag.
    if (id == 7600 || id == 7601 || id == 7602 || id == 7624 || id == 7697 || id == 7698) {
      settings.addFlagListener(id, listener);
    } else {
      super.addBooleanListener(settings, id, listener);
    }
  }

  public void removeBooleanListener(T settings, int id, ValueListener2 listener) {
    // Must match the ids in addBooleanListener so a listener is removed from the same place it was
    // added.
    if (id == 7600 || id == 7601 || id == 7602 || id == 7624 || id == 7697 || id == 7698) {
      settings.removeFlagListener(id, listener);
    } else {
      super.removeBooleanListener(settings, id, listener);
    }
  }

  // The by-id calls of the root, narrowed to the settings class.

  @Override
  protected void setBooleanField(ChainNodeView node, int id, boolean value) {
    // The cast makes overload resolution pick the T version; without it this call would select
    // itself and recurse. A node that is not a WidgetSettings fails the cast with
    // ClassCastException.
    setBooleanField((T) node, id, value);
  }

  @Override
  public boolean getBooleanValue(ChainNodeView node, int id) {
    // Every overload below narrows and forwards in the same way.
    return getBooleanValue((T) node, id);
  }

  @Override
  public void setBooleanValue(ChainNodeView node, int id, boolean value) {
    setBooleanValue((T) node, id, value);
  }

  @Override
  public void setBooleanProperty(ChainNodeView node, int id, boolean value) {
    setBooleanProperty((T) node, id, value);
  }

  @Override
  public void addBooleanListener(ChainNodeView node, int id, ValueListener2 listener) {
    addBooleanListener((T) node, id, listener);
  }

  @Override
  public void removeBooleanListener(ChainNodeView node, int id, ValueListener2 listener) {
    removeBooleanListener((T) node, id, listener);
  }
}
