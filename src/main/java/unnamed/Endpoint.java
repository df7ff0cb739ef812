/*
 * A value that can be given an owner and the key it is held under.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;

/** One end of a connection: a model object that a parameter can target and own. */
public interface Endpoint extends Value {
  void setOwner(Link key, ChainNodeSettings owner);
}
