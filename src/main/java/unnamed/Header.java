/*
 * A ChainNodeSettings subclass that implements HeaderSlot and adds no members.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;

public class Header extends ChainNodeSettings implements HeaderSlot {}
