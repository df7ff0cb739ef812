/*
 * Drives ClipCueMarkerTimelineWidget through a DocumentWindow's NativeWindow with synthetic
 * pointer, hover, key, context-click and frame events, then reads the clip, model and document to
 * check the outcome. The constructor sets loop start 8, length 4 and launch quantization 2 before
 * it creates the widget, and positions map at 40 pixels a beat, so the loop region spans x 320 to
 * 480. A drag changes only the model's pending loop region until pointer up, which commits one
 * undo step named after the gesture. Painting goes into a recording GraphicsContext so that the
 * exact order of calls can be compared.
 */
package com.drarovan.flt.widget.core.timeline;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.flt.app.Cursors;
import com.drarovan.flt.widget.core.timeline.interaction.EventDragInteraction;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.ramona.core.NodeHost;
import com.drarovan.windowing_system.CursorStyle;
import com.drarovan.windowing_system.NativeWindow;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import unnamed.ClickModifier;
import unnamed.ClipTimelineModel;
import unnamed.DocumentWindow;
import unnamed.LauncherClipData;
import unnamed.MenuBuilder;

class ClipCueMarkerTimelineWidgetTest {
  private final NodeHost document = new NodeHost();
  private final LauncherClipData clip = new LauncherClipData();
  private final ClipTimelineModel model = new ClipTimelineModel(document, clip);
  private final DocumentWindow window = new DocumentWindow();
  private final NativeWindow input = window.getNativeWindow();
  private final ClipCueMarkerTimelineWidget widget;

  /**
   * The clip is attached to the document before its values are set, so that commits and undo
   * titles land in that document.
   */
  ClipCueMarkerTimelineWidgetTest() {
    document.attach(clip);
    clip.setLoopStart(8);
    clip.setLoopLength(4);
    clip.setLaunchQuantization(2);
    // The widget is built after the clip values are in place, so it starts from a loop of 8 to 12
    // beats.
    widget = ClipCueMarkerTimelineWidget.create(model, true);
    window.setContent(widget);
  }

  /** Drags from the loop end (beat 12, 40 pixels a beat) to beat 14.3. */
  private void dragLoopEnd(int modifiers) {
    // x 480 is beat 12, which is 8 + 4 at 40 pixels a beat: the loop end handle.
    input.deliverPointerDown(0, 480, 10, 0, modifiers);
    // x 572 is 572 / 40 = 14.3 beats; the fourth argument grows from 0 to 16 to 32 across the
    // gesture.
    input.deliverPointerMove(0, 572, 10, 16, modifiers);
    input.deliverPointerUp(0, 572, 10, 32, modifiers);
  }

  @Test
  void loopEndDragIsOneSnappedUndoStep() {
    // Hovering the handle shows the resize-end cursor before any press.
    input.deliverMouseMove(480, 10, 0);
    assertEquals(Cursors.RESIZE_END, input.getCursor());
    dragLoopEnd(0);
    // 14.3 snaps to 14, so the length becomes 14 - 8 = 6, committed as one undo step.
    assertEquals(6, clip.getLoopLength(), 1e-9);
    assertEquals("Change Loop End", document.getUndoTitle());
    document.undo();
    assertEquals(4, clip.getLoopLength(), 1e-9);
    // After the undo the length is 4 again; with ALT the end stays at 14.3, giving 6.3.
    dragLoopEnd(NativeWindow.ALT);
    assertEquals(6.3, clip.getLoopLength(), 1e-9);
    // A drag of the region's body moves the loop.
    input.deliverPointerDown(0, 400, 10, 0, 0);
    input.deliverPointerMove(0, 440, 10, 16, 0);
    input.deliverPointerUp(0, 440, 10, 32, 0);
    assertEquals(9, clip.getLoopStart(), 1e-9);
    assertEquals("Move Loop", document.getUndoTitle());
  }

  @Test
  void leavingAHandleGivesBackTheArrow() {
    input.deliverMouseMove(480, 10, 0);
    // x 900 is past every handle, so the cursor returns to the arrow.
    input.deliverMouseMove(900, 10, 0);
    assertEquals(CursorStyle.ARROW, input.getCursor());
  }

