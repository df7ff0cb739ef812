/*
 * Enum with the single constant NONE, exposed as an ObjectValue so LocalStateType can return it by
 * index.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectValue;

/** Whether a local copy of a referenced file is kept. */
public enum LocalState implements ObjectValue {
  NONE
}
