/*
 * Single method, attach, that takes a key Link and the settings object that owns it.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;

/** The mixer of the device session. */
public interface Mixer {
  void attach(Link key, ChainNodeSettings owner);
}
