/*
 * Drags a ScrollView's content with one pointer, can stretch the scroll range with a second
 * pointer, and starts a fling when the first pointer lifts. onPointerDown picks the scrollbars and
 * records start values. onPointerMove turns each later position into a scrollbar position and
 * feeds the velocity trackers. onPointerUp adds a last sample and starts flingAnimator.
 * FlingScroller reads this object's package-visible scrollbars, trackers and container directly,
 * so the bars resolved at pointer down are shared with the running fling.
 */
package unnamed;

import static com.drarovan.base.geom.Orientation.HORIZONTAL;
import static com.drarovan.base.geom.Orientation.VERTICAL;

public class ScrollPanBehavior extends GestureBehavior {
    ScrollView container;
    // Minimum distance between the two pointers, scaled by the display density,
    // for a second pointer to stretch the scroll range.
    public final int dragThreshold = 60;

    /**
     * Start of the primary pointer in the scroll space of horizontalView and verticalView;
     * currentX and currentY hold its latest value in the same space.
     */
    private double startX;
    private double startY;
    /**
     * Raw screen coordinates of the primary pointer at down, used when dragging bars that have no
     * overflow.
     */
    private double startPointerX;
    private double startPointerY;
    /**
     * For an overflowing bar, this is the clamped sum of its position and the start coordinate at
     * down; otherwise it is 0.
     */
    private double startScrollX;
    private double startScrollY;
    /**
     * Bar positions at pointer down, the base that non-overflowing drags subtract from.
     */
    private double scrollXBase;
    private double scrollYBase;
    private double currentX;
    private double currentY;
    /**
     * Latest raw screen coordinates of the primary pointer, compared against the second pointer.
     */
    private double lastPointerX;
    private double lastPointerY;
    private double secondStartX;
    private double secondStartY;
    private double secondPointerX;
    private double secondPointerY;
    /**
     * Clamped bar position plus the second pointer's start coordinate; its distance from
     * startScrollX sets the stretch.
     */
    private double swipeTargetX;
    private double swipeTargetY;
    /**
     * Set when the second pointer landed more than the drag threshold away from the primary on
     * that axis.
     */
    private boolean horizontalSwipe;
    private boolean verticalSwipe;
    /**
     * Set once the spread between the pointers has changed enough; from then on, while both are
     * down, the second pointer's moves update that overflowing bar instead of the primary's.
     */
    private boolean horizontalLocked;
    private boolean verticalLocked;

    ScrollBar horizontalScrollbar;
    ScrollBar verticalScrollbar;
    private ScrollView horizontalView;
    private ScrollView verticalView;

    /**
     * -1 marks a free pointer slot.
     */
    private int primaryPointerId = -1;
    private int secondaryPointerId= -1;

    VelocityTracker horizontalVelocity = new VelocityTracker(this);
    VelocityTracker verticalVelocity = new VelocityTracker(this);

    public Animation flingAnimator = new FlingScroller(this, 10.0);
    private final boolean allowSecondPointer;
    private boolean skipNextEvent;
    private long downTime;

    public ScrollPanBehavior(ScrollView scrollView, boolean allowSecondPointer) {
        super(scrollView);
        container = scrollView;
        this.allowSecondPointer = allowSecondPointer;
    }

    /**
     * Runs at each primary pointer down, so nested scroll views are looked up again for every
     * gesture. horizontalScrollbar is taken from container.horizontalBar and verticalScrollbar from
     * container.verticalBar, the same bars that canScrollHorizontally and canScrollVertically
     * read.
     */
    private void resolveScrollTargets() {
        // Both directions default to this container, so coordinates are converted in its space
        // unless a nested bar replaces one.
        horizontalView = container;
        verticalView = container;

        horizontalScrollbar = container.horizontalBar;
        verticalScrollbar = container.verticalBar;

        // When this view scrolls in only one direction, the other direction is taken from a nested scroll view.
        if (canScrollHorizontally() && !canScrollVertically()) {
            ScrollView view = ScrollView.findScrollView(container.getContent(), VERTICAL);
            ScrollBar candidate = ScrollView.findScrollBar(container.getContent(), VERTICAL);

            // Without a nested bar, the container's own bar is kept for that direction.
            if (candidate != null) {
                verticalScrollbar = candidate;
                verticalView = view;
            }
        } else if (canScrollVertically() && !canScrollHorizontally()) {
            ScrollView view = ScrollView.findScrollView(container.getContent(), HORIZONTAL);
            ScrollBar candidate = ScrollView.findScrollBar(container.getContent(), HORIZONTAL);

            if (candidate != null) {
                horizontalScrollbar = candidate;
                horizontalView = view;
            }
        }

        // Checks.checkState is called only when Java assertions are enabled.
        assert Checks.checkState(horizontalScrollbar != null && verticalScrollbar != null);
    }

