/*
 * Declares the single call that puts a widget for an object into a grid.
 */
package unnamed;

/** Puts a widget for an object into a grid. */
public interface WidgetInserter {
  void insertWidget(WidgetGrid grid, EntityRef widget, Object object);
}
