/*
 * Lays widgets out in a grid of equal cells. place records a widget's column and row, then either
 * lays out again (the widget is already a child) or adds it. layout sizes the grid from the
 * largest recorded column and row and gives each visible widget the bounds of its cell.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Widgets in the cells of a grid, each cell the same size. */
public class WidgetGrid extends Component2 {
  /**
   * Column first and row second, as getColumn and getRow read them.
   */
  private final Map<EntityRef, int[]> cells = new HashMap<>();

  /** Puts the widget into the cell, adding it if it is not a child yet. */
  public void place(EntityRef widget, int column, int row) {
    cells.put(widget, new int[] {column, row});
    if (getChildren().contains(widget)) {
      layout();
    } else {
      add(widget);
    }
  }

  /** The cell's column of the widget, or -1. */
  public int getColumn(EntityRef widget) {
    int[] cell = cells.get(widget);
    return cell == null ? -1 : cell[0];
  }

  public int getRow(EntityRef widget) {
    int[] cell = cells.get(widget);
    return cell == null ? -1 : cell[1];
  }

  @Override
  protected void layout() {
    int columns = 1;
    int rows = 1;
    for (int[] cell : cells.values()) {
      // Cells (2, 0) and (0, 1) give 3 columns and 2 rows, so a 300 by 200 grid has 100 by 100
      // cells.
      columns = Math.max(columns, cell[0] + 1);
      rows = Math.max(rows, cell[1] + 1);
    }
    List<Component2> widgets = getVisibleWidgets();
    for (Component2 widget : widgets) {
      // A visible widget that was never placed falls into cell (0, 0).
      int[] cell = cells.getOrDefault(widget, new int[2]);
      double w = getWidth() / columns;
      double h = getHeight() / rows;
      widget.setBounds(getX() + cell[0] * w, getY() + cell[1] * h, w, h);
    }
  }
}
