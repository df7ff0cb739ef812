/*
 * Chain node settings whose canAccess simply reports isAccessible.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;

/** A model object of a device chain. */
public abstract class ChainNode extends ChainNodeSettings {
  public boolean canAccess() {
    return isAccessible();
  }
}
