/*
 * Drives frame-based animations from one shared static list of running instances, which tick
 * advances in turn.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Something that changes frame by frame. start() calls onStart and joins the frame clock; each
 * frame tick calls step with the seconds since the first tick and since the last one; finish leaves
 * the clock. An animation ends by itself once its duration (s) has passed.
 */
public abstract class Animation {
  private static final List<Animation> running = new ArrayList<>();

  private final double duration;
  private boolean active;
  private long firstTick = -1;
  private long lastTick;

  protected Animation(double duration) {
    this.duration = duration;
  }

  public void start() {
    // Cancels first, so restarting a running animation does not add it to the list twice.
    cancel();
    onStart();
    active = true;
    firstTick = -1;
    running.add(this);
  }

  public void cancel() {
    finish(false);
  }

  public boolean isRunning() {
    return active;
  }

  protected void onStart() {}

  protected abstract void step(double elapsed, double delta);

  protected void finish(boolean completed) {
    if (active) {
      active = false;
      running.remove(this);
    }
  }

  /** One tick of the frame clock, at the time in ms. */
  public static void tick(long timeMillis) {
    // Iterates over a copy, so an animation that finishes, or starts another, inside step does not
    // disturb the loop.
    for (Animation animation : new ArrayList<>(running)) {
      animation.advance(timeMillis);
    }
  }

  private void advance(long timeMillis) {
    // A firstTick of -1 marks the first tick after start. That tick sets both reference times, so
    // it gives an elapsed time and a delta of 0.
    if (firstTick < 0) {
      firstTick = timeMillis;
      lastTick = timeMillis;
    }
    double elapsed = (timeMillis - firstTick) / 1000.0;
    double delta = (timeMillis - lastTick) / 1000.0;
    lastTick = timeMillis;
    step(elapsed, delta);
    // Checks active again because step may already have cancelled. For example, with duration 0.5
    // and ticks at 1000 and 1500 ms, the animation ends on the second tick with elapsed 0.5.
    if (active && elapsed >= duration) {
      finish(true);
    }
  }
}
