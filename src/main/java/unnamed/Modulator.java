package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;

/** The modulator a bound node owns. */
public class Modulator extends ChainNodeSettings implements Holder {}
