/*
 * A node of a widget tree. It keeps children, a parent link and bounds, and finds its window by
 * walking up through its parents. setBounds calls layout, which sets each child's bounds in turn,
 * so one call re-places the whole subtree. Painting and hit testing walk the visible widget
 * children: painting goes in list order and hit testing in reverse, so the child painted on top is
 * hit first. Pointer input is forwarded to an optional GestureBehavior; with none set, the widget
 * declines presses.
 */
package unnamed;

import com.drarovan.graphics.GraphicsContext;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A widget: a node of a window's widget tree. Its bounds are in window pixels and are set by the
 * parent's layout. Input reaches it from its window: the deepest widget under the pointer is asked
 * first, then its parents.
 */
public abstract class Component2 extends EntityRef {
  /**
   * May hold any EntityRef, but only Component2 entries get a parent link, layout, painting and
   * hit testing.
   */
  private final List<EntityRef> children = new ArrayList<>();
  private Component2 parentWidget;
  /**
   * Set by setWindow, which is package-private. getWindow returns the nearest one found from this
   * widget upward, so a subtree reaches the window through its root.
   */
  private WindowBase window;
  private double x;
  private double y;
  private double width;
  private double height;
  /**
   * Preferred sizes come only from setWidth and setHeight. They are separate from the bounds, and
   * the default layout ignores them.
   */
  private double preferredWidth;
  private double preferredHeight;
  private boolean visible = true;
  private boolean expanding;
  private String style;
  private GestureBehavior gestureBehavior;

  /** Adds a child; widget children are laid out and shown, other objects are only kept. */
  public void add(EntityRef child) {
    children.add(child);
    if (child instanceof Component2) {
      ((Component2) child).parentWidget = this;
    }
    // Re-lays out every visible child, the new one included.
    layout();
  }

  public void remove(EntityRef child) {
    // The parent link is cleared only if the child was in the list; layout runs in either case.
    if (children.remove(child) && child instanceof Component2) {
      ((Component2) child).parentWidget = null;
    }
    layout();
  }

  public List<EntityRef> getChildren() {
    // A read-only view of the live list, so later adds and removes show through it.
    return Collections.unmodifiableList(children);
  }

  /** The visible widget children, in order. */
  protected List<Component2> getVisibleWidgets() {
    List<Component2> widgets = new ArrayList<>();
    for (EntityRef child : children) {
      if (child instanceof Component2 && ((Component2) child).visible) {
        widgets.add((Component2) child);
      }
    }
    return widgets;
  }

  public Component2 getParentWidget() {
    return parentWidget;
  }

  /** The window the tree is shown in, or null. */
  public WindowBase getWindow() {
    // Climbs the parent links until it finds a window. A subtree detached from any window yields
    // null.
    for (Component2 c = this; c != null; c = c.parentWidget) {
      if (c.window != null) {
        return c.window;
      }
    }
    return null;
  }

  void setWindow(WindowBase window) {
    this.window = window;
  }

  public void setBounds(double x, double y, double width, double height) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
    // Each call cascades: layout sets the children's bounds, and they lay out their own children.
    layout();
  }

  public double getX() {
    return x;
  }

  public double getY() {
    return y;
  }

  public double getWidth() {
    return width;
  }

  public double getHeight() {
    return height;
  }

  public boolean contains(double px, double py) {
    // Half-open on the right and bottom. With x = 10 and width = 20, px = 10 is inside and px = 30
    // is outside; a zero width contains nothing.
    return px >= x && py >= y && px < x + width && py < y + height;
  }

  public void setWidth(double width) {
    // Changes only the preferred width. The current bounds stay as they are, and no layout runs.
    preferredWidth = width;
  }

  public void setHeight(double height) {
    preferredHeight = height;
  }

  public double getPreferredWidth() {
    return preferredWidth;
  }

  public double getPreferredHeight() {
    return preferredHeight;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
    // The parent re-places its remaining visible children; a root has no parent to tell, and no
    // repaint is asked for here.
    if (parentWidget != null) {
      parentWidget.layout();
    }
  }

  public boolean isVisible() {
    return visible;
  }

  /** An expanding widget takes a share of its parent's spare space. */
  public void setExpanding(boolean expanding) {
    this.expanding = expanding;
  }

  /**
   * Both axes return the same flag.
   */
  public boolean isHorizExpansionUseful() {
    return expanding;
  }

  public boolean isVertExpansionUseful() {
    return expanding;
  }

  public void setStyle(String style) {
    this.style = style;
  }

  /** Places the children; by default each fills this widget. */
  protected void layout() {
    for (Component2 child : getVisibleWidgets()) {
      // Every child gets this widget's whole rectangle, so the children overlap; subclasses
      // override this method to split the space.
      child.setBounds(x, y, width, height);
    }
  }

  public void paint(GraphicsContext gc) {
    // Later children paint over earlier ones.
    for (Component2 child : getVisibleWidgets()) {
      child.paint(gc);
    }
  }

  public void repaint() {
    WindowBase w = getWindow();
    if (w != null) {
      w.repaint();
    }
  }

  public double getDensity() {
    WindowBase w = getWindow();
    // Falls back to 1.0 while the widget is not in a window.
    return w == null ? 1.0 : w.getDensity();
  }

  /** The deepest visible widget at the point, or null when the point is outside. */
  public Component2 findWidgetAt(double px, double py) {
    // A hidden widget, with its whole subtree, is never hit.
    if (!visible || !contains(px, py)) {
      return null;
    }
    List<Component2> widgets = getVisibleWidgets();
    // Goes from the last child to the first, matching paint order. With two overlapping children,
    // the one added later gets the point; if no child is hit, this widget is returned.
    for (int i = widgets.size() - 1; i >= 0; i--) {
      Component2 hit = widgets.get(i).findWidgetAt(px, py);
      if (hit != null) {
        return hit;
      }
    }
    return this;
  }

  protected void setGestureBehavior(GestureBehavior gestureBehavior) {
    this.gestureBehavior = gestureBehavior;
  }

  GestureBehavior getGestureBehavior() {
    return gestureBehavior;
  }

  /** True when the widget takes the pointer; it then gets its moves and release. */
  protected boolean onPointerDown(PointerDownEvent event) {
    // With no behaviour the press is declined, which lets it pass to the parents.
    if (gestureBehavior == null) {
      return false;
    }
    gestureBehavior.onPointerDown(event);
    return true;
  }

  protected void onPointerMove(PointerMoveEvent event) {
    if (gestureBehavior != null) {
      gestureBehavior.onPointerMove(event);
    }
  }

  protected void onPointerUp(PointerUpEvent event) {
    if (gestureBehavior != null) {
      gestureBehavior.onPointerUp(event);
    }
  }

  /** A capturing widget gets the pointer's moves wherever the pointer is. */
  protected boolean capturesPointer() {
    // True when no behaviour is set; otherwise the behaviour decides.
    return gestureBehavior == null || gestureBehavior.capturesPointer();
  }

  protected void cancelPointer() {
    if (gestureBehavior != null) {
      // Resets the behaviour; does nothing when none is set.
      gestureBehavior.reset();
    }
  }

  protected void onMouseMoved(MouseMoveEvent event) {}

  /** True when the widget showed a menu for the click. */
  protected boolean onContextClick(double localX, double localY, ClickModifier modifier) {
    return false;
  }

  /** True when the widget used the key. */
  protected boolean onKey(String key) {
    return false;
  }
}
