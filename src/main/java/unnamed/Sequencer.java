package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;

/** A component of the device session. */
public class Sequencer extends ChainNodeSettings {}
