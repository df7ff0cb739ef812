/*
 * Chain node settings that can fill a border slot. Adds no members.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;

public class Border extends ChainNodeSettings implements BorderSlot {}
