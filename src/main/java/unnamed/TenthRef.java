/*
 * ChainNodeSettings subclass that adds only the TenthSetter marker.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;

public class TenthRef extends ChainNodeSettings implements TenthSetter {}
