package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;

/** An entry of an item list. */
public class ChildNode extends ChainNodeSettings implements EntryNode {}
