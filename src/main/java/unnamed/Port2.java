package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;

/** A port an observable node refers to. */
public class Port2 extends ChainNodeSettings implements Connectable {}
