package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;

/** A library result object. */
public abstract class ResultAdapter extends ChainNodeSettings {}
