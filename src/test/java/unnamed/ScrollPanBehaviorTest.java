/*
 * Drives ScrollView instances with pointer, move, release and frame events delivered through the
 * window's NativeWindow, then checks scrollbar positions, the stretch and the velocity and fling
 * state reached through the view's ScrollPanBehavior. The tests that need event routing build
 * their view with showScrollView before delivering any pointer; the velocity and fling tests
 * instead construct VelocityTracker and ScrollPanBehavior directly and wire the scrollbars by
 * hand. Pointer calls carry the pointer index, x, y and a time in milliseconds, as the 16 ms steps
 * between moves show.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.windowing_system.NativeWindow;
import org.junit.jupiter.api.Test;

class ScrollPanBehaviorTest {
  /** A window whose content is a scroll view over content of the given size. */
  private static ScrollView showScrollView(DocumentWindow window, boolean vertical, double contentWidth, double contentHeight) {
    ScrollView view = new ScrollView(true, vertical);
    Layout content = Layout.create();
    content.setWidth(contentWidth);
    content.setHeight(contentHeight);
    view.setContent(content);
    // The view becomes the window's content before any pointer is delivered, so the NativeWindow
    // calls in each test reach this view.
    window.setContent(view);
    return view;
  }

  @Test
  void dragMovesTheHorizontalBarByThePointersTravel() {
    DocumentWindow window = new DocumentWindow();
    ScrollView view = showScrollView(window, false, 500, 100);
    view.horizontalBar.setPosition(300);
    NativeWindow n = window.getNativeWindow();
    n.deliverPointerDown(0, 100, 100, 0, 0);
    n.deliverPointerMove(0, 140, 100, 16, 0);
    // The pointer moved 40 pixels right, so the content follows it and the position falls from 300
    // to 260. The vertical bar stays at 0 because the view was built with vertical scrolling off.
    assertEquals(260, view.horizontalBar.getPosition());
    assertEquals(0, view.verticalBar.getPosition());
  }

  @Test
  void releaseFlingsWithTheTrackedVelocityUntilItComesToRest() {
    DocumentWindow window = new DocumentWindow();
    ScrollView view = showScrollView(window, false, 5000, 100);
    NativeWindow n = window.getNativeWindow();
    n.deliverPointerDown(0, 500, 100, 0, 0);
    n.deliverPointerMove(0, 460, 100, 16, 0);
    n.deliverPointerMove(0, 420, 100, 32, 0);
    n.deliverPointerUp(0, 420, 100, 48, 0);
    // The content point under the finger stays under it: 80 pixels dragged left.
    assertEquals(80, view.horizontalBar.getPosition());
    FlingScroller fling = (FlingScroller) ((ScrollPanBehavior) view.getGestureBehavior()).flingAnimator;
    assertTrue(fling.isRunning());
    // The loop starts from the position at release and requires every 16 ms frame to leave the
    // position where it was or further along. The cap of 200 frames keeps a fling that never stops
    // from hanging the test; the isRunning check after the loop then fails.
    long last = 80;
    for (int frame = 0; frame < 200 && fling.isRunning(); frame++) {
      n.deliverFrame(1000 + 16L * frame);
      assertTrue(view.horizontalBar.getPosition() >= last);
      last = view.horizontalBar.getPosition();
    }
    assertFalse(fling.isRunning());
    // The fling must carry the content more than 120 pixels beyond the 80 dragged.
    assertTrue(last > 200, "flung to " + last);
  }

  @Test
  void velocityIsTheMeanOfTheLastTenSamples() {
    VelocityTracker tracker = new VelocityTracker(null);
    tracker.reset(100, 0);
    // Velocity is the negated change in position per second. From 100 to 60 in 16 ms gives +2500,
    // 60 to 20 gives +2500 and 20 to 20 gives 0, so the mean is 1666.67.
    tracker.addSample(60, 16);
    tracker.addSample(20, 32);
    tracker.addSample(20, 48);
    tracker.addSample(10, 48); // same time: no sample, the 10 pixels are lost
    assertEquals(1666.67, tracker.getVelocity(), 0.01);
    // Ten more samples (-10000, then nine 0) push the first three out.
    for (int i = 1; i <= 10; i++) {
      tracker.addSample(20, 48 + i);
    }
    // The first new sample runs from 10, which the dropped call still stored, to 20 in 1 ms,
    // giving −10000 per second. The nine zeros that follow fill the ten slots, so the mean is
    // −10000 / 10 = −1000.
    assertEquals(-1000, tracker.getVelocity(), 1e-9);
    tracker.stop();
    assertEquals(0, tracker.getVelocity(), 1e-9);
  }

  @Test
  void flingBoostsBothDirectionsAndDecays() {
    ScrollView view = new ScrollView(true, true);
    ScrollPanBehavior behavior = new ScrollPanBehavior(view, true);
    behavior.horizontalScrollbar = view.horizontalBar;
    behavior.verticalScrollbar = view.verticalBar;
    FlingScroller fling = (FlingScroller) behavior.flingAnimator;
    // A speed of 3000 in either direction is raised to 5000 with its sign kept, while 1500 passes
    // unchanged.
    assertEquals(5000, fling.applyEdgeStretch(3000), 1e-9);
    assertEquals(-5000, fling.applyEdgeStretch(-3000), 1e-9);
    assertEquals(1500, fling.applyEdgeStretch(1500), 1e-9);
    fling.velocityX = 1000;
    fling.step(0.016, 0.016);
    // One 16 ms step keeps 94.88 % of the speed: 1000 becomes 948.8.
    assertEquals(948.8, fling.velocityX, 1e-9);
    // A fling from rest ends on its first frame.
    fling.velocityX = 0;
    fling.start();
    Animation.tick(5);
    assertFalse(fling.isRunning());
  }

  @Test
  void secondPointerLocksTheAxisStretchesAndClearsTheVelocity() {
    DocumentWindow window = new DocumentWindow();
    ScrollView view = showScrollView(window, false, 4000, 100);
    NativeWindow n = window.getNativeWindow();
    n.deliverPointerDown(0, 100, 100, 0, 0);
    n.deliverPointerMove(0, 90, 100, 16, 0);
    ScrollPanBehavior behavior = (ScrollPanBehavior) view.getGestureBehavior();
    // The first pointer moved 10 pixels in 16 ms, so the tracker now holds a non-zero velocity for
    // the lock to clear.
    assertTrue(behavior.horizontalVelocity.getVelocity() != 0);
    // 210 pixels off the first pointer: a swipe; moved 110 more than the pointers' gap at the
    // first pointer's press within 500 ms: the axis locks.
    n.deliverPointerDown(1, 300, 100, 20, 0);
    n.deliverPointerMove(1, 400, 100, 40, 0);
    // The stretch is the gap between the pointers at the second press divided by the gap now. That
    // is 300 − 90 = 210 over 400 − 90 = 310, about 0.677.
    assertEquals(210 / 310.0, view.horizontalBar.getStretch(), 1e-9);
    // The expected position is 100 × 210 / 310 − 90 ≈ −22.26, which the cast to long truncates to
    // −22.
    assertEquals((long) (100 * 210 / 310.0 - 90), view.horizontalBar.getPosition());
    // Once the axis locks, the horizontal tracker's velocity is cleared, so no fling would follow
    // a release.
    assertEquals(0, behavior.horizontalVelocity.getVelocity(), 1e-9);
  }
}
