package unnamed;

/** The concrete AbstractParameter: what ParamDescriptor creates and what getHost() gives back. */
public class ParamOwner extends AbstractParameter {}
