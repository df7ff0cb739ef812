/*
 * Chain node settings that implement FifteenthSetter, with no members of their own.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;

public class FifteenthRef extends ChainNodeSettings implements FifteenthSetter {}
