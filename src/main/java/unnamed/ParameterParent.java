package unnamed;

/** A container of parameter cores. */
public interface ParameterParent {}
