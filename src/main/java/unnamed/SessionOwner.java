/*
 * Callback side of a ContextInsertSession. The owner finds or makes a DeviceContext for an
 * InsertMode, does its edit in that context and hands it over on detach. release or rollback tells
 * it how the session ended.
 */
package unnamed;

/** What an insert session inserts for: it makes or finds the device context and answers for it. */
public interface SessionOwner {
  boolean isValid();

  boolean isPlaceholder();

  /** The context the owner has open for the mode, or null. */
  DeviceContext findContext(InsertMode mode);

  /**
   * Makes a fresh context, where findContext only looks up an open one.
   */
  DeviceContext createContext(InsertMode mode);

  /** Takes a new context: the owner does its edit in it. */
  void attach(DeviceContext context);

  /** Lets go of the context; the session holds it from here. */
  void detach(DeviceContext context);

  void setSession(ContextInsertSession session);

  /** The session was accepted and is done with the owner. */
  void release(ContextInsertSession session);

  /** The session was cancelled: undo the owner's edit. */
  void rollback();

  /** The session's current path changed. */
  void setPath(String path);

  void moveDevice(Device device, Device target);
}
