package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;

/** A reference to where something comes from. */
public class SourceRef extends ChainNodeSettings implements Ref {}
