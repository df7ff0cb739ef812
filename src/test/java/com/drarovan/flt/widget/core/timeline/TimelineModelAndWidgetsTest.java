/*
 * Checks the grid layout of NoteDivisionChooser, that timeline items and objects report their
 * shared descriptors and copy into new unowned instances, and the fixed descriptor values of
 * BeatTimeRulerWidget.
 */
package com.drarovan.flt.widget.core.timeline;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import unnamed.EntityRef;
import unnamed.GridCellStyle;
import unnamed.WidgetGrid;

class TimelineModelAndWidgetsTest {
  @Test
  void noteDivisionsSitInTwoColumnsAndFourRows() {
    WidgetGrid grid = new NoteDivisionChooser().getGrid();
    List<String> cells = new ArrayList<>();
    // The children come in row order, two per row: column 0 and then column 1, over rows 0 to 3.
    for (EntityRef cell : grid.getChildren()) {
      cells.add(grid.getColumn(cell) + "," + grid.getRow(cell));
      assertEquals(GridCellStyle.HORIZONTAL, cell.getHorizontalStyle());
      assertEquals(GridCellStyle.VERTICAL, cell.getVerticalStyle());
    }
    assertEquals(List.of("0,0", "1,0", "0,1", "1,1", "0,2", "1,2", "0,3", "1,3"), cells);
  }

  @Test
  void timelineItemsAndObjectsCopyThroughTheirDescriptors() {
    TimelineItem item = (TimelineItem) TimelineItemInfo.INSTANCE.newInstance();
    assertSame(TimelineItemInfo.INSTANCE, item.getTimelineEntryInfo());
    assertSame(TimelineItemInfo.INSTANCE, item.getViewComponentInfo());
    // asTimelineEntry returns a new TimelineItem with no owner node.
    TimelineEntry copy = item.asTimelineEntry();
    assertInstanceOf(TimelineItem.class, copy);
    assertNotSame(item, copy);
    assertNull(copy.getOwnerNode());
    // Every clone call returns a separate object.
    assertNotSame(item.clone(), item.clone());
    TimelineObject object = (TimelineObject) TimelineObjectInfo.INSTANCE.newInstance();
    // A TimelineObject reports TimelineObjectInfo as its settings group, and asNamedObject and
    // clone also give TimelineObject copies.
    assertSame(TimelineObjectInfo.INSTANCE, object.getSettingsGroupInfo());
    assertInstanceOf(TimelineObject.class, object.asNamedObject());
    assertNotSame(object, object.clone());
  }

  @Test
  void beatTimeRulerDescriptorMakesNewStatesAndOneDefault() {
    BeatTimeRulerWidget ruler = BeatTimeRulerWidget.instance;
    assertEquals("beat_time_ruler_timeline_widget", ruler.getDescriptorName());
    assertEquals(3480, ruler.getClassId());
    assertEquals(BeatTimeRulerState.class, ruler.getValueClass());
    assertEquals("core/timeline", ruler.getCategory());
    // createWidgetState returns the type that getValueClass names.
    assertInstanceOf(BeatTimeRulerState.class, ruler.createWidgetState());
    // createViewComponent makes a new component on each call, while createView returns the shared
    // settings object.
    assertNotSame(ruler.createViewComponent(), ruler.createViewComponent());
    assertSame(ruler.getSettings(), ruler.createView());
    // The ruler exposes no properties.
    assertEquals(List.of(), ruler.getPropertyList());
  }
}
