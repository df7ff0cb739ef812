/*
 * Tracks one scroll axis: content and view sizes set by its ScrollView, a stretch factor on the
 * content, and a whole-pixel position. Position changes go through setPosition, which calls back
 * view.contentMoved. clampPosition keeps positions between 0 and the stretched content length
 * minus the view length.
 */
package unnamed;

/**
 * One axis of a scroll view: the position of the view over its content, in pixels. With overflow
 * (the stretched content is longer than the view) the position ranges over the difference; it may
 * stray beyond that range during a gesture (overscroll) until cleared. A bar that cannot scroll
 * keeps its position.
 */
public class ScrollBar {
  private final ScrollView view;
  private final boolean scrollable;
  private double contentSize;
  private double viewSize;
  private double stretch = 1.0;
  /**
   * Whole pixels: the casts in clearOverscroll and setStretch drop any fraction, so 199.9 becomes
   * 199.
   */
  private long position;

  ScrollBar(ScrollView view, boolean scrollable) {
    this.view = view;
    this.scrollable = scrollable;
  }

  void setSizes(double contentSize, double viewSize) {
    this.contentSize = contentSize;
    this.viewSize = viewSize;
  }

  public boolean isScrollable() {
    return scrollable;
  }

  public boolean hasOverflow() {
    // Always false for a bar that cannot scroll. Example: content 500 at stretch 1 in a 600 view
    // has no overflow; at stretch 2 the content is 1000 and overflows by 400.
    return scrollable && contentSize * stretch > viewSize;
  }

  public double clampPosition(double position) {
    // When the content fits, the upper bound is negative and max turns it into 0. With content
    // 500, stretch 2 and view 300, the range is 0 to 700.
    return Math.max(0, Math.min(position, contentSize * stretch - viewSize));
  }

  public void clearOverscroll() {
    // Snaps a position pushed out of range during a gesture back to the nearest end.
    setPosition((long) clampPosition(position));
  }

  public long getPosition() {
    return position;
  }

  public void setPosition(long position) {
    // A bar that cannot scroll ignores every position, and an unchanged position sends no
    // contentMoved.
    if (scrollable && position != this.position) {
      this.position = position;
      view.contentMoved();
    }
  }

  /** The position of an unstretched content point once stretched. */
  public double stretchedPosition(double position) {
    return position * stretch;
  }

  public double getStretch() {
    return stretch;
  }

  /**
   * Stretches the content. keepPosition leaves the position as it is (else it scales with the
   * stretch); clamp then brings it into range.
   */
  public void setStretch(double stretch, boolean keepPosition, boolean clamp) {
    // Scales by the new stretch over the old: position 100 going from stretch 1 to 2 becomes 200.
    // It reads the old stretch from the field, so it must run before the assignment below.
    long newPosition = keepPosition ? position : (long) (position * stretch / this.stretch);
    this.stretch = stretch;
    if (clamp) {
      newPosition = (long) clampPosition(newPosition);
    }
    setPosition(newPosition);
    // Called even when the position is unchanged, because a new stretch moves the stretched
    // content points under the view.
    view.contentMoved();
  }
}
