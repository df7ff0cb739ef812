/*
 * Insertable that gets a context through attach and an accepted flag when its session finishes.
 */
package unnamed;

/** An insertable that is told of the context its session makes and of the session's end. */
public interface ContextAwareInsertable extends Insertable {
  void attach(DeviceContext context);

  void finish(ContextInsertSession session, boolean accepted);
}
