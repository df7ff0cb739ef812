/*
 * ChainNodeSettings subclass that adds nothing but the SourceSlot marker.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;

public class Source extends ChainNodeSettings implements SourceSlot {}