  @Test
  void paintsATickABeatTheLoopRegionAndTheLabelledMarkers() {
    List<String> calls = new ArrayList<>();
    widget.paint(new GraphicsContext() {
      @Override
      public void drawLine(double x1, double y1, double x2, double y2) {
        calls.add("line " + x1);
      }

      @Override
      public void fillRect(double x, double y, double width, double height) {
        calls.add("rect " + x + " " + width);
      }

      @Override
      public void drawText(String text, double x, double y) {
        calls.add(text + " " + x);
      }
    });
    List<String> expected = new ArrayList<>();
    // One tick line is drawn every 40 pixels across the widget's width, before anything else.
    for (int beat = 0; beat * 40 < widget.getWidth(); beat++) {
      expected.add("line " + beat * 40.0);
    }
    // Next comes the loop rectangle at 8 * 40 = 320 with width 4 * 40 = 160, then each marker's
    // line followed by its label 4 pixels to the right: play start at 0 and launch quantization at
    // 2 * 40 = 80.
    expected.addAll(List.of("rect 320.0 160.0", "line 0.0", "Play Start 4.0", "line 80.0", "Launch Quantization 84.0"));
    assertEquals(expected, calls);
  }

  @Test
  void escapeCancelsADragLeavingTheClip() {
    input.deliverPointerDown(0, 480, 10, 0, 0);
    input.deliverPointerMove(0, 572, 10, 16, 0);
    // During the drag only the pending region changes; it already shows the snapped length of 6.
    assertEquals(6, model.getPendingLoopRegionEvent().getDuration(), 1e-9);
    // Escape cancels the drag, so the later pointer up commits nothing and leaves no undo title.
    input.deliverKey("Escape");
    input.deliverPointerUp(0, 572, 10, 32, 0);
    assertEquals(4, clip.getLoopLength(), 1e-9);
    assertNull(model.getPendingLoopRegionEvent());
    assertNull(document.getUndoTitle());
  }

  @Test
  void markerDragMovesTheMarkerUnlessTheLinkedClipLocksIt() {
    // The press lands on the launch quantization marker at x 80 (beat 2), and the drag to x 160
    // moves it to beat 4.
    input.deliverPointerDown(0, 80, 10, 0, 0);
    input.deliverPointerMove(0, 160, 10, 16, 0);
    input.deliverPointerUp(0, 160, 10, 32, 0);
    assertEquals(4, clip.getLaunchQuantization(), 1e-9);
    assertInstanceOf(EventDragInteraction.class, widget.findInteractionAt(new DoublePoint(160, 10), ClickModifier.NONE));
    // With the model linked and the clip holding a linked clip, the marker at 160 no longer offers
    // a drag interaction.
    model.setLinked(true);
    clip.setLinkedClip(new LauncherClipData());
    assertNull(widget.findInteractionAt(new DoublePoint(160, 10), ClickModifier.NONE));
    // A modified click never drags a marker.
    assertNull(widget.findInteractionAt(new DoublePoint(0, 10), ClickModifier.SHIFT));
  }

  @Test
  void contextMenuOffersTheOppositeQuantization() {
    // The first item always offers the quantization source that is not in use, followed by a
    // separator.
    input.deliverContextClick(100, 10, 0);
    MenuBuilder menu = window.getOpenMenu();
    assertEquals(List.of("Use Loop Start for Launch Quantization", "-"), menu.getLabels());
    // Running that item switches the clip to loop start, so the next menu offers play start
    // instead.
    menu.getItems().get(0).runnable().run();
    assertTrue(clip.usesLoopStartForLaunchQuantization());
    input.deliverContextClick(100, 10, 0);
    assertEquals("Use Play Start for Launch Quantization", window.getOpenMenu().getLabels().get(0));
  }

  /**
   * A new last-frame object after the change means the widget asked for a repaint; delivering a
   * frame first settles any repaint that was still pending.
   */
  private boolean repaints(Runnable change) {
    input.deliverFrame(0);
    GraphicsContext before = window.getLastFrame();
    change.run();
    input.deliverFrame(0);
    return window.getLastFrame() != before;
  }

  @Test
  void detachRemovesWhatAttachAdded() {
    // Each change touches one source the widget listens to: four clip values, a clip event and the
    // model's linked flag.
    List<Runnable> changes = List.of(
        () -> clip.setPlayStart(clip.getPlayStart() + 1),
        () -> clip.setLaunchQuantization(clip.getLaunchQuantization() + 1),
        () -> clip.setLoopLength(clip.getLoopLength() + 1),
        () -> clip.setQuantization(clip.getQuantization() + 1),
        () -> clip.fireEvent("launched"),
        () -> model.setLinked(!model.isLinked()));
    for (Runnable change : changes) {
      assertTrue(repaints(change));
    }
    // After dispose none of the six changes repaints, which shows that every listener added on
    // attach has been removed.
    widget.dispose();
    for (Runnable change : changes) {
      assertFalse(repaints(change));
    }
    ClipCueMarkerTimelineWidget second = ClipCueMarkerTimelineWidget.create(model, true);
    // A widget returned by create is already attached to the model, so a second onModelAttached
    // fails with AssertionError.
    assertThrows(AssertionError.class, () -> second.onModelAttached(model));
  }
}
