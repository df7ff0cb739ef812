/*
 * A chain node settings type that adds no members.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;

public class AutomationPort extends ChainNodeSettings {}
