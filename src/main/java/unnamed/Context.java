/*
 * Each instance gets a random UUID string as its identifier. Callbacks go to the executor passed
 * at construction, and the no-argument constructor stores null there.
 */
package unnamed;

import java.util.UUID;
import java.util.concurrent.Executor;

/** Where an object does its work; for the control-surface proxies, the control-surface queue. */
public class Context {
  /**
   * Random per instance, so two contexts have distinct identifiers in practice.
   */
  private final String identifier = UUID.randomUUID().toString();
  private final Executor controlSurfaceQueue;

  public Context() {
    this(null);
  }

  public Context(Executor controlSurfaceQueue) {
    this.controlSurfaceQueue = controlSurfaceQueue;
  }

  /** The context's identity among the program's contexts. */
  public Object getIdentifier() {
    return identifier;
  }

  /** Runs the callback on the control-surface thread, after the work queued before it. */
  public void queueCallback(Runnable callback) {
    controlSurfaceQueue.execute(callback);
  }
}
