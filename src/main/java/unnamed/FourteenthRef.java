/*
 * A ChainNodeSettings subclass that implements FourteenthSetter and adds no members.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;

public class FourteenthRef extends ChainNodeSettings implements FourteenthSetter {}
