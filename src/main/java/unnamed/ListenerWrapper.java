/*
 * Wraps a Listener through the WrapperBase constructor while itself also serving as a Listener.
 */
package unnamed;

public class ListenerWrapper extends WrapperBase implements Listener {

   public ListenerWrapper(Listener listener) {
      super(listener);
   }
}
