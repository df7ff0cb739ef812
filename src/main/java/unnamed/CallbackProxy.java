/*
 * Subclasses implement connectTo and disconnectFrom for objects of getObjectClass. They hand
 * results to mCallback through queueCallback, which defers them to the context.
 */
package unnamed;

/**
 * Hands what a script observes of one kind of document object to the script's callback. The proxy
 * connects it to each fitting target on the document thread; values go back through queueCallback,
 * to run on the control-surface thread.
 */
public abstract class CallbackProxy<O, C> {
  private final Context context;
  /**
   * Protected and not final, so subclasses can call the callback directly or replace it.
   */
  protected C mCallback;

  protected CallbackProxy(Context context, C callback) {
    this.context = context;
    this.mCallback = callback;
  }

  protected void queueCallback(Runnable callback) {
    context.queueCallback(callback);
  }

  public abstract void connectTo(O object);

  public abstract void disconnectFrom(O object);

  /** The kind of object this proxy connects to. */
  public abstract Class getObjectClass();
}
