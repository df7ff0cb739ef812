package unnamed;

/** Options for resolving a document's paths. */
public class Options {}
