/*
 * A ChainNodeSettings subclass that is also a Reference and adds no members of its own.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;

public class Controller extends ChainNodeSettings implements Reference {}