    public boolean canScrollHorizontally() {
        ScrollBar bar = container.horizontalBar;
    	// A missing bar counts as not scrollable.
    	return bar != null ? bar.isScrollable() : false;
    }

    public boolean canScrollVertically() {
        ScrollBar bar = container.verticalBar;
    	return bar != null ? bar.isScrollable() : false;
    }

    @Override
    public void onPointerDown(PointerDownEvent event) {
        // Any new pointer, primary or second, stops a running fling.
        flingAnimator.cancel();

        if (primaryPointerId == -1) {
            resolveScrollTargets();
            primaryPointerId = event.getPointerId();

            // Each axis is converted into the space of the view that owns its bar, which may be a
            // nested view.
            startX = ScrollCoordinates.fromScreenSpace(container, event.getLocalX(), horizontalView, HORIZONTAL);
            startY = ScrollCoordinates.fromScreenSpace(container, event.getLocalY(), verticalView, VERTICAL);
            startPointerX = event.getX();
            startPointerY = event.getY();
            currentX = startX;
            currentY = startY;
            lastPointerX = event.getX();
            lastPointerY = event.getY();

            // Cleared for every gesture so that stretch state from an earlier gesture is not
            // carried over.
            startScrollX = 0.0;
            startScrollY = 0.0;
            horizontalSwipe = false;
            verticalSwipe = false;
            horizontalLocked = false;
            verticalLocked = false;

            downTime = event.getTime();
            // Both trackers start from the converted start coordinate, so the first move sample
            // measures motion since down.
            horizontalVelocity.reset(startX, event.getTime());
            verticalVelocity.reset(startY, event.getTime());

            if (horizontalScrollbar != null) {
                if (horizontalScrollbar.hasOverflow()) {
                    horizontalScrollbar.clearOverscroll();
                    // onPointerMove drives overflowing bars from this anchor, setting the position
                    // to stretchedPosition(startScrollX) minus the current coordinate.
                    startScrollX = horizontalScrollbar.clampPosition(horizontalScrollbar.getPosition() + startX);
                }

                scrollXBase = horizontalScrollbar.getPosition();
            }

            if (verticalScrollbar != null) {
                if (verticalScrollbar.hasOverflow()) {
                    verticalScrollbar.clearOverscroll();
                    startScrollY = verticalScrollbar.clampPosition(verticalScrollbar.getPosition() + startY);
                }

                scrollYBase = verticalScrollbar.getPosition();
            }
        } else if (secondaryPointerId == -1 && allowSecondPointer) {
            // A set skipNextEvent swallows just this one second-pointer down and is then cleared.
            if (!skipNextEvent) {
                secondaryPointerId = event.getPointerId();

                secondStartX = ScrollCoordinates.fromScreenSpace(container, event.getLocalX(), horizontalView, HORIZONTAL);
                secondStartY = ScrollCoordinates.fromScreenSpace(container, event.getLocalY(), verticalView, VERTICAL);
                secondPointerX = event.getX();
                secondPointerY = event.getY();

                // Samples gathered before the second pointer came down are dropped.
                horizontalVelocity.stop();
                verticalVelocity.stop();

                if (horizontalScrollbar != null && horizontalScrollbar.hasOverflow()) {
                    swipeTargetX = horizontalScrollbar.clampPosition(horizontalScrollbar.getPosition() + secondStartX);
                    // For example, with density 2 the second pointer must be more than 120 screen
                    // units from the primary's last X for this axis to take part.
                    horizontalSwipe = Math.abs(event.getX() - lastPointerX) > dragThreshold * getMetrics().getDensity();
                }

                if (verticalScrollbar != null && verticalScrollbar.hasOverflow()) {
                    swipeTargetY = verticalScrollbar.clampPosition(verticalScrollbar.getPosition() + secondStartY);
                    verticalSwipe = Math.abs(event.getY() - lastPointerY) > dragThreshold * getMetrics().getDensity();
                }
            } else {
                skipNextEvent = false;
            }
        }
    }

