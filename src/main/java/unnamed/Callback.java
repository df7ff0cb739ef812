/*
 * Receives either the failure's exception or a plain notice of success.
 */
package unnamed;

/** Told how an asynchronous operation ended. */
public interface Callback {
  void onFailure(Exception e);

  void onSuccess();
}
