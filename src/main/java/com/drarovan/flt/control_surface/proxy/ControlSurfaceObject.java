/*
 * Base class of every script-side proxy: it keeps the host, a list of observer adapters and the
 * current target. Script calls arrive on the control-surface thread, and exec moves them to the
 * document thread, where the observer list and the target are read and changed. No lock guards
 * them, so they must be touched only there. setTarget disconnects the observers from the old
 * target and connects them to the new one. Subclasses hook into this by overriding connectToTarget
 * and disconnectFromTarget and calling super to reach the observers.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.control_surface.ControlSurfaceHost;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import unnamed.CallbackProxy;
import unnamed.Context;
import unnamed.Dispatcher;
import unnamed.Log;

/**
 * What a script holds of the program: it follows one target object, and the observers the script
 * registered are connected to each target that fits them. Scripts call in on the control-surface
 * thread; targets and observers are handled on the document thread.
 */
public class ControlSurfaceObject {
  /**
   * Static and concurrent, so each distinct message is logged once across all proxies and threads.
   */
  private static final Set<String> deprecationsLogged = ConcurrentHashMap.newKeySet();

  private final ControlSurfaceHost mHost;
  private final List<CallbackProxy> mObservers = new ArrayList<>();
  private Object mTarget;

  public ControlSurfaceObject(ControlSurfaceHost host) {
    mHost = host;
  }

  public ControlSurfaceObject(ControlSurfaceObject parent) {
    // Children take the parent's host, so a whole proxy tree shares one control-surface thread and
    // one context.
    this(parent.mHost);
  }

  public Context getContext() {
    return mHost.getContext();
  }

  /** Runs the work on the document thread. */
  public void exec(Runnable work) {
    Dispatcher.get().invokeLater(work);
  }

  /** The same as exec: the program keeps no request times. */
  public void execWithTime(Runnable work) {
    exec(work);
  }

  public boolean isControlSurfaceThread() {
    return mHost.isControlSurfaceThread();
  }

  public boolean isDocumentThread() {
    return Dispatcher.get().isUiThread();
  }

  /** Logs, once per program run, that a script uses a call deprecated since the API version. */
  public void deprecated(int major, int minor, String advice) {
    String message = "Deprecated since API " + major + "." + minor + ": " + advice;
    // add returns false for a message already seen; the text includes the major and minor version
    // and the advice, so different advice is logged separately.
    if (deprecationsLogged.add(message)) {
      Log.logger.warn(message);
    }
  }

  /** Registers the observer; with a fitting target it is connected at once. */
  protected void addObserver(CallbackProxy observer) {
    exec(() -> {
      mObservers.add(observer);
      // An observer whose object class does not fit the current target stays registered and is
      // connected when a fitting target is set.
      if (mTarget != null && observer.getObjectClass().isInstance(mTarget)) {
        observer.connectTo(mTarget);
      }
    });
  }

  public void connectObservers(Object object) {
    // Matching is by each observer's object class, so one object can feed several observers.
    for (CallbackProxy observer : mObservers) {
      if (observer.getObjectClass().isInstance(object)) {
        observer.connectTo(object);
      }
    }
  }

  public void disconnectObservers(Object object) {
    for (CallbackProxy observer : mObservers) {
      if (observer.getObjectClass().isInstance(object)) {
        observer.disconnectFrom(object);
      }
    }
  }

  public Object getTarget() {
    return mTarget;
  }

  /** Follows the target (null: none) from now on, leaving the old one first. */
  public void setTarget(Object target) {
    Object old = mTarget;
    // Setting the same target again does nothing, so the observers are never connected twice.
    if (target != old) {
      if (old != null) {
        // The old target is left while mTarget still holds it, so overrides see the old target
        // through getTarget during disconnect and the new one during connect.
        disconnectFromTarget(old);
      }
      mTarget = target;
      if (target != null) {
        connectToTarget(target);
      }
    }
  }

  /** The kind of object the proxy follows. */
  public Class getTargetType() {
    // The base class accepts any object.
    return Object.class;
  }

  protected void connectToTarget(Object target) {
    connectObservers(target);
  }

  protected void disconnectFromTarget(Object target) {
    disconnectObservers(target);
  }
}
