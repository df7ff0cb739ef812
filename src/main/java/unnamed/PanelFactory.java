/*
 * A singleton descriptor for PanelCore objects holding seventeen fixed keys, one per panel
 * property, each handed out through its accessor. It overrides no value access, so reading and
 * writing these keys is left to ParameterOwner, and copy returns the node it is given.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeView;

/**
 * The descriptor of panel settings (AbstractPanelSettings): one key per property, shared by all
 * panels.
 */
public class PanelFactory extends ParameterOwner {
  /**
   * INSTANCE precedes the keys because static fields initialize in order and every key takes it as
   * its owner; declared after them, it would hand them null.
   */
  public static final PanelFactory INSTANCE = new PanelFactory();

  /**
   * All seventeen keys pass flags 0, with ids running on from the descriptor's own: 23191 through
   * 23207 after 23190.
   */
  private static final Link ZOOM_LEVEL = new Link("zoomLevel", 23191, INSTANCE, 0);
  private static final Link PIXEL_WIDTH = new Link("pixelWidth", 23192, INSTANCE, 0);
  private static final Link DIP_WIDTH = new Link("dipWidth", 23193, INSTANCE, 0);
  private static final Link PIXEL_HEIGHT = new Link("pixelHeight", 23194, INSTANCE, 0);
  private static final Link DIP_HEIGHT = new Link("dipHeight", 23195, INSTANCE, 0);
  private static final Link HORIZONTAL_RESIZE_ENABLED =
      new Link("horizontalResizeEnabled", 23196, INSTANCE, 0);
  private static final Link PINNED = new Link("pinned", 23197, INSTANCE, 0);
  private static final Link ENABLED = new Link("enabled", 23198, INSTANCE, 0);
  private static final Link VERTICAL_RESIZE_ENABLED =
      new Link("verticalResizeEnabled", 23199, INSTANCE, 0);
  private static final Link EXPANDED = new Link("expanded", 23200, INSTANCE, 0);
  private static final Link FOCUSABLE = new Link("focusable", 23201, INSTANCE, 0);
  private static final Link HORIZONTAL_OVERFLOW =
      new Link("horizontalOverflow", 23202, INSTANCE, 0);
  private static final Link VERTICAL_OVERFLOW = new Link("verticalOverflow", 23203, INSTANCE, 0);
  private static final Link SELECTABLE = new Link("selectable", 23204, INSTANCE, 0);
  private static final Link HIGHLIGHTED = new Link("highlighted", 23205, INSTANCE, 0);
  private static final Link FOCUSED = new Link("focused", 23206, INSTANCE, 0);
  private static final Link READ_ONLY = new Link("readOnly", 23207, INSTANCE, 0);

  /**
   * The constructor is private, so no second descriptor can create a second set of keys.
   */
  private PanelFactory() {
    super("panel_settings", 23190);
  }

  /**
   * Each accessor returns the same static Link on every call, so callers may compare keys with ==.
   */
  public Link zoomLevelDescriptor() {
    return ZOOM_LEVEL;
  }

  public Link pixelWidthDescriptor() {
    return PIXEL_WIDTH;
  }

  public Link dipWidthDescriptor() {
    return DIP_WIDTH;
  }

  public Link pixelHeightDescriptor() {
    return PIXEL_HEIGHT;
  }

  public Link dipHeightDescriptor() {
    return DIP_HEIGHT;
  }

  public Link horizontalResizeEnabledDescriptor() {
    return HORIZONTAL_RESIZE_ENABLED;
  }

  public Link pinnedDescriptor() {
    return PINNED;
  }

  public Link enabledDescriptor() {
    return ENABLED;
  }

  public Link verticalResizeEnabledDescriptor() {
    return VERTICAL_RESIZE_ENABLED;
  }

  public Link expandedDescriptor() {
    return EXPANDED;
  }

  public Link focusableDescriptor() {
    return FOCUSABLE;
  }

  public Link horizontalOverflowDescriptor() {
    return HORIZONTAL_OVERFLOW;
  }

  public Link verticalOverflowDescriptor() {
    return VERTICAL_OVERFLOW;
  }

  public Link selectableDescriptor() {
    return SELECTABLE;
  }

  public Link highlightedDescriptor() {
    return HIGHLIGHTED;
  }

  public Link focusedDescriptor() {
    return FOCUSED;
  }

  public Link readOnlyDescriptor() {
    return READ_ONLY;
  }

  /**
   * Objects described here are PanelCore instances, whose applySetting handles the size and resize
   * settings.
   */
  @Override
  public Class getValueClass() {
    return PanelCore.class;
  }

  /** Each object stands for itself: its copy is the object. */
  @Override
  public ChainNodeView copy(ChainNodeView node) {
    // The same reference comes back, so edits to the copy land on the original panel settings.
    return node;
  }
}
