/*
 * Runs UI work on one daemon thread, created by the first call to get. invokeLater and whenIdle
 * add to two queues under the instance lock and wake the loop, which always takes ordinary tasks
 * before idle ones.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

/** The one UI thread: tasks run on it one at a time in the order they were queued. */
public final class Dispatcher {
  private static Dispatcher instance;

  private final Queue<Runnable> tasks = new ArrayDeque<>();
  private final Queue<Runnable> idleTasks = new ArrayDeque<>();
  private final Thread thread = new Thread(this::loop, "UI dispatcher");

  private Dispatcher() {
    // As a daemon, the thread does not keep the JVM alive once the other threads end.
    thread.setDaemon(true);
    thread.start();
  }

  /**
   * Synchronized, so two first callers cannot each build an instance and start two threads.
   */
  public static synchronized Dispatcher get() {
    if (instance == null) {
      instance = new Dispatcher();
    }
    return instance;
  }

  public boolean isUiThread() {
    return Thread.currentThread() == thread;
  }

  public synchronized void invokeLater(Runnable task) {
    tasks.add(task);
    notifyAll();
  }

  /** Runs the task once every task queued before it, and any queued meanwhile, has run. */
  public synchronized void whenIdle(Runnable task) {
    idleTasks.add(task);
    notifyAll();
  }

  private void loop() {
    while (true) {
      Runnable task;
      synchronized (this) {
        // The wait sits in a loop to survive spurious wakeups; an interrupt ends the thread for
        // good, leaving any queued tasks unrun.
        while (tasks.isEmpty() && idleTasks.isEmpty()) {
          try {
            wait();
          } catch (InterruptedException e) {
            return;
          }
        }
        // Idle tasks run only when no ordinary task waits: with ordinary [a, b] and idle [i], the
        // order is a, b, i even if i was queued first.
        task = tasks.isEmpty() ? idleTasks.poll() : tasks.poll();
      }
      // The task runs outside the lock, so it can queue more work; a failure is logged and the
      // loop goes on.
      try {
        task.run();
      } catch (RuntimeException | Error e) {
        Log.logger.error("Task failed on the UI dispatcher", e);
      }
    }
  }
}
