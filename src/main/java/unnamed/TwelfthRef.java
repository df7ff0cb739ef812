/*
 * ChainNodeSettings subclass that adds only the TwelfthSetter marker.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;

public class TwelfthRef extends ChainNodeSettings implements TwelfthSetter {}
