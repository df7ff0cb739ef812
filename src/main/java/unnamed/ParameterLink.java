/*
 * A parameter node that can be attached and can be told which owner holds it under which key.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;
import com.drarovan.ramona.core.ChainNodeView;

/** A parameter owned by a bound node under one of its parameter keys. */
public interface ParameterLink extends ChainNodeView, Attachable {
  void setOwner(Link key, ChainNodeSettings owner);
}
