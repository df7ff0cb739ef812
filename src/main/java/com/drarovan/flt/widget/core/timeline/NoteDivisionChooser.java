package com.drarovan.flt.widget.core.timeline;

import unnamed.Button;
import unnamed.Component2;
import unnamed.NoteDivision;
import unnamed.WidgetGrid;
import unnamed.WidgetInserter;

/** Picks the note division of a timeline's grid: one button per division, in a grid. */
public class NoteDivisionChooser extends Component2 {
  private final WidgetGrid grid = new WidgetGrid();
  private NoteDivision division = NoteDivision.SIXTEENTH;

  public NoteDivisionChooser() {
    WidgetInserter inserter = new NoteValueInserter(this);
    for (NoteDivision d : NoteDivision.values()) {
      Button button = Button.create("1/" + (2 << d.ordinal()));
      button.setAction(() -> setDivision(d));
      inserter.insertWidget(grid, button, d);
    }
    add(grid);
  }

  public WidgetGrid getGrid() {
    return grid;
  }

  public NoteDivision getDivision() {
    return division;
  }

  public void setDivision(NoteDivision division) {
    this.division = division;
  }
}
