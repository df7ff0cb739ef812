/*
 * Animates a fling after a drag is released. onStart reads each axis velocity from the owning
 * ScrollPanBehavior's trackers, and each step moves that behavior's scrollbars and slows the
 * velocity, calling finish once both axes drop below 1. The scrollbars and trackers are read from
 * the behavior's fields, so its pointer-down handling must have set them before the fling starts.
 */
package unnamed;

class FlingScroller extends Animation {
    double startX = 0;
    double targetX= 0.0;
    double startY= 0;
    double targetY= 0.0;
    double velocityX= 0.0;
    double velocityY= 0.0;
    double positionX= 0.0;
    double positionY= 0.0;
    final ScrollPanBehavior behavior;

    FlingScroller(ScrollPanBehavior behavior, double duration) {
        super(duration);
        this.behavior = behavior;
    }

    // Triples the part of the velocity above the edge.
    public double applyEdgeStretch(double velocity) {
        final double edge = 2000.0;
        final double stretchFactor = 3.0;

        if (Math.abs(velocity) > edge) {
            // For example, 3000 becomes 3000 + 1000 * 2 = 5000, and -3000 becomes -5000.
            return velocity + Math.copySign(Math.abs(velocity) - edge, velocity) * (stretchFactor - 1.0);
        } else {
            return velocity;
        }
    }

    @Override
    protected void onStart() {
        double flingX = applyEdgeStretch(behavior.horizontalVelocity.getVelocity());
        double flingY = applyEdgeStretch(behavior.verticalVelocity.getVelocity());

        super.onStart();

        // velocityX still holds what the previous run left, and the check below compares against
        // it before it is overwritten.
        startX = behavior.horizontalScrollbar.getPosition();
        positionX = startX;
        targetX = flingX;

        // A fling in the same direction as the running one adds to its velocity.
        if (targetX * velocityX > 0.0) {
            targetX += velocityX;
        }

        velocityX = targetX;

        startY = behavior.verticalScrollbar.getPosition();
        positionY = startY;
        targetY = flingY;

        if (targetY * velocityY > 0.0) {
            targetY += velocityY;
        }

        velocityY = targetY;
    }

    @Override
    protected void step(double elapsed, double delta) {
        // The position keeps its fraction between steps, so slow motion still adds up even though
        // the scrollbar only takes whole values.
        positionX += velocityX * delta;
        positionY += velocityY * delta;

        final double damping = 3.0;
        final double friction = 200 * behavior.container.getDensity();

        // Proportional damping is applied first, then a fixed friction clamped at zero so it can't
        // reverse direction. For example, velocity 1000 with delta 0.1 and density 1 gives 1000 -
        // 300 = 700, then 700 - 20 = 680.
        velocityX -= velocityX * (damping * delta);
        velocityY -= velocityY * (damping * delta);

        velocityX = Math.copySign(Math.max(0.0, Math.abs(velocityX) - friction * delta), velocityX);
        velocityY = Math.copySign(Math.max(0.0, Math.abs(velocityY) - friction * delta), velocityY);

        behavior.horizontalScrollbar.setPosition((long)positionX);
        behavior.verticalScrollbar.setPosition((long)positionY);

        double stopThreshold = 1.0;

        if (Math.abs(velocityX) < stopThreshold && Math.abs(velocityY) < stopThreshold) {
            finish(true);
        }
    }
}
