/*
 * A ChainNodeSettings subclass that implements FourthSetter and adds no members.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;

public class FourthRef extends ChainNodeSettings implements FourthSetter {}
