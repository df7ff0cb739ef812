/*
 * A track takes a Link key and an owning ChainNodeSettings through attach.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;

/** A track of the device session. */
public interface Track {
  void attach(Link key, ChainNodeSettings owner);
}
