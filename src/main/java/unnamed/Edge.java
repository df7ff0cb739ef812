/*
 * Chain node settings that also implement EdgeSlot; it adds no members.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;

public class Edge extends ChainNodeSettings implements EdgeSlot {}
