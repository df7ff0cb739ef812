/*
 * ChainNodeSettings subclass that adds only the ThirteenthSetter marker.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;

public class ThirteenthRef extends ChainNodeSettings implements ThirteenthSetter {}
