package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;

/**
 * A parameter slot until the parameter classes land: the child a bound node owns under one of its
 * parameter keys.
 */
public class ParameterSlot extends ChainNodeSettings implements ParameterLink {}
