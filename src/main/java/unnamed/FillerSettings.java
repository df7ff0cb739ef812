/*
 * Holds two flags in addition to the inherited widget settings. getDefault creates one shared
 * instance on its first call and returns it from then on. Each plain setter stores the value,
 * notifies flag listeners with the old and new values, and then relays out the parent widget if
 * there is one. The *State setters route through changeFlag instead. Listeners are registered
 * under the same ids as the notifications, 7725 for horizontal and 7726 for vertical.
 */
package unnamed;

/**
 * The settings of a space filler (SpaceFillerWidget): the widget flags plus whether spare width and
 * spare height are of use to it. A row or column gives it a share of its spare space on the axes
 * where they are.
 */
public class FillerSettings extends WidgetSettings {
  private static FillerSettings defaultSettings;

  boolean horizExpansionUseful;
  boolean vertExpansionUseful;

  /** The shared default settings, made on first use. */
  public static FillerSettings getDefault() {
    // Created on the first call; every later call returns that same object, so changing it affects
    // every user of the default.
    if (defaultSettings == null) {
      defaultSettings = new FillerSettings();
    }
    return defaultSettings;
  }

  @Override
  protected Widget<?> getWidgetType() {
    return SpaceFillerWidget.INSTANCE;
  }

  @Override
  public boolean isHorizExpansionUseful() {
    return horizExpansionUseful;
  }

  public void setHorizExpansionUseful(boolean value) {
    boolean old = horizExpansionUseful;
    horizExpansionUseful = value;
    // The old value is passed along so listeners can see the change; 7725 is the id that the add
    // and remove methods below also use.
    fireFlag(7725, old, value);
    // A detached settings object has no parent; only the value and the notification apply then.
    if (getParentWidget() != null) {
      getParentWidget().layout();
    }
  }

  public void setHorizExpansionUsefulState(boolean value) {
    // Goes through the base class's changeFlag under id 7725 instead of writing the field and
    // relaying out the parent here.
    changeFlag(7725, value);
  }

  public void addHorizExpansionUsefulListener(ValueListener2 listener) {
    addFlagListener(7725, listener);
  }

  public void removeHorizExpansionUsefulListener(ValueListener2 listener) {
    removeFlagListener(7725, listener);
  }

  @Override
  public boolean isVertExpansionUseful() {
    return vertExpansionUseful;
  }

  public void setVertExpansionUseful(boolean value) {
    boolean old = vertExpansionUseful;
    vertExpansionUseful = value;
    // Same order as the horizontal setter, under id 7726: store, notify, then relay out the
    // parent.
    fireFlag(7726, old, value);
    if (getParentWidget() != null) {
      getParentWidget().layout();
    }
  }

  public void setVertExpansionUsefulState(boolean value) {
    changeFlag(7726, value);
  }

  public void addVertExpansionUsefulListener(ValueListener2 listener) {
    addFlagListener(7726, listener);
  }

  public void removeVertExpansionUsefulListener(ValueListener2 listener) {
    removeFlagListener(7726, listener);
  }
}
