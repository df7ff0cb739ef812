/*
 * Places each note-division choice into a grid for a NoteDivisionChooser, two divisions per row,
 * from halves down to two-hundred-fifty-sixths.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.EntityRef;
import unnamed.GridCellStyle;
import unnamed.NoteDivision;
import unnamed.WidgetGrid;
import unnamed.WidgetInserter;

class NoteValueInserter implements WidgetInserter {
    NoteValueInserter(NoteDivisionChooser owner) {
        outer = owner;
    }

    @Override
    public void insertWidget(WidgetGrid mgr, EntityRef parameterList, Object object) {
        // Both styles are set for every value, including values that are not placed afterwards.
        parameterList.setHorizontalStyle(GridCellStyle.HORIZONTAL);
        parameterList.setVerticalStyle(GridCellStyle.VERTICAL);

        // The first coordinate alternates 0 and 1 and the second rises every two divisions: halves
        // at (0,0), quarters (1,0), eighths (0,1), up to 256ths at (1,3). Any other value is not
        // placed, and a null object throws NullPointerException.
        if (object.equals(NoteDivision.HALFS)) {
            mgr.place(parameterList, 0,0);
        } else if (object.equals(NoteDivision.QUARTERS)) {
            mgr.place(parameterList, 1,0);
        } else if (object.equals(NoteDivision.EIGHTH)) {
            mgr.place(parameterList, 0,1);
        } else if (object.equals(NoteDivision.SIXTEENTH)) {
            mgr.place(parameterList, 1,1);
        } else if (object.equals(NoteDivision.THIRTY_SECONDS)) {
            mgr.place(parameterList, 0,2);
        } else if (object.equals(NoteDivision.SIXTY_FOURTH)) {
            mgr.place(parameterList, 1,2);
        } else if (object.equals(NoteDivision.HUNDRED_TWENTY_EIGHTH)) {
            mgr.place(parameterList, 0,3);
        } else if (object.equals(NoteDivision.TWO_HUNDRED_FIFTY_SIXTH)) {
            mgr.place(parameterList, 1,3);
        }
    }

    final NoteDivisionChooser outer;
}