    @Override
    public void onPointerMove(PointerMoveEvent event) {
        if (event.getPointerId() == primaryPointerId) {
            currentX = ScrollCoordinates.fromScreenSpace(container, event.getLocalX(), horizontalView, HORIZONTAL);
            currentY = ScrollCoordinates.fromScreenSpace(container, event.getLocalY(), verticalView, VERTICAL);
            lastPointerX = event.getX();
            lastPointerY = event.getY();

            horizontalVelocity.addSample(currentX, event.getTime());
            verticalVelocity.addSample(currentY, event.getTime());

            if (horizontalScrollbar != null) {
                if (horizontalScrollbar.hasOverflow()) {
                    // While a second pointer is down and this axis is locked, the second pointer's
                    // handler sets the position instead, after updating the stretch.
                    if (secondaryPointerId == -1 || !horizontalLocked) {
                        double position = horizontalScrollbar.stretchedPosition(startScrollX) - currentX;
                        horizontalScrollbar.setPosition((long)position);
                    }
                } else {
                    // A bar without overflow follows the raw screen drag: base 300 with the
                    // pointer moved from 50 to 80 gives 300 - 30 = 270.
                    double dragged = event.getX() - startPointerX;
                    double position = scrollXBase - dragged;
                    horizontalScrollbar.setPosition((long)position);
                }
            }

            if (verticalScrollbar != null) {
                if (verticalScrollbar.hasOverflow()) {
                    if (secondaryPointerId == -1 || !verticalLocked) {
                        double position = verticalScrollbar.stretchedPosition(startScrollY) - currentY;
                        verticalScrollbar.setPosition((long)position);
                    }
                } else {
                    double dragged = event.getY() - startPointerY;
                    double position = scrollYBase - dragged;
                    verticalScrollbar.setPosition((long)position);
                }
            }
        }

        // Second-pointer moves only count while the primary is still down.
        if (event.getPointerId() == secondaryPointerId && primaryPointerId != -1) {
            int tapSlop = 50;
            // 1 when this move comes less than 500 after downTime, the only window in which an
            // axis can lock.
            int quickTap = event.getTime() - downTime < 500 ? 1 : 0;

            if (horizontalScrollbar != null && horizontalSwipe) {
                // Locks when the spread between the pointers has changed by more than tapSlop
                // since the second one landed. For example, primary down at 100 and second at 300
                // give a spread of 200; then second at 380 with primary at 110 gives 270, a change
                // of 70, so the axis locks.
                if (horizontalScrollbar.hasOverflow() && !horizontalLocked && quickTap != 0
                        && Math.abs(event.getX() - lastPointerX - (secondPointerX - startPointerX)) > tapSlop) {
                    horizontalLocked = true;
                }

                if (horizontalLocked) {
                    // The spread is floored at 5 so the ratio stays finite when the pointers meet.
                    // For example, swipeTargetX 900, startScrollX 100 and a spread of 200 give a
                    // stretch of 4.
                    double max = Math.max(5.0, Math.abs(event.getX() - lastPointerX));
                    double stretch = Math.abs(swipeTargetX - startScrollX) / max;
                    horizontalScrollbar.setStretch(stretch, true, false);
                    double position = horizontalScrollbar.stretchedPosition(startScrollX) - currentX;
                    horizontalScrollbar.setPosition((long)position);
                }
            }

            if (verticalScrollbar != null && verticalSwipe) {
                if (verticalScrollbar.hasOverflow() && !verticalLocked && quickTap != 0
                        && Math.abs(event.getY() - lastPointerY - (secondPointerY - startPointerY)) > tapSlop) {
                    verticalLocked = true;
                }

                if (verticalLocked) {
                    double max = Math.max(5.0, Math.abs(event.getY() - lastPointerY));
                    double stretch = Math.abs(swipeTargetY - startScrollY) / max;
                    verticalScrollbar.setStretch(stretch, true, false);
                    double position = verticalScrollbar.stretchedPosition(startScrollY) - currentY;
                    verticalScrollbar.setPosition((long)position);
                }
            }

            // Clearing the samples on every locked move leaves the fling only the motion after the
            // last second-pointer move.
            if (horizontalLocked) {
                horizontalVelocity.stop();
            }

            if (verticalLocked) {
                verticalVelocity.stop();
            }
        }
    }

    @Override
    public EventResult onPointerUp(PointerUpEvent event) {
        if (event.getPointerId() == primaryPointerId) {
            // Lifting the primary ends the whole gesture, including any second pointer.
            primaryPointerId = -1;

            if (secondaryPointerId != -1) {
                secondaryPointerId= -1;
            }

            currentX = ScrollCoordinates.fromScreenSpace(container, event.getLocalX(), horizontalView, HORIZONTAL);
            currentY = ScrollCoordinates.fromScreenSpace(container, event.getLocalY(), verticalView, VERTICAL);
            // The release point is added as a final sample before flingAnimator starts;
            // FlingScroller reads the averaged velocity in onStart.
            horizontalVelocity.update(currentX, event.getTime());
            verticalVelocity.update(currentY, event.getTime());
            flingAnimator.start();
        } else if (event.getPointerId() == secondaryPointerId) {
            // Lifting only the second pointer frees its slot, but the lock flags stay set, so
            // later primary moves again drive overflowing bars through stretchedPosition with the
            // stretch last set.
            secondaryPointerId = -1;
        }

        // Reported as having no action whichever pointer lifted.
        return EventResult.HAD_NO_ACTION;
    }

    @Override
    public void reset() {
        // Frees both pointer slots and drops the velocity samples.
        primaryPointerId = -1;
        secondaryPointerId= -1;

        horizontalVelocity.stop();
        verticalVelocity.stop();
    }

    @Override
    public boolean capturesPointer() {
        return true;
    }

    @Override
    public boolean isLongPressEnabled() {
        return false;
    }
}
