package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;

/** The port between two others; it is owned by the node it belongs to. */
public class Connector extends ChainNodeSettings implements ConnectorNode {}
