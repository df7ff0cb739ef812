/*
 * Settings node type that is also accepted wherever a PortSlot or a PortNode is expected.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;

public class Port extends ChainNodeSettings implements PortSlot, PortNode {}
