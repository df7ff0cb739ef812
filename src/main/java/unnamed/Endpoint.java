package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;

/** The end of a connection. */
public class Endpoint extends ChainNodeSettings {}
