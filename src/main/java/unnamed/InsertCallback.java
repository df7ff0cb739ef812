/*
 * Callback that receives the DeviceContext a session created.
 */
package unnamed;

/** Told of the context a session made for an insertable. */
public interface InsertCallback {
  void attach(DeviceContext context);
}
