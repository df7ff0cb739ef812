package unnamed;

import com.drarovan.ramona.core.ChainNodeView;

/** A model object that can be held as a parameter's reference value. */
public interface Value extends ChainNodeView {}
