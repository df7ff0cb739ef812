package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;

/** A level of the flag parameters (AbstractFlagParameter extends ModelObject). */
public abstract class FlagParameterBase extends ChainNodeSettings {}
