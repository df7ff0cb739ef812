package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;

/** An output a bound node owns. */
public class OutputRef extends ChainNodeSettings implements Endpoint {}
