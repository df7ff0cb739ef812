/*
 * Estimates one axis velocity as the mean of up to ten recent samples. Each sample is -1000 times
 * the change in position over the time elapsed since the previous one. The sign is flipped, so a
 * growing coordinate gives a negative velocity. reset starts a gesture from a known point, and
 * stop clears the samples.
 */
package unnamed;

import java.util.ArrayDeque;

class VelocityTracker {
    private final ArrayDeque samples;
    private double lastPosition;
    private long lastTime;
    private boolean stopped;
    final ScrollPanBehavior owner;

    VelocityTracker(ScrollPanBehavior owner) {
        this.owner = owner;
        samples = new ArrayDeque<>();
    }

    public void reset(double position, long time) {
        lastPosition = position;
        this.lastTime = time;
        stopped = false;
        samples.clear();
    }

    public void addSample(double position, long time) {
        double delta = position - lastPosition;
        long elapsed = time - this.lastTime;
        lastPosition = position;
        this.lastTime = time;

        // A zero interval adds no sample, though the position and time above are already updated.
        // For example, moving from 100 to 80 over 16 gives -1000 * -20 / 16 = 1250.
        if (elapsed != 0) {
            samples.push(-1000.0 * delta / elapsed);

            // Only the 10 most recent samples are averaged.
            if (samples.size() > 10) {
                samples.removeLast();
            }
        }
    }

    public void update(double position, long time) {
        addSample(position, time);
    }

    public double getVelocity() {
        if (samples.isEmpty()) {
            return 0.0;
        }

        double sum = 0.0;

        for (Double sample : (ArrayDeque<Double>)samples) {
            sum += sample;
        }

        return sum / samples.size();
    }

    public void stop() {
        stopped = true;
        samples.clear();
    }
}
