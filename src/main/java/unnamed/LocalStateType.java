/*
 * Singleton descriptor, named local_state with class id 20023, that maps ordinals to LocalState
 * values.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectValue;

/** The descriptor of the local_state values, in their order. */
public class LocalStateType extends DeviceParameters {
  public static final LocalStateType INSTANCE = new LocalStateType();

  private LocalStateType() {
    super("local_state", 20023);
  }

  public ObjectValue valueAt(int index) {
    // Index is an ordinal: 0 gives NONE, and any other index throws
    // ArrayIndexOutOfBoundsException.
    return LocalState.values()[index];
  }
}
