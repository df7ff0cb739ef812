package unnamed;

import com.drarovan.ramona.core.ChainNodeView;

/** A model object that owns others. */
public interface OwnerNode extends ChainNodeView {}
