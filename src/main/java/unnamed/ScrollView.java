/*
 * Scroll container that owns one content component and two ScrollBars, one per axis. layout sizes
 * the content to at least the view, hands each bar the content and view sizes, and shifts the
 * content back by the bars' positions. contentMoved reruns layout and then repaints. The static
 * finders walk a widget tree for a view that scrolls on a given axis.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * Shows a part of its content and scrolls it on the axes it is made for. Touch drags pan it (its
 * ScrollPanBehavior).
 */
public class ScrollView extends Component2 {
  public final ScrollBar horizontalBar;
  public final ScrollBar verticalBar;
  private Component2 content;

  public ScrollView(boolean horizontal, boolean vertical) {
    // Both bars are always built and the flag is only handed to each bar, so getBar never returns
    // null.
    horizontalBar = new ScrollBar(this, horizontal);
    verticalBar = new ScrollBar(this, vertical);
    setGestureBehavior(new ScrollPanBehavior(this, true));
    setExpanding(true);
  }

  public void setContent(Component2 content) {
    if (this.content != null) {
      remove(this.content);
    }
    this.content = content;
    add(content);
  }

  public Component2 getContent() {
    return content;
  }

  public ScrollBar getBar(Orientation orientation) {
    return orientation == Orientation.HORIZONTAL ? horizontalBar : verticalBar;
  }

  void contentMoved() {
    layout();
    repaint();
  }

  @Override
  protected void layout() {
    if (content == null) {
      return;
    }
    // Example: a view 200 wide with content preferring 150 gives 200; content preferring 500 gives
    // 500.
    double w = Math.max(content.getPreferredWidth(), getWidth());
    double h = Math.max(content.getPreferredHeight(), getHeight());
    horizontalBar.setSizes(w, getWidth());
    verticalBar.setSizes(h, getHeight());
    // A horizontal position of 120 puts the content's left edge 120 pixels left of the view's.
    content.setBounds(getX() - horizontalBar.getPosition(), getY() - verticalBar.getPosition(),
        w * horizontalBar.getStretch(), h * verticalBar.getStretch());
  }

  /** The first scroll view in the widget tree, from the widget down, that scrolls on the axis. */
  public static ScrollView findScrollView(Component2 widget, Orientation orientation) {
    if (widget == null) {
      return null;
    }
    // A scroll view that does not scroll on the axis is passed over, but its children are still
    // searched.
    if (widget instanceof ScrollView && ((ScrollView) widget).getBar(orientation).isScrollable()) {
      return (ScrollView) widget;
    }
    // Depth-first in getVisibleWidgets order, so the first match found is returned.
    for (Component2 child : widget.getVisibleWidgets()) {
      ScrollView found = findScrollView(child, orientation);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /** The bar of findScrollView on the axis, or null. */
  public static ScrollBar findScrollBar(Component2 widget, Orientation orientation) {
    ScrollView view = findScrollView(widget, orientation);
    return view == null ? null : view.getBar(orientation);
  }
}
