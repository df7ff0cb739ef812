/*
 * Base for pointer handling on a ScrollView. Subclasses must handle the down and move events and
 * return a result for the up event. The defaults keep no pointer state in reset, capture nothing
 * and leave long press on; subclasses override these as needed.
 */
package unnamed;

/** What a scroll view does with the pointers that press on it. */
public abstract class GestureBehavior {
  private final ScrollView view;

  protected GestureBehavior(ScrollView view) {
    this.view = view;
  }

  public abstract void onPointerDown(PointerDownEvent event);

  public abstract void onPointerMove(PointerMoveEvent event);

  public abstract EventResult onPointerUp(PointerUpEvent event);

  /** Forgets the pointers, as when the window takes them away. */
  public void reset() {}

  /** A capturing behaviour gets the pointers' moves wherever they go. */
  public boolean capturesPointer() {
    return false;
  }

  /**
   * Defaults to true; a subclass returns false to turn long press off.
   */
  public boolean isLongPressEnabled() {
    return true;
  }

  /** The view, for its display density. */
  protected ScrollView getMetrics() {
    return view;
  }
}
