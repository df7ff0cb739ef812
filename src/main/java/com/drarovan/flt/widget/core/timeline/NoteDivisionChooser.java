/*
 * Labels each division's button 1/ followed by 2 shifted left by its ordinal, so ordinals 0, 1 and
 * 2 read 1/2, 1/4 and 1/8. NoteValueInserter places each button in the grid with its division, and
 * the grid is added afterwards.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.Button;
import unnamed.Component2;
import unnamed.NoteDivision;
import unnamed.WidgetGrid;
import unnamed.WidgetInserter;

/** The note divisions of a timeline's grid: one button per division, in a grid. */
public class NoteDivisionChooser extends Component2 {
  private final WidgetGrid grid = new WidgetGrid();

  public NoteDivisionChooser() {
    WidgetInserter inserter = new NoteValueInserter(this);
    for (NoteDivision d : NoteDivision.values()) {
      inserter.insertWidget(grid, Button.create("1/" + (2 << d.ordinal())), d);
    }
    add(grid);
  }

  public WidgetGrid getGrid() {
    return grid;
  }
}
