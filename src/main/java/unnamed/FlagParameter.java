package unnamed;

/** The concrete AbstractFlagParameter: a set of on/off flags of a document object. */
public class FlagParameter extends AbstractFlagParameter {}
