/*
 * Owns a single-threaded executor whose one daemon thread runs every script's init. It also owns a
 * Context built on that executor, which the proxies use for their callbacks. connect is the only
 * entry point that starts work.
 */
package com.drarovan.flt.control_surface;

import com.drarovan.extension.controller.api.ControllerExtension;
import com.drarovan.flt.control_surface.proxy.ControllerHostProxy;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import unnamed.Context;

/**
 * Runs the controller scripts: each on the one control-surface thread, with a ControllerHost of its
 * own whose proxies reach the document on the document (UI) thread.
 */
public class ControlSurfaceHost {
  private volatile Thread thread;
  private final ExecutorService queue = Executors.newSingleThreadExecutor(task -> {
    // The factory records the thread it creates so that isControlSurfaceThread can compare by
    // identity; the field is volatile because other threads read it.
    thread = new Thread(task, "Control surface");
    thread.setDaemon(true);
    return thread;
  });
  private final Context context = new Context(queue);

  public Context getContext() {
    return context;
  }

  public boolean isControlSurfaceThread() {
    return Thread.currentThread() == thread;
  }

  /** Starts the script: its init runs on the control-surface thread. */
  public void connect(ControllerExtension script) {
    // Each connect builds a fresh ControllerHostProxy, so two scripts never share proxies or
    // observers.
    queue.execute(() -> script.init(new ControllerHostProxy(this)));
  }
}
